/*
 * Holds the configuration of an identity-assertion authenticator provider as a descriptor bean,
 * where each property is addressed by an integer index. Most properties pair a private field with
 * a getter, an Inherited query that returns false, a Set query that reads that index's set flag,
 * and a setter that keeps the old value and hands index, old and new value to _postSet. Each
 * constructor wraps the bean in a customizer and then calls _initializeProperty(-1) to assign
 * every default; _unSet later restores single defaults by index. Realm, the compatibility name and
 * the clear/has operations are answered by the customizer. The nested Helper names, hashes, diffs,
 * applies updates to and copies properties by index, and SchemaHelper2 maps XML element names to
 * the same indices.
 */
package weblogic.security.providers.authentication;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.beangen.LegalChecks;
import weblogic.descriptor.beangen.StringHelper;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.AbstractSchemaHelper2;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;
import weblogic.management.commo.RequiredModelMBeanWrapper;
import weblogic.management.configuration.LegalHelper;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.authentication.AuthenticatorMBeanImpl;
import weblogic.utils.ArrayUtils;
import weblogic.utils.collections.CombinedIterator;

/**
 * Configuration bean for the Oracle Identity Cloud Integrator provider, which
 * performs identity assertion for Oracle Identity Cloud Service tokens.
 */
public class OracleIdentityCloudIntegratorMBeanImpl extends
		AuthenticatorMBeanImpl implements
		OracleIdentityCloudIntegratorMBean, Serializable {
	/**
	 * Property storage. Each field is known elsewhere only by its integer index (this one is 31).
	 * That index must agree across the Set query, the setter's _postSet call, _initializeProperty,
	 * _unSet, Helper.getPropertyName/getPropertyIndex and SchemaHelper2, or flags, defaults and
	 * element names attach to the wrong property.
	 */
	private Integer _AccessTokenTimeoutWindow;
	private String[] _ActiveTypes;
	private boolean _AnyIdentityDomainEnabled;
	private String _AppNameFilterHeaderName;
	private String _AppRolesTokenClaim;
	private boolean _AudienceEnabled;
	private boolean _Base64DecodingRequired;
	private String _BasePath;
	private boolean _CacheEnabled;
	private Integer _CacheSize;
	private Integer _CacheTTL;
	private boolean _ClientAsUserPrincipalEnabled;
	private String _ClientIDResourceAttribute;
	private String _ClientIDTokenClaim;
	private String _ClientId;
	private String _ClientNameTokenClaim;
	private String _ClientSecret;
	/**
	 * Backing store for both the ClientSecret and ClientSecretEncrypted properties:
	 * setClientSecret runs _encrypt and writes here, and getClientSecret runs _decrypt on what is
	 * read back. It is index 69, while the ClientSecret name maps to index 30; _unSet(30) also
	 * clears flag 69, and _initializeProperty nulls this field for either index.
	 */
	private byte[] _ClientSecretEncrypted;
	private String _ClientTenant;
	private String _ClientTenantTokenClaim;
	private String _CompatibilityObjectName;
	private Integer _ConnectTimeout;
	private String _Description;
	private String _GroupsTokenClaim;
	private String _Host;
	private String _Issuer;
	private String _JSONWebKeySetURI;
	private Integer _KnownTenantEmptyMetadataTTL;
	private String[] _KnownTenantPrefixList;
	private String _Name;
	private boolean _OnlyUserTokenClaimsEnabled;
	private Integer _Port;
	private String _ProviderClassName;
	private RealmMBean _Realm;
	private String _ResourceTenantTokenClaim;
	private Integer _ResponseReadTimeout;
	private boolean _SSLEnabled;
	private boolean _ServerBackoffEnabled;
	private Integer _ServerNotAvailableCounterInterval;
	private boolean _SignaturePreferX509Certificate;
	private String[] _SupportedTypes;
	private boolean _SyncFilterEnabled;
	private boolean _SyncFilterMatchCase;
	private boolean _SyncFilterOnlyClientCertRequests;
	private boolean _SyncFilterPreferHeader;
	private String[] _SyncFilterUserHeaderNames;
	private String _Tenant;
	private Integer _TenantDataFlushInterval;
	private boolean _TenantDataReloadEnabled;
	private Integer _TenantDataReloadInterval;
	private String[] _TenantHeaderNames;
	private String _TenantHostNameTemplate;
	private String[] _TenantNames;
	private String _TenantTokenClaim;
	private Integer _ThreadLockTimeout;
	private boolean _TokenCacheEnabled;
	/**
	 * The only numeric setting held as a primitive int, so it can never be null, unlike the
	 * Integer-typed timeouts and intervals. setTokenClockSkew rejects values below 0, and
	 * _initializeProperty gives it 120.
	 */
	private int _TokenClockSkew;
	private boolean _TokenSecureTransportRequired;
	private String _TokenValidationLevel;
	private boolean _TokenVirtualUserAllowed;
	private Integer _UnknownTenantEmptyMetadataTTL;
	private String _UserAuthenticationAssertionAttribute;
	private String _UserIDResourceAttribute;
	private String _UserIDTokenClaim;
	private String _UserNameResourceAttribute;
	private String _UserNameTokenClaim;
	private String _Version;
	/**
	 * Receives this bean through a RequiredModelMBeanWrapper in every constructor. It is
	 * transient, so it is not part of the serialized form. getRealm, getCompatibilityObjectName,
	 * the clear/has operations, Helper.inferSubTree and the Realm entry in computeHashValue all
	 * read it, so it must be assigned before any of them run.
	 */
	private transient OracleIdentityCloudIntegratorImpl _customizer;
	/**
	 * Static, so one SchemaHelper2 is shared by every instance of this bean. _getSchemaHelper2
	 * creates it on first use; SchemaHelper2 declares no fields of its own.
	 */
	private static SchemaHelper2 _schemaHelper;

	/**
	 * Builds a root bean with no parent descriptor. The order matters: root initialisation first,
	 * then creation of the customizer around this bean, then _initializeProperty(-1), so every
	 * field holds its default once the constructor returns.
	 */
	public OracleIdentityCloudIntegratorMBeanImpl() {
		_initializeRootBean(getDescriptor());
		try {
			_customizer = new OracleIdentityCloudIntegratorImpl(
					new RequiredModelMBeanWrapper(
							this));
		} catch (Exception e) {
			// Unchecked exceptions from creating the customizer propagate unchanged. A checked one
			// is wrapped in UndeclaredThrowableException with the original as cause, because the
			// constructor declares no checked exceptions.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
		// Passing -1 makes _initializeProperty enter at its first case and fall through all of
		// them, writing every default listed there. It comes after the customizer is created, so
		// any field the customizer touched during construction is overwritten with its default.
		_initializeProperty(-1);
	}

	/**
	 * Variant that passes a parent descriptor bean and an int on to the superclass constructor. It
	 * then repeats the same three steps in the same order: root initialisation, creation of the
	 * customizer, and the full default reset.
	 */
	public OracleIdentityCloudIntegratorMBeanImpl(
			DescriptorBean paramDescriptorBean, int paramInt) {
		super(paramDescriptorBean, paramInt);
		_initializeRootBean(getDescriptor());
		try {
			_customizer = new OracleIdentityCloudIntegratorImpl(
					new RequiredModelMBeanWrapper(
							this));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
		_initializeProperty(-1);
	}

	/**
	 * Same as the two-argument constructor, except that _setTransient(isRest) runs right after the
	 * superclass call and before root initialisation. This lets the transient mode take effect
	 * before the descriptor is initialised and before the customizer sees the bean.
	 */
	public OracleIdentityCloudIntegratorMBeanImpl(
			DescriptorBean dd, int cacheLevel, boolean isRest) {
		super(dd, cacheLevel);
		_setTransient(isRest);
		_initializeRootBean(getDescriptor());
		try {
			_customizer = new OracleIdentityCloudIntegratorImpl(
					new RequiredModelMBeanWrapper(
							this));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}

		// Full default reset, as in the other constructors; any value the customizer may have
		// stored into these fields is replaced.
		_initializeProperty(-1);
	}

	/**
	 * Get the name of the provider class
	 */

	public String getProviderClassName() {
		return _ProviderClassName;
	}

	/**
	 * Returns the stored array itself, not a copy. A caller that changes its elements changes the
	 * bean's value without any _postSet call; finishCopy clones such arrays for exactly this
	 * reason.
	 */
	public String[] getSupportedTypes() {
		return _SupportedTypes;
	}

	public boolean isAnyIdentityDomainEnabled() {
		return _AnyIdentityDomainEnabled;
	}

	/**
	 * Every property defined here reports false for Inherited. Values come from the field, the
	 * customizer or the defaults, never from a parent bean.
	 */
	public boolean isAnyIdentityDomainEnabledInherited() {
		return false;
	}

	public boolean isAnyIdentityDomainEnabledSet() {
		// Reads the set flag for index 12. The public setter for this property always throws, so
		// through the shown code this flag stays as the framework left it and the value stays at
		// its default of true.
		return _isSet(12);
	}

	public boolean isProviderClassNameInherited() {
		return false;
	}

	public boolean isProviderClassNameSet() {
		// Index 2. _unSet(2) writes the default provider class name back and clears this flag.
		return _isSet(2);
	}

	public boolean isSupportedTypesInherited() {
		return false;
	}

	public boolean isSupportedTypesSet() {
		return _isSet(9);
	}

	/**
	 * Set the name of the provider class
	 */

	public void setProviderClassName(String value)
			throws InvalidAttributeValueException {

		String _copy = value;
		// The value returned by LegalHelper.checkClassName is what gets stored. Any rejection of a
		// malformed class name happens in that call, before the field is written.
		_copy = LegalHelper.checkClassName(_copy);
		value = _copy;

		// No _postSet call follows here, unlike setHost and most other setters in this class. The
		// same holds for setDescription, setVersion and setRealm.
		_ProviderClassName = value;
	}

	public void setSupportedTypes(String[] value)
			throws InvalidAttributeValueException {
		// A null argument is turned into an empty array. _ensureNonNullElements then inspects each
		// element, so an array such as {"a", null} fails before the field changes and a null array
		// is never stored.
		value = (value == null) ? new String[0] : value;
		_getHelper()._ensureNonNullElements(value);
		_SupportedTypes = value;
	}

	public String[] getActiveTypes() {
		return _ActiveTypes;
	}

	public String getDescription() {
		return _Description;
	}

	public boolean isActiveTypesInherited() {
		return false;
	}

	public boolean isActiveTypesSet() {
		// Index 10. Its default, from _initializeProperty, is the first two of the five
		// SupportedTypes defaults.
		return _isSet(10);
	}

	public boolean isDescriptionInherited() {
		return false;
	}

	public boolean isDescriptionSet() {
		// Index 3. The description is neither diffed nor applied from a proposed bean;
		// applyPropertyUpdate's branch for Description does nothing.
		return _isSet(3);
	}

	/**
	 * This attribute is read-only; setting it always fails.
	 */

	public void setAnyIdentityDomainEnabled(boolean value)
			throws InvalidAttributeValueException {
		throw new InvalidAttributeValueException();
	}

	public void setDescription(String value)
			throws InvalidAttributeValueException {

		_Description = value;
	}

	public String getVersion() {
		return _Version;
	}

	public boolean isVersionInherited() {
		return false;
	}

	public boolean isVersionSet() {
		// Index 4. Like Description, Version is excluded from computeDiff, applyPropertyUpdate and
		// finishCopy. Its default is "1.0".
		return _isSet(4);
	}

	public void setActiveTypes(String[] value)
			throws InvalidAttributeValueException {
		// The same null-to-empty and null-element checks as setSupportedTypes. Unlike that setter,
		// the change is then reported to _postSet under index 10.
		value = (value == null) ? new String[0] : value;
		_getHelper()._ensureNonNullElements(value);
		// The previous array is captured before reassignment so _postSet can compare old and new.
		// Because the getter returns the live array, an old value that was changed in place would
		// equal the new one.
		String[] _oldVal = _ActiveTypes;
		_ActiveTypes = value;
		_postSet(10, _oldVal, value);
	}

	public void setVersion(String value) throws InvalidAttributeValueException {

		_Version = value;
	}

	public boolean getBase64DecodingRequired() {
		return _Base64DecodingRequired;
	}

	public String getHost() {
		return _Host;
	}

	/**
	 * Gets the associated realm.
	 * 
	 * @return The associated realm.
	 */

	public RealmMBean getRealm() {
		// Answers from the customizer rather than from _Realm. A value stored by setRealm is
		// therefore not what this getter returns, and computeHashValue and inferSubTree also see
		// the customizer's realm.
		return _customizer.getRealm();
	}

	public boolean isBase64DecodingRequiredInherited() {
		return false;
	}

	public boolean isBase64DecodingRequiredSet() {
		// Index 11. This property has no writable path in the shown code: its setter always
		// throws, and its applyPropertyUpdate branch is empty.
		return _isSet(11);
	}

	public boolean isHostInherited() {
		return false;
	}

	public boolean isHostSet() {
		return _isSet(13);
	}

	public boolean isRealmInherited() {
		return false;
	}

	public boolean isRealmSet() {
		// Index 5. The set flag is read here, but the value hashed for Realm comes from getRealm,
		// which asks the customizer.
		return _isSet(5);
	}

	/**
	 * Sets the associated realm.
	 * 
	 * @param value
	 *            The associated realm.
	 */

	public void setRealm(RealmMBean value) throws InvalidAttributeValueException {

		_Realm = value;
	}

	/**
	 * Get the name of this MBean.
	 * 
	 * @return The name of this MBean.
	 */

	public String getName() {
		return _Name;
	}

	public boolean isNameInherited() {
		return false;
	}

	public boolean isNameSet() {
		// Index 6. Name is diffed with a false final argument, unlike most properties, and is
		// copied and applied like the others.
		return _isSet(6);
	}

	/**
	 * This attribute is read-only; setting it always fails.
	 */

	public void setBase64DecodingRequired(boolean value)
			throws InvalidAttributeValueException {
		throw new InvalidAttributeValueException();
	}

	public void setHost(String value) throws InvalidAttributeValueException {
		// The old value is kept so _postSet(13, old, new) can report the change. No validation is
		// done, so null and empty host names are accepted. The default is "localhost".
		String _oldVal = _Host;
		_Host = value;
		_postSet(13, _oldVal, value);
	}

	public Integer getPort() {
		return _Port;
	}

	public boolean isPortInherited() {
		return false;
	}

	public boolean isPortSet() {
		// Index 14. The default is Integer 0, and since the type is Integer, null can also be
		// stored.
		return _isSet(14);
	}

	/**
	 * Set the name of this MBean. The value is trimmed.
	 * 
	 * @param value
	 *            The new name of this MBean.
	 */

	public void setName(String value) throws InvalidAttributeValueException {
		// Surrounding whitespace is stripped before storing, so "  myIdp " becomes "myIdp". Null
		// passes through as null rather than failing on trim.
		value = (value == null) ? null : value.trim();

		String _oldVal = _Name;
		_Name = value;
		_postSet(6, _oldVal, value);
	}

	/**
	 * Retrieves the compatibility object name.
	 * 
	 * @return The compatibility object name.
	 */

	public String getCompatibilityObjectName() {
		// Delegates to the customizer, which ignores the _CompatibilityObjectName field. The hash,
		// diff and inferred values for this property therefore all come from the customizer.
		return _customizer.getCompatibilityObjectName();
	}

	public boolean isCompatibilityObjectNameInherited() {
		return false;
	}

	public boolean isCompatibilityObjectNameSet() {
		// Index 7. applyPropertyUpdate only passes the unset flag for this index and copies no
		// value from the proposed bean.
		return _isSet(7);
	}

	/**
	 * Set the CompatibilityObject name.
	 * 
	 * @param value
	 *            The CompatibilityObject name.
	 */

	public void setCompatibilityObjectName(String value)
			throws InvalidAttributeValueException {
		// Trimmed like setName, and null stays null. The result is stored in the field and
		// reported under index 7, although the getter answers from the customizer.
		value = (value == null) ? null : value.trim();

		String _oldVal = _CompatibilityObjectName;
		_CompatibilityObjectName = value;
		_postSet(7, _oldVal, value);
	}

	/**
	 * Accepts any Integer, including null and negative numbers; no range check is made. The
	 * default is 0, reported through _postSet under index 14.
	 */
	public void setPort(Integer value) throws InvalidAttributeValueException {
		Integer _oldVal = _Port;
		_Port = value;
		_postSet(14, _oldVal, value);
	}

	public boolean isSSLEnabled() {
		return _SSLEnabled;
	}

	public boolean isSSLEnabledInherited() {
		return false;
	}

	public boolean isSSLEnabledSet() {
		return _isSet(15);
	}

	/**
	 * Index 15, default false. Diffed, applied and copied like the other boolean settings.
	 */
	public void setSSLEnabled(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _SSLEnabled;
		_SSLEnabled = value;
		_postSet(15, _oldVal, value);
	}

	public Integer getConnectTimeout() {
		return _ConnectTimeout;
	}

	public boolean isConnectTimeoutInherited() {
		return false;
	}

	public boolean isConnectTimeoutSet() {
		return _isSet(16);
	}

	/**
	 * Index 16, default 60. Unlike TokenClockSkew, no minimum is enforced, so 0, negative values
	 * and null are all stored as given.
	 */
	public void setConnectTimeout(Integer value)
			throws InvalidAttributeValueException {
		Integer _oldVal = _ConnectTimeout;
		_ConnectTimeout = value;
		_postSet(16, _oldVal, value);
	}

	public Integer getResponseReadTimeout() {
		return _ResponseReadTimeout;
	}

	public boolean isResponseReadTimeoutInherited() {
		return false;
	}

	public boolean isResponseReadTimeoutSet() {
		return _isSet(17);
	}

	/**
	 * Index 17, default 60. No range check is made, and null is accepted.
	 */
	public void setResponseReadTimeout(Integer value)
			throws InvalidAttributeValueException {
		Integer _oldVal = _ResponseReadTimeout;
		_ResponseReadTimeout = value;
		_postSet(17, _oldVal, value);
	}

	public String getTenant() {
		return _Tenant;
	}

	public boolean isTenantInherited() {
		return false;
	}

	public boolean isTenantSet() {
		return _isSet(18);
	}

	/**
	 * Index 18. The default is an empty string. In SchemaHelper2 the XML element "tenant" maps
	 * back to this index.
	 */
	public void setTenant(String value) throws InvalidAttributeValueException {
		String _oldVal = _Tenant;
		_Tenant = value;
		_postSet(18, _oldVal, value);
	}

	public String[] getTenantNames() {
		return _TenantNames;
	}

	public boolean isTenantNamesInherited() {
		return false;
	}

	public boolean isTenantNamesSet() {
		return _isSet(19);
	}

	/**
	 * Index 19. A null argument is stored as an empty array, and null elements are rejected. The
	 * default comes from splitting IDCSConfiguration.EMPTY_STRING_ARRAY with StringHelper.split.
	 */
	public void setTenantNames(String[] value)
			throws InvalidAttributeValueException {
		value = (value == null) ? new String[0] : value;
		_getHelper()._ensureNonNullElements(value);
		String[] _oldVal = _TenantNames;
		_TenantNames = value;
		_postSet(19, _oldVal, value);
	}

	public String getBasePath() {
		return _BasePath;
	}

	public boolean isBasePathInherited() {
		return false;
	}

	public boolean isBasePathSet() {
		return _isSet(20);
	}

	/**
	 * Index 20, default null; any string, including null, is stored as given.
	 */
	public void setBasePath(String value) throws InvalidAttributeValueException {
		String _oldVal = _BasePath;
		_BasePath = value;
		_postSet(20, _oldVal, value);
	}

	public String[] getTenantHeaderNames() {
		return _TenantHeaderNames;
	}

	public boolean isTenantHeaderNamesInherited() {
		return false;
	}

	public boolean isTenantHeaderNamesSet() {
		return _isSet(21);
	}

	/**
	 * Index 21. Null becomes an empty array, and null elements are rejected. The default comes
	 * from splitting IDCSConfiguration.DEFAULT_TENANT_HEADER_NAMES.
	 */
	public void setTenantHeaderNames(String[] value)
			throws InvalidAttributeValueException {
		value = (value == null) ? new String[0] : value;
		_getHelper()._ensureNonNullElements(value);
		String[] _oldVal = _TenantHeaderNames;
		_TenantHeaderNames = value;
		_postSet(21, _oldVal, value);
	}

	public boolean isTokenSecureTransportRequired() {
		return _TokenSecureTransportRequired;
	}

	public boolean isTokenSecureTransportRequiredInherited() {
		return false;
	}

	public boolean isTokenSecureTransportRequiredSet() {
		return _isSet(22);
	}

	/**
	 * Index 22, default false. The matching XML element is "token-secure-transport-required".
	 */
	public void setTokenSecureTransportRequired(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _TokenSecureTransportRequired;
		_TokenSecureTransportRequired = value;
		_postSet(22, _oldVal, value);
	}

	public boolean isTokenVirtualUserAllowed() {
		return _TokenVirtualUserAllowed;
	}

	public boolean isTokenVirtualUserAllowedInherited() {
		return false;
	}

	public boolean isTokenVirtualUserAllowedSet() {
		return _isSet(23);
	}

	/**
	 * Index 23, default false. This is the last case in _initializeProperty, so a full reset ends
	 * here.
	 */
	public void setTokenVirtualUserAllowed(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _TokenVirtualUserAllowed;
		_TokenVirtualUserAllowed = value;
		_postSet(23, _oldVal, value);
	}

	public String getTokenValidationLevel() {
		return _TokenValidationLevel;
	}

	public boolean isTokenValidationLevelInherited() {
		return false;
	}

	public boolean isTokenValidationLevelSet() {
		return _isSet(24);
	}

	public void setTokenValidationLevel(String value)
			throws InvalidAttributeValueException {
		// These are the only values accepted. LegalChecks.checkInEnum compares the argument
		// against them before the field is touched, and its return value is what gets stored.
		// "NORMAL" passes; "STRICT" never reaches the field. The default, "NORMAL", is in this
		// set.
		String[] _set = new String[] { "FULL", "NORMAL",
				"SIGNATURE", "NONE" };
		value = LegalChecks.checkInEnum("TokenValidationLevel", value,
				_set);
		String _oldVal = _TokenValidationLevel;
		_TokenValidationLevel = value;
		_postSet(24, _oldVal, value);
	}

	public String getIssuer() {
		return _Issuer;
	}

	public boolean isIssuerInherited() {
		return false;
	}

	public boolean isIssuerSet() {
		return _isSet(25);
	}

	/**
	 * Index 25. The default is an empty string, and any value is stored without checks.
	 */
	public void setIssuer(String value) throws InvalidAttributeValueException {
		String _oldVal = _Issuer;
		_Issuer = value;
		_postSet(25, _oldVal, value);
	}

	public String getJSONWebKeySetURI() {
		return _JSONWebKeySetURI;
	}

	public boolean isJSONWebKeySetURIInherited() {
		return false;
	}

	public boolean isJSONWebKeySetURISet() {
		return _isSet(26);
	}

	/**
	 * Index 26. The default is an empty string; the XML element name is "json-web-key-set-uri".
	 */
	public void setJSONWebKeySetURI(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _JSONWebKeySetURI;
		_JSONWebKeySetURI = value;
		_postSet(26, _oldVal, value);
	}

	public int getTokenClockSkew() {
		return _TokenClockSkew;
	}

	public boolean isTokenClockSkewInherited() {
		return false;
	}

	public boolean isTokenClockSkewSet() {
		return _isSet(27);
	}

	public void setTokenClockSkew(int value)
			throws InvalidAttributeValueException {
		// A negative skew is rejected before the field changes. For example, -1 fails while 0 and
		// the default of 120 pass. The check runs on every update applied from a proposed bean
		// too, since applyPropertyUpdate goes through this setter.
		LegalChecks.checkMin("TokenClockSkew", value, 0);
		int _oldVal = _TokenClockSkew;
		_TokenClockSkew = value;
		_postSet(27, _oldVal, value);
	}

	public String getClientTenant() {
		return _ClientTenant;
	}

	public boolean isClientTenantInherited() {
		return false;
	}

	public boolean isClientTenantSet() {
		return _isSet(28);
	}

	/**
	 * Index 28, default null. Any string is stored as given.
	 */
	public void setClientTenant(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _ClientTenant;
		_ClientTenant = value;
		_postSet(28, _oldVal, value);
	}

	public String getClientId() {
		return _ClientId;
	}

	public boolean isClientIdInherited() {
		return false;
	}

	public boolean isClientIdSet() {
		return _isSet(29);
	}

	/**
	 * Index 29, default null. Compared, applied and copied like the other string settings.
	 */
	public void setClientId(String value) throws InvalidAttributeValueException {
		String _oldVal = _ClientId;
		_ClientId = value;
		_postSet(29, _oldVal, value);
	}

	public String getClientSecret() {
		// The plain secret is never held in a field. It is rebuilt on each call by decrypting the
		// stored bytes, and when no bytes are stored (the default, null) null is returned without
		// calling _decrypt.
		byte[] bEncrypted = getClientSecretEncrypted();
		return (bEncrypted == null ? null : _decrypt("ClientSecret",
				bEncrypted));
	}

	public boolean isClientSecretInherited() {
		return false;
	}

	public boolean isClientSecretSet() {
		// The ClientSecret flag has no index of its own here: it reports flag 69, the one that
		// setClientSecretEncrypted reports to _postSet.
		return isClientSecretEncryptedSet();
	}

	public void setClientSecret(String param0)
			throws InvalidAttributeValueException {
		// Null clears the secret. Any other value is passed through _encrypt first, so the
		// production-mode check in setClientSecretEncrypted receives output of _encrypt rather
		// than clear text.
		setClientSecretEncrypted((null == param0 ? null : _encrypt(
				"ClientSecret", param0)));
	}

	public Integer getAccessTokenTimeoutWindow() {
		return _AccessTokenTimeoutWindow;
	}

	public boolean isAccessTokenTimeoutWindowInherited() {
		return false;
	}

	public boolean isAccessTokenTimeoutWindowSet() {
		return _isSet(31);
	}

	/**
	 * Index 31, default 300. It is the entry case of _initializeProperty's fall-through, so every
	 * full reset starts by writing this field.
	 */
	public void setAccessTokenTimeoutWindow(Integer value)
			throws InvalidAttributeValueException {
		Integer _oldVal = _AccessTokenTimeoutWindow;
		_AccessTokenTimeoutWindow = value;
		_postSet(31, _oldVal, value);
	}

	public boolean isSignaturePreferX509Certificate() {
		return _SignaturePreferX509Certificate;
	}

	public boolean isSignaturePreferX509CertificateInherited() {
		return false;
	}

	public boolean isSignaturePreferX509CertificateSet() {
		return _isSet(32);
	}

	/**
	 * Index 32. The default is false; the XML element name is "signature-preferx509-certificate".
	 */
	public void setSignaturePreferX509Certificate(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _SignaturePreferX509Certificate;
		_SignaturePreferX509Certificate = value;
		_postSet(32, _oldVal, value);
	}

	public String getUserNameTokenClaim() {
		return _UserNameTokenClaim;
	}

	public boolean isUserNameTokenClaimInherited() {
		return false;
	}

	public boolean isUserNameTokenClaimSet() {
		return _isSet(33);
	}

	/**
	 * Index 33. The default is an empty string; any value is accepted.
	 */
	public void setUserNameTokenClaim(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _UserNameTokenClaim;
		_UserNameTokenClaim = value;
		_postSet(33, _oldVal, value);
	}

	public String getUserIDTokenClaim() {
		return _UserIDTokenClaim;
	}

	public boolean isUserIDTokenClaimInherited() {
		return false;
	}

	public boolean isUserIDTokenClaimSet() {
		return _isSet(34);
	}

	/**
	 * Index 34. The default claim name is "user_id"; the XML element is "userid-token-claim".
	 */
	public void setUserIDTokenClaim(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _UserIDTokenClaim;
		_UserIDTokenClaim = value;
		_postSet(34, _oldVal, value);
	}

	public String getGroupsTokenClaim() {
		return _GroupsTokenClaim;
	}

	public boolean isGroupsTokenClaimInherited() {
		return false;
	}

	public boolean isGroupsTokenClaimSet() {
		return _isSet(35);
	}

	/**
	 * Index 35. The default claim name is "groups".
	 */
	public void setGroupsTokenClaim(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _GroupsTokenClaim;
		_GroupsTokenClaim = value;
		_postSet(35, _oldVal, value);
	}

	public String getTenantTokenClaim() {
		return _TenantTokenClaim;
	}

	public boolean isTenantTokenClaimInherited() {
		return false;
	}

	public boolean isTenantTokenClaimSet() {
		return _isSet(36);
	}

	/**
	 * Index 36. The default claim name is "user_tenantname".
	 */
	public void setTenantTokenClaim(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _TenantTokenClaim;
		_TenantTokenClaim = value;
		_postSet(36, _oldVal, value);
	}

	public String getAppRolesTokenClaim() {
		return _AppRolesTokenClaim;
	}

	public boolean isAppRolesTokenClaimInherited() {
		return false;
	}

	public boolean isAppRolesTokenClaimSet() {
		return _isSet(37);
	}

	/**
	 * Index 37. The default claim name is "appRoles".
	 */
	public void setAppRolesTokenClaim(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _AppRolesTokenClaim;
		_AppRolesTokenClaim = value;
		_postSet(37, _oldVal, value);
	}

	public String getUserAuthenticationAssertionAttribute() {
		return _UserAuthenticationAssertionAttribute;
	}

	public boolean isUserAuthenticationAssertionAttributeInherited() {
		return false;
	}

	public boolean isUserAuthenticationAssertionAttributeSet() {
		return _isSet(38);
	}

	/**
	 * Index 38. The default is an empty string; its XML element has the longest name checked in
	 * SchemaHelper2, at 39 characters.
	 */
	public void setUserAuthenticationAssertionAttribute(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _UserAuthenticationAssertionAttribute;
		_UserAuthenticationAssertionAttribute = value;
		_postSet(38, _oldVal, value);
	}

	public String getUserNameResourceAttribute() {
		return _UserNameResourceAttribute;
	}

	public boolean isUserNameResourceAttributeInherited() {
		return false;
	}

	public boolean isUserNameResourceAttributeSet() {
		return _isSet(39);
	}

	/**
	 * Index 39. The default attribute name is "userName".
	 */
	public void setUserNameResourceAttribute(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _UserNameResourceAttribute;
		_UserNameResourceAttribute = value;
		_postSet(39, _oldVal, value);
	}

	public String getUserIDResourceAttribute() {
		return _UserIDResourceAttribute;
	}

	public boolean isUserIDResourceAttributeInherited() {
		return false;
	}

	public boolean isUserIDResourceAttributeSet() {
		return _isSet(40);
	}

	/**
	 * Index 40. The default attribute name is "id".
	 */
	public void setUserIDResourceAttribute(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _UserIDResourceAttribute;
		_UserIDResourceAttribute = value;
		_postSet(40, _oldVal, value);
	}

	public String getClientIDResourceAttribute() {
		return _ClientIDResourceAttribute;
	}

	public boolean isClientIDResourceAttributeInherited() {
		return false;
	}

	public boolean isClientIDResourceAttributeSet() {
		return _isSet(41);
	}

	/**
	 * Index 41. The default is an empty string.
	 */
	public void setClientIDResourceAttribute(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _ClientIDResourceAttribute;
		_ClientIDResourceAttribute = value;
		_postSet(41, _oldVal, value);
	}

	public boolean isCacheEnabled() {
		return _CacheEnabled;
	}

	public boolean isCacheEnabledInherited() {
		return false;
	}

	public boolean isCacheEnabledSet() {
		return _isSet(42);
	}

	/**
	 * Index 42, default true. Stored and reported independently of TokenCacheEnabled (index 45).
	 */
	public void setCacheEnabled(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _CacheEnabled;
		_CacheEnabled = value;
		_postSet(42, _oldVal, value);
	}

	public Integer getCacheSize() {
		return _CacheSize;
	}

	public boolean isCacheSizeInherited() {
		return false;
	}

	public boolean isCacheSizeSet() {
		return _isSet(43);
	}

	/**
	 * Index 43, default 500. No range check is made, and null is accepted.
	 */
	public void setCacheSize(Integer value)
			throws InvalidAttributeValueException {
		Integer _oldVal = _CacheSize;
		_CacheSize = value;
		_postSet(43, _oldVal, value);
	}

	public Integer getCacheTTL() {
		return _CacheTTL;
	}

	public boolean isCacheTTLInherited() {
		return false;
	}

	public boolean isCacheTTLSet() {
		return _isSet(44);
	}

	/**
	 * Index 44, default 300. Its XML element is spelled "cachettl" with no hyphen, which
	 * SchemaHelper2 matches in its 8-character case.
	 */
	public void setCacheTTL(Integer value)
			throws InvalidAttributeValueException {
		Integer _oldVal = _CacheTTL;
		_CacheTTL = value;
		_postSet(44, _oldVal, value);
	}

	public boolean isTokenCacheEnabled() {
		return _TokenCacheEnabled;
	}

	public boolean isTokenCacheEnabledInherited() {
		return false;
	}

	public boolean isTokenCacheEnabledSet() {
		return _isSet(45);
	}

	/**
	 * Index 45, default true. Stored and reported independently of CacheEnabled (index 42).
	 */
	public void setTokenCacheEnabled(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _TokenCacheEnabled;
		_TokenCacheEnabled = value;
		_postSet(45, _oldVal, value);
	}

	public String getTenantHostNameTemplate() {
		return _TenantHostNameTemplate;
	}

	public boolean isTenantHostNameTemplateInherited() {
		return false;
	}

	public boolean isTenantHostNameTemplateSet() {
		return _isSet(46);
	}

	/**
	 * Index 46. The default template "{%tenant}.{%host}" is stored verbatim, and a replacement is
	 * stored without checking its placeholders.
	 */
	public void setTenantHostNameTemplate(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _TenantHostNameTemplate;
		_TenantHostNameTemplate = value;
		_postSet(46, _oldVal, value);
	}

	public String getAppNameFilterHeaderName() {
		return _AppNameFilterHeaderName;
	}

	public boolean isAppNameFilterHeaderNameInherited() {
		return false;
	}

	public boolean isAppNameFilterHeaderNameSet() {
		return _isSet(47);
	}

	/**
	 * Index 47. The default is a fixed header name set in _initializeProperty; any string is
	 * accepted.
	 */
	public void setAppNameFilterHeaderName(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _AppNameFilterHeaderName;
		_AppNameFilterHeaderName = value;
		_postSet(47, _oldVal, value);
	}

	public boolean isOnlyUserTokenClaimsEnabled() {
		return _OnlyUserTokenClaimsEnabled;
	}

	public boolean isOnlyUserTokenClaimsEnabledInherited() {
		return false;
	}

	public boolean isOnlyUserTokenClaimsEnabledSet() {
		return _isSet(48);
	}

	/**
	 * Index 48, default false. Diffed, applied and copied like the other boolean settings.
	 */
	public void setOnlyUserTokenClaimsEnabled(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _OnlyUserTokenClaimsEnabled;
		_OnlyUserTokenClaimsEnabled = value;
		_postSet(48, _oldVal, value);
	}

	public boolean isSyncFilterEnabled() {
		return _SyncFilterEnabled;
	}

	public boolean isSyncFilterEnabledInherited() {
		return false;
	}

	public boolean isSyncFilterEnabledSet() {
		return _isSet(49);
	}

	/**
	 * Index 49, default true. The other SyncFilter settings use indices 50 to 53.
	 */
	public void setSyncFilterEnabled(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _SyncFilterEnabled;
		_SyncFilterEnabled = value;
		_postSet(49, _oldVal, value);
	}

	public boolean isSyncFilterOnlyClientCertRequests() {
		return _SyncFilterOnlyClientCertRequests;
	}

	public boolean isSyncFilterOnlyClientCertRequestsInherited() {
		return false;
	}

	public boolean isSyncFilterOnlyClientCertRequestsSet() {
		return _isSet(50);
	}

	/**
	 * Index 50, default true. Its 37-character XML element is matched in SchemaHelper2's case 37.
	 */
	public void setSyncFilterOnlyClientCertRequests(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _SyncFilterOnlyClientCertRequests;
		_SyncFilterOnlyClientCertRequests = value;
		_postSet(50, _oldVal, value);
	}

	public boolean isSyncFilterMatchCase() {
		return _SyncFilterMatchCase;
	}

	public boolean isSyncFilterMatchCaseInherited() {
		return false;
	}

	public boolean isSyncFilterMatchCaseSet() {
		return _isSet(51);
	}

	/**
	 * Index 51, default false.
	 */
	public void setSyncFilterMatchCase(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _SyncFilterMatchCase;
		_SyncFilterMatchCase = value;
		_postSet(51, _oldVal, value);
	}

	public boolean isSyncFilterPreferHeader() {
		return _SyncFilterPreferHeader;
	}

	public boolean isSyncFilterPreferHeaderInherited() {
		return false;
	}

	public boolean isSyncFilterPreferHeaderSet() {
		return _isSet(52);
	}

	/**
	 * Index 52, default false.
	 */
	public void setSyncFilterPreferHeader(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _SyncFilterPreferHeader;
		_SyncFilterPreferHeader = value;
		_postSet(52, _oldVal, value);
	}

	public String[] getSyncFilterUserHeaderNames() {
		return _SyncFilterUserHeaderNames;
	}

	public boolean isSyncFilterUserHeaderNamesInherited() {
		return false;
	}

	public boolean isSyncFilterUserHeaderNamesSet() {
		return _isSet(53);
	}

	/**
	 * Index 53. Null becomes an empty array, and null elements are rejected. The default is the
	 * split of IDCSConfiguration.EMPTY_STRING_ARRAY.
	 */
	public void setSyncFilterUserHeaderNames(String[] value)
			throws InvalidAttributeValueException {
		value = (value == null) ? new String[0] : value;
		_getHelper()._ensureNonNullElements(value);
		String[] _oldVal = _SyncFilterUserHeaderNames;
		_SyncFilterUserHeaderNames = value;
		_postSet(53, _oldVal, value);
	}

	public String getClientNameTokenClaim() {
		return _ClientNameTokenClaim;
	}

	public boolean isClientNameTokenClaimInherited() {
		return false;
	}

	public boolean isClientNameTokenClaimSet() {
		return _isSet(54);
	}

	/**
	 * Index 54. The default claim name is "client_name".
	 */
	public void setClientNameTokenClaim(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _ClientNameTokenClaim;
		_ClientNameTokenClaim = value;
		_postSet(54, _oldVal, value);
	}

	public String getClientIDTokenClaim() {
		return _ClientIDTokenClaim;
	}

	public boolean isClientIDTokenClaimInherited() {
		return false;
	}

	public boolean isClientIDTokenClaimSet() {
		return _isSet(55);
	}

	/**
	 * Index 55. The default claim name is "client_id".
	 */
	public void setClientIDTokenClaim(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _ClientIDTokenClaim;
		_ClientIDTokenClaim = value;
		_postSet(55, _oldVal, value);
	}

	public String getClientTenantTokenClaim() {
		return _ClientTenantTokenClaim;
	}

	public boolean isClientTenantTokenClaimInherited() {
		return false;
	}

	public boolean isClientTenantTokenClaimSet() {
		return _isSet(56);
	}

	/**
	 * Index 56. The default claim name is "client_tenantname".
	 */
	public void setClientTenantTokenClaim(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _ClientTenantTokenClaim;
		_ClientTenantTokenClaim = value;
		_postSet(56, _oldVal, value);
	}

	public String getResourceTenantTokenClaim() {
		return _ResourceTenantTokenClaim;
	}

	public boolean isResourceTenantTokenClaimInherited() {
		return false;
	}

	public boolean isResourceTenantTokenClaimSet() {
		return _isSet(57);
	}

	/**
	 * Index 57. The default claim name is "tenant".
	 */
	public void setResourceTenantTokenClaim(String value)
			throws InvalidAttributeValueException {
		String _oldVal = _ResourceTenantTokenClaim;
		_ResourceTenantTokenClaim = value;
		_postSet(57, _oldVal, value);
	}

	public boolean isAudienceEnabled() {
		return _AudienceEnabled;
	}

	public boolean isAudienceEnabledInherited() {
		return false;
	}

	public boolean isAudienceEnabledSet() {
		return _isSet(58);
	}

	/**
	 * Index 58, default true.
	 */
	public void setAudienceEnabled(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _AudienceEnabled;
		_AudienceEnabled = value;
		_postSet(58, _oldVal, value);
	}

	public boolean isClientAsUserPrincipalEnabled() {
		return _ClientAsUserPrincipalEnabled;
	}

	public boolean isClientAsUserPrincipalEnabledInherited() {
		return false;
	}

	public boolean isClientAsUserPrincipalEnabledSet() {
		return _isSet(59);
	}

	/**
	 * Index 59, default false.
	 */
	public void setClientAsUserPrincipalEnabled(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _ClientAsUserPrincipalEnabled;
		_ClientAsUserPrincipalEnabled = value;
		_postSet(59, _oldVal, value);
	}

	public Integer getTenantDataFlushInterval() {
		return _TenantDataFlushInterval;
	}

	public boolean isTenantDataFlushIntervalInherited() {
		return false;
	}

	public boolean isTenantDataFlushIntervalSet() {
		return _isSet(60);
	}

	/**
	 * Index 60, default 0. No range check is made, and null is accepted.
	 */
	public void setTenantDataFlushInterval(Integer value)
			throws InvalidAttributeValueException {
		Integer _oldVal = _TenantDataFlushInterval;
		_TenantDataFlushInterval = value;
		_postSet(60, _oldVal, value);
	}

	public Integer getThreadLockTimeout() {
		return _ThreadLockTimeout;
	}

	public boolean isThreadLockTimeoutInherited() {
		return false;
	}

	public boolean isThreadLockTimeoutSet() {
		return _isSet(61);
	}

	/**
	 * Index 61, default 120. No range check is made.
	 */
	public void setThreadLockTimeout(Integer value)
			throws InvalidAttributeValueException {
		Integer _oldVal = _ThreadLockTimeout;
		_ThreadLockTimeout = value;
		_postSet(61, _oldVal, value);
	}

	public boolean isTenantDataReloadEnabled() {
		return _TenantDataReloadEnabled;
	}

	public boolean isTenantDataReloadEnabledInherited() {
		return false;
	}

	public boolean isTenantDataReloadEnabledSet() {
		return _isSet(62);
	}

	/**
	 * Index 62, default true. Its interval is stored separately under index 63.
	 */
	public void setTenantDataReloadEnabled(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _TenantDataReloadEnabled;
		_TenantDataReloadEnabled = value;
		_postSet(62, _oldVal, value);
	}

	public Integer getTenantDataReloadInterval() {
		return _TenantDataReloadInterval;
	}

	public boolean isTenantDataReloadIntervalInherited() {
		return false;
	}

	public boolean isTenantDataReloadIntervalSet() {
		return _isSet(63);
	}

	/**
	 * Index 63, default 300. Stored independently of the enable flag at index 62.
	 */
	public void setTenantDataReloadInterval(Integer value)
			throws InvalidAttributeValueException {
		Integer _oldVal = _TenantDataReloadInterval;
		_TenantDataReloadInterval = value;
		_postSet(63, _oldVal, value);
	}

	public String[] getKnownTenantPrefixList() {
		return _KnownTenantPrefixList;
	}

	public boolean isKnownTenantPrefixListInherited() {
		return false;
	}

	public boolean isKnownTenantPrefixListSet() {
		return _isSet(64);
	}

	/**
	 * Index 64. Null becomes an empty array, and null elements are rejected. The default is
	 * StringHelper.split of IDCSConfiguration.DEFAULT_KNOWN_TENANT_PREFIX_LIST.
	 */
	public void setKnownTenantPrefixList(String[] value)
			throws InvalidAttributeValueException {
		value = (value == null) ? new String[0] : value;
		_getHelper()._ensureNonNullElements(value);
		String[] _oldVal = _KnownTenantPrefixList;
		_KnownTenantPrefixList = value;
		_postSet(64, _oldVal, value);
	}

	public Integer getKnownTenantEmptyMetadataTTL() {
		return _KnownTenantEmptyMetadataTTL;
	}

	public boolean isKnownTenantEmptyMetadataTTLInherited() {
		return false;
	}

	public boolean isKnownTenantEmptyMetadataTTLSet() {
		return _isSet(65);
	}

	/**
	 * Index 65, default 300. Its XML element is spelled "known-tenant-empty-metadatattl".
	 */
	public void setKnownTenantEmptyMetadataTTL(Integer value)
			throws InvalidAttributeValueException {
		Integer _oldVal = _KnownTenantEmptyMetadataTTL;
		_KnownTenantEmptyMetadataTTL = value;
		_postSet(65, _oldVal, value);
	}

	public Integer getUnknownTenantEmptyMetadataTTL() {
		return _UnknownTenantEmptyMetadataTTL;
	}

	public boolean isUnknownTenantEmptyMetadataTTLInherited() {
		return false;
	}

	public boolean isUnknownTenantEmptyMetadataTTLSet() {
		return _isSet(66);
	}

	/**
	 * Index 66, default 0, unlike the known-tenant counterpart, which defaults to 300.
	 */
	public void setUnknownTenantEmptyMetadataTTL(Integer value)
			throws InvalidAttributeValueException {
		Integer _oldVal = _UnknownTenantEmptyMetadataTTL;
		_UnknownTenantEmptyMetadataTTL = value;
		_postSet(66, _oldVal, value);
	}

	public Integer getServerNotAvailableCounterInterval() {
		return _ServerNotAvailableCounterInterval;
	}

	public boolean isServerNotAvailableCounterIntervalInherited() {
		return false;
	}

	public boolean isServerNotAvailableCounterIntervalSet() {
		return _isSet(67);
	}

	/**
	 * Index 67, default 300. No range check is made.
	 */
	public void setServerNotAvailableCounterInterval(Integer value)
			throws InvalidAttributeValueException {
		Integer _oldVal = _ServerNotAvailableCounterInterval;
		_ServerNotAvailableCounterInterval = value;
		_postSet(67, _oldVal, value);
	}

	public boolean isServerBackoffEnabled() {
		return _ServerBackoffEnabled;
	}

	public boolean isServerBackoffEnabledInherited() {
		return false;
	}

	public boolean isServerBackoffEnabledSet() {
		return _isSet(68);
	}

	/**
	 * Index 68, default true. This is the highest index before ClientSecretEncrypted (69).
	 */
	public void setServerBackoffEnabled(boolean value)
			throws InvalidAttributeValueException {
		boolean _oldVal = _ServerBackoffEnabled;
		_ServerBackoffEnabled = value;
		_postSet(68, _oldVal, value);
	}

	/**
	 * Clears the cached metadata for the given key; delegates to the
	 * customizer.
	 */

	public void clearMetadata(String param0) {
		// The customizer's MBeanException is rethrown unchecked because this method declares no
		// checked exceptions. Callers receive an UndeclaredThrowableException whose cause is the
		// original exception.
		try {
			_customizer.clearMetadata(param0);
		} catch (MBeanException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * Clears the cached public key for the given key; delegates to the
	 * customizer.
	 */

	public void clearPublicKey(String param0) {
		// Same wrapping as clearMetadata: any MBeanException from the customizer surfaces as
		// UndeclaredThrowableException.
		try {
			_customizer.clearPublicKey(param0);
		} catch (MBeanException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * Checks whether cached metadata is available for the given key.
	 */

	public boolean hasMetadataAvailable(String param0) {
		// The boolean result comes straight from the customizer; nothing is cached on this bean.
		try {
			return _customizer.hasMetadataAvailable(param0);
		} catch (MBeanException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * Checks whether a cached public key is available for the given key.
	 */

	public boolean hasPublicKeyAvailable(String param0) {
		// Answers from the customizer, with the same unchecked wrapping of MBeanException as the
		// other delegated operations.
		try {
			return _customizer.hasPublicKeyAvailable(param0);
		} catch (MBeanException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * Clears the cached tenant data.
	 */

	public void clearTenantData() {
		// Takes no key, unlike the other four delegated operations, and wraps failures the same
		// way.
		try {
			_customizer.clearTenantData();
		} catch (MBeanException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	public byte[] getClientSecretEncrypted() {
		// Returns what the helper's _cloneArray yields for the stored bytes rather than the field
		// itself. computeDiff, finishCopy and getClientSecret all read the bytes through this
		// getter.
		return _getHelper()._cloneArray(_ClientSecretEncrypted);
	}

	/**
	 * Gets the value of the <i>ClientSecretEncrypted</i> property as a
	 * <code>String</code>.
	 */
	public String getClientSecretEncryptedAsString() {
		byte[] encrypted = getClientSecretEncrypted();
		// Decodes the stored bytes with the platform default charset, and null stays null.
		// setClientSecretEncryptedAsString encodes with the same default charset, so the two match
		// on one platform.
		return encrypted == null ? null : new String(encrypted);
	}

	public boolean isClientSecretEncryptedInherited() {
		return false;
	}

	public boolean isClientSecretEncryptedSet() {
		// Flag 69 also answers isClientSecretSet, and _unSet clears it both for index 69 and for
		// index 30.
		return _isSet(69);
	}

	/**
	 * Sets the value of the <i>ClientSecretEncrypted</i> property as a
	 * <code>String</code>.
	 */
	public void setClientSecretEncryptedAsString(String value) {
		try {
			// The string is encoded with the platform default charset and then goes through
			// setClientSecretEncrypted, so the production-mode encryption check applies here too.
			byte[] encryptedBytes = (value == null) ? null : value.getBytes();
			setClientSecretEncrypted(encryptedBytes);
		} catch (Exception ex) {
			// Runtime exceptions, such as the IllegalArgumentException raised in production mode,
			// propagate unchanged. The catch only wraps checked exceptions, which this method does
			// not declare.
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			}
			throw new UndeclaredThrowableException(ex);
		}
	}

	public Object _getKey() {
		return super._getKey();
	}

	public void _validate() throws IllegalArgumentException {
		super._validate();
	}

	public void setClientSecretEncrypted(byte[] param0) {
		byte[] _oldVal = _ClientSecretEncrypted;
		// In production mode, non-null bytes that _isEncrypted does not accept are refused before
		// anything changes. Null always passes, so the secret can still be cleared.
		if (_isProductionModeEnabled()
				&& ((param0 != null) && (!_isEncrypted(param0)))) {
			throw new IllegalArgumentException(
					"In production mode, it's not allowed to set a clear text value to the property: ClientSecretEncrypted of OracleIdentityCloudIntegratorMBean");
		}
		// The outgoing array is passed to _clearArray before the field is replaced by _cloneArray
		// of the argument, so the bean holds its own array rather than the caller's.
		_getHelper()._clearArray(_ClientSecretEncrypted);
		_ClientSecretEncrypted = _getHelper()._cloneArray(param0);
		_postSet(69, _oldVal, param0);
	}

	protected void _unSet(int idx) {
		// _initializeProperty returns true only for indices it knows, after restoring that one
		// default. For those indices the set flag is cleared here; any other index goes to the
		// superclass. For example, _unSet(24) puts back "NORMAL" and clears flag 24.
		if (!_initializeProperty(idx))
			super._unSet(idx);
		else {
			_markSet(idx, false);
			// Index 30 (ClientSecret) has no storage of its own; its value lives at index 69.
			// Clearing flag 69 as well keeps isClientSecretSet, which reads flag 69, consistent
			// with the reset.
			if (idx == 30) {
				_markSet(69, false);
			}
		}
	}

	protected AbstractDescriptorBeanHelper _createHelper() {
		// Supplies the nested Helper, through which the descriptor framework reaches this class's
		// property names, hashing, diffing, update and copy logic.
		return new Helper(this);
	}

	public boolean _isAnythingSet() {
		return super._isAnythingSet();
	}

	// With idx == -1 every property is reset to its default by falling through all cases.
	private boolean _initializeProperty(int idx) {
		// Returns true when the index belongs to this class, or when resetting everything. _unSet
		// relies on a false result to hand unknown indices to the superclass.
		boolean initOne = idx > -1;
		// 31 is the first case label in the switch, so entering there falls through every case
		// below it. Any case placed above it would be skipped in a full reset.
		if (!initOne)
			idx = 31;
		try {
			switch (idx) {

			case 31:
				_AccessTokenTimeoutWindow = new Integer(300);
				if (initOne) {
					return true;
				}
			case 10:
				_ActiveTypes = new String[] { "idcs_user_assertion",
						"Idcs_user_assertion" };
				if (initOne) {
					return true;
				}
			case 47:
				_AppNameFilterHeaderName = "X-RESOURCE-SERVICE-INSTANCE-IDENTITY-APPNAME";
				if (initOne) {
					return true;
				}
			case 37:
				_AppRolesTokenClaim = "appRoles";
				if (initOne) {
					return true;
				}
			case 11:
				_Base64DecodingRequired = false;
				if (initOne) {
					return true;
				}
			case 20:
				_BasePath = null;
				if (initOne) {
					return true;
				}
			case 43:
				_CacheSize = new Integer(500);
				if (initOne) {
					return true;
				}
			case 44:
				_CacheTTL = new Integer(300);
				if (initOne) {
					return true;
				}
			case 41:
				_ClientIDResourceAttribute = "";
				if (initOne) {
					return true;
				}
			case 55:
				_ClientIDTokenClaim = "client_id";
				if (initOne) {
					return true;
				}
			case 29:
				_ClientId = null;
				if (initOne) {
					return true;
				}
			case 54:
				_ClientNameTokenClaim = "client_name";
				if (initOne) {
					return true;
				}
			// Cases 30 and 69 both null the same field, so resetting either ClientSecret or
			// ClientSecretEncrypted discards the stored secret.
			case 30:
				_ClientSecretEncrypted = null;
				if (initOne) {
					return true;
				}
			case 69:
				_ClientSecretEncrypted = null;
				if (initOne) {
					return true;
				}
			case 28:
				_ClientTenant = null;
				if (initOne) {
					return true;
				}
			case 56:
				_ClientTenantTokenClaim = "client_tenantname";
				if (initOne) {
					return true;
				}
			case 7:
				_CompatibilityObjectName = null;
				if (initOne) {
					return true;
				}
			case 16:
				_ConnectTimeout = new Integer(60);
				if (initOne) {
					return true;
				}
			case 3:
				_Description = "Provider that performs identity assertion for Oracle Identity Cloud Service tokens";
				if (initOne) {
					return true;
				}
			case 35:
				_GroupsTokenClaim = "groups";
				if (initOne) {
					return true;
				}
			case 13:
				_Host = "localhost";
				if (initOne) {
					return true;
				}
			case 25:
				_Issuer = "";
				if (initOne) {
					return true;
				}
			case 26:
				_JSONWebKeySetURI = "";
				if (initOne) {
					return true;
				}
			case 65:
				_KnownTenantEmptyMetadataTTL = new Integer(300);
				if (initOne) {
					return true;
				}
			// The default list is derived by splitting a constant from IDCSConfiguration each time
			// the default is restored, so every reset yields a freshly created array.
			case 64:
				_KnownTenantPrefixList = StringHelper
						.split(IDCSConfiguration.DEFAULT_KNOWN_TENANT_PREFIX_LIST);
				if (initOne) {
					return true;
				}
			case 6:
				_Name = "OracleIdentityCloudIntegrator";
				if (initOne) {
					return true;
				}
			case 14:
				_Port = new Integer(0);
				if (initOne) {
					return true;
				}
			case 2:
				_ProviderClassName = "weblogic.security.providers.authentication.IDCSIntegratorProviderImpl";
				if (initOne) {
					return true;
				}
			case 5:
				_Realm = null;
				if (initOne) {
					return true;
				}
			case 57:
				_ResourceTenantTokenClaim = "tenant";
				if (initOne) {
					return true;
				}
			case 17:
				_ResponseReadTimeout = new Integer(60);
				if (initOne) {
					return true;
				}
			case 67:
				_ServerNotAvailableCounterInterval = new Integer(300);
				if (initOne) {
					return true;
				}
			// Five default types; the first two are also the ActiveTypes default. Both arrays are
			// newly created on each reset, so beans do not share them.
			case 9:
				_SupportedTypes = new String[] { "idcs_user_assertion",
						"Idcs_user_assertion", "Authorization",
						"REMOTE_USER", "IDCS_REMOTE_USER" };
				if (initOne) {
					return true;
				}
			case 53:
				_SyncFilterUserHeaderNames = StringHelper
						.split(IDCSConfiguration.EMPTY_STRING_ARRAY);
				if (initOne) {
					return true;
				}
			case 18:
				_Tenant = "";
				if (initOne) {
					return true;
				}
			case 60:
				_TenantDataFlushInterval = new Integer(0);
				if (initOne) {
					return true;
				}
			case 63:
				_TenantDataReloadInterval = new Integer(300);
				if (initOne) {
					return true;
				}
			case 21:
				_TenantHeaderNames = StringHelper
						.split(IDCSConfiguration.DEFAULT_TENANT_HEADER_NAMES);
				if (initOne) {
					return true;
				}
			case 46:
				_TenantHostNameTemplate = "{%tenant}.{%host}";
				if (initOne) {
					return true;
				}
			case 19:
				_TenantNames = StringHelper
						.split(IDCSConfiguration.EMPTY_STRING_ARRAY);
				if (initOne) {
					return true;
				}
			case 36:
				_TenantTokenClaim = "user_tenantname";
				if (initOne) {
					return true;
				}
			case 61:
				_ThreadLockTimeout = new Integer(120);
				if (initOne) {
					return true;
				}
			case 27:
				_TokenClockSkew = 120;
				if (initOne) {
					return true;
				}
			// The default must be one of the four values accepted by setTokenValidationLevel; here
			// that is "NORMAL".
			case 24:
				_TokenValidationLevel = "NORMAL";
				if (initOne) {
					return true;
				}
			case 66:
				_UnknownTenantEmptyMetadataTTL = new Integer(0);
				if (initOne) {
					return true;
				}
			case 38:
				_UserAuthenticationAssertionAttribute = "";
				if (initOne) {
					return true;
				}
			case 40:
				_UserIDResourceAttribute = "id";
				if (initOne) {
					return true;
				}
			case 34:
				_UserIDTokenClaim = "user_id";
				if (initOne) {
					return true;
				}
			case 39:
				_UserNameResourceAttribute = "userName";
				if (initOne) {
					return true;
				}
			case 33:
				_UserNameTokenClaim = "";
				if (initOne) {
					return true;
				}
			case 4:
				_Version = "1.0";
				if (initOne) {
					return true;
				}
			case 12:
				_AnyIdentityDomainEnabled = true;
				if (initOne) {
					return true;
				}
			case 58:
				_AudienceEnabled = true;
				if (initOne) {
					return true;
				}
			case 42:
				_CacheEnabled = true;
				if (initOne) {
					return true;
				}
			case 59:
				_ClientAsUserPrincipalEnabled = false;
				if (initOne) {
					return true;
				}
			case 48:
				_OnlyUserTokenClaimsEnabled = false;
				if (initOne) {
					return true;
				}
			case 15:
				_SSLEnabled = false;
				if (initOne) {
					return true;
				}
			case 68:
				_ServerBackoffEnabled = true;
				if (initOne) {
					return true;
				}
			case 32:
				_SignaturePreferX509Certificate = false;
				if (initOne) {
					return true;
				}
			case 49:
				_SyncFilterEnabled = true;
				if (initOne) {
					return true;
				}
			case 51:
				_SyncFilterMatchCase = false;
				if (initOne) {
					return true;
				}
			case 50:
				_SyncFilterOnlyClientCertRequests = true;
				if (initOne) {
					return true;
				}
			case 52:
				_SyncFilterPreferHeader = false;
				if (initOne) {
					return true;
				}
			case 62:
				_TenantDataReloadEnabled = true;
				if (initOne) {
					return true;
				}
			case 45:
				_TokenCacheEnabled = true;
				if (initOne) {
					return true;
				}
			case 22:
				_TokenSecureTransportRequired = false;
				if (initOne) {
					return true;
				}
			case 23:
				_TokenVirtualUserAllowed = false;
				if (initOne) {
					return true;
				}
				// Reached only during a full reset, after the last case; with a single index the
				// case above has already returned true.
				break;

			default:
				break;
			}
			// With a single index, control arrives here only when no case matched. For example,
			// _initializeProperty(8) returns false, so _unSet(8) goes to the superclass.
			if (!initOne) {
				return true;
			}
			return false;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			// The switch body throws no checked exception, so this branch signals a broken
			// invariant rather than a condition callers should handle.
			throw (Error) new AssertionError("Impossible Exception").initCause(e);
		}
	}

	/**
	 * Framework-facing helper for this bean. It keeps a typed reference so it can call the bean's
	 * own getters and Set queries without casting.
	 */
	protected static class Helper extends
			AuthenticatorMBeanImpl.Helper {
		private OracleIdentityCloudIntegratorMBeanImpl bean;

		protected Helper(OracleIdentityCloudIntegratorMBeanImpl bean) {
			super(bean);
			this.bean = bean;
		}

		/**
		 * Maps the indices this class defines (2 to 7 and 9 to 69) to property names. Any other
		 * index, such as 8, is resolved by the superclass.
		 */
		public String getPropertyName(int index) {
			switch (index) {

			case 2:
				return "ProviderClassName";

			case 3:
				return "Description";

			case 4:
				return "Version";

			case 5:
				return "Realm";

			case 6:
				return "Name";

			case 7:
				return "CompatibilityObjectName";

			case 9:
				return "SupportedTypes";

			case 10:
				return "ActiveTypes";

			case 11:
				return "Base64DecodingRequired";

			case 12:
				return "AnyIdentityDomainEnabled";

			case 13:
				return "Host";

			case 14:
				return "Port";

			case 15:
				return "SSLEnabled";

			case 16:
				return "ConnectTimeout";

			case 17:
				return "ResponseReadTimeout";

			case 18:
				return "Tenant";

			case 19:
				return "TenantNames";

			case 20:
				return "BasePath";

			case 21:
				return "TenantHeaderNames";

			case 22:
				return "TokenSecureTransportRequired";

			case 23:
				return "TokenVirtualUserAllowed";

			case 24:
				return "TokenValidationLevel";

			case 25:
				return "Issuer";

			case 26:
				return "JSONWebKeySetURI";

			case 27:
				return "TokenClockSkew";

			case 28:
				return "ClientTenant";

			case 29:
				return "ClientId";

			case 30:
				return "ClientSecret";

			case 31:
				return "AccessTokenTimeoutWindow";

			case 32:
				return "SignaturePreferX509Certificate";

			case 33:
				return "UserNameTokenClaim";

			case 34:
				return "UserIDTokenClaim";

			case 35:
				return "GroupsTokenClaim";

			case 36:
				return "TenantTokenClaim";

			case 37:
				return "AppRolesTokenClaim";

			case 38:
				return "UserAuthenticationAssertionAttribute";

			case 39:
				return "UserNameResourceAttribute";

			case 40:
				return "UserIDResourceAttribute";

			case 41:
				return "ClientIDResourceAttribute";

			case 42:
				return "CacheEnabled";

			case 43:
				return "CacheSize";

			case 44:
				return "CacheTTL";

			case 45:
				return "TokenCacheEnabled";

			case 46:
				return "TenantHostNameTemplate";

			case 47:
				return "AppNameFilterHeaderName";

			case 48:
				return "OnlyUserTokenClaimsEnabled";

			case 49:
				return "SyncFilterEnabled";

			case 50:
				return "SyncFilterOnlyClientCertRequests";

			case 51:
				return "SyncFilterMatchCase";

			case 52:
				return "SyncFilterPreferHeader";

			case 53:
				return "SyncFilterUserHeaderNames";

			case 54:
				return "ClientNameTokenClaim";

			case 55:
				return "ClientIDTokenClaim";

			case 56:
				return "ClientTenantTokenClaim";

			case 57:
				return "ResourceTenantTokenClaim";

			case 58:
				return "AudienceEnabled";

			case 59:
				return "ClientAsUserPrincipalEnabled";

			case 60:
				return "TenantDataFlushInterval";

			case 61:
				return "ThreadLockTimeout";

			case 62:
				return "TenantDataReloadEnabled";

			case 63:
				return "TenantDataReloadInterval";

			case 64:
				return "KnownTenantPrefixList";

			case 65:
				return "KnownTenantEmptyMetadataTTL";

			case 66:
				return "UnknownTenantEmptyMetadataTTL";

			case 67:
				return "ServerNotAvailableCounterInterval";

			case 68:
				return "ServerBackoffEnabled";

			case 69:
				return "ClientSecretEncrypted";

			}
			return super.getPropertyName(index);
		}

		/**
		 * Exact, case-sensitive inverse of getPropertyName for this class's names; "host" does not
		 * match "Host". A null name throws NullPointerException from the first equals call.
		 */
		public int getPropertyIndex(String name) {
			if (name.equals("AccessTokenTimeoutWindow")) {
				return 31;
			}
			if (name.equals("ActiveTypes")) {
				return 10;
			}
			if (name.equals("AppNameFilterHeaderName")) {
				return 47;
			}
			if (name.equals("AppRolesTokenClaim")) {
				return 37;
			}
			if (name.equals("Base64DecodingRequired")) {
				return 11;
			}
			if (name.equals("BasePath")) {
				return 20;
			}
			if (name.equals("CacheSize")) {
				return 43;
			}
			if (name.equals("CacheTTL")) {
				return 44;
			}
			if (name.equals("ClientIDResourceAttribute")) {
				return 41;
			}
			if (name.equals("ClientIDTokenClaim")) {
				return 55;
			}
			if (name.equals("ClientId")) {
				return 29;
			}
			if (name.equals("ClientNameTokenClaim")) {
				return 54;
			}
			if (name.equals("ClientSecret")) {
				return 30;
			}
			if (name.equals("ClientSecretEncrypted")) {
				return 69;
			}
			if (name.equals("ClientTenant")) {
				return 28;
			}
			if (name.equals("ClientTenantTokenClaim")) {
				return 56;
			}
			if (name.equals("CompatibilityObjectName")) {
				return 7;
			}
			if (name.equals("ConnectTimeout")) {
				return 16;
			}
			if (name.equals("Description")) {
				return 3;
			}
			if (name.equals("GroupsTokenClaim")) {
				return 35;
			}
			if (name.equals("Host")) {
				return 13;
			}
			if (name.equals("Issuer")) {
				return 25;
			}
			if (name.equals("JSONWebKeySetURI")) {
				return 26;
			}
			if (name.equals("KnownTenantEmptyMetadataTTL")) {
				return 65;
			}
			if (name.equals("KnownTenantPrefixList")) {
				return 64;
			}
			if (name.equals("Name")) {
				return 6;
			}
			if (name.equals("Port")) {
				return 14;
			}
			if (name.equals("ProviderClassName")) {
				return 2;
			}
			if (name.equals("Realm")) {
				return 5;
			}
			if (name.equals("ResourceTenantTokenClaim")) {
				return 57;
			}
			if (name.equals("ResponseReadTimeout")) {
				return 17;
			}
			if (name.equals("ServerNotAvailableCounterInterval")) {
				return 67;
			}
			if (name.equals("SupportedTypes")) {
				return 9;
			}
			if (name.equals("SyncFilterUserHeaderNames")) {
				return 53;
			}
			if (name.equals("Tenant")) {
				return 18;
			}
			if (name.equals("TenantDataFlushInterval")) {
				return 60;
			}
			if (name.equals("TenantDataReloadInterval")) {
				return 63;
			}
			if (name.equals("TenantHeaderNames")) {
				return 21;
			}
			if (name.equals("TenantHostNameTemplate")) {
				return 46;
			}
			if (name.equals("TenantNames")) {
				return 19;
			}
			if (name.equals("TenantTokenClaim")) {
				return 36;
			}
			if (name.equals("ThreadLockTimeout")) {
				return 61;
			}
			if (name.equals("TokenClockSkew")) {
				return 27;
			}
			if (name.equals("TokenValidationLevel")) {
				return 24;
			}
			if (name.equals("UnknownTenantEmptyMetadataTTL")) {
				return 66;
			}
			if (name.equals("UserAuthenticationAssertionAttribute")) {
				return 38;
			}
			if (name.equals("UserIDResourceAttribute")) {
				return 40;
			}
			if (name.equals("UserIDTokenClaim")) {
				return 34;
			}
			if (name.equals("UserNameResourceAttribute")) {
				return 39;
			}
			if (name.equals("UserNameTokenClaim")) {
				return 33;
			}
			if (name.equals("Version")) {
				return 4;
			}
			if (name.equals("AnyIdentityDomainEnabled")) {
				return 12;
			}
			if (name.equals("AudienceEnabled")) {
				return 58;
			}
			if (name.equals("CacheEnabled")) {
				return 42;
			}
			if (name.equals("ClientAsUserPrincipalEnabled")) {
				return 59;
			}
			if (name.equals("OnlyUserTokenClaimsEnabled")) {
				return 48;
			}
			if (name.equals("SSLEnabled")) {
				return 15;
			}
			if (name.equals("ServerBackoffEnabled")) {
				return 68;
			}
			if (name.equals("SignaturePreferX509Certificate")) {
				return 32;
			}
			if (name.equals("SyncFilterEnabled")) {
				return 49;
			}
			if (name.equals("SyncFilterMatchCase")) {
				return 51;
			}
			if (name.equals("SyncFilterOnlyClientCertRequests")) {
				return 50;
			}
			if (name.equals("SyncFilterPreferHeader")) {
				return 52;
			}
			if (name.equals("TenantDataReloadEnabled")) {
				return 62;
			}
			if (name.equals("TokenCacheEnabled")) {
				return 45;
			}
			if (name.equals("TokenSecureTransportRequired")) {
				return 22;
			}
			if (name.equals("TokenVirtualUserAllowed")) {
				return 23;
			}
			// Names not defined here fall back to the superclass lookup.
			return super.getPropertyIndex(name);
		}

		/**
		 * This bean declares no child beans, so the combined iterator wraps an empty list.
		 */
		public Iterator getChildren() {
			List iterators = new ArrayList();
			return new CombinedIterator(iterators);
		}

		/**
		 * Builds a text form of the set properties in a fixed order and feeds its bytes into the
		 * given CRC32. Properties whose set flag is false add nothing, so an unset value and its
		 * default hash alike.
		 */
		protected long computeHashValue(CRC32 crc) {
			try {
				StringBuffer buf = new StringBuffer();
				long superValue = super.computeHashValue(crc);
				// The superclass result is prefixed only when it is nonzero. With a zero
				// superclass value and only Host set to "idp", the text is exactly "Hostidp".
				if (superValue != 0)
					buf.append(String.valueOf(superValue));
				long childValue = 0;
				if (bean.isAccessTokenTimeoutWindowSet()) {
					buf.append("AccessTokenTimeoutWindow");
					buf.append(String
							.valueOf(bean.getAccessTokenTimeoutWindow()));
				}
				if (bean.isActiveTypesSet()) {
					buf.append("ActiveTypes");
					// Arrays are hashed as a sorted copy, so {"b","a"} and {"a","b"} produce the
					// same text and the same CRC.
					buf.append(Arrays.toString(ArrayUtils.copyAndSort(bean
							.getActiveTypes())));
				}
				if (bean.isAppNameFilterHeaderNameSet()) {
					buf.append("AppNameFilterHeaderName");
					buf.append(String.valueOf(bean.getAppNameFilterHeaderName()));
				}
				if (bean.isAppRolesTokenClaimSet()) {
					buf.append("AppRolesTokenClaim");
					buf.append(String.valueOf(bean.getAppRolesTokenClaim()));
				}
				if (bean.isBase64DecodingRequiredSet()) {
					buf.append("Base64DecodingRequired");
					buf.append(String.valueOf(bean.getBase64DecodingRequired()));
				}
				if (bean.isBasePathSet()) {
					buf.append("BasePath");
					buf.append(String.valueOf(bean.getBasePath()));
				}
				if (bean.isCacheSizeSet()) {
					buf.append("CacheSize");
					buf.append(String.valueOf(bean.getCacheSize()));
				}
				if (bean.isCacheTTLSet()) {
					buf.append("CacheTTL");
					buf.append(String.valueOf(bean.getCacheTTL()));
				}
				if (bean.isClientIDResourceAttributeSet()) {
					buf.append("ClientIDResourceAttribute");
					buf.append(String.valueOf(bean.getClientIDResourceAttribute()));
				}
				if (bean.isClientIDTokenClaimSet()) {
					buf.append("ClientIDTokenClaim");
					buf.append(String.valueOf(bean.getClientIDTokenClaim()));
				}
				if (bean.isClientIdSet()) {
					buf.append("ClientId");
					buf.append(String.valueOf(bean.getClientId()));
				}
				if (bean.isClientNameTokenClaimSet()) {
					buf.append("ClientNameTokenClaim");
					buf.append(String.valueOf(bean.getClientNameTokenClaim()));
				}
				if (bean.isClientSecretSet()) {
					buf.append("ClientSecret");
					buf.append(String.valueOf(bean.getClientSecret()));
				}
				if (bean.isClientSecretEncryptedSet()) {
					buf.append("ClientSecretEncrypted");
					buf.append(Arrays.toString(ArrayUtils.copyAndSort(bean
							.getClientSecretEncrypted())));
				}
				if (bean.isClientTenantSet()) {
					buf.append("ClientTenant");
					buf.append(String.valueOf(bean.getClientTenant()));
				}
				if (bean.isClientTenantTokenClaimSet()) {
					buf.append("ClientTenantTokenClaim");
					buf.append(String.valueOf(bean.getClientTenantTokenClaim()));
				}
				if (bean.isCompatibilityObjectNameSet()) {
					buf.append("CompatibilityObjectName");
					buf.append(String.valueOf(bean
							.getCompatibilityObjectName()));
				}
				if (bean.isConnectTimeoutSet()) {
					buf.append("ConnectTimeout");
					buf.append(String.valueOf(bean.getConnectTimeout()));
				}
				if (bean.isDescriptionSet()) {
					buf.append("Description");
					buf.append(String.valueOf(bean.getDescription()));
				}
				if (bean.isGroupsTokenClaimSet()) {
					buf.append("GroupsTokenClaim");
					buf.append(String.valueOf(bean.getGroupsTokenClaim()));
				}
				if (bean.isHostSet()) {
					buf.append("Host");
					buf.append(String.valueOf(bean.getHost()));
				}
				if (bean.isIssuerSet()) {
					buf.append("Issuer");
					buf.append(String.valueOf(bean.getIssuer()));
				}
				if (bean.isJSONWebKeySetURISet()) {
					buf.append("JSONWebKeySetURI");
					buf.append(String.valueOf(bean.getJSONWebKeySetURI()));
				}
				if (bean.isKnownTenantEmptyMetadataTTLSet()) {
					buf.append("KnownTenantEmptyMetadataTTL");
					buf.append(String.valueOf(bean.getKnownTenantEmptyMetadataTTL()));
				}
				if (bean.isKnownTenantPrefixListSet()) {
					buf.append("KnownTenantPrefixList");
					buf.append(Arrays.toString(ArrayUtils.copyAndSort(bean
							.getKnownTenantPrefixList())));
				}
				if (bean.isNameSet()) {
					buf.append("Name");
					buf.append(String.valueOf(bean.getName()));
				}
				if (bean.isPortSet()) {
					buf.append("Port");
					buf.append(String.valueOf(bean.getPort()));
				}
				if (bean.isProviderClassNameSet()) {
					buf.append("ProviderClassName");
					buf.append(String.valueOf(bean.getProviderClassName()));
				}
				if (bean.isRealmSet()) {
					buf.append("Realm");
					// The realm text comes from getRealm, and so from the customizer, rendered by
					// String.valueOf through its toString.
					buf.append(String.valueOf(bean.getRealm()));
				}
				if (bean.isResourceTenantTokenClaimSet()) {
					buf.append("ResourceTenantTokenClaim");
					buf.append(String.valueOf(bean.getResourceTenantTokenClaim()));
				}
				if (bean.isResponseReadTimeoutSet()) {
					buf.append("ResponseReadTimeout");
					buf.append(String.valueOf(bean.getResponseReadTimeout()));
				}
				if (bean.isServerNotAvailableCounterIntervalSet()) {
					buf.append("ServerNotAvailableCounterInterval");
					buf.append(String.valueOf(bean.getServerNotAvailableCounterInterval()));
				}
				if (bean.isSupportedTypesSet()) {
					buf.append("SupportedTypes");
					buf.append(Arrays.toString(ArrayUtils.copyAndSort(bean
							.getSupportedTypes())));
				}
				if (bean.isSyncFilterUserHeaderNamesSet()) {
					buf.append("SyncFilterUserHeaderNames");
					buf.append(Arrays.toString(ArrayUtils.copyAndSort(bean.getSyncFilterUserHeaderNames())));
				}
				if (bean.isTenantSet()) {
					buf.append("Tenant");
					buf.append(String.valueOf(bean.getTenant()));
				}
				if (bean.isTenantDataFlushIntervalSet()) {
					buf.append("TenantDataFlushInterval");
					buf.append(String.valueOf(bean
							.getTenantDataFlushInterval()));
				}
				if (bean.isTenantDataReloadIntervalSet()) {
					buf.append("TenantDataReloadInterval");
					buf.append(String.valueOf(bean.getTenantDataReloadInterval()));
				}
				if (bean.isTenantHeaderNamesSet()) {
					buf.append("TenantHeaderNames");
					buf.append(Arrays.toString(ArrayUtils.copyAndSort(bean.getTenantHeaderNames())));
				}
				if (bean.isTenantHostNameTemplateSet()) {
					buf.append("TenantHostNameTemplate");
					buf.append(String.valueOf(bean.getTenantHostNameTemplate()));
				}
				if (bean.isTenantNamesSet()) {
					buf.append("TenantNames");
					buf.append(Arrays.toString(ArrayUtils.copyAndSort(bean
							.getTenantNames())));
				}
				if (bean.isTenantTokenClaimSet()) {
					buf.append("TenantTokenClaim");
					buf.append(String.valueOf(bean.getTenantTokenClaim()));
				}
				if (bean.isThreadLockTimeoutSet()) {
					buf.append("ThreadLockTimeout");
					buf.append(String.valueOf(bean.getThreadLockTimeout()));
				}
				if (bean.isTokenClockSkewSet()) {
					buf.append("TokenClockSkew");
					buf.append(String.valueOf(bean.getTokenClockSkew()));
				}
				if (bean.isTokenValidationLevelSet()) {
					buf.append("TokenValidationLevel");
					buf.append(String.valueOf(bean.getTokenValidationLevel()));
				}
				if (bean.isUnknownTenantEmptyMetadataTTLSet()) {
					buf.append("UnknownTenantEmptyMetadataTTL");
					buf.append(String.valueOf(bean.getUnknownTenantEmptyMetadataTTL()));
				}
				if (bean.isUserAuthenticationAssertionAttributeSet()) {
					buf.append("UserAuthenticationAssertionAttribute");
					buf.append(String.valueOf(bean
							.getUserAuthenticationAssertionAttribute()));
				}
				if (bean.isUserIDResourceAttributeSet()) {
					buf.append("UserIDResourceAttribute");
					buf.append(String.valueOf(bean
							.getUserIDResourceAttribute()));
				}
				if (bean.isUserIDTokenClaimSet()) {
					buf.append("UserIDTokenClaim");
					buf.append(String.valueOf(bean.getUserIDTokenClaim()));
				}
				if (bean.isUserNameResourceAttributeSet()) {
					buf.append("UserNameResourceAttribute");
					buf.append(String.valueOf(bean
							.getUserNameResourceAttribute()));
				}
				if (bean.isUserNameTokenClaimSet()) {
					buf.append("UserNameTokenClaim");
					buf.append(String.valueOf(bean.getUserNameTokenClaim()));
				}
				if (bean.isVersionSet()) {
					buf.append("Version");
					buf.append(String.valueOf(bean.getVersion()));
				}
				if (bean.isAnyIdentityDomainEnabledSet()) {
					buf.append("AnyIdentityDomainEnabled");
					buf.append(String.valueOf(bean
							.isAnyIdentityDomainEnabled()));
				}
				if (bean.isAudienceEnabledSet()) {
					buf.append("AudienceEnabled");
					buf.append(String.valueOf(bean.isAudienceEnabled()));
				}
				if (bean.isCacheEnabledSet()) {
					buf.append("CacheEnabled");
					buf.append(String.valueOf(bean.isCacheEnabled()));
				}
				if (bean.isClientAsUserPrincipalEnabledSet()) {
					buf.append("ClientAsUserPrincipalEnabled");
					buf.append(String.valueOf(bean
							.isClientAsUserPrincipalEnabled()));
				}
				if (bean.isOnlyUserTokenClaimsEnabledSet()) {
					buf.append("OnlyUserTokenClaimsEnabled");
					buf.append(String.valueOf(bean
							.isOnlyUserTokenClaimsEnabled()));
				}
				if (bean.isSSLEnabledSet()) {
					buf.append("SSLEnabled");
					buf.append(String.valueOf(bean.isSSLEnabled()));
				}
				if (bean.isServerBackoffEnabledSet()) {
					buf.append("ServerBackoffEnabled");
					buf.append(String.valueOf(bean.isServerBackoffEnabled()));
				}
				if (bean.isSignaturePreferX509CertificateSet()) {
					buf.append("SignaturePreferX509Certificate");
					buf.append(String.valueOf(bean.isSignaturePreferX509Certificate()));
				}
				if (bean.isSyncFilterEnabledSet()) {
					buf.append("SyncFilterEnabled");
					buf.append(String.valueOf(bean.isSyncFilterEnabled()));
				}
				if (bean.isSyncFilterMatchCaseSet()) {
					buf.append("SyncFilterMatchCase");
					buf.append(String.valueOf(bean.isSyncFilterMatchCase()));
				}
				if (bean.isSyncFilterOnlyClientCertRequestsSet()) {
					buf.append("SyncFilterOnlyClientCertRequests");
					buf.append(String.valueOf(bean.isSyncFilterOnlyClientCertRequests()));
				}
				if (bean.isSyncFilterPreferHeaderSet()) {
					buf.append("SyncFilterPreferHeader");
					buf.append(String.valueOf(bean.isSyncFilterPreferHeader()));
				}
				if (bean.isTenantDataReloadEnabledSet()) {
					buf.append("TenantDataReloadEnabled");
					buf.append(String.valueOf(bean.isTenantDataReloadEnabled()));
				}
				if (bean.isTokenCacheEnabledSet()) {
					buf.append("TokenCacheEnabled");
					buf.append(String.valueOf(bean.isTokenCacheEnabled()));
				}
				if (bean.isTokenSecureTransportRequiredSet()) {
					buf.append("TokenSecureTransportRequired");
					buf.append(String
							.valueOf(bean.isTokenSecureTransportRequired()));
				}
				if (bean.isTokenVirtualUserAllowedSet()) {
					buf.append("TokenVirtualUserAllowed");
					buf.append(String.valueOf(bean.isTokenVirtualUserAllowed()));
				}
				// The text is encoded with the platform default charset and added to the CRC, and
				// the CRC's running value is returned as the hash.
				crc.update(buf.toString().getBytes());
				return crc.getValue();
			} catch (Exception e) {
				// Nothing in the body throws a checked exception, so this branch signals a broken
				// invariant.
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * Compares this bean with a proposed replacement, property by property through their
		 * getters. Not compared here: Base64DecodingRequired, ClientSecret, Description,
		 * ProviderClassName, Realm, SupportedTypes, Version and AnyIdentityDomainEnabled. Those
		 * same eight have empty branches in applyPropertyUpdate.
		 */
		protected void computeDiff(AbstractDescriptorBean proposedBean) {
			try {
				// Superclass properties are compared first, then this class's, in the order
				// written below.
				super.computeDiff(proposedBean);
				OracleIdentityCloudIntegratorMBeanImpl proposed = (OracleIdentityCloudIntegratorMBeanImpl) proposedBean;
				// The final argument is true for most properties and false only for ActiveTypes,
				// CompatibilityObjectName and Name.
				computeDiff("AccessTokenTimeoutWindow", (bean
						.getAccessTokenTimeoutWindow()), (proposed
						.getAccessTokenTimeoutWindow()), true);
				computeDiff("ActiveTypes", (bean.getActiveTypes()),
						(proposed.getActiveTypes()), false);
				computeDiff("AppNameFilterHeaderName", (bean
						.getAppNameFilterHeaderName()), (proposed
						.getAppNameFilterHeaderName()), true);
				computeDiff("AppRolesTokenClaim", (bean
						.getAppRolesTokenClaim()), (proposed
						.getAppRolesTokenClaim()), true);
				computeDiff("BasePath", (bean.getBasePath()), (proposed
						.getBasePath()), true);
				computeDiff("CacheSize", (bean.getCacheSize()), (proposed
						.getCacheSize()), true);
				computeDiff("CacheTTL", (bean.getCacheTTL()), (proposed
						.getCacheTTL()), true);
				computeDiff("ClientIDResourceAttribute", (bean
						.getClientIDResourceAttribute()), (proposed
						.getClientIDResourceAttribute()), true);
				computeDiff("ClientIDTokenClaim", (bean
						.getClientIDTokenClaim()), (proposed
						.getClientIDTokenClaim()), true);
				computeDiff("ClientId", (bean.getClientId()), (proposed
						.getClientId()), true);
				computeDiff("ClientNameTokenClaim", (bean
						.getClientNameTokenClaim()), (proposed
						.getClientNameTokenClaim()), true);
				// The secret is compared only in its encrypted form; ClientSecret itself is not
				// compared.
				computeDiff("ClientSecretEncrypted", (bean
						.getClientSecretEncrypted()), (proposed
						.getClientSecretEncrypted()), true);
				computeDiff("ClientTenant", (bean.getClientTenant()), (proposed
						.getClientTenant()), true);
				computeDiff("ClientTenantTokenClaim", (bean
						.getClientTenantTokenClaim()), (proposed
						.getClientTenantTokenClaim()), true);
				// Both sides answer from their customizers, since getCompatibilityObjectName
				// delegates.
				computeDiff("CompatibilityObjectName", (bean
						.getCompatibilityObjectName()), (proposed
						.getCompatibilityObjectName()), false);
				computeDiff("ConnectTimeout", (bean.getConnectTimeout()),
						(proposed.getConnectTimeout()), true);
				computeDiff("GroupsTokenClaim", (bean.getGroupsTokenClaim()),
						(proposed.getGroupsTokenClaim()), true);
				computeDiff("Host", (bean.getHost()), (proposed.getHost()), true);
				computeDiff("Issuer", (bean.getIssuer()), (proposed.getIssuer()),
						true);
				computeDiff("JSONWebKeySetURI", (bean.getJSONWebKeySetURI()),
						(proposed.getJSONWebKeySetURI()), true);
				computeDiff("KnownTenantEmptyMetadataTTL", (bean
						.getKnownTenantEmptyMetadataTTL()), (proposed
						.getKnownTenantEmptyMetadataTTL()), true);
				computeDiff("KnownTenantPrefixList", (bean
						.getKnownTenantPrefixList()), (proposed
						.getKnownTenantPrefixList()), true);
				computeDiff("Name", (bean.getName()), (proposed.getName()), false);
				computeDiff("Port", (bean.getPort()), (proposed.getPort()), true);
				computeDiff("ResourceTenantTokenClaim", (bean
						.getResourceTenantTokenClaim()), (proposed
						.getResourceTenantTokenClaim()), true);
				computeDiff("ResponseReadTimeout", (bean
						.getResponseReadTimeout()), (proposed
						.getResponseReadTimeout()), true);
				computeDiff("ServerNotAvailableCounterInterval", (bean
						.getServerNotAvailableCounterInterval()), (proposed
						.getServerNotAvailableCounterInterval()), true);
				computeDiff("SyncFilterUserHeaderNames", (bean
						.getSyncFilterUserHeaderNames()), (proposed
						.getSyncFilterUserHeaderNames()), true);
				computeDiff("Tenant", (bean.getTenant()), (proposed.getTenant()),
						true);
				computeDiff("TenantDataFlushInterval", (bean
						.getTenantDataFlushInterval()), (proposed
						.getTenantDataFlushInterval()), true);
				computeDiff("TenantDataReloadInterval", (bean
						.getTenantDataReloadInterval()), (proposed
						.getTenantDataReloadInterval()), true);
				computeDiff("TenantHeaderNames", (bean.getTenantHeaderNames()),
						(proposed.getTenantHeaderNames()), true);
				computeDiff("TenantHostNameTemplate", (bean
						.getTenantHostNameTemplate()), (proposed
						.getTenantHostNameTemplate()), true);
				computeDiff("TenantNames", (bean.getTenantNames()), (proposed
						.getTenantNames()), true);
				computeDiff("TenantTokenClaim", (bean.getTenantTokenClaim()),
						(proposed.getTenantTokenClaim()), true);
				computeDiff("ThreadLockTimeout", (bean.getThreadLockTimeout()),
						(proposed.getThreadLockTimeout()), true);
				computeDiff("TokenClockSkew", (bean.getTokenClockSkew()), (proposed
						.getTokenClockSkew()), true);
				computeDiff("TokenValidationLevel", (bean
						.getTokenValidationLevel()), (proposed
						.getTokenValidationLevel()), true);
				computeDiff("UnknownTenantEmptyMetadataTTL", (bean
						.getUnknownTenantEmptyMetadataTTL()), (proposed
						.getUnknownTenantEmptyMetadataTTL()), true);
				computeDiff("UserAuthenticationAssertionAttribute", (bean
						.getUserAuthenticationAssertionAttribute()), (proposed
						.getUserAuthenticationAssertionAttribute()), true);
				computeDiff("UserIDResourceAttribute", (bean
						.getUserIDResourceAttribute()), (proposed
						.getUserIDResourceAttribute()), true);
				computeDiff("UserIDTokenClaim", (bean.getUserIDTokenClaim()),
						(proposed.getUserIDTokenClaim()), true);
				computeDiff("UserNameResourceAttribute", (bean
						.getUserNameResourceAttribute()), (proposed
						.getUserNameResourceAttribute()), true);
				computeDiff("UserNameTokenClaim", (bean.getUserNameTokenClaim()),
						(proposed.getUserNameTokenClaim()), true);
				computeDiff("AudienceEnabled", (bean.isAudienceEnabled()),
						(proposed.isAudienceEnabled()), true);
				computeDiff("CacheEnabled", (bean.isCacheEnabled()), (proposed
						.isCacheEnabled()), true);
				computeDiff("ClientAsUserPrincipalEnabled", (bean
						.isClientAsUserPrincipalEnabled()), (proposed
						.isClientAsUserPrincipalEnabled()), true);
				computeDiff("OnlyUserTokenClaimsEnabled", (bean
						.isOnlyUserTokenClaimsEnabled()), (proposed
						.isOnlyUserTokenClaimsEnabled()), true);
				computeDiff("SSLEnabled", (bean.isSSLEnabled()), (proposed
						.isSSLEnabled()), true);
				computeDiff("ServerBackoffEnabled", (bean
						.isServerBackoffEnabled()), (proposed
						.isServerBackoffEnabled()), true);
				computeDiff("SignaturePreferX509Certificate", (bean
						.isSignaturePreferX509Certificate()), (proposed
						.isSignaturePreferX509Certificate()), true);
				computeDiff("SyncFilterEnabled", (bean.isSyncFilterEnabled()),
						(proposed.isSyncFilterEnabled()), true);
				computeDiff("SyncFilterMatchCase", (bean.isSyncFilterMatchCase()),
						(proposed.isSyncFilterMatchCase()), true);
				computeDiff("SyncFilterOnlyClientCertRequests", (bean
						.isSyncFilterOnlyClientCertRequests()), (proposed
						.isSyncFilterOnlyClientCertRequests()), true);
				computeDiff("SyncFilterPreferHeader", (bean
						.isSyncFilterPreferHeader()), (proposed
						.isSyncFilterPreferHeader()), true);
				computeDiff("TenantDataReloadEnabled", (bean
						.isTenantDataReloadEnabled()), (proposed
						.isTenantDataReloadEnabled()), true);
				computeDiff("TokenCacheEnabled", (bean.isTokenCacheEnabled()),
						(proposed.isTokenCacheEnabled()), true);
				computeDiff("TokenSecureTransportRequired", (bean
						.isTokenSecureTransportRequired()), (proposed
						.isTokenSecureTransportRequired()), true);
				computeDiff("TokenVirtualUserAllowed", (bean
						.isTokenVirtualUserAllowed()), (proposed
						.isTokenVirtualUserAllowed()), true);
			} catch (Exception e) {
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * Applies a single property change from the proposed bean to the original by calling the
		 * original's own setter, so validation such as the enum, minimum and production-mode
		 * checks runs again.
		 */
		protected void applyPropertyUpdate(BeanUpdateEvent event,
				BeanUpdateEvent.PropertyUpdate update) {
			try {
				OracleIdentityCloudIntegratorMBeanImpl original = (OracleIdentityCloudIntegratorMBeanImpl) event
						.getSourceBean();
				OracleIdentityCloudIntegratorMBeanImpl proposed = (OracleIdentityCloudIntegratorMBeanImpl) event
						.getProposedBean();
				String propName = update.getPropertyName();
				int updateType = update.getUpdateType();
				// Derived updates are skipped entirely, whatever property they name.
				if (update.isDerivedUpdate())
					return;
				// For each handled property, the setter runs first and then _conditionalUnset
				// receives the update's unset flag and the matching index.
				if (propName.equals("AccessTokenTimeoutWindow")) {
					original
							.setAccessTokenTimeoutWindow(proposed
									.getAccessTokenTimeoutWindow());
					original._conditionalUnset(update.isUnsetUpdate(), 31);
				} else if (propName.equals("ActiveTypes")) {
					original.setActiveTypes(proposed.getActiveTypes());
					original._conditionalUnset(update.isUnsetUpdate(), 10);
				} else if (propName.equals("AppNameFilterHeaderName")) {
					original.setAppNameFilterHeaderName(proposed
							.getAppNameFilterHeaderName());
					original._conditionalUnset(update.isUnsetUpdate(), 47);
				} else if (propName.equals("AppRolesTokenClaim")) {
					original.setAppRolesTokenClaim(proposed.getAppRolesTokenClaim());
					original._conditionalUnset(update.isUnsetUpdate(), 37);
				} else if (propName.equals("Base64DecodingRequired")) {
				} else if (propName.equals("BasePath")) {
					original.setBasePath(proposed.getBasePath());
					original._conditionalUnset(update.isUnsetUpdate(), 20);
				} else if (propName.equals("CacheSize")) {
					original.setCacheSize(proposed.getCacheSize());
					original._conditionalUnset(update.isUnsetUpdate(), 43);
				} else if (propName.equals("CacheTTL")) {
					original.setCacheTTL(proposed.getCacheTTL());
					original._conditionalUnset(update.isUnsetUpdate(), 44);
				} else if (propName.equals("ClientIDResourceAttribute")) {
					original.setClientIDResourceAttribute(proposed
							.getClientIDResourceAttribute());
					original._conditionalUnset(update.isUnsetUpdate(), 41);
				} else if (propName.equals("ClientIDTokenClaim")) {
					original.setClientIDTokenClaim(proposed.getClientIDTokenClaim());
					original._conditionalUnset(update.isUnsetUpdate(), 55);
				} else if (propName.equals("ClientId")) {
					original.setClientId(proposed.getClientId());
					original._conditionalUnset(update.isUnsetUpdate(), 29);
				} else if (propName.equals("ClientNameTokenClaim")) {
					original.setClientNameTokenClaim(proposed.getClientNameTokenClaim());
					original._conditionalUnset(update.isUnsetUpdate(), 54);
				} else if (propName.equals("ClientSecret")) {
				} else if (propName.equals("ClientSecretEncrypted")) {
					original.setClientSecretEncrypted(proposed
							.getClientSecretEncrypted());
					original._conditionalUnset(update.isUnsetUpdate(), 69);
				} else if (propName.equals("ClientTenant")) {
					original.setClientTenant(proposed.getClientTenant());
					original._conditionalUnset(update.isUnsetUpdate(), 28);
				} else if (propName.equals("ClientTenantTokenClaim")) {
					original.setClientTenantTokenClaim(proposed.getClientTenantTokenClaim());
					original._conditionalUnset(update.isUnsetUpdate(), 56);
				} else if (propName.equals("CompatibilityObjectName")) {
					// Only the unset handling is applied for this property; no value is copied
					// from the proposed bean.
					original._conditionalUnset(update.isUnsetUpdate(), 7);
				} else if (propName.equals("ConnectTimeout")) {
					original.setConnectTimeout(proposed.getConnectTimeout());
					original._conditionalUnset(update.isUnsetUpdate(), 16);
				} else if (propName.equals("Description")) {
				} else if (propName.equals("GroupsTokenClaim")) {
					original.setGroupsTokenClaim(proposed.getGroupsTokenClaim());
					original._conditionalUnset(update.isUnsetUpdate(), 35);
				} else if (propName.equals("Host")) {
					original.setHost(proposed.getHost());
					original._conditionalUnset(update.isUnsetUpdate(), 13);
				} else if (propName.equals("Issuer")) {
					original.setIssuer(proposed.getIssuer());
					original._conditionalUnset(update.isUnsetUpdate(), 25);
				} else if (propName.equals("JSONWebKeySetURI")) {
					original.setJSONWebKeySetURI(proposed.getJSONWebKeySetURI());
					original._conditionalUnset(update.isUnsetUpdate(), 26);
				} else if (propName.equals("KnownTenantEmptyMetadataTTL")) {
					original.setKnownTenantEmptyMetadataTTL(proposed.getKnownTenantEmptyMetadataTTL());
					original._conditionalUnset(update.isUnsetUpdate(), 65);
				} else if (propName.equals("KnownTenantPrefixList")) {
					original.setKnownTenantPrefixList(proposed
							.getKnownTenantPrefixList());
					original._conditionalUnset(update.isUnsetUpdate(), 64);
				} else if (propName.equals("Name")) {
					original.setName(proposed.getName());
					original._conditionalUnset(update.isUnsetUpdate(), 6);
				} else if (propName.equals("Port")) {
					original.setPort(proposed.getPort());
					original._conditionalUnset(update.isUnsetUpdate(), 14);
				} else if (propName.equals("ProviderClassName")) {
				} else if (propName.equals("Realm")) {
				} else if (propName.equals("ResourceTenantTokenClaim")) {
					original.setResourceTenantTokenClaim(proposed.getResourceTenantTokenClaim());
					original._conditionalUnset(update.isUnsetUpdate(), 57);
				} else if (propName.equals("ResponseReadTimeout")) {
					original.setResponseReadTimeout(proposed.getResponseReadTimeout());
					original._conditionalUnset(update.isUnsetUpdate(), 17);
				} else if (propName.equals("ServerNotAvailableCounterInterval")) {
					original.setServerNotAvailableCounterInterval(proposed.getServerNotAvailableCounterInterval());
					original._conditionalUnset(update.isUnsetUpdate(), 67);
				} else if (propName.equals("SupportedTypes")) {
				} else if (propName.equals("SyncFilterUserHeaderNames")) {
					original.setSyncFilterUserHeaderNames(proposed.getSyncFilterUserHeaderNames());
					original._conditionalUnset(update.isUnsetUpdate(), 53);
				} else if (propName.equals("Tenant")) {
					original.setTenant(proposed.getTenant());
					original._conditionalUnset(update.isUnsetUpdate(), 18);
				} else if (propName.equals("TenantDataFlushInterval")) {
					original.setTenantDataFlushInterval(proposed.getTenantDataFlushInterval());
					original._conditionalUnset(update.isUnsetUpdate(), 60);
				} else if (propName.equals("TenantDataReloadInterval")) {
					original.setTenantDataReloadInterval(proposed.getTenantDataReloadInterval());
					original._conditionalUnset(update.isUnsetUpdate(), 63);
				} else if (propName.equals("TenantHeaderNames")) {
					original.setTenantHeaderNames(proposed.getTenantHeaderNames());
					original._conditionalUnset(update.isUnsetUpdate(), 21);
				} else if (propName.equals("TenantHostNameTemplate")) {
					original.setTenantHostNameTemplate(proposed
							.getTenantHostNameTemplate());
					original._conditionalUnset(update.isUnsetUpdate(), 46);
				} else if (propName.equals("TenantNames")) {
					original.setTenantNames(proposed.getTenantNames());
					original._conditionalUnset(update.isUnsetUpdate(), 19);
				} else if (propName.equals("TenantTokenClaim")) {
					original.setTenantTokenClaim(proposed.getTenantTokenClaim());
					original._conditionalUnset(update.isUnsetUpdate(), 36);
				} else if (propName.equals("ThreadLockTimeout")) {
					original.setThreadLockTimeout(proposed.getThreadLockTimeout());
					original._conditionalUnset(update.isUnsetUpdate(), 61);
				} else if (propName.equals("TokenClockSkew")) {
					original.setTokenClockSkew(proposed.getTokenClockSkew());
					original._conditionalUnset(update.isUnsetUpdate(), 27);
				} else if (propName.equals("TokenValidationLevel")) {
					original.setTokenValidationLevel(proposed.getTokenValidationLevel());
					original._conditionalUnset(update.isUnsetUpdate(), 24);
				} else if (propName.equals("UnknownTenantEmptyMetadataTTL")) {
					original.setUnknownTenantEmptyMetadataTTL(proposed.getUnknownTenantEmptyMetadataTTL());
					original._conditionalUnset(update.isUnsetUpdate(), 66);
				} else if (propName.equals("UserAuthenticationAssertionAttribute")) {
					original.setUserAuthenticationAssertionAttribute(proposed
							.getUserAuthenticationAssertionAttribute());
					original._conditionalUnset(update.isUnsetUpdate(), 38);
				} else if (propName.equals("UserIDResourceAttribute")) {
					original.setUserIDResourceAttribute(proposed
							.getUserIDResourceAttribute());
					original._conditionalUnset(update.isUnsetUpdate(), 40);
				} else if (propName.equals("UserIDTokenClaim")) {
					original.setUserIDTokenClaim(proposed.getUserIDTokenClaim());
					original._conditionalUnset(update.isUnsetUpdate(), 34);
				} else if (propName.equals("UserNameResourceAttribute")) {
					original.setUserNameResourceAttribute(proposed
							.getUserNameResourceAttribute());
					original._conditionalUnset(update.isUnsetUpdate(), 39);
				} else if (propName.equals("UserNameTokenClaim")) {
					original.setUserNameTokenClaim(proposed.getUserNameTokenClaim());
					original._conditionalUnset(update.isUnsetUpdate(), 33);
				} else if (propName.equals("Version")) {
				} else if (propName.equals("AnyIdentityDomainEnabled")) {
				} else if (propName.equals("AudienceEnabled")) {
					original.setAudienceEnabled(proposed.isAudienceEnabled());
					original._conditionalUnset(update.isUnsetUpdate(), 58);
				} else if (propName.equals("CacheEnabled")) {
					original.setCacheEnabled(proposed.isCacheEnabled());
					original._conditionalUnset(update.isUnsetUpdate(), 42);
				} else if (propName.equals("ClientAsUserPrincipalEnabled")) {
					original.setClientAsUserPrincipalEnabled(proposed
							.isClientAsUserPrincipalEnabled());
					original._conditionalUnset(update.isUnsetUpdate(), 59);
				} else if (propName.equals("OnlyUserTokenClaimsEnabled")) {
					original.setOnlyUserTokenClaimsEnabled(proposed
							.isOnlyUserTokenClaimsEnabled());
					original._conditionalUnset(update.isUnsetUpdate(), 48);
				} else if (propName.equals("SSLEnabled")) {
					original.setSSLEnabled(proposed.isSSLEnabled());
					original._conditionalUnset(update.isUnsetUpdate(), 15);
				} else if (propName.equals("ServerBackoffEnabled")) {
					original.setServerBackoffEnabled(proposed.isServerBackoffEnabled());
					original._conditionalUnset(update.isUnsetUpdate(), 68);
				} else if (propName.equals("SignaturePreferX509Certificate")) {
					original.setSignaturePreferX509Certificate(proposed
							.isSignaturePreferX509Certificate());
					original._conditionalUnset(update.isUnsetUpdate(), 32);
				} else if (propName.equals("SyncFilterEnabled")) {
					original.setSyncFilterEnabled(proposed.isSyncFilterEnabled());
					original._conditionalUnset(update.isUnsetUpdate(), 49);
				} else if (propName.equals("SyncFilterMatchCase")) {
					original.setSyncFilterMatchCase(proposed.isSyncFilterMatchCase());
					original._conditionalUnset(update.isUnsetUpdate(), 51);
				} else if (propName.equals("SyncFilterOnlyClientCertRequests")) {
					original.setSyncFilterOnlyClientCertRequests(proposed
							.isSyncFilterOnlyClientCertRequests());
					original._conditionalUnset(update.isUnsetUpdate(), 50);
				} else if (propName.equals("SyncFilterPreferHeader")) {
					original.setSyncFilterPreferHeader(proposed
							.isSyncFilterPreferHeader());
					original._conditionalUnset(update.isUnsetUpdate(), 52);
				} else if (propName.equals("TenantDataReloadEnabled")) {
					original.setTenantDataReloadEnabled(proposed
							.isTenantDataReloadEnabled());
					original._conditionalUnset(update.isUnsetUpdate(), 62);
				} else if (propName.equals("TokenCacheEnabled")) {
					original.setTokenCacheEnabled(proposed.isTokenCacheEnabled());
					original._conditionalUnset(update.isUnsetUpdate(), 45);
				} else if (propName.equals("TokenSecureTransportRequired")) {
					original.setTokenSecureTransportRequired(proposed
							.isTokenSecureTransportRequired());
					original._conditionalUnset(update.isUnsetUpdate(), 22);
				} else if (propName.equals("TokenVirtualUserAllowed")) {
					original.setTokenVirtualUserAllowed(proposed
							.isTokenVirtualUserAllowed());
					original._conditionalUnset(update.isUnsetUpdate(), 23);
				} else {
					// Names not handled above, including superclass properties, go to the
					// superclass.
					super.applyPropertyUpdate(event, update);
				}
			} catch (RuntimeException e) {
				// Runtime failures from setters, such as an enum or minimum violation, propagate
				// unchanged.
				throw e;
			} catch (Exception e) {
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * Finishes a copy by copying each property that is set on the source and not named in
		 * excludeProps; a null excludeProps excludes nothing.
		 */
		protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean initialCopy,
				boolean includeObsolete, List excludeProps) {
			try {
				OracleIdentityCloudIntegratorMBeanImpl copy = (OracleIdentityCloudIntegratorMBeanImpl) initialCopy;
				// Superclass properties are copied before this class's.
				super.finishCopy(copy, includeObsolete, excludeProps);
				if (((excludeProps == null) || (!excludeProps
						.contains("AccessTokenTimeoutWindow")))
						&& (bean.isAccessTokenTimeoutWindowSet()))
					copy
							.setAccessTokenTimeoutWindow(bean
									.getAccessTokenTimeoutWindow());
				if (((excludeProps == null) || (!excludeProps
						.contains("ActiveTypes")))
						&& (bean.isActiveTypesSet())) {
					// Arrays are cloned because the setters store the array they are given;
					// without the clone, source and copy would share one array.
					Object o = bean.getActiveTypes();
					copy.setActiveTypes((o == null ? null
							: (String[]) ((String[]) o).clone()));
				}
				if (((excludeProps == null) || (!excludeProps
						.contains("AppNameFilterHeaderName")))
						&& (bean.isAppNameFilterHeaderNameSet()))
					copy.setAppNameFilterHeaderName(bean
							.getAppNameFilterHeaderName());
				if (((excludeProps == null) || (!excludeProps
						.contains("AppRolesTokenClaim")))
						&& (bean.isAppRolesTokenClaimSet()))
					copy.setAppRolesTokenClaim(bean.getAppRolesTokenClaim());
				if (((excludeProps == null) || (!excludeProps
						.contains("BasePath")))
						&& (bean.isBasePathSet()))
					copy.setBasePath(bean.getBasePath());
				if (((excludeProps == null) || (!excludeProps
						.contains("CacheSize")))
						&& (bean.isCacheSizeSet()))
					copy.setCacheSize(bean.getCacheSize());
				if (((excludeProps == null) || (!excludeProps
						.contains("CacheTTL")))
						&& (bean.isCacheTTLSet()))
					copy.setCacheTTL(bean.getCacheTTL());
				if (((excludeProps == null) || (!excludeProps
						.contains("ClientIDResourceAttribute")))
						&& (bean.isClientIDResourceAttributeSet()))
					copy
							.setClientIDResourceAttribute(bean
									.getClientIDResourceAttribute());
				if (((excludeProps == null) || (!excludeProps
						.contains("ClientIDTokenClaim")))
						&& (bean.isClientIDTokenClaimSet()))
					copy.setClientIDTokenClaim(bean.getClientIDTokenClaim());
				if (((excludeProps == null) || (!excludeProps
						.contains("ClientId")))
						&& (bean.isClientIdSet()))
					copy.setClientId(bean.getClientId());
				if (((excludeProps == null) || (!excludeProps
						.contains("ClientNameTokenClaim")))
						&& (bean.isClientNameTokenClaimSet()))
					copy.setClientNameTokenClaim(bean.getClientNameTokenClaim());
				// The encrypted bytes are copied as they are, so the copy carries the same
				// encrypted secret, and the copy's setter repeats the production-mode check.
				if (((excludeProps == null) || (!excludeProps
						.contains("ClientSecretEncrypted")))
						&& (bean.isClientSecretEncryptedSet())) {
					Object o = bean.getClientSecretEncrypted();
					copy.setClientSecretEncrypted((o == null ? null
							: (byte[]) ((byte[]) o).clone()));
				}
				if (((excludeProps == null) || (!excludeProps
						.contains("ClientTenant")))
						&& (bean.isClientTenantSet()))
					copy.setClientTenant(bean.getClientTenant());
				if (((excludeProps == null) || (!excludeProps
						.contains("ClientTenantTokenClaim")))
						&& (bean.isClientTenantTokenClaimSet()))
					copy.setClientTenantTokenClaim(bean.getClientTenantTokenClaim());
				if ((excludeProps != null && excludeProps
						.contains("CompatibilityObjectName"))
						|| (bean.isCompatibilityObjectNameSet())) {
				}
				if (((excludeProps == null) || (!excludeProps
						.contains("ConnectTimeout")))
						&& (bean.isConnectTimeoutSet()))
					copy.setConnectTimeout(bean.getConnectTimeout());
				if (((excludeProps == null) || (!excludeProps
						.contains("GroupsTokenClaim")))
						&& (bean.isGroupsTokenClaimSet()))
					copy.setGroupsTokenClaim(bean.getGroupsTokenClaim());
				if (((excludeProps == null) || (!excludeProps
						.contains("Host")))
						&& (bean.isHostSet()))
					copy.setHost(bean.getHost());
				if (((excludeProps == null) || (!excludeProps
						.contains("Issuer")))
						&& (bean.isIssuerSet()))
					copy.setIssuer(bean.getIssuer());
				if (((excludeProps == null) || (!excludeProps
						.contains("JSONWebKeySetURI")))
						&& (bean.isJSONWebKeySetURISet()))
					copy.setJSONWebKeySetURI(bean.getJSONWebKeySetURI());
				if (((excludeProps == null) || (!excludeProps
						.contains("KnownTenantEmptyMetadataTTL")))
						&& (bean.isKnownTenantEmptyMetadataTTLSet()))
					copy.setKnownTenantEmptyMetadataTTL(bean.getKnownTenantEmptyMetadataTTL());
				if (((excludeProps == null) || (!excludeProps
						.contains("KnownTenantPrefixList")))
						&& (bean.isKnownTenantPrefixListSet())) {
					Object o = bean.getKnownTenantPrefixList();
					copy.setKnownTenantPrefixList((o == null ? null
							: (String[]) ((String[]) o).clone()));
				}
				if (((excludeProps == null) || (!excludeProps
						.contains("Name")))
						&& (bean.isNameSet()))
					copy.setName(bean.getName());
				if (((excludeProps == null) || (!excludeProps
						.contains("Port")))
						&& (bean.isPortSet()))
					copy.setPort(bean.getPort());
				if (((excludeProps == null) || (!excludeProps
						.contains("ResourceTenantTokenClaim")))
						&& (bean.isResourceTenantTokenClaimSet()))
					copy.setResourceTenantTokenClaim(bean.getResourceTenantTokenClaim());
				if (((excludeProps == null) || (!excludeProps
						.contains("ResponseReadTimeout")))
						&& (bean.isResponseReadTimeoutSet()))
					copy.setResponseReadTimeout(bean.getResponseReadTimeout());
				if (((excludeProps == null) || (!excludeProps
						.contains("ServerNotAvailableCounterInterval")))
						&& (bean.isServerNotAvailableCounterIntervalSet()))
					copy.setServerNotAvailableCounterInterval(bean.getServerNotAvailableCounterInterval());
				if (((excludeProps == null) || (!excludeProps
						.contains("SyncFilterUserHeaderNames")))
						&& (bean.isSyncFilterUserHeaderNamesSet())) {
					Object o = bean.getSyncFilterUserHeaderNames();
					copy.setSyncFilterUserHeaderNames((o == null ? null
							: (String[]) ((String[]) o).clone()));
				}
				if (((excludeProps == null) || (!excludeProps
						.contains("Tenant")))
						&& (bean.isTenantSet()))
					copy.setTenant(bean.getTenant());
				if (((excludeProps == null) || (!excludeProps
						.contains("TenantDataFlushInterval")))
						&& (bean.isTenantDataFlushIntervalSet()))
					copy.setTenantDataFlushInterval(bean
							.getTenantDataFlushInterval());
				if (((excludeProps == null) || (!excludeProps
						.contains("TenantDataReloadInterval")))
						&& (bean.isTenantDataReloadIntervalSet()))
					copy.setTenantDataReloadInterval(bean.getTenantDataReloadInterval());
				if (((excludeProps == null) || (!excludeProps
						.contains("TenantHeaderNames")))
						&& (bean.isTenantHeaderNamesSet())) {
					Object o = bean.getTenantHeaderNames();
					copy.setTenantHeaderNames((o == null ? null
							: (String[]) ((String[]) o).clone()));
				}
				if (((excludeProps == null) || (!excludeProps
						.contains("TenantHostNameTemplate")))
						&& (bean.isTenantHostNameTemplateSet()))
					copy.setTenantHostNameTemplate(bean.getTenantHostNameTemplate());
				if (((excludeProps == null) || (!excludeProps
						.contains("TenantNames")))
						&& (bean.isTenantNamesSet())) {
					Object o = bean.getTenantNames();
					copy.setTenantNames((o == null ? null
							: (String[]) ((String[]) o).clone()));
				}
				if (((excludeProps == null) || (!excludeProps
						.contains("TenantTokenClaim")))
						&& (bean.isTenantTokenClaimSet()))
					copy.setTenantTokenClaim(bean.getTenantTokenClaim());
				if (((excludeProps == null) || (!excludeProps
						.contains("ThreadLockTimeout")))
						&& (bean.isThreadLockTimeoutSet()))
					copy.setThreadLockTimeout(bean.getThreadLockTimeout());
				if (((excludeProps == null) || (!excludeProps
						.contains("TokenClockSkew")))
						&& (bean.isTokenClockSkewSet()))
					copy.setTokenClockSkew(bean.getTokenClockSkew());
				if (((excludeProps == null) || (!excludeProps
						.contains("TokenValidationLevel")))
						&& (bean.isTokenValidationLevelSet()))
					copy.setTokenValidationLevel(bean.getTokenValidationLevel());
				if (((excludeProps == null) || (!excludeProps
						.contains("UnknownTenantEmptyMetadataTTL")))
						&& (bean.isUnknownTenantEmptyMetadataTTLSet()))
					copy.setUnknownTenantEmptyMetadataTTL(bean.getUnknownTenantEmptyMetadataTTL());
				if (((excludeProps == null) || (!excludeProps
						.contains("UserAuthenticationAssertionAttribute")))
						&& (bean.isUserAuthenticationAssertionAttributeSet()))
					copy.setUserAuthenticationAssertionAttribute(bean
							.getUserAuthenticationAssertionAttribute());
				if (((excludeProps == null) || (!excludeProps
						.contains("UserIDResourceAttribute")))
						&& (bean.isUserIDResourceAttributeSet()))
					copy.setUserIDResourceAttribute(bean
							.getUserIDResourceAttribute());
				if (((excludeProps == null) || (!excludeProps
						.contains("UserIDTokenClaim")))
						&& (bean.isUserIDTokenClaimSet()))
					copy.setUserIDTokenClaim(bean.getUserIDTokenClaim());
				if (((excludeProps == null) || (!excludeProps
						.contains("UserNameResourceAttribute")))
						&& (bean.isUserNameResourceAttributeSet()))
					copy.setUserNameResourceAttribute(bean
							.getUserNameResourceAttribute());
				if (((excludeProps == null) || (!excludeProps
						.contains("UserNameTokenClaim")))
						&& (bean.isUserNameTokenClaimSet()))
					copy.setUserNameTokenClaim(bean.getUserNameTokenClaim());
				if (((excludeProps == null) || (!excludeProps
						.contains("AudienceEnabled")))
						&& (bean.isAudienceEnabledSet()))
					copy.setAudienceEnabled(bean.isAudienceEnabled());
				if (((excludeProps == null) || (!excludeProps
						.contains("CacheEnabled")))
						&& (bean.isCacheEnabledSet()))
					copy.setCacheEnabled(bean.isCacheEnabled());
				if (((excludeProps == null) || (!excludeProps
						.contains("ClientAsUserPrincipalEnabled")))
						&& (bean.isClientAsUserPrincipalEnabledSet()))
					copy.setClientAsUserPrincipalEnabled(bean
							.isClientAsUserPrincipalEnabled());
				if (((excludeProps == null) || (!excludeProps
						.contains("OnlyUserTokenClaimsEnabled")))
						&& (bean.isOnlyUserTokenClaimsEnabledSet()))
					copy.setOnlyUserTokenClaimsEnabled(bean
							.isOnlyUserTokenClaimsEnabled());
				if (((excludeProps == null) || (!excludeProps
						.contains("SSLEnabled")))
						&& (bean.isSSLEnabledSet()))
					copy.setSSLEnabled(bean.isSSLEnabled());
				if (((excludeProps == null) || (!excludeProps
						.contains("ServerBackoffEnabled")))
						&& (bean.isServerBackoffEnabledSet()))
					copy.setServerBackoffEnabled(bean
							.isServerBackoffEnabled());
				if (((excludeProps == null) || (!excludeProps
						.contains("SignaturePreferX509Certificate")))
						&& (bean.isSignaturePreferX509CertificateSet()))
					copy.setSignaturePreferX509Certificate(bean
							.isSignaturePreferX509Certificate());
				if (((excludeProps == null) || (!excludeProps
						.contains("SyncFilterEnabled")))
						&& (bean.isSyncFilterEnabledSet()))
					copy.setSyncFilterEnabled(bean.isSyncFilterEnabled());
				if (((excludeProps == null) || (!excludeProps
						.contains("SyncFilterMatchCase")))
						&& (bean.isSyncFilterMatchCaseSet()))
					copy.setSyncFilterMatchCase(bean.isSyncFilterMatchCase());
				if (((excludeProps == null) || (!excludeProps
						.contains("SyncFilterOnlyClientCertRequests")))
						&& (bean.isSyncFilterOnlyClientCertRequestsSet()))
					copy.setSyncFilterOnlyClientCertRequests(bean
							.isSyncFilterOnlyClientCertRequests());
				if (((excludeProps == null) || (!excludeProps
						.contains("SyncFilterPreferHeader")))
						&& (bean.isSyncFilterPreferHeaderSet()))
					copy.setSyncFilterPreferHeader(bean
							.isSyncFilterPreferHeader());
				if (((excludeProps == null) || (!excludeProps
						.contains("TenantDataReloadEnabled")))
						&& (bean.isTenantDataReloadEnabledSet()))
					copy.setTenantDataReloadEnabled(bean.isTenantDataReloadEnabled());
				if (((excludeProps == null) || (!excludeProps
						.contains("TokenCacheEnabled")))
						&& (bean.isTokenCacheEnabledSet()))
					copy.setTokenCacheEnabled(bean.isTokenCacheEnabled());
				if (((excludeProps == null) || (!excludeProps
						.contains("TokenSecureTransportRequired")))
						&& (bean.isTokenSecureTransportRequiredSet()))
					copy.setTokenSecureTransportRequired(bean
							.isTokenSecureTransportRequired());
				if (((excludeProps == null) || (!excludeProps
						.contains("TokenVirtualUserAllowed")))
						&& (bean.isTokenVirtualUserAllowedSet()))
					copy.setTokenVirtualUserAllowed(bean
							.isTokenVirtualUserAllowed());
				// Properties unset on the source are not written, so the copy keeps whatever
				// values it already had for them.
				return copy;
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				// Only reached for checked exceptions, which none of the calls above declare.
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * After the superclass pass, inference continues into the realm returned by getRealm,
		 * which is the customizer's realm.
		 */
		protected void inferSubTree(Class clazz, Object annotation) {
			super.inferSubTree(clazz, annotation);
			Object currentAnnotation = null;
			this.inferSubTree(bean.getRealm(), clazz, annotation);
		}
	}

	public Munger.SchemaHelper _getSchemaHelper() {
		return null;
	}

	/**
	 * Element names come from the shared SchemaHelper2, so this agrees with
	 * SchemaHelper2.getElementName for the same index.
	 */
	public String _getElementName(int propIndex) {
		return this._getSchemaHelper2()
				.getElementName(propIndex);
	}

	protected String getSchemaLocation() {
		return "http://xmlns.oracle.com/weblogic/security/idcs/1.0/idcs.xsd";
	}

	protected String getTargetNamespace() {
		return "http://xmlns.oracle.com/weblogic/security/idcs";
	}

	/**
	 * Created on first call and cached in the static field, so later calls on any instance return
	 * the same helper.
	 */
	public weblogic.descriptor.internal.SchemaHelper _getSchemaHelper2() {
		if (_schemaHelper == null) {
			_schemaHelper = new SchemaHelper2();
		}
		return _schemaHelper;
	}

	/**
	 * Maps between XML element names and property indices for this bean's schema, using the same
	 * indices as Helper.
	 */
	public static class SchemaHelper2 extends
			AbstractSchemaHelper2 implements
			SchemaHelper {
		public SchemaHelper2() {
		}

		public int getPropertyIndex(String name) {
			// Switches on the name's length first, so only names of that length are compared. A
			// new element name must go under the case for its exact length, or it falls through to
			// the superclass.
			switch (name.length()) {

			// For example, "host" has 4 characters, so only the three 4-character names are
			// compared, and it maps to 13.
			case 4:
				if (name.equals("host")) {
					return 13;
				} else if (name.equals("name")) {
					return 6;
				} else if (name.equals("port")) {
					return 14;
				}
				break;
			case 5:
				if (name.equals("realm")) {
					return 5;
				}
				break;
			case 6:
				if (name.equals("issuer")) {
					return 25;
				} else if (name.equals("tenant")) {
					return 18;
				}
				break;
			case 7:
				if (name.equals("version")) {
					return 4;
				}
				break;
			case 8:
				// "cachettl" has 8 characters and is the only name in that case; it maps to
				// CacheTTL at index 44.
				if (name.equals("cachettl")) {
					return 44;
				}
				break;
			case 9:
				if (name.equals("base-path")) {
					return 20;
				} else if (name.equals("client-id")) {
					return 29;
				}
				break;
			case 10:
				if (name.equals("cache-size")) {
					return 43;
				}
				break;
			case 11:
				if (name.equals("active-type")) {
					return 10;
				} else if (name.equals("description")) {
					return 3;
				} else if (name.equals("tenant-name")) {
					return 19;
				} else if (name.equals("ssl-enabled")) {
					return 15;
				}
				break;
			case 13:
				// "client-secret" maps to index 30. The 23-character "client-secret-encrypted"
				// maps to 69 in case 23.
				if (name.equals("client-secret")) {
					return 30;
				} else if (name.equals("client-tenant")) {
					return 28;
				} else if (name.equals("cache-enabled")) {
					return 42;
				}
				break;
			case 14:
				if (name.equals("supported-type")) {
					return 9;
				}
				break;
			case 15:
				if (name.equals("connect-timeout")) {
					return 16;
				}
				break;
			case 16:
				if (name.equals("token-clock-skew")) {
					return 27;
				} else if (name.equals("audience-enabled")) {
					return 58;
				}
				break;
			case 18:
				if (name.equals("groups-token-claim")) {
					return 35;
				} else if (name.equals("tenant-header-name")) {
					return 21;
				} else if (name.equals("tenant-token-claim")) {
					return 36;
				} else if (name.equals("userid-token-claim")) {
					return 34;
				}
				break;
			case 19:
				if (name.equals("provider-class-name")) {
					return 2;
				} else if (name.equals("thread-lock-timeout")) {
					return 61;
				} else if (name.equals("sync-filter-enabled")) {
					return 49;
				} else if (name.equals("token-cache-enabled")) {
					return 45;
				}
				break;
			case 20:
				if (name.equals("clientid-token-claim")) {
					return 55;
				} else if (name.equals("json-web-key-set-uri")) {
					return 26;
				}
				break;
			case 21:
				if (name.equals("app-roles-token-claim")) {
					return 37;
				} else if (name.equals("response-read-timeout")) {
					return 17;
				} else if (name.equals("user-name-token-claim")) {
					return 33;
				}
				break;
			case 22:
				if (name.equals("token-validation-level")) {
					return 24;
				} else if (name.equals("server-backoff-enabled")) {
					return 68;
				} else if (name.equals("sync-filter-match-case")) {
					return 51;
				}
				break;
			case 23:
				if (name.equals("client-name-token-claim")) {
					return 54;
				} else if (name.equals("client-secret-encrypted")) {
					return 69;
				}
				break;
			case 24:
				if (name.equals("base64-decoding-required")) {
					return 11;
				} else if (name.equals("known-tenant-prefix-list")) {
					return 64;
				}
				break;
			case 25:
				if (name.equals("client-tenant-token-claim")) {
					return 56;
				} else if (name.equals("compatibility-object-name")) {
					return 7;
				} else if (name.equals("tenant-host-name-template")) {
					return 46;
				} else if (name.equals("userid-resource-attribute")) {
					return 40;
				} else if (name.equals("sync-filter-prefer-header")) {
					return 52;
				}
				break;
			case 26:
				if (name.equals("tenant-data-flush-interval")) {
					return 60;
				} else if (name.equals("tenant-data-reload-enabled")) {
					return 62;
				} else if (name.equals("token-virtual-user-allowed")) {
					return 23;
				}
				break;
			case 27:
				if (name.equals("access-token-timeout-window")) {
					return 31;
				} else if (name.equals("app-name-filter-header-name")) {
					return 47;
				} else if (name.equals("clientid-resource-attribute")) {
					return 41;
				} else if (name.equals("resource-tenant-token-claim")) {
					return 57;
				} else if (name.equals("tenant-data-reload-interval")) {
					return 63;
				} else if (name.equals("any-identity-domain-enabled")) {
					return 12;
				}
				break;
			case 28:
				if (name.equals("sync-filter-user-header-name")) {
					return 53;
				} else if (name.equals("user-name-resource-attribute")) {
					return 39;
				}
				break;
			case 30:
				if (name.equals("known-tenant-empty-metadatattl")) {
					return 65;
				} else if (name.equals("only-user-token-claims-enabled")) {
					return 48;
				}
				break;
			case 31:
				if (name.equals("token-secure-transport-required")) {
					return 22;
				}
				break;
			case 32:
				if (name.equals("unknown-tenant-empty-metadatattl")) {
					return 66;
				} else if (name.equals("client-as-user-principal-enabled")) {
					return 59;
				} else if (name
						.equals("signature-preferx509-certificate")) {
					return 32;
				}
				break;
			case 37:
				if (name.equals("server-not-available-counter-interval")) {
					return 67;
				} else if (name
						.equals("sync-filter-only-client-cert-requests")) {
					return 50;
				}
				break;
			case 39:
				if (name
						.equals("user-authentication-assertion-attribute")) {
					return 38;
				}
				break;

			}
			// Names not matched here, including names whose length has no case, fall back to the
			// superclass.
			return super.getPropertyIndex(name);
		}

		/**
		 * No property of this bean has its own nested schema helper, so every index goes to the
		 * superclass.
		 */
		public SchemaHelper getSchemaHelper(int propIndex) {
			switch (propIndex) {

			default:
				return super.getSchemaHelper(propIndex);
			}
		}

		/**
		 * Name of the XML root element for this bean.
		 */
		public String getRootElementName() {
			return "oracle-identity-cloud-integratorm";
		}

		/**
		 * Inverse of getPropertyIndex for indices 2 to 7 and 9 to 69. Array properties use
		 * singular element names, such as "supported-type" for SupportedTypes.
		 */
		public String getElementName(int propIndex) {
			switch (propIndex) {

			case 2:
				return "provider-class-name";

			case 3:
				return "description";

			case 4:
				return "version";

			case 5:
				return "realm";

			case 6:
				return "name";

			case 7:
				return "compatibility-object-name";

			case 9:
				return "supported-type";

			case 10:
				return "active-type";

			case 11:
				return "base64-decoding-required";

			case 12:
				return "any-identity-domain-enabled";

			case 13:
				return "host";

			case 14:
				return "port";

			case 15:
				return "ssl-enabled";

			case 16:
				return "connect-timeout";

			case 17:
				return "response-read-timeout";

			case 18:
				return "tenant";

			case 19:
				return "tenant-name";

			case 20:
				return "base-path";

			case 21:
				return "tenant-header-name";

			case 22:
				return "token-secure-transport-required";

			case 23:
				return "token-virtual-user-allowed";

			case 24:
				return "token-validation-level";

			case 25:
				return "issuer";

			case 26:
				return "json-web-key-set-uri";

			case 27:
				return "token-clock-skew";

			case 28:
				return "client-tenant";

			case 29:
				return "client-id";

			case 30:
				return "client-secret";

			case 31:
				return "access-token-timeout-window";

			case 32:
				return "signature-preferx509-certificate";

			case 33:
				return "user-name-token-claim";

			case 34:
				return "userid-token-claim";

			case 35:
				return "groups-token-claim";

			case 36:
				return "tenant-token-claim";

			case 37:
				return "app-roles-token-claim";

			case 38:
				return "user-authentication-assertion-attribute";

			case 39:
				return "user-name-resource-attribute";

			case 40:
				return "userid-resource-attribute";

			case 41:
				return "clientid-resource-attribute";

			case 42:
				return "cache-enabled";

			case 43:
				return "cache-size";

			case 44:
				return "cachettl";

			case 45:
				return "token-cache-enabled";

			case 46:
				return "tenant-host-name-template";

			case 47:
				return "app-name-filter-header-name";

			case 48:
				return "only-user-token-claims-enabled";

			case 49:
				return "sync-filter-enabled";

			case 50:
				return "sync-filter-only-client-cert-requests";

			case 51:
				return "sync-filter-match-case";

			case 52:
				return "sync-filter-prefer-header";

			case 53:
				return "sync-filter-user-header-name";

			case 54:
				return "client-name-token-claim";

			case 55:
				return "clientid-token-claim";

			case 56:
				return "client-tenant-token-claim";

			case 57:
				return "resource-tenant-token-claim";

			case 58:
				return "audience-enabled";

			case 59:
				return "client-as-user-principal-enabled";

			case 60:
				return "tenant-data-flush-interval";

			case 61:
				return "thread-lock-timeout";

			case 62:
				return "tenant-data-reload-enabled";

			case 63:
				return "tenant-data-reload-interval";

			case 64:
				return "known-tenant-prefix-list";

			case 65:
				return "known-tenant-empty-metadatattl";

			case 66:
				return "unknown-tenant-empty-metadatattl";

			case 67:
				return "server-not-available-counter-interval";

			case 68:
				return "server-backoff-enabled";

			case 69:
				return "client-secret-encrypted";

			}
			return super.getElementName(propIndex);
		}

		/**
		 * True for the six String[] properties: SupportedTypes, ActiveTypes, TenantNames,
		 * TenantHeaderNames, SyncFilterUserHeaderNames and KnownTenantPrefixList. A new array
		 * property must be added here as well.
		 */
		public boolean isArray(int propIndex) {
			switch (propIndex) {

			case 9:
				return true;

			case 10:
				return true;

			case 19:
				return true;

			case 21:
				return true;

			case 53:
				return true;

			case 64:
				return true;

			default:
				return super.isArray(propIndex);
			}
		}

		/**
		 * No property here holds a nested bean, so the superclass decides for every index.
		 */
		public boolean isBean(int propIndex) {
			switch (propIndex) {

			default:
				return super.isBean(propIndex);
			}
		}
	}

	/**
	 * Fully qualified name of the management interface this bean implements, returned as a fixed
	 * string.
	 */
	public String wls_getInterfaceClassName() {
		return "weblogic.security.providers.authentication.OracleIdentityCloudIntegratorMBean";
	}
}
