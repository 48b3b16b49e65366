/*
 * Implements a JAAS login module that authenticates a user or client against IDCS for one tenant
 * and records the resulting identity on a Subject. initialize takes the delegate, the tenant
 * environment, the logger and the primary tenant from the options map. login then gets the
 * identity from callbacks. In identity assertion mode it uses a virtual-user callback with a
 * name-callback fallback; otherwise it uses a name and password. It resolves the tenant, checks or
 * authenticates through the delegate, and builds user, group, app role, client and scope
 * principals into fields. commit copies those fields onto the Subject, abort and logout take them
 * off, and the loginSucceeded and commitSucceeded flags decide which step acts, so calls must run
 * initialize, login, then commit or abort, then logout.
 */
package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;
import com.bea.common.security.SecurityLogger;
import com.bea.common.security.utils.UsernameUtils;

import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import weblogic.security.auth.callback.IdentityDomainNames;
import weblogic.security.auth.callback.IdentityDomainUserCallback;

public class IDCSAtnLoginModuleImpl implements LoginModule {

    /**
     * Subject supplied by initialize; login never touches it, only commit, abort and logout add to
     * or remove from its sets.
     */
    private Subject subject = null;
    private CallbackHandler callbackHandler = null;
    /**
     * Stored from initialize; no shown method reads it.
     */
    private Map<String, ?> sharedState = null;
    private Map<String, ?> options = null;

    // Flag for Identity Assertion
    private boolean isIdentityAssertion = false;

    // Logger 
    private LoggerSpi log = null;

    // Authenticate Delegate
    private IDCSAtnDelegate delegate = null;

    // Tenant Realm
    private IDCSTenantEnvironment tenantEnv;

    
    // Login Status Indicator
    private boolean commitSucceeded = false;

    // Principals
    private Principal userPrincipal = null;
    /**
     * Second principal built from the same arguments as userPrincipal, kept in the Subject's
     * private credentials rather than its principals.
     */
    private Principal principalforPrivateSet=null;
    /**
     * Set true only after authentication and group mapping in login have both been passed; commit
     * and abort branch on it.
     */
    private boolean loginSucceeded = false;
    /**
     * Group and app role principals built by addGroups from the delegate's or callback's holder.
     */
    private Set<Principal> principalGroupsAppRoles = null;
    private String username = null;
    /**
     * Tenant resolved during login from the tenant environment, an identity-domain callback, the
     * virtual-user data, or finally primaryTenant.
     */
    private String tenant = null;
    /**
     * Fallback tenant from the delegate, used when no other source yields a non-empty tenant.
     */
    private String primaryTenant = null;
    
    /**
     * Built only when a non-empty clientID was supplied by the virtual-user callback.
     */
    private Principal clientPrincipal = null;
    /**
     * One scope principal per whitespace-separated token of the callback's scope string; stays
     * null when there is no scope.
     */
    private Set<Principal> principalScopes = null;
    
    // Generic public credentials to be added to subject
    private Set<Object> publicCredentials = null;

    
    /**
     * Both lookups use the fully qualified class name as the option key. When no delegate is
     * present it returns early and leaves tenantEnv, log and primaryTenant null, so isDebugEnabled
     * then reports false.
     */
    @Override
    public void initialize(Subject subj, CallbackHandler handler, Map<String, ?> sharedState, Map<String, ?> options) {
        subject = subj;
        callbackHandler = handler;
        this.sharedState = sharedState;
        this.options = options;

        // Initialize Options
        isIdentityAssertion = "true".equalsIgnoreCase((String) options.get("IdentityAssertion"));
        if (this.options != null) {
            delegate = (IDCSAtnDelegate) this.options.get(IDCSAtnDelegate.class.getName());
            if (delegate == null) {
                return;
            }
            tenantEnv = (IDCSTenantEnvironment) this.options.get(IDCSTenantEnvironment.class.getName());
            log = delegate.getServiceLogger();
            primaryTenant = delegate.getPrimaryTenant();
        }
        // isDebugEnabled also covers the case where log stayed null.
        if (isDebugEnabled()) {
            log.debug("Initialize " + this.getClass().getName() + " successful");
        }
    }

    /**
     * Returns true or ends by exception; the principals are only staged in fields here, and the
     * Subject is left unchanged until commit.
     */
    @Override
    public boolean login() throws LoginException {

        Callback[] callbacks;
        if (callbackHandler == null) {
            if (isDebugEnabled()) {
                log.debug("login: No callback handler");
            }
            throw new LoginException(SecurityLogger.getNoCallbackHdlrSpecified());
        }

        // Set the callback to be called depending on username or identity assertion.
        if (isIdentityAssertion) {
            if (isDebugEnabled())
                log.debug("Identity assertion");
            // Identity assertion asks only for the virtual-user data, so the array has one slot
            // and no password is ever read in this mode.
            callbacks = new Callback[1];
            callbacks[0] = new IDCSVirtualUserCallback();
        } else {
            if (isDebugEnabled())
                log.debug("IDCS authentication");
            // Slot order matters: slot 0 is later cast to NameCallback and slot 1 to
            // PasswordCallback when reading the password.
            callbacks = new Callback[2];
            callbacks[0] = new NameCallback("username: ");
            callbacks[1] = new PasswordCallback("password: ", false);
        }
        
        // Try to get username etc from callback
        boolean isVirtualUserCB = false;
        IDCSSubjectComponentData scd = null;
        boolean isVirtualUserAllowed = false;
        if (isIdentityAssertion) {
            try {
                callbackHandler.handle(callbacks);
                scd = ((IDCSVirtualUserCallback) callbacks[0]).getSubjectComponentData();
                // A handler that ignores the callback leaves its data null; slot 0 is then swapped
                // for a NameCallback so the plain username path below can run with the same
                // one-slot array.
                if (scd == null) {
                    if (isDebugEnabled())
                        log.debug("IDCSVirtualUserCallback not handled, trying NameCallback");
                    callbacks[0] = new NameCallback("username: ");
                } else {
                    isVirtualUserCB = true;
                    // The allow-virtual-user flag is read only when data came back, and decides
                    // later whether the identity store is consulted at all.
                    isVirtualUserAllowed = ((IDCSVirtualUserCallback)callbacks[0]).isAllowVirtualUser();
                }
            } catch (UnsupportedCallbackException e) {
                if (isDebugEnabled())
                    log.debug("IDCSVirtualUserCallback not supported exception, trying NameCallback: " + e);
                callbacks[0] = new NameCallback("username: ");
            } catch (Exception e) {
                // Any other failure from the virtual-user callback is passed to the shared
                // failed-login handler.
                IDCSExceptionHandler.handleFailedLoginException(log, "exception trying IDCSVirtualUserCallback", e);
            }
        }

        String userID = null;
        String filter = null;
        IDCSGroupsAppRolesHolder holder = null;
        String clientID = null;
        String clientname = null;
        String clientTenant = null;
        String scope = null;
        String[] scopes = null;
        String resourceTenant = null;
        // Name used in logs and error messages: the username, or the clientID when only a client
        // is asserted.
        String identityName = null;
        boolean  isClientOnly = false;
        // Becomes true only when the tenant environment already yielded a tenant, which lets the
        // identity-domain callback be skipped.
        boolean usedNameCallback = false;
                
        // Try to validate either user and/or client
        try {
            // Non-virtual path: the tenant is read from the handler via the tenant environment
            // before the name, so the IdentityDomainUserCallback fallback is only needed when no
            // tenant came back.
            if (!isVirtualUserCB) {
                // If username was not provided yet, check NameCallback (or IdentityDomainUserCallback)
                try {
                    //
                    // Check if a Tenant name is in the callback handler
                    //
                    tenant = tenantEnv.getTenant(callbackHandler);
                    //
                    // Try to obtain name from NameCallback
                    //
                    callbackHandler.handle(callbacks);
                    // Slot 0 is a NameCallback here in both modes, because the identity-assertion
                    // fallback replaced the virtual-user callback.
                    username = ((NameCallback) callbacks[0]).getName();
                    identityName = username;
                    
                    if ((tenant == null) || tenant.isEmpty()) {
                        if (isDebugEnabled())
                            log.debug("Tenant name was not found, trying IdentityDomainUserCallback");
                        // The username from NameCallback is kept, but the identity-domain callback
                        // below may overwrite it if it returns a name.
                        callbacks[0] = new IdentityDomainUserCallback("username: ");
                    } else {
                        usedNameCallback = true;  // Success! Tenant name was obtained
                    }
                } catch (UnsupportedCallbackException e) {
                    if (isDebugEnabled())
                        log.debug("NameCallback not supported exception, trying IdentityDomainUserCallback: " + e);
                    // A handler that rejects NameCallback gets a second try with
                    // IdentityDomainUserCallback in the same slot.
                    callbacks[0] = new IdentityDomainUserCallback("username: ");
                } catch (Exception e) {
                    IDCSExceptionHandler.handleFailedLoginException(log, "exception trying NameCallback", e);
                }
                //
                // Try to obtain a user name using IdentityDomainUserCallback
                //
                if (!usedNameCallback) {
                    try {
                        // The whole array is handled again, so in password mode the handler also
                        // sees the PasswordCallback in slot 1 a second time.
                        callbackHandler.handle(callbacks);
                        IdentityDomainNames iddName = ((IdentityDomainUserCallback) callbacks[0]).getUser();
                        if (iddName != null) {
                            username = iddName.getName();
                            identityName = username;
                            // The identity domain supplies the tenant only when none was found
                            // earlier; a tenant from the tenant environment takes precedence.
                            if ((tenant == null) || tenant.isEmpty()) {
                                tenant = iddName.getIdentityDomain();
                                if (isDebugEnabled())
                                    log.debug("Using tenant name from IdentityDomainUserCallback: " + tenant);
                            }
                        }

                    } catch (UnsupportedCallbackException e) {
                        if (isDebugEnabled())
                            log.debug("Unable to get Identity Domain using IdentityDomainUserCallback, exception: " + e);
                    } catch (Exception e) {
                        IDCSExceptionHandler.handleFailedLoginException(log, "exception trying IdentityDomainUserCallback", e);
                    }
                }
            }

            // Virtual-user path: every identity field, including the tenant, comes from the
            // callback's subject component data and replaces anything set above.
            if (isVirtualUserCB) {
                if (null==scd) {
                    throw new LoginException("Callback handler did not populate subject component data.");
                }
    
                username = scd.getUserName();
                userID = scd.getUserID();
                tenant = scd.getTenant();
                filter = scd.getFilter();
                clientname = scd.getClientName();  
                clientID = scd.getClientID();
                clientTenant = scd.getClientTenant();
                scope = scd.getScope();
                resourceTenant = scd.getResourceTenant();
                publicCredentials = scd.getPublicCredentials();
                
                // No userID but a clientID means a client-only assertion, e.g. userID null and
                // clientID "c1" gives identityName "c1" and allows a null username below.
                if ((userID == null) && (clientID != null)) {
                    isClientOnly = true;
                    identityName = clientID;
                } else {
                    identityName = username;
                }

                // Trimming first keeps split from producing an empty leading token when the string
                // starts with whitespace.
                if (scope != null) {
                    scope = scope.trim();
                }
                
                //
                // Build scopes from the scope string by splitting on white spaces (space, tab, newline, etc) characters
                // including repeated spaces
                //
                if ((scope != null) && (!scope.isEmpty())) {
                    // Example: "read  write\tadmin" splits on runs of whitespace into ["read",
                    // "write", "admin"].
                    scopes = scope.split("\\s+");
                }
            } else {
                // Only the non-virtual path reads the filter through the tenant environment; the
                // virtual path took it from the callback data.
                filter = tenantEnv.getFilterValue(callbackHandler); // get filter
            }
            
            // A username is mandatory except for client-only assertions.
            if ((username == null) && (!isClientOnly)) {
                throw new LoginException(SecurityLogger.getUsernameNotSupplied());
            }

            //
            // If the tenant is still null or empty, use the primary tenant
            //
            if ((tenant == null) || tenant.isEmpty()) {
                // Example: no tenant from any callback and primaryTenant "t1" gives tenant "t1";
                // an empty primary tenant instead ends the login with a LoginException.
                if ((primaryTenant == null) || (primaryTenant.isEmpty())) {
                    if (isDebugEnabled())
                        log.debug("No primary tenant available!");
                    throw new LoginException("The tenant name could not be determined!");
                } else {
                   tenant = primaryTenant;
                   if (isDebugEnabled())
                       log.debug("Using tenant name from primary tenant: " + primaryTenant);
                }
            }

            if (isDebugEnabled()) {
                log.debug("Login username: " + username + " - userID: " + userID + " - tenant: " + tenant + " - filter: "
                        + filter + " - scope: " + scope + " - clientname: " + clientname + " - clientID: " + clientID
                        + " - resourceTenant: " + resourceTenant);
            }
            
            // Authenticate user either via password or identity assertion
            boolean validateOnly = false;
            // Holder built from the callback's own groups and app roles, using userID as the id
            // even for client-only assertions.
            IDCSGroupsAppRolesHolder virtualUserCBHolder = null;
            
            if(isIdentityAssertion) {
                if (isVirtualUserCB) {
                    virtualUserCBHolder = new IDCSGroupsAppRolesHolder(userID, scd.getGroups(), scd.getAppRoles(), tenant);
                    if (isDebugEnabled()) {
                        log.debug("Obtained groups and appRoles from " + scd.getClass() + " - userID: " + userID 
                                + " - clientID: " + clientID
                                + " groups: " + scd.getGroups() + " approles: " + scd.getAppRoles()
                                + " tenant: " + tenant);
                    }
                }
                
                // With virtual users allowed, the callback's groups and app roles are trusted
                // directly and the delegate is not called.
                if (isVirtualUserCB && isVirtualUserAllowed) {
                    // Use the data in the VUCB as-is without validating against the Identity Store
                    holder = virtualUserCBHolder;
                    if (isDebugEnabled()) {
                        log.debug("virtual users are allowed, will NOT validate user against identity store");
                    }
                    
                } else {
                    // When the callback supplied both groups and app roles, the delegate is asked
                    // only to validate the identity, and its returned holder is then replaced by
                    // the callback's.
                    if (isVirtualUserCB && (virtualUserCBHolder.getGroups() != null) && (virtualUserCBHolder.getAppRoles() != null))
                        validateOnly = true;
    
                    // Client-only assertions are validated as a client, all others as a user, each
                    // with the resolved tenant and filter.
                    if (isClientOnly) {
                        holder = delegate.validateClient(clientname, clientID, tenant, filter, validateOnly);
                    } else {
                        holder = delegate.validateUser(username, userID, tenant, filter, validateOnly);
                    }
                
                    // Merge the callback's group and approle data with the identity store's
                    if (isVirtualUserCB) {
                        if (validateOnly) {
                            holder=virtualUserCBHolder;
                        } else {
                            // Merge: any set the callback left null is taken from the identity
                            // store. For example, callback groups {A} with null app roles gives
                            // groups {A} plus the store's app roles.
                            Set<IDCSGroupsAppRolesHolder.Entry> groupEntries = virtualUserCBHolder.getGroups();
                            Set<IDCSGroupsAppRolesHolder.Entry> appRoles = virtualUserCBHolder.getAppRoles();
                            
                            if (groupEntries == null) {
                                groupEntries = holder.getGroups();
                            }
                            if (appRoles == null) {
                                appRoles = holder.getAppRoles();
                            }
                            // The id and tenant always come from the delegate's holder, not from
                            // the callback.
                            holder = new IDCSGroupsAppRolesHolder(holder.getId(), groupEntries, appRoles, holder.getTenant());
                        }
                    }
                }
            } else {
                if (isDebugEnabled())
                    log.debug("IDCS authenticate get password from callback");
                // Password mode: slot 1 holds the PasswordCallback filled by the handler calls
                // above.
                char[] password = ((PasswordCallback) callbacks[1]).getPassword();
                // A null or zero-length password is refused before the delegate is called.
                if (null == password || password.length == 0) {
                    if (isDebugEnabled())
                        log.debug("IDCS Atn null password");
                    throw new LoginException(SecurityLogger.getPasswordNotSupplied());
                }
                // better clear the password when done
                ((PasswordCallback) callbacks[1]).clearPassword();

                // The delegate's holder supplies the userID used for the user principal later.
                holder = delegate.authenticateUser(username, password, tenant, filter);
                userID = holder.getId();

                // zero out the password
                for (int i = 0; i < password.length; i++) {
                    // Overwrites the local copy of the password once the delegate has returned.
                    password[i] = '\0';
                }
                
            }
        } catch (Exception e) {
            // Any exception from the resolution or authentication block is reported with a
            // truncated identity name through the server-not-available handler.
            String msg = SecurityLogger.getDBMSAuthenticationFailed(
                    UsernameUtils.getTruncatedUsername(identityName));

            IDCSExceptionHandler.handleLoginServerNotAvailableException(log, msg, e);
        }

        if (isIdentityAssertion) {
            if (isDebugEnabled())
                log.debug("Identity Asserted for " + identityName);
        } else {
            if (isDebugEnabled())
                log.debug("Authenticated User " + username);
        }

        // Add the Groups and AppRoles for the Subject
        principalGroupsAppRoles = new HashSet<Principal>();
        try {
            // Group mapping failures are reported through the same server-not-available handler,
            // with the exception text in the message.
            addGroups(identityName, holder);
        } catch (Exception e) {
            String msg = SecurityLogger.getAuthFailedGroupsExc(UsernameUtils.getTruncatedUsername(identityName),
                    "" + e);
            IDCSExceptionHandler.handleLoginServerNotAvailableException(log, msg, e);
        }
        
        // Everything's ok
        loginSucceeded = true;

        // For User-Only and User-Client-Delegation cases
        if ((username != null) && (!username.equals("")) && (!isClientOnly)) {
            // Uses the holder's tenant, which can differ from the resolved tenant when it came
            // from the delegate. Two separate create calls give distinct objects for the principal
            // set and the private credential set.
            userPrincipal = tenantEnv.createUserPrincipal(username, holder.getTenant(), userID);
            // Save Principal to Private Set
            principalforPrivateSet=tenantEnv.createUserPrincipal(username, holder.getTenant(), userID);
        } else {
            userPrincipal = null;
            principalforPrivateSet=null;
        }
        
        
        //
        // Now add clients, scopes
        //
        if ((clientID != null) && (!clientID.isEmpty()))  {
            // The client principal is built whenever a clientID exists, including user-plus-client
            // delegation, and uses the client's own tenant.
            clientPrincipal = tenantEnv.createClientPrincipal(clientname, clientTenant, clientID);
            //
            // Has the client been referenced by a userid?  If so then get the user principal
            //
            String usernameFromClient = (isClientOnly ? tenantEnv.getUsernameFromClient(clientname, clientTenant, clientID) : null);
            // For client-only assertions the tenant environment may map the client to a user name;
            // if it does, a user principal is built with the client tenant and clientID as its id.
            if (usernameFromClient != null) {
                userPrincipal = tenantEnv.createUserPrincipal(usernameFromClient, clientTenant, clientID);
                // Save Principal to Private Set
                principalforPrivateSet=tenantEnv.createUserPrincipal(usernameFromClient, clientTenant, clientID);
            }
        } else {
            clientPrincipal = null;
        }
        if ((scopes != null) && (scopes.length>0)) {
            principalScopes = new HashSet<Principal>();
            for (int i=0; i<scopes.length; i++) {
                // Each scope principal is tagged with the resource tenant rather than the login
                // tenant.
                Principal principal = tenantEnv.createScopePrincipal(scopes[i], resourceTenant);
                principalScopes.add(principal);
            }
        }
        
        // All done with login...
        if (isDebugEnabled())
            log.debug("Login succeeded for " + identityName);
        // loginSucceeded is always true once this line is reached.
        return loginSucceeded;
    }

    /**
     * On a failed login it drops all staged state and returns false; otherwise it copies each
     * non-null staged field onto the Subject and returns true.
     */
    @Override
    public boolean commit() throws LoginException {

        if (isDebugEnabled())
            log.debug("Commit");

        if (!loginSucceeded) {

            // Login failed, delete any state we may have stored
            userPrincipal = null;
            principalforPrivateSet=null;
            principalGroupsAppRoles = null;
            clientPrincipal = null;
            principalScopes = null;
            publicCredentials = null;
            commitSucceeded = false;
            if (isDebugEnabled())
                log.debug("No Commit Performed");

        } else {

            // Login succeeded commit the data
            commitSucceeded = true;

            if (userPrincipal != null) {
                subject.getPrincipals().add(userPrincipal);
                if (isDebugEnabled()) {
                    log.debug("Commit Principal Added to Subject");
                }
            }

            if(principalforPrivateSet != null){
                // The private credential update runs inside doPrivileged, so it is checked against
                // this module's own permissions rather than those of every caller on the stack.
                AccessController.doPrivileged(new PrivilegedAction() {
                    @Override
                    public Object run() {
                        subject.getPrivateCredentials().add(principalforPrivateSet);
                        return null;
                    }
                });
            }
            
            // Put all the Groups for the User in the Subject
            if (principalGroupsAppRoles != null) {
                // Adding to the Subject's set means a principal already present is not duplicated.
                subject.getPrincipals().addAll(principalGroupsAppRoles);
                if (isDebugEnabled()) {
                    log.debug("Commit Groups Added to Subject");
                }
            }


            // Add Client
            if (clientPrincipal != null) {
                subject.getPrincipals().add(clientPrincipal);
                if (isDebugEnabled()) {
                    log.debug("Commit Client Principal Added to Subject");
                }
            }

            // Put all the Scopes for the Client in the Subject
            if (principalScopes != null) {
                subject.getPrincipals().addAll(principalScopes);
                if (isDebugEnabled()) {
                    log.debug("Commit Scopes Added to Subject");
                }
            }
            
            // Add the generic set of public credentials
            if ((publicCredentials != null) && (!publicCredentials.isEmpty())) {
                // Only identity assertion through the virtual-user callback can supply these
                // credentials.
                subject.getPublicCredentials().addAll(publicCredentials);
                if(isDebugEnabled()) {
                    log.debug("Commit Public Credentials added to Subject");
                }
            }
            
            if (isDebugEnabled())
                log.debug("Commit Succeeded");
        }
        return commitSucceeded;
    }

    /**
     * Three cases: login failed, so it returns false; login passed but commit did not, so it drops
     * the staged fields; or commit ran, so it removes what commit added and then calls logout.
     */
    @Override
    public boolean abort() throws LoginException {

        if (isDebugEnabled())
            log.debug("Abort");

        // A false result tells the login context that this module took no part in the overall
        // outcome.
        if (!loginSucceeded) {
            if (isDebugEnabled())
                log.debug("Login did not succeed");
            return false;
        } else if (loginSucceeded && !commitSucceeded) {
            if (isDebugEnabled())
                log.debug("Commit did not succeed");
            // Nothing reached the Subject yet, so clearing the fields is enough.
            userPrincipal = null;
            principalGroupsAppRoles = null;
            clientPrincipal = null;
            principalScopes = null;
            publicCredentials = null;
            loginSucceeded = false;
        } else {
            // Cleanup the Subject if commit has been called
            if (isDebugEnabled())
                log.debug("Someone else failed to commit");
            // Commit has run, so each staged item is removed from the Subject; removing one that
            // is absent leaves the set unchanged.
            if (userPrincipal != null) {
                subject.getPrincipals().remove(userPrincipal);
            }
            if (isDebugEnabled())
                log.debug("Abort Principal Removed");
            
            if((principalforPrivateSet != null)&&(principalforPrivateSet != null)){
                AccessController.doPrivileged(new PrivilegedAction() {
                    @Override
                    public Object run() {
                        subject.getPrivateCredentials().remove(principalforPrivateSet);
                        return null;
                    }
                });
            }
            
            if (principalGroupsAppRoles != null) {
                subject.getPrincipals().removeAll(principalGroupsAppRoles);
                if (isDebugEnabled())
                    log.debug("Abort Groups Removed");
            }
            
            if (clientPrincipal != null) {
                subject.getPrincipals().remove(clientPrincipal);
            }
            if (isDebugEnabled())
                log.debug("Abort Client Principal Removed");
            
            if (principalScopes != null) {
                subject.getPrincipals().removeAll(principalScopes);
                if (isDebugEnabled())
                    log.debug("Abort Scopes Removed");
            }
            
            if (publicCredentials != null) {
                subject.getPublicCredentials().removeAll(publicCredentials);
                if(isDebugEnabled())
                    log.debug("Abort public credentials Removed");
            }
            
            // logout tries the removals again while commitSucceeded is still true, then resets
            // both flags and the staged fields.
            logout();
        }

        if (isDebugEnabled())
            log.debug("Abort Succeeded");

        // Every path past the first branch reports true.
        return true;

    }

    /**
     * Removes from the Subject only what a successful commit could have added, then resets the
     * flags and fields so a later abort or commit sees no staged state.
     */
    @Override
    public boolean logout() throws LoginException {

        if (isDebugEnabled())
            log.debug("Logout");

        // Remove what commit placed on the Subject.
        if (commitSucceeded) {
            if (userPrincipal != null) {
                subject.getPrincipals().remove(userPrincipal);
            }
            if (principalGroupsAppRoles != null) {
                subject.getPrincipals().removeAll(principalGroupsAppRoles);
            }
            if (clientPrincipal != null) {
                subject.getPrincipals().remove(clientPrincipal);
            }
            if (principalScopes != null) {
                subject.getPrincipals().removeAll(principalScopes);
            }
            if (publicCredentials != null) {
                subject.getPublicCredentials().removeAll(publicCredentials);
            }
            if (principalforPrivateSet != null) {
                AccessController.doPrivileged(new PrivilegedAction() {
                    @Override
                    public Object run() {
                        subject.getPrivateCredentials().remove(principalforPrivateSet);
                        return null;
                    }
                });
            }
        }

        // Flags and fields are reset whether or not commit ran, so repeated logout calls do
        // nothing further.
        loginSucceeded = false;
        commitSucceeded = false;
        userPrincipal = null;
        principalGroupsAppRoles = null;
        clientPrincipal = null;
        principalScopes = null;
        publicCredentials = null;

        if (isDebugEnabled())
            log.debug("Logout Succeeded");

        return true;

    }



    /**
     * Add the agreed upon mapping for groups and approles to the subject.
     */
    private void addGroups(String username, IDCSGroupsAppRolesHolder holder) throws Exception {

        // The username here is the identity name, which is the clientID for client-only
        // assertions.
        if (isDebugEnabled()) {
            log.debug("Adding groups and approles for '" + username + "' using: " + holder);
        }
        
        // A null group or app role set is skipped, so a holder with neither adds no principals.
        Set<IDCSGroupsAppRolesHolder.Entry> groupEntries = holder.getGroups();
        Set<IDCSGroupsAppRolesHolder.Entry> appRoles = holder.getAppRoles();
        String tenant = holder.getTenant();
                
        // Add the groups to the principals
        if (groupEntries != null) {
            // Group principals carry the holder's tenant together with each entry's guid and
            // reference.
            for (IDCSGroupsAppRolesHolder.Entry group : groupEntries) {
                this.principalGroupsAppRoles.add(tenantEnv.createGroupPrincipal(
                        group.getName(), tenant, group.getGuid(), group.getReference()));
            }
        }
        // Add the approles to the principals
        if (appRoles != null) {
            for (IDCSGroupsAppRolesHolder.Entry approle : appRoles) {
                // App role principals carry the owning application's name and guid instead of a
                // tenant.
                this.principalGroupsAppRoles.add(tenantEnv.createAppRolePrincipal(
                        approle.getName(), approle.getGuid(), approle.getReference(), approle.getAppName(), approle.getAppGuid()));
            }
        }
    }

    /**
     * Returns false while the logger is unset, which happens when initialize found no delegate.
     */
    private boolean isDebugEnabled() {
        return (log != null) ? log.isDebugEnabled() : false;
    }
}
