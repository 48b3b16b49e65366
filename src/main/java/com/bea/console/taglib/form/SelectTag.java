package com.bea.console.taglib.form;

import java.util.LinkedHashMap;
import java.util.Map;

import com.bea.console.utils.TagUtils;

/** A drop-down list of the options its body adds; the option equal to the value is selected. */
public class SelectTag extends FieldTag
{
    private final Map<String, String> options = new LinkedHashMap<String, String>();

    public int doStartTag() {
        // Cleared at each start, so a pooled instance does not keep the options of its last use.
        options.clear();
        // Buffered so the body's option tags add their options before doEndTag writes the control.
        return EVAL_BODY_BUFFERED;
    }

    /** Adds an option (value and label as text). */
    void addOption(String value, String label) {
        // Insertion order is kept; a repeated value replaces the label in its first place.
        options.put(value, label);
    }

    protected String control(String name, Object value) {
        StringBuilder select = new StringBuilder("<select id=\"" + name + "\" name=\"" + name + "\">");
        for (Map.Entry<String, String> option : options.entrySet()) {
            // Selected by comparing text: an Integer 5 matches option "5", and a null value
            // matches only an option "null".
            select.append("<option value=\"").append(TagUtils.encode(option.getKey())).append('"')
                    .append(option.getKey().equals(String.valueOf(value)) ? " selected" : "").append('>')
                    .append(TagUtils.encode(option.getValue())).append("</option>");
        }
        return select.append("</select>").toString();
    }

    /** The label of the selected option (the value itself if no option has it). */
    protected String text(Object value) {
        String label = options.get(String.valueOf(value));
        // With options "1" → "Low", value 1 shows "Low"; value 3 with no option shows "3".
        return TagUtils.encode(label == null ? value : label);
    }
}
