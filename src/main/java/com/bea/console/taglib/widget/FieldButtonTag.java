package com.bea.console.taglib.widget;

/** A button beside a form field, opening the page that edits it. */
public class FieldButtonTag extends ButtonTag
{
}
