/*
 * A single shared state machine that checks script commands by name and then runs each one by
 * reflection on a target object. The constructor builds a table from each state to the next state
 * for each kind of transition, and maps command names to transition kinds. processCommand finds
 * the next state and rejects the command if the current state has no entry for it. It then picks a
 * public method by name and argument types, invokes it, and advances the state only if
 * _isSuccessful is still true after the call. enable switches the check off, and setIsSuccessful
 * lets code run during the call keep the state where it was.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.script.ScriptException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WLSTState {

    private final Logger _log=
        Logger.getLogger(WLSTState.class.getName());

    /**
     * Outer key is the current state; the inner map gives the next state for each allowed
     * transition. A transition missing from the inner map means the command is not allowed in that
     * state.
     */
    private Map<States,Map<Transitions, States>> _states = new HashMap<States,Map<Transitions, States>>();
    private States _current = States.None;
    /**
     * Filled from transitionTokens. findTransition treats names not found here as ConfigPrimitive.
     */
    private Map<String, Transitions> _tokens = new HashMap<String, Transitions>();
    /**
     * When false, processCommand skips the state check and nextState stays equal to _current, so
     * the state never changes.
     */
    private boolean _isEnabled = true;
    /**
     * Reset to true at the start of each processCommand; if anything sets it false before the
     * invoke returns, the state does not advance.
     */
    private boolean _isSuccessful = true;
    
    public static enum States {
        None,
        DomainTemplateLoaded,
        ExistingDomainLoaded,
        TemplateSelected,
        ConvertedToExtensionTemplate,
        TemplatesLoaded,
        Configuration,
        ConfigCompleted
    };
    
    

    public enum Transitions {
        ReadTemplate,
        ReadDomain,
        CreateDomain,
        ConvertToExtensionTemplate,
        SelectTemplate,
        LoadTemplates,
        ConfigPrimitive,
        ReadDomainUpgrade,
        EndConfig,
        CloseConfig,
        Noop
    };
    
    /**
     * Several names share one transition, so unselectTemplate and enableServiceTable are accepted
     * only where SelectTemplate is. If a name appeared twice, the later row would win, because put
     * overwrites.
     */
    private static final Object[][] transitionTokens = {
        {"readTemplate",Transitions.ReadTemplate},
        {"readTemplateForUpdate",Transitions.ReadTemplate},
        {"readDomain",Transitions.ReadDomain},
        {"setTopologyProfile",Transitions.Noop},
        {"showTemplates",Transitions.Noop},
        {"showAvailableTemplates",Transitions.Noop},
        {"getTopologyProfile",Transitions.Noop},
        {"readDomainForUpgrade",Transitions.ReadDomainUpgrade},
        {"createDomain",Transitions.CreateDomain},
        {"convertToExtensionTemplate",Transitions.ConvertToExtensionTemplate},
        {"selectTemplate",Transitions.SelectTemplate},
        {"selectCustomTemplate",Transitions.SelectTemplate},
        {"unselectTemplate",Transitions.SelectTemplate},
        {"unselectCustomTemplate",Transitions.SelectTemplate},
        {"enableServiceTable",Transitions.SelectTemplate},
        {"getCmo",Transitions.Noop},
        {"loadTemplates",Transitions.LoadTemplates},
        {"updateDomain",Transitions.EndConfig},
        {"writeDomain",Transitions.EndConfig},
        {"writeTemplate",Transitions.EndConfig},
        {"closeDomain",Transitions.CloseConfig},
        {"closeTemplate",Transitions.CloseConfig},
        {"setConfigurationType",Transitions.Noop},
        {"setAutoTargeting",Transitions.Noop}
    };

    /**
     * Created eagerly, so every caller shares one current state; nothing here synchronizes access
     * to it. Declared after transitionTokens, which the constructor reads.
     */
    private static WLSTState instance = new WLSTState();
    
    private WLSTState () {
       
        // Every state gets an inner map, even if it is empty, so _states.get(_current) in
        // processCommand never returns null.
        for (States state : States.values()) {
            _states.put(state, new HashMap<Transitions, States>());
        }
        
        // None
        Map<Transitions, States> cmdState = _states.get(States.None);
        cmdState.put(Transitions.ReadTemplate,States.DomainTemplateLoaded);
        cmdState.put(Transitions.ReadDomain, States.ExistingDomainLoaded);
        cmdState.put(Transitions.Noop, States.None);
        // No other state has a CreateDomain entry, so createDomain is accepted only in None, and
        // it leaves the state at None.
        cmdState.put(Transitions.CreateDomain, States.None);
        cmdState.put(Transitions.SelectTemplate, States.TemplateSelected);
        // Upgrade reading jumps straight from None to Configuration, skipping the loaded states.
        cmdState.put(Transitions.ReadDomainUpgrade, States.Configuration);

        
        
        // ExistingDomainLoaded
        cmdState = _states.get(States.ExistingDomainLoaded);
        cmdState.put(Transitions.SelectTemplate, States.TemplateSelected);
        cmdState.put(Transitions.ConvertToExtensionTemplate, States.ConvertedToExtensionTemplate);
        cmdState.put(Transitions.ConfigPrimitive, States.Configuration);
        cmdState.put(Transitions.CloseConfig, States.None);
        cmdState.put(Transitions.Noop, States.ExistingDomainLoaded);
        cmdState.put(Transitions.EndConfig, States.ConfigCompleted);

        // DomainTemplateLoaded
        cmdState = _states.get(States.DomainTemplateLoaded);
        cmdState.put(Transitions.EndConfig, States.ConfigCompleted);
        cmdState.put(Transitions.ConvertToExtensionTemplate, States.ConvertedToExtensionTemplate);
        cmdState.put(Transitions.ConfigPrimitive, States.Configuration);
        cmdState.put(Transitions.Noop, States.DomainTemplateLoaded);
        cmdState.put(Transitions.CloseConfig, States.None);
        
        // Extension template
        cmdState = _states.get(States.ConvertedToExtensionTemplate);
        cmdState.put(Transitions.EndConfig, States.ConfigCompleted);
        cmdState.put(Transitions.Noop, States.ConvertedToExtensionTemplate);
        cmdState.put(Transitions.ConfigPrimitive, States.Configuration);
        cmdState.put(Transitions.CloseConfig, States.None);
        
        // Template Selected
        cmdState = _states.get(States.TemplateSelected);
        // This state has no ConfigPrimitive entry, so any name not in transitionTokens is rejected
        // here until loadTemplates moves to TemplatesLoaded.
        cmdState.put(Transitions.SelectTemplate, States.TemplateSelected);
        cmdState.put(Transitions.LoadTemplates, States.TemplatesLoaded);
        cmdState.put(Transitions.Noop, States.TemplateSelected);
        cmdState.put(Transitions.CloseConfig, States.None);
        
        // Templates Loaded
        cmdState = _states.get(States.TemplatesLoaded);
        cmdState.put(Transitions.ConfigPrimitive, States.Configuration);
        cmdState.put(Transitions.ConvertToExtensionTemplate, States.ConvertedToExtensionTemplate);
        cmdState.put(Transitions.EndConfig, States.ConfigCompleted);
        cmdState.put(Transitions.Noop, States.TemplatesLoaded);
        cmdState.put(Transitions.CloseConfig, States.None);
        
        // Configuration
        cmdState = _states.get(States.Configuration);
        cmdState.put(Transitions.ConfigPrimitive, States.Configuration);
        cmdState.put(Transitions.EndConfig, States.ConfigCompleted);
        cmdState.put(Transitions.Noop, States.Configuration);
        cmdState.put(Transitions.CloseConfig, States.None);
        
        // ConfigCompleted
        cmdState = _states.get(States.ConfigCompleted);
        // ReadTemplate and ReadDomain exist only in None, so a close command (CloseConfig back to
        // None) must come before reading again. Repeating EndConfig is allowed, so writeDomain can
        // follow writeDomain.
        cmdState.put(Transitions.ConfigPrimitive, States.Configuration);
        cmdState.put(Transitions.Noop, States.ConfigCompleted);
        cmdState.put(Transitions.CloseConfig, States.None);
        cmdState.put(Transitions.EndConfig, States.ConfigCompleted);
         
        for (Object[] t : transitionTokens) {
            _tokens.put((String)t[0],(Transitions)t[1]);
        }
    }
    
    public static WLSTState getInstance() {
        return instance;
    }
    
    public States getState() {
        return _current;
    }
    
    public void setIsSuccessful(boolean suc) {
        _isSuccessful = suc;
    }
    
    @SuppressWarnings("unchecked")
    Object processCommand(String name,Object tgt, Object... args) throws ScriptException, NoSuchMethodException, IllegalStateException {
        _log.fine("Process WLST custom primitive: " + name);
        // This default keeps the state unchanged when checking is disabled.
        States nextState = _current;
        _isSuccessful = true;

        if (_isEnabled) {
            Map<Transitions, States> cmdState = _states.get(_current);
            Transitions transition = findTransition(name);
            // Trace: _current None, name "readDomain" gives ReadDomain and then
            // ExistingDomainLoaded. A following name not in the token table gives ConfigPrimitive
            // and then Configuration.
            nextState = cmdState.get(transition);
            if (nextState == null) {
                _log.severe("Attempt to execute command '" + name + "' in invalid state: " + _current);
                String message = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                                                                           "60713", 
                                                                           new Object[] { name,_current }).getFullMessage();
                // This is thrown before the try block, so it reaches the caller as
                // IllegalStateException and is not wrapped in ScriptException.
                throw new IllegalStateException(message);
    
            }
        }

        // Call method on target object
        if (args == null) {
            // A null varargs array becomes empty so selectMethod can read its length and look up a
            // no-argument method.
            args = new Object[0];
        }
        
        try {
            // A null tgt fails here with a NullPointerException. Like a NoSuchMethodException from
            // selectMethod, that is caught by the last handler and rethrown as ScriptException.
            Method method = selectMethod(tgt.getClass(),name,args);
            _log.fine("Executing method: " + method.getName());
           
            Object rtn = method.invoke(tgt, args);
           
            // The state moves only after the invoke returns normally; any exception leaves
            // _current as it was.
            if (_isSuccessful) {
                _current = nextState;
            }
            return rtn;
        } catch (InvocationTargetException ite) {
            // The exception thrown by the invoked method is unwrapped. A ScriptException is
            // rethrown as is, any other cause is wrapped in one, and a null cause falls back to
            // the wrapper itself.
            Throwable cause = ite.getCause();
            _log.log(Level.SEVERE, "Exception executing command " + name,cause);
            if (cause == null) {
                cause = ite;
            }
            if (!(cause instanceof ScriptException)) {
                cause = new ScriptException(cause);
            }
            throw (ScriptException)cause;
        } catch (IllegalAccessException iae) {
            throw new ScriptException(iae);
        } catch (IllegalStateException iae) {
            throw new ScriptException(iae);
        } catch (Exception iae) {
            throw new ScriptException(iae);
        }
    }
    
    /**
     * Returns the previous value so a caller can restore it: prev = enable(false), run commands,
     * then enable(prev).
     */
    public boolean enable(boolean enabled) {
        boolean currentVal = _isEnabled;
        _isEnabled=enabled;
        return currentVal;
    }
    
    public boolean isEnabled() {
        return _isEnabled;
    }
    
    /**
     * Any name not in transitionTokens counts as a configuration primitive, so it is allowed only
     * in states that list ConfigPrimitive.
     */
    private Transitions findTransition(String name) {
        Transitions trans = _tokens.get(name);
        if (trans == null) {
            trans = Transitions.ConfigPrimitive;
        }
        return trans;
    }
    
    @SuppressWarnings("unchecked")
    private Method selectMethod(Class tgtClass, String name, Object[] args) throws NoSuchMethodException {
        
        // A null argument gets a null type here; one null turns off the exact lookup below.
        Class[] types = new Class[args.length];
        boolean containsNull= false;
        for (int i=0; i<args.length;i++) {
            if (args[i] == null) {
                containsNull = true;
                types[i]=null;
            } else {
                types[i]=args[i].getClass();
            }
        }
        
        if (!containsNull) {
            // The straight forward approach
            try {
                // getMethod needs exact parameter types. A String argument does not find a method
                // declared with an Object parameter here, but the search below accepts it.
                return tgtClass.getMethod(name, (Class[])types);
            } catch (NoSuchMethodException nsme) {
                // Drop through. This is not necessarily an error - might
                // find a match in the search below
            }
        }

        // Hard way. Search for method that has the correct number of
        // arguments and seems like a rough match.
        Method[] methods = tgtClass.getMethods();
        // Returns the first public method with this name and argument count whose parameters
        // accept every non-null argument. getMethods has no fixed order, so with several fitting
        // overloads the choice is not fixed.
        for (Method method : methods) {
            Class[] methodTypes = method.getParameterTypes();
            if (method.getName().equals(name) && (methodTypes.length == types.length)) {
                boolean mismatch = false;
                for (int i=0; i<types.length; i++) {
                    // A null argument matches any parameter type. A boxed argument such as Integer
                    // does not match a primitive int parameter, because isAssignableFrom does not
                    // unbox.
                    if ((types[i] != null) && (!methodTypes[i].isAssignableFrom(types[i]))) {
                        mismatch=true;
                        break;
                    }
                }
                if (!mismatch) {
                    return method;
                }
            }
        }
        
        // No luck. Error
        String message = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                                                                   "60714", 
                                                                   new Object[] { name }).getFullMessage();
        // processCommand catches this through its last handler and rethrows it as ScriptException.
        throw new NoSuchMethodException(message);
        
    }
}
