package com.oracle.cie.domain.aspect;

/**
 * One object of a domain's configuration (the domain, a server, a cluster, a JDBC system
 * resource, its descriptor, ...), seen as named attributes (simple values, possibly lists) and
 * named child beans (single or arrays). Names are the bean property names of the configuration
 * model ({@link WLSAspectTypeMap}, e.g. "ListenPort", "JdbcSystemResource"); a name is also found
 * ignoring case, by its XML element name ("listen-port") and by the type name of its beans
 * ("JDBCSystemResource").
 * <p>
 * Writes go straight to the configuration unless made with commit false: such a value (or
 * unset) is pending, read back by the getters, until {@link #commitValue(String)}.
 * Unknown names read as absent: null, an empty array, false.
 */
public interface ConfigAspect {

    /** The model interface of the backing object (e.g. ServerType). */
    Class getAspectClass();

    /**
     * Null when the aspect class is null.
     */
    String getAspectClassSimpleName();

    /** The backing object (an XMLBeans XmlObject). */
    Object getObject();

    /** The type name: the aspect class name without its "Type" suffix (e.g. "Server"). */
    String getTypeName();

    /** This aspect itself: the model applies no filters. */
    Object getUnfilteredAspect();

    /** Names of the simple attributes (single or list valued). */
    String[] getAttributeNames();

    /** Names of the single-valued simple attributes. */
    String[] getSimpleNames();

    /** Names of the child beans (single or arrays). */
    String[] getElementNames();

    /**
     * True when the name finds an attribute or child, with the lookup rules above.
     */
    boolean contains(String name);

    /**
     * True only for a child bean that is an array.
     */
    boolean isBeanValueArrayType(String name);

    /** True when the attribute has no value, the child bean is absent or the bean array empty. */
    boolean isNull(String name);

    /** True when the attribute or child is present in the configuration (not only defaulted). */
    boolean isSet(String name) throws ConfigAspectValidateException;

    /**
     * Without commit the unset stays pending and getters read null. Unknown names are refused.
     */
    void unSet(String name, boolean validate, boolean commit) throws ConfigAspectValidateException;

    /** The value the text stands for as a value of the attribute (number, boolean, list, ...). */
    Object stringToValue(String name, String value);

    /** The value, or the schema default when it is not set; a single child bean gives its backing object. */
    Object getValue(String name);

    /** With useDefault false an attribute that is not set gives null. */
    Object getValue(String name, boolean useDefault);

    /** The value as text; lists are joined with ",". */
    String getString(String name);

    /**
     * Null value gives null text.
     */
    String getString(String name, boolean useDefault);

    /**
     * Ignores defaults. No value gives an empty array, and a single value comes as one element.
     */
    Object[] getValueArray(String name);

    /** Sets the attribute; a String is converted to the attribute's type, null unsets. */
    void setValue(String name, Object value);

    /**
     * With validate, a value that does not fit the attribute is refused
     * (IllegalArgumentException); without commit the value stays pending.
     */
    void setValue(String name, Object value, boolean validate, boolean commit);

    /** Applies the pending value (or unset) of the attribute. */
    void commitValue(String name);

    /**
     * The text is converted as setValue does.
     */
    void setString(String name, String value);

    /** Adds a value to a list attribute. */
    void addValue(String name, String value);

    /**
     * Null for unknown names, simple attributes, bean arrays and an absent child. The aspect
     * writes through to the child in place.
     */
    ConfigAspect getBeanValue(String name);

    /** Sets (a copy of) the bean as the child; null removes the child. */
    void setBeanValue(String name, ConfigAspect value);

    /**
     * A single child gives zero or one element. Unknown names and simple attributes give an empty
     * array.
     */
    ConfigAspect[] getBeanValueArray(String name);

    /**
     * A single child counts 0 or 1.
     */
    int getBeanValueArrayLength(String name);

    /** Replaces the children with copies of the given beans. */
    void setBeanValueArray(String name, ConfigAspect[] values);

    /** Appends a copy of the bean to the children. */
    void addBeanValue(String name, ConfigAspect value);

    /**
     * Matched by backing object first, then by Name for a copy. Nothing happens when none matches.
     */
    void removeBeanValue(String name, ConfigAspect value);

    /**
     * Editing state is kept by the aspect, not in the configuration, and unset names are enabled.
     */
    boolean isEnabled(String name);

    void setEnabled(String name, boolean enabled);

    boolean isEditable(String name);

    void setEditable(String name, boolean editable);

    /**
     * Falls back to the schema when not set by setRequired.
     */
    boolean isRequired(String name);

    void setRequired(String name, boolean required);
}
