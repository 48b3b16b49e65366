package weblogic.management.rest.bean.model.custom;

/**
 * The properties a client gives to create a diagnostic system resource control.
 */
public class WLDFSystemResourceControlModel {
    private String name;
    /**
     * Boxed so that a property the client leaves out stays null instead of false.
     */
    private Boolean enabled;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
