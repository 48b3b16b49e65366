/*
 * Holds the editable description of a domain: its main template, application and component
 * templates, installed components, reconfiguration records, function areas, CAM components,
 * landing URLs, named variables, and a few scalar settings. Methods that add, remove or clear list
 * entries, and the home and directory setters, raise a shared modified flag that callers can read
 * and reset; the plain setters for the managed flag, messaging type, CAM environment, service
 * table and configuration type leave it alone. setJavaHome and setMWHome copy their values into
 * the variable list, and getResolvedPath replaces $name$ tokens with those values. Each
 * InstallCompInfo resolves its product home once, when it is built, against its enclosing
 * instance's variables, so the variables should be set before install components are added.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.domaininfo.ConfigurationType;
import com.oracle.cie.domain.xml.template.CompRef;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DomainInfo implements Cloneable {
    // logger
    protected static Logger _log = Logger.getLogger(DomainInfo.class.getName());

    /**
     * Stays null until a constructor, setDomainTemplateInfo or reconfigurationTemplateInfo fills
     * it; reconfiguration puts its target template here whenever this is still null.
     */
    private TemplateInfoHolder _domainTemplateInfo = null;
    /**
     * Kept in insertion order; the add methods keep duplicates, while reconfiguration removes a
     * from-template and appends the to-template only when it is absent.
     */
    private List<TemplateInfoHolder> _appTemplateInfos = new ArrayList<TemplateInfoHolder>();
    private List<TemplateInfoHolder> _componentInfos = new ArrayList<TemplateInfoHolder>();
    /**
     * Duplicates by InstallCompInfo.equals are skipped on add; that equality uses the resolved
     * product home rather than the unsubstituted string.
     */
    private List<InstallCompInfo> _installComps = new ArrayList<InstallCompInfo>();
    private List<ReconfigInfo> _reconfigTemplateInfos = new ArrayList<ReconfigInfo>();
    private List<FunctionAreaInfo> _functionAreaInfo = new ArrayList<FunctionAreaInfo>();
    private List<CAMComponentInfo> _camComponentsInfo = new ArrayList<CAMComponentInfo>();
    private List<LandingURLInfo> _landingUrlInfo = new ArrayList<LandingURLInfo>();
    /**
     * Names stay unique as long as entries are only added through addOrUpdateVariable;
     * getVariables exposes a read-only view of this list.
     */
    private List<VariableInfo> _variables = new ArrayList<VariableInfo>();
    /**
     * The three path fields start as "" and their setters store "" for null, so they are never
     * null.
     */
    private String _javaHome = "";
    private String _appDir = "";
    private String _mwHome = "";
    /**
     * Wrapper type, so isManagedDomain returns null until setIsManagedDomain is called.
     */
    private Boolean isManagedDomain;
    /**
     * Becomes true through list changes and the home and directory setters; it only goes back to
     * false when a caller calls setModified(false).
     */
    private boolean _modified;
    private String _messagingType;
    private String _camEnvironment;
    private Boolean _serviceTableEnabled;
    private String _configurationType;

    /**
     * Field initializers add nothing, so a new instance starts unmodified with empty lists.
     */
    public DomainInfo() {
        setModified(false);
    }

    public DomainInfo(TemplateInfoHolder domainTemplate) {
        _domainTemplateInfo = domainTemplate;
        setModified(false);
    }

    public void setModified(boolean modified) {
        _modified = modified;
    }

    public boolean isModified() {
        return _modified;
    }

    /**
     * A null or empty list leaves both the list and the flag unchanged; the entries are appended
     * without a duplicate check.
     */
    public void addComponentInfos(List<TemplateInfoHolder> infos) {
        if (infos != null && !infos.isEmpty()) {
            _componentInfos.addAll(infos);
            setModified(true);
        }
    }

    public Boolean getServiceTableEnabled() {
        return _serviceTableEnabled;
    }

    public void setServiceTableEnabled(Boolean serviceTableEnabled) {
        this._serviceTableEnabled = serviceTableEnabled;
    }
    
    public void addComponentInfo(TemplateInfoHolder info) {
        if (info != null) {
            _componentInfos.add(info);
            setModified(true);
        }
    }

    /**
     * toArray fills a new array, so changing the array does not change the list, although the
     * elements themselves are shared.
     */
    public TemplateInfoHolder[] getComponentInfo() {
        return _componentInfos.toArray(new TemplateInfoHolder[_componentInfos.size()]);
    }

    public TemplateInfoHolder getDomainTemplateInfo() {
        return _domainTemplateInfo;
    }

    /**
     * The flag is set even when the same template, or null, is passed.
     */
    public void setDomainTemplateInfo(TemplateInfoHolder info) {
        _domainTemplateInfo = info;
        setModified(true);
    }

    public TemplateInfoHolder[] getApplicationTemplateInfo() {
        return _appTemplateInfos.toArray(new TemplateInfoHolder[_appTemplateInfos.size()]);
    }

    public void addApplicationTemplateInfo(TemplateInfoHolder info) {
        if (info != null) {
            _appTemplateInfos.add(info);
            setModified(true);
        }
    }

    public void addApplicationTemplateInfos(List<TemplateInfoHolder> infos) {
        if (infos != null && !infos.isEmpty()) {
            _appTemplateInfos.addAll(infos);
            setModified(true);
        }
    }

    /**
     * Matches with TemplateInfoHolder.equals and removes only the first match; the flag changes
     * only if something was removed.
     */
    public void removeApplicationTemplateInfo(TemplateInfoHolder info) {
        if (_appTemplateInfos.remove(info)) {
            setModified(true);
        }
    }

    /**
     * Returns the live list, so changes made through it bypass the duplicate check and the
     * modified flag.
     */
    public List<InstallCompInfo> getInstallComps() {
        return _installComps;
    }

    /*
     * Adds installed component information to the list storing component info
     * for both subbed and unsubbed installed component production homes
     */
    public void addInstallComp(CompRef compRef, String prodHome) {
        // compRef must not be null. The new entry resolves prodHome against the current variables,
        // e.g. "$MW_HOME$/lib" with MW_HOME set to "/u01/mw" becomes the File "/u01/mw/lib".
        addInstallComp(new InstallCompInfo(compRef.getName(), compRef.getVersion(), compRef.getSymbol(), prodHome));
    }

    /**
     * contains uses InstallCompInfo.equals, so an entry whose name, version, symbol and resolved
     * home all match an existing one is ignored.
     */
    public void addInstallComp(InstallCompInfo comp) {
        if (!_installComps.contains(comp)) {
            _installComps.add(comp);
            setModified(true);
        }
    }

    public void removeInstallComp(InstallCompInfo comp) {
        if (_installComps.contains(comp)) {
            _installComps.remove(comp);
            setModified(true);
        }
    }

    /**
     * Sets the flag even when the list was already empty.
     */
    public void clearInstallComp() {
        this._installComps.clear();
        setModified(true);
    }

    public List<ReconfigInfo> getReconfigurationTemplateInfo() {
        return _reconfigTemplateInfos;
    }

    /**
     * ReconfigInfo.equals ignores the required-by list, so an entry that differs from an existing
     * one only in that list is not added.
     */
    public void addReconfigurationTemplateInfos(ReconfigInfo reconfigInfo) {
        if (!_reconfigTemplateInfos.contains(reconfigInfo)) {
            _reconfigTemplateInfos.add(reconfigInfo);
            setModified(true);
        }
    }

    public List<FunctionAreaInfo> getFunctionAreaInfo() {
        return (_functionAreaInfo);
    }

    public void addFunctionAreaInfo(FunctionAreaInfo functionAreaInfo) {
        if (!_functionAreaInfo.contains(functionAreaInfo)) {
            _functionAreaInfo.add(functionAreaInfo);
            setModified(true);
        }
    }

    public List<CAMComponentInfo> getCAMComponentsInfo() {
        return (_camComponentsInfo);
    }

    /**
     * CAMComponentInfo equality uses only the type, so a second entry with the same type but
     * another symbol is dropped.
     */
    public void addCAMComponentsInfo(CAMComponentInfo camComponent) {
        if (!_camComponentsInfo.contains(camComponent)) {
            _camComponentsInfo.add(camComponent);
            setModified(true);
        }
    }

    public List<LandingURLInfo> getLandingURLInfo() {
        return (_landingUrlInfo);
    }

    /**
     * Landing URL entries count as duplicates only when both the URL and the description id match.
     */
    public void addLandingURLInfo(LandingURLInfo landingUrl) {
        if (!_landingUrlInfo.contains(landingUrl)) {
            _landingUrlInfo.add(landingUrl);
            setModified(true);
        }
    }

    public void removeFunctionAreaInfo(FunctionAreaInfo functionAreaInfo) {
        if (_functionAreaInfo.contains(functionAreaInfo)) {
            _functionAreaInfo.remove(functionAreaInfo);
            setModified(true);
        }
    }

    
    /**
     * As with clearInstallComp, the flag is raised even if nothing was removed.
     */
    public void clearFunctionAreaInfo() {
        _functionAreaInfo.clear();
        setModified(true);
    }


    /**
     * Moves template roles from the from-templates to toTemplate and records one ReconfigInfo for
     * each from-template, or a single record with a null from-template when the list is null or
     * empty. A null info does nothing, and a null toTemplate throws before any state changes.
     */
    public void reconfigurationTemplateInfo(TemplateInfoHolder info, List<TemplateInfoHolder> fromTemplates,
                                            TemplateInfoHolder toTemplate,
                                            List<TemplateInfoHolder> requiredByTemplates) throws CommonException {
        if (info != null) {
            if (toTemplate == null) {
                _log.severe("Reconfiguration Template does not specify the template it reconfigures to in new domain: " +
                            " " + info.getLocation());
                throw new CommonException("Reconfiguration Template does not specify the " +
                                          "template it reconfigures to in new domain");
            }
            // With no from-templates, toTemplate becomes the domain template if none is set yet;
            // otherwise it is appended to the application templates when absent.
            if ((fromTemplates == null) || fromTemplates.isEmpty()) {
                // This means either it is domain reconfig, or there is no template it reconfigures from!

                if (_domainTemplateInfo == null)
                    _domainTemplateInfo = toTemplate;
                else if (!_appTemplateInfos.contains(toTemplate))
                    _appTemplateInfos.add(toTemplate);

                // This add and the adds in the loop below skip the contains check that
                // addReconfigurationTemplateInfos(ReconfigInfo) performs.
                _reconfigTemplateInfos.add(new ReconfigInfo(info, null, toTemplate, requiredByTemplates));
            } else {
                for (TemplateInfoHolder fromTemplate : fromTemplates) {
                    // When no domain template is set yet, the first from-template makes toTemplate
                    // the domain template whatever it is. Example: domain D and from [D] gives
                    // domain T.
                    if ((_domainTemplateInfo == null) || fromTemplate.equals(_domainTemplateInfo))
                        // If there is no Domain Template or Reconfigure From Template is Domain, then update Domain Template
                        _domainTemplateInfo = toTemplate;
                    else {
                        // Example: application templates [A, B] and from [A] to T gives [B, T];
                        // only the first occurrence of A is removed.
                        int indx = _appTemplateInfos.indexOf(fromTemplate);
                        if (indx >= 0)
                            _appTemplateInfos.remove(indx);

                        if (!_appTemplateInfos.contains(toTemplate))
                            _appTemplateInfos.add(toTemplate);
                    }
                    _reconfigTemplateInfos.add(new ReconfigInfo(info, fromTemplate, toTemplate, requiredByTemplates));
                }
            }
            // Raised once after all entries are recorded, whenever info is not null and no
            // exception was thrown.
            setModified(true);
        }
    }

    /**
     * Appends in bulk without the duplicate check that the single-entry overload performs.
     */
    public void addReconfigurationTemplateInfos(List<ReconfigInfo> infos) {
        if ((infos != null) && !infos.isEmpty()) {
            _reconfigTemplateInfos.addAll(infos);
            setModified(true);
        }
    }

    /**
     * Looks only at application templates; a domain template alone still gives false.
     */
    public boolean hasTemplateInfos() {
        return !_appTemplateInfos.isEmpty();
    }

    public boolean hasComponentInfos() {
        return !_componentInfos.isEmpty();
    }

    public String getJavaHome() {
        return _javaHome;
    }

    /**
     * A null argument is stored as "". The flag is OR-ed, so setting the same value keeps any
     * earlier modification. The variable update that follows then sets it to true only
     * if the stored variable changes or is new.
     */
    public void setJavaHome(String javaHome) {
        // orig turns a null field into "" so the equals comparison below cannot fail on null.
        String orig = (_javaHome != null) ? _javaHome : "";
        if (javaHome != null) {
            _javaHome = javaHome;
        } else {
                _javaHome = "";
            }
        setModified(_modified || !orig.equals(_javaHome));
        // update variable info
        addOrUpdateVariable(DefaultVariables.JAVA_HOME.toString(), _javaHome);
    }

    public String getAppDir() {
        return _appDir;
    }

    public String getMWHome() {
        return _mwHome;
    }

    /**
     * Stores "" for null and ORs the flag exactly as setJavaHome does, then writes the MW_HOME
     * variable, which raises the flag only when its stored value is new or different. Install
     * components that already exist keep the product home they resolved when they were built.
     */
    public void setMWHome(String mwHome) {
        String orig = (_mwHome != null) ? _mwHome : "";
        if (mwHome != null) {
            _mwHome = mwHome;
        } else {
                _mwHome = "";
            }
        setModified(_modified || !orig.equals(_mwHome));
        // update variable info
        addOrUpdateVariable(DefaultVariables.MW_HOME.toString(), _mwHome);
    }

    /**
     * Returns null until setIsManagedDomain has been called.
     */
    public Boolean isManagedDomain() {
        return isManagedDomain;
    }

    public void setIsManagedDomain(Boolean isManagedDomain) {
        this.isManagedDomain = isManagedDomain;
    }

    public String getMessagingType() {
        return _messagingType;
    }

    public void setMessagingType(String type) {
        this._messagingType = type;
    }

    /**
     * Same null handling and flag rule as setJavaHome, but no variable is kept for the
     * application directory.
     */
    public void setAppDir(String appDir) {
        String orig = (_appDir != null) ? _appDir : "";
        if (appDir != null) {
            _appDir = appDir;
        } else {
                _appDir = "";
            }
        setModified(_modified || !orig.equals(_appDir));
    }

    /**
     * The application, component, install, reconfiguration and function area lists are copied into
     * new lists. The variable list and its entries are copied too. The other elements, the CAM
     * component list and the landing URL list are shared with the original.
     */
    @Override
    public Object clone() {
        DomainInfo domainInfoCloneObj;

        try {
            // super.clone copies every field, including the modified flag, so each list is shared
            // with the original until it is replaced below.
            domainInfoCloneObj = (DomainInfo)super.clone();
        } catch (CloneNotSupportedException e) {
            // Can't happen, we already implement Cloneable
            throw new InternalError(e.toString());
        }

        domainInfoCloneObj._appTemplateInfos = new ArrayList<TemplateInfoHolder>(_appTemplateInfos);
        domainInfoCloneObj._componentInfos = new ArrayList<TemplateInfoHolder>(_componentInfos);
        domainInfoCloneObj._installComps = new ArrayList<InstallCompInfo>(_installComps);
        domainInfoCloneObj._reconfigTemplateInfos = new ArrayList<ReconfigInfo>(_reconfigTemplateInfos);
        domainInfoCloneObj._functionAreaInfo = new ArrayList<FunctionAreaInfo>(_functionAreaInfo);
        // Fresh VariableInfo objects mean a later addOrUpdateVariable on the clone, which calls
        // setValue in place, does not change the original's values.
        domainInfoCloneObj._variables = new ArrayList<VariableInfo>();
        for (VariableInfo variable : _variables) {
            domainInfoCloneObj._variables.add(new VariableInfo(variable.getName(), variable.getValue()));
        }
        return domainInfoCloneObj;
    }

    /**
     * Class to represent an installed component
     */
    public class InstallCompInfo {
        String _name;
        String _version;
        String _symbol;
        File _productHome;
        String _unsubProductHome;

        InstallCompInfo(String name, String version, String symbol, String productHome) {
            _name = name;
            _version = version;
            _symbol = symbol;
            _unsubProductHome = productHome;
            // Resolved once here; an empty or null productHome gives a null File, and later
            // variable changes are not applied.
            _productHome = getResolvedPath(_unsubProductHome);
        }

        public String getName() {
            return _name;
        }

        public String getVersion() {
            return _version;
        }

        public String getSymbol() {
            return _symbol;
        }

        public String getUnSubstitutedProductHome() {
            return _unsubProductHome;
        }

        public File getProductHome() {
            return _productHome;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("COMP_INFO: ");
            sb.append(_name).append(":").append(_version);
            sb.append(" SYMBOL: ").append(_symbol);
            sb.append(" PROD_HOME: ").append(_productHome);
            return sb.toString();
        }

        /**
         * Compares resolved homes, so "$MW_HOME$/lib" and "/u01/mw/lib" are equal when MW_HOME is
         * "/u01/mw" and the other fields match.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof InstallCompInfo)) return false;

            InstallCompInfo that = (InstallCompInfo)o;

            if (_name != null ? !_name.equals(that._name) : that._name != null) return false;
            if (_productHome != null ? !_productHome.equals(that._productHome) : that._productHome != null)
                return false;
            if (_symbol != null ? !_symbol.equals(that._symbol) : that._symbol != null) return false;
            if (_version != null ? !_version.equals(that._version) : that._version != null) return false;

            return true;
        }

        /**
         * Uses the same four fields as equals, with the resolved home, so equal instances hash
         * alike.
         */
        public int hashCode() {
            int result;
            result = (_name != null ? _name.hashCode() : 0);
            result = 31 * result + (_version != null ? _version.hashCode() : 0);
            result = 31 * result + (_symbol != null ? _symbol.hashCode() : 0);
            result = 31 * result + (_productHome != null ? _productHome.hashCode() : 0);
            return result;
        }
    }

    /**
     * Class to represent the information in a template that has performed reconfigure.
     */
    public static class ReconfigInfo {
        TemplateInfoHolder _reconfigTemplate;
        TemplateInfoHolder _fromTemplate;
        TemplateInfoHolder _toTemplate;
        List<TemplateInfoHolder> _requiredByTemplates;

        /**
         * Leaves the required-by list null.
         */
        public ReconfigInfo(TemplateInfoHolder reconfigureTemplate, TemplateInfoHolder from, TemplateInfoHolder to) {
            this(reconfigureTemplate, from, to, null);
        }

        public ReconfigInfo(TemplateInfoHolder reconfigureTemplate, TemplateInfoHolder from, TemplateInfoHolder to,
                            List<TemplateInfoHolder> requireds) {
            _reconfigTemplate = reconfigureTemplate;
            _fromTemplate = from;
            _toTemplate = to;
            _requiredByTemplates = requireds;
        }

        public TemplateInfoHolder getReconfigureTemplate() {
            return (_reconfigTemplate);
        }

        public TemplateInfoHolder getFromTemplate() {
            return (_fromTemplate);
        }

        public TemplateInfoHolder getToTemplate() {
            return (_toTemplate);
        }

        public List<TemplateInfoHolder> getRequiredByTemplates() {
            return (_requiredByTemplates);
        }

        /**
         * The required-by list is left out of the text.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder("RECONFIG_INFO: ");
            sb.append(" TEMPLATE: ").append(_reconfigTemplate);
            sb.append(" FROM: ").append(_fromTemplate);
            sb.append(" TO: ").append(_toTemplate);
            return sb.toString();
        }

        /**
         * Only the reconfiguring, from and to templates are compared; the required-by list plays
         * no part in equality or hashCode.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ReconfigInfo)) return false;

            ReconfigInfo that = (ReconfigInfo)o;

            if (_reconfigTemplate != null ? !_reconfigTemplate.equals(that._reconfigTemplate) :
                that._reconfigTemplate != null)
                return false;
            if (_fromTemplate != null ? !_fromTemplate.equals(that._fromTemplate) : that._fromTemplate != null)
                return false;
            if (_toTemplate != null ? !_toTemplate.equals(that._toTemplate) : that._toTemplate != null) return false;

            return true;
        }

        public int hashCode() {
            int result;
            result = (_reconfigTemplate != null ? _reconfigTemplate.hashCode() : 0);
            result = 31 * result + (_fromTemplate != null ? _fromTemplate.hashCode() : 0);
            result = 31 * result + (_toTemplate != null ? _toTemplate.hashCode() : 0);
            return result;
        }
    }

    /**
     * Class to represent information in template that has Function Area markup
     */
    public static class FunctionAreaInfo {
        String _name;

        public FunctionAreaInfo(String name) {
            _name = name;
        }

        public String getName() {
            return _name;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Function Area Info: ");
            sb.append(_name);

            return sb.toString();
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FunctionAreaInfo)) return false;

            FunctionAreaInfo that = (FunctionAreaInfo)o;

            if (_name != null ? !_name.equals(that._name) : that._name != null) return false;

            return true;
        }

        /**
         * Multiplying by 31 after hashing the name still gives equal hashes for equal names.
         */
        public int hashCode() {
            int result = _name != null ? _name.hashCode() : 0;
            return 31 * result;
        }
    }
    
    /*
     * Class to represent information in template that has Cam Component markup
     */
    public static class CAMComponentInfo {
        String _type;
        String _symbol;
        String _addtnlCompRef;

        public CAMComponentInfo(String type, String symbol, String addtnlCompRef) {
            _type = type;
            _symbol = symbol;
            _addtnlCompRef = addtnlCompRef;
        }

        public String getType() {
            return _type;
        }

        public String getSymbol() {
            return _symbol;
        }

        public String getAddtnlCompRef() {
            return _addtnlCompRef;
        }

        /**
         * Only the type is printed, which matches the one field that equals compares.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder("CAM Camponent Info: ");
            sb.append(_type);

            return sb.toString();
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CAMComponentInfo)) return false;

            CAMComponentInfo that = (CAMComponentInfo)o;

            if (_type != null ? !_type.equals(that._type) : that._type != null) return false;

            return true;
        }

        public int hashCode() {
            int result = _type != null ? _type.hashCode() : 0;
            return 31 * result;
        }
    }


    /**
     * Class to represent information in template that has landing url markup
     */
    public static class LandingURLInfo {
        String _url;
        String _descriptionId;

        public LandingURLInfo(String url, String descriptionId) {
            _url = url;
            _descriptionId = descriptionId;
        }

        public String getUrl() {
            return _url;
        }

        public String getDescriptionId() {
            return _descriptionId;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Landing URL Info: ");
            sb.append(_url);
            sb.append(_descriptionId);

            return sb.toString();
        }

        /**
         * Hashes the same two fields that equals compares.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((_descriptionId == null) ? 0 : _descriptionId.hashCode());
            result = prime * result + ((_url == null) ? 0 : _url.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (!(obj instanceof LandingURLInfo))
                return false;
            LandingURLInfo other = (LandingURLInfo)obj;
            if (_descriptionId == null) {
                if (other._descriptionId != null)
                    return false;
            } else if (!_descriptionId.equals(other._descriptionId))
                return false;
            if (_url == null) {
                if (other._url != null)
                    return false;
            } else if (!_url.equals(other._url))
                return false;
            return true;
        }
    }


    /**
     * A named value used in paths as a $name$ token; identity is the name alone, and the value can
     * change in place through setValue.
     */
    public static class VariableInfo {
        String _name;
        String _value;

        public VariableInfo(String name, String value) {
            _name = name;
            _value = value;
        }

        public String getName() {
            return _name;
        }

        public String getValue() {
            return _value;
        }

        public void setValue(String value) {
            _value = value;
        }
        
        @Override
        public int hashCode() {
            // Hashes only the name, to match equals; the value is ignored.
            return _name.hashCode();
        }
        
        @Override
        public boolean equals(Object obj) {
            if(this == obj) 
                return true;
            
            if(obj == null)
                return false;
            
            // Uses an exact class check, so an instance of a subclass never equals a plain
            // VariableInfo.
            if(getClass() != obj.getClass())
                return false;
            
            VariableInfo other = (VariableInfo) obj;
            if(_name == null) {
                if(other._name != null)
                    return false;
            }
            else if(!_name.equals(other._name))
                return false;

            return true;
        }
    }

    public String getCamEnvironment() {
        return _camEnvironment;
    }

    public void setCamEnvironment(String _camEnvironment) {
        this._camEnvironment = _camEnvironment;
    }

    /**
     * A null or empty configuration type gives false; otherwise the check is an exact,
     * case-sensitive match with ConfigurationType.MT's string form.
     */
    public boolean isMTEnv() {
        String domainEnv = getConfigurationType();
        return (StringUtil.isNullOrEmpty(domainEnv) ? false : (ConfigurationType.MT.toString().equals(domainEnv)));
    }
    
    /**
     * Returns configuration type of domain.
     */
    
    public String getConfigurationType() {
        return _configurationType;
    }

    /**
     * Sets configuration type of domain.
     * @param configuration
     */
    
    public void setConfigurationType(String configuration) {
        this._configurationType = configuration;
    }

    /**************************************************
     * Variable Logic
     **************************************************/
    /**
     * Identifies if the given variable is derived, i.e. its value
     * references another variable of this domain info.
     * @param vInfo
     */
    public boolean isDerived(VariableInfo vInfo) {
        // vInfo's value must not be null. Example: a value of "$MW_HOME$/jdk" is derived when an
        // MW_HOME variable is in the list; a variable with no variable tokens is not.
        for(VariableInfo varInfo : _variables) {
            if(vInfo.getValue().contains("$" + varInfo.getName() + "$")) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Identifies if the given variable is internal; currently always true.
     */
    public boolean isInternal(VariableInfo vInfo) {
        return true;
    }
    
    public enum DefaultVariables {
        JAVA_HOME,
        MW_HOME
    }
    
    /**
     * The view is backed by the list, so later additions show through it, but callers cannot
     * change the list with it.
     */
    public List<VariableInfo> getVariables() {
        return Collections.unmodifiableList(_variables);
    }
    
    /**
     * Identifies if a variable with the given name is present in the domain info.
     * @param variableName
     */
    public boolean hasVariable(String variableName) {
        // Exact, case-sensitive name match.
        for (VariableInfo variable : _variables) {
            if (variable.getName().equals(variableName)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Adds a Variable in domain info. If a variable with same name exists but different value,
     * it will be updated with new value passed to it.
     * @param variableName
     * @param variableValue
     * @return Return old value if the variable already exists, otherwise null.
     */
    public String addOrUpdateVariable(String variableName, String variableValue) {
        // Example: with JAVA_HOME = "/a", passing "/b" returns "/a", stores "/b" and sets the
        // flag; passing "/a" returns "/a" and leaves the flag alone; a new name is appended and
        // null is returned. An existing value must not be null.
        boolean variableExist = false;
        String oldValue = null;
        for(VariableInfo variable : _variables) {
            if(variable.getName().equals(variableName)) {
                oldValue = variable.getValue();
                // Returning here skips setModified, so writing back an unchanged value never marks
                // the domain modified.
                if(oldValue.equals(variableValue)) {
                    _log.log(Level.FINEST, "Variable '" + variableName + "' new value is same as old one.");
                    return oldValue;
                    }
                _log.log(Level.FINE, "Updating Variable('" + variableName + "') value, old value:" + oldValue +
                         ", new value:" + variableValue);
                variable.setValue(variableValue);
                variableExist = true;
            }
        }
        if(!variableExist) {
            VariableInfo vInfo = new VariableInfo(variableName, variableValue);
            _log.log(Level.FINE, "Adding Variable:" + vInfo);
            _variables.add(vInfo);
        }
        setModified(true);
        return oldValue;
    }
    
    /**
     * Returns File representation of path with variable, prefixed with '$' and suffixed with '$' sign, resolved against domain info. 
     * @param prodHomePath
     */
    public File getResolvedPath(String prodHomePath) {
        // Null or empty input gives null rather than a File, so callers must handle null.
        if (StringUtil.isNullOrEmpty(prodHomePath)) {
            return null;
        }
        List<VariableInfo> vInfos = getVariables();
        // With no variables the path is used as given, tokens and all.
        if(vInfos.isEmpty()) {
            return new File(prodHomePath);
        }
        
        // Tokens are replaced in list order, and String.replace changes every occurrence. Example:
        // with MW_HOME = "/mw", "$MW_HOME$/lib" becomes "/mw/lib"; a token with no matching
        // variable stays in the path as written.
        for(VariableInfo vInfo : vInfos) {
            String var = "$" + vInfo.getName() + "$";
            if(prodHomePath.contains(var)) {
                prodHomePath = prodHomePath.replace(var, vInfo.getValue());
            }
        }
        
        return new File(prodHomePath);
    }
}
