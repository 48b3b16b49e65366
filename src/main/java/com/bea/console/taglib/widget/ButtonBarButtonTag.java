package com.bea.console.taglib.widget;

/** A button of a button bar. */
public class ButtonBarButtonTag extends ButtonTag
{
}
