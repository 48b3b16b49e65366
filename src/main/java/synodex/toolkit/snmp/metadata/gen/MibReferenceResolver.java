/*
 * Resolves symbolic references in a MIB element tree during validation. It drops duplicate
 * modules, turns named OID definitions into numeric OIDs, and binds type references to defined
 * types. resolveNameReferences and resolveTypeReferences work in passes over tables shared through
 * a ResolverContext, and both stop once a pass makes no change. After the first pass with no
 * progress they switch on a fallback lookup and keep going until another pass makes no change.
 * Whatever is left is grouped into nested tables by addMissingElement and reported by
 * generateMissingErrors. Resolved OIDs are stored back on the context before the tree goes to the
 * parent validator.
 */
package synodex.toolkit.snmp.metadata.gen;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.jdom.Element;
import synodex.toolkit.snmp.SnmpException;
import synodex.toolkit.snmp.util.FormatUtil;

/**
 * Both resolve methods cast the context they receive to ResolverContext, so they need one or they
 * throw ClassCastException.
 */
class MibReferenceResolver extends MibValidator 
{
  private final static String EMPTY = "";

  /**
   * Dispatches on the context kind. Kind 0 first drops duplicate modules and then runs the parent
   * validation. Kinds 1 and 2 return true at once without reaching the parent, and any other kind
   * goes straight to the parent.
   */
  boolean validateNode(final ValidationContext context, final Element e)
  {
    switch (context.getKind())
    {
      case 0:
        removeDuplicateModules(context, e);
        break;
      case 1:
        return (true);
      case 2:
        return (true);
      default:
        break;
    }
    
    return (super.validateNode(context, e));
  }
  
  
  /**
   * Keeps the first module child for each name; every later child with the same name is reported
   * as DuplicateModule and removed from e. A module without the name attribute yields a null name,
   * and Hashtable.containsKey throws NullPointerException on it.
   */
  void removeDuplicateModules(ValidationContext context, Element e)
  {
    Hashtable moduleNames = new Hashtable();
    List modules = e.getChildren(decodeString(""));
    
    ListIterator iterator = modules.listIterator();
    while (iterator.hasNext())
    {
      Element module = (Element) iterator.next();
      
      String name = module.getAttributeValue(decodeString(""));
      
      if (moduleNames.containsKey(name))
      {
        context.report(new ErrorMessage.DuplicateModule(name), module);
        e.removeContent(module);
      }
      else
        moduleNames.put(name, module);
    }
  }
  
  /**
   * Accepts every node, whatever the context or element.
   */
  boolean acceptNode(final ValidationContext context, Element e)
  { 
    return (true);
  }

  /**
   * Each pass walks nameMap. A definition that begins with a digit counts as numeric and moves
   * into oidIds; any other definition is rewritten toward numeric form by replacing its leading
   * name. Passes repeat while anything changes. The first pass without change sets sys, and the
   * next pass without change ends the loop, reports what remains and returns true.
   */
  boolean resolveNameReferences(final ValidationContext context, Element e)
  {
    // The shared flow counter is read here and written back, one higher, only when
    // SnmpException.flowFlag is set after resolution.
    int state = Message.flowState;
    
    final ResolverContext rc = (ResolverContext) context;
    
    final Hashtable nameMap = rc.nameToRefMap;
    final Hashtable elementMap = rc.nameToElementMap;
    
    // Holds resolved names: each key maps to a definition that began with a digit when it was
    // moved here, plus module-less and alias copies of those keys.
    Hashtable oidIds = new Hashtable();

    //** Seed the resolved table with predefined entries
    oidIds.put(decodeString(""), "");
    oidIds.put(decodeString(""), "");
    oidIds.put(decodeString(""), "");
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));
    oidIds.put(decodeString(""), decodeString(""));

    // Fallback switch. Once a pass makes no progress, module-qualified references that fail under
    // their bare name are also looked up under the module-less record and reported as module
    // mismatches.
    boolean sys = false;
    
    while (true)
    { 
      boolean unresolvedReferences = false;
      
      Enumeration keys = nameMap.keys();
      
      while (keys.hasMoreElements())
      {
        String key = (String) keys.nextElement();      
        String ref = (String) nameMap.get(key); //** Get the definition for the name
        
        // ref must be non-empty, since charAt(0) throws StringIndexOutOfBoundsException on an
        // empty definition.
        boolean isOID = Character.isDigit(ref.charAt(0));
        
        if (!isOID)
        {
          //** Attempt to resolve a ref to another object
          int idx = ref.indexOf('.');
          
          String refName = idx < 0 ? ref : ref.substring(0, idx);
          
          //** Check to see if we can resolve the reference against previously resolved names
          String newOid = (String) oidIds.get(refName);
          
          // Falling back to another unresolved definition lets a chain advance one link per step.
          // The substituted text may still be symbolic and is resolved in later passes.
          if (newOid == null)
            newOid = (String) nameMap.get(refName);
          
          if (newOid != null)
          {
            //** Definition refers back to itself: mark it
            if (key.equals(newOid) || newOid.startsWith(key + ""))
            {
              // The marked definition replaces the original, so the collection phase can tell it
              // apart from a plain undefined reference.
              nameMap.remove(key);
              nameMap.put(key, new StringBuffer().append(decodeString("")).append(ref).toString());
              unresolvedReferences = true;
              continue;
            }
            
            String resolvedName = newOid;
            if (idx >= 0)
            {
              // Append the suffix to the OID
              resolvedName += ref.substring(idx);
            }
            
            nameMap.remove(key);
            nameMap.put(key, resolvedName);
            unresolvedReferences = true;
            continue;
          }
          
          //** Try again without the module prefix
          int cidx = refName.indexOf(':');
          // A module-qualified name such as "M:X" that was not found whole is retried as the bare
          // "X".
          if (cidx >= 0)
          {
            String name = refName.substring(cidx + 1);
            String resolved = (String) oidIds.get(name);
            boolean problemRef = false;
            
            // The module-less record is consulted only in the fallback pass. A hit there means the
            // named module did not supply the symbol, so problemRef leads to a ModuleMismatch
            // report.
            if (resolved == null && sys)
            {
              resolved = (String) oidIds.get("" + name);
              problemRef = true;
            }
            
            if (resolved != null)
            {
              String resolvedName = resolved;
              if (idx >= 0)
              {
                // Append the suffix to the OID
                resolvedName += ref.substring(idx);
              }
              
              if (problemRef)
              {
                String refModule = refName.substring(0, cidx);
                String module = "";
                // el stays null when the qualified name has no element entry; the report then
                // carries no element and no parent module.
                Element el = (Element) elementMap.get(refName);
                if (el != null)
                  module = ElementUtil.getParentValue(el, decodeString(""), decodeString(""));
                rc.report(new ErrorMessage.ModuleMismatch(module, refModule, name, key), el);
              }
              
              nameMap.put(key, resolvedName);
              unresolvedReferences = true;
            }
          }
          // An unresolvable symbolic definition stays in nameMap for the next pass or for the
          // error collection.
          continue;
        }
        
        // Reached only for definitions that start with a digit.
        unresolvedReferences = true; // trigger another pass since we have defined a new OID
        
        oidIds.put(key, ref); // Place the value of the previously unresolved name in resolved table
        nameMap.remove(key);  // Remove it from unresolved list
        
        // Without a module part, cidx is -1 and substring(0) yields the whole key, so "ifX" gives
        // name "ifX" while "M:ifX" also gives "ifX".
        int cidx = key.indexOf(':');
        String name = key.substring(cidx+1);
        
        //** Create a record for the module-omitted version
        oidIds.put("" + name, ref);
        
        //** Place in our symbol table references to all aliases we know about
        if (cidx >= 0)
        {
          String alias = key.substring(0, cidx);
          // Each alias listed for the key's module also gets a record pointing at the same
          // definition, so references written with an alias module resolve too.
          if (rc.moduleAliases.containsKey(alias))
          {
            String list = (String) rc.moduleAliases.get(key.substring(0, cidx));
            StringTokenizer st = new StringTokenizer(list, decodeString(""), false);
            
            while (st.hasMoreElements())
            {
              alias = st.nextToken();
              
              oidIds.put(alias + "" + name, ref);
            }
          }
        }   
      }
        
      // The first pass without change does not end resolution; it enables the fallback lookups and
      // forces one more round.
      if (!unresolvedReferences && !sys)
      {
        // No progress: run one more pass that also allows module-less lookups
        unresolvedReferences = sys = true;
      }
      
      if (unresolvedReferences)
        continue;
      
      keys = nameMap.keys();
      
      //** Collect what is still unresolved
      Hashtable oidErrors = new Hashtable();
      // undefinedOids groups plain unresolved entries by the module and name they refer to.
      // badOidMap holds entries flagged by the marker checks, and oidErrors receives every
      // remaining entry.
      Hashtable undefinedOids = new Hashtable();
      Hashtable badOidMap = new Hashtable();
      
      while (keys.hasMoreElements())
      {
        String key = (String) keys.nextElement();
        String value = (String) nameMap.get(key);
        
        boolean invalidOID = false;
        String pname = decodeString("");
        String uid = value;
        
        StringTokenizer st = new StringTokenizer(value, decodeString(""), false);
        
        // A value with at least two tokens is split into a module part and a name. A leading token
        // equal to the tested marker sets invalidOID, and the next token, when enough remain, is
        // taken as the module instead.
        if (st.countTokens() >= 2)
        {
          pname = st.nextToken();
          
          if (pname.equals(decodeString("")))
          {
            invalidOID = true;
            
            if (st.countTokens() >= 3)
              pname = st.nextToken();
          } 
          
          uid = st.nextToken();
        }
        
        boolean undefinedRef = false;
        String keyModule = decodeString("");
        String keyName = key;
        
        // The key is split the same way, and a leading marker token sets undefinedRef.
        StringTokenizer kt = new StringTokenizer(key, decodeString(""), false);
        
        if (kt.countTokens() >= 2)
        {
          keyModule = kt.nextToken();
          
          if (keyModule.equals(decodeString("")))
          {
            undefinedRef = true;
            
            if (st.countTokens() >= 3)
              keyModule = st.nextToken();
          }
          
          keyName = kt.nextToken();
        }
        
        // Plain entries are grouped by the referenced module and name, with the defining module as
        // the leaf. Flagged entries are grouped by defining module and key name, with the
        // offending value as the leaf.
        if (!invalidOID && !undefinedRef)
        {
          addMissingElement(undefinedOids, pname, uid, keyModule);
        }
        else
        {
          //** Track all references that were marked as self-referencing
          addMissingElement(badOidMap, keyModule, keyName, pname + "" + uid);
        }
        
        addMissingElement(oidErrors, keyModule, keyName, pname + "" + uid);
      }
      
      //** Find resolved definitions that still contain non-numeric parts
      Hashtable unresolvedErrors = new Hashtable();
      
      // Entries in oidIds only had to start with a digit, so a definition can still hold a
      // non-numeric token after that. Each token that Integer.parseInt rejects records the
      // definition, and repeated hits for one definition collapse in addMissingElement.
      Enumeration oids = oidIds.keys();
      
      while (oids.hasMoreElements())
      {
        String oid = (String) oids.nextElement();
        
        if (oid.startsWith(""))
        {
          //** Ignore these
          continue;
        }
        
        String definition = (String) oidIds.get(oid);
        
        StringTokenizer st = new StringTokenizer(definition, decodeString(""), false);
        
        while (st.hasMoreTokens())
        {
          String tokens = st.nextToken();
          
          try
          {
            Integer.parseInt(tokens);
          }
          catch (Exception ex)
          {
            //** Not a number so not resolved
            String modName = decodeString("");
            String attributeName = oid;
            StringTokenizer nt = new StringTokenizer(oid, decodeString(""), false);
            
            if (nt.countTokens() >= 2)
            {
              modName = nt.nextToken();
              
              if (modName.equals(decodeString("")) && st.countTokens() >= 3)
                modName = st.nextToken();
              
              attributeName = nt.nextToken();
            }
            
            addMissingElement(unresolvedErrors, modName, attributeName, definition);
          }
        }
      }
      
      // The codes select the report type in generateMissingErrors: 14 circular dependency, 4
      // unresolved OID, 13 undefined OID and 26 invalid OID.
      generateMissingErrors(14, decodeString(""), decodeString(""), badOidMap, rc);
      generateMissingErrors(4, decodeString(""), decodeString(""), oidErrors, rc);
      generateMissingErrors(13, decodeString(""), decodeString(""), undefinedOids, rc);
      generateMissingErrors(26, decodeString(""), decodeString(""), unresolvedErrors, rc);
      
      // The resolved table replaces any earlier nameToOidMap on the context before
      // super.validateNode is called.
      rc.nameToOidMap = oidIds;
      
      super.validateNode(rc, e);
      
      if (SnmpException.flowFlag)
      {
        state++;
        Message.flowState = state;
      }
      return (true);
    }        
  }
  
  /**
   * Binds each pending type reference in rc.typeRefs to an element in rc.definedTypes, working in
   * passes. A resolved reference copies values from its referent and leaves the pending vector. If
   * it is named, it also becomes a defined type, so references to it can resolve in a later pass.
   */
  boolean resolveTypeReferences(ValidationContext context, Element e)
  {
    final ResolverContext rc = (ResolverContext) context;
    
    Vector v = rc.typeRefs;
    final Hashtable t = rc.definedTypes;
    
    //** Add in base types 
    addDefinedType(t, decodeString(""));
    addDefinedType(t, decodeString(""));
    addDefinedType(t, decodeString(""));
    addDefinedType(t, decodeString(""));
    addDefinedType(t, decodeString(""));
    addDefinedType(t, decodeString(""));
    addDefinedType(t, decodeString(""));
    addDefinedType(t, decodeString(""));
    addDefinedType(t, decodeString(""));
    addDefinedType(t, decodeString(""));
    addDefinedType(t, decodeString(""));
    addDefinedType(t, decodeString(""));
    addDefinedType(t, decodeString(""));

    // Counts passes that made no change. It is never reset, so once it reaches 1 the fallback
    // lookup stays on.
    int loop = 0;
    
    // Keys already reported as module mismatches, so each key gets at most one report across all
    // passes.
    Hashtable duplicates = new Hashtable();
    
    // Loop thru typerefs again and define 
    
    while (true)
    {
      boolean done = false;
      
      Enumeration enumx = v.elements();
      
      while (enumx.hasMoreElements())
      {
        try
        {
          // A reference lacking the attribute makes getAttribute return null; the
          // NullPointerException that follows is caught below, so the element is skipped for this
          // pass.
          Element el = (Element) enumx.nextElement();
          
          String attr = el.getAttribute(decodeString("")).getValue();
          
          // Get the module name if it exists
          String onAuth = ElementUtil.getParentValue(el, decodeString(""), decodeString(""));
          
          Element referent;
          String attrlessRef=attr;
          
          String key;
          // An unqualified reference is keyed by its own module name joined with the attribute. A
          // qualified "M:T" is used as is, with "T" kept as the bare fallback.
          int cidx = attr.indexOf(':');
          if (cidx < 0)
            // Create the key using the module name
            key = onAuth + "" + attr;
          else
          {
            key = attr;
            attrlessRef=attr.substring(cidx + 1);
          }
          
          referent = (Element) t.get(key);
          
          boolean problemType=false;

          
          if (referent == null) 
          {
            referent = (Element) t.get(attrlessRef);
          }
          
          // The third lookup runs only after a pass without change. A hit sets problemType,
          // because neither the qualified key nor the bare key matched.
          if ((referent == null) && (loop > 0)) 
          {
            referent = (Element) t.get(new StringBuffer().append(EMPTY).append(attrlessRef).toString());
            problemType=true;
          }

          if (referent != null)
          {
            String referentType = referent.getName();
            
            // When the referent is of the tested element kind, the reference is rewritten to the
            // referent's module and text but left pending, so a later pass looks it up again under
            // the new name.
            if (referentType.equals(decodeString("")))
            {
              //** Point the reference at the referent's text
              String referentModule = ElementUtil.getParentValue(referent, decodeString(""), decodeString(""));
              String refDesc = referent.getText();
              
              attr = referentModule + "" + refDesc;
              el.getAttribute(decodeString("")).setValue(attr);
              
              done = true; // We made a change
              
              continue;
            }
            
            // Resolve the type
            String referentModule = ElementUtil.getParentValue(referent, decodeString(""), decodeString(""));
            
            // Both attributes are overwritten with values from the referent, which completes the
            // binding before the element leaves the pending list.
            el.getAttribute(decodeString("")).setValue(referentModule + "" + referent.getAttributeValue(decodeString("")));
            el.getAttribute(decodeString("")).setValue(referent.getAttribute(decodeString("")).getValue());
           
            // Reference resolved; drop it from the pending list
            v.removeElement(el);
            if (problemType && duplicates.get(key)==null)
            {
                  String refMod = onAuth==null?EMPTY:onAuth;
                  
                  rc.report(new ErrorMessage.ModuleMismatch(referentModule, refMod, attrlessRef, null));
                  duplicates.put(key,key);
            }
            
            try
            {
              // Registering the resolved element under its module key, the EMPTY-prefixed key and
              // each module alias lets references to this new type resolve in later passes.
              String name = el.getAttributeValue(decodeString(""));
              
              if (name != null)
              {
                t.put(new StringBuffer().append(onAuth).append("").append(name).toString(), el);
                t.put(new StringBuffer().append(EMPTY).append(name).toString(), el);
                
                if (rc.moduleAliases.containsKey(onAuth))
                {
                  String list = (String) rc.moduleAliases.get(onAuth);
                  StringTokenizer st = new StringTokenizer(list, decodeString(""), false);
                  
                  while (st.hasMoreElements())
                  {
                    String alias = st.nextToken();
                    
                    t.put(alias + "" + name, el);
                  }
                }
              }
            }
            catch (NullPointerException ex)
            {
              ex.printStackTrace();
            }
            
            done = true;
          }
        }
        catch (NullPointerException npx)
        {
          // skip references that cannot be read
        }
      }
      
      // Example: a pass with changes leaves loop at 0. The next pass with none sets it to 1 and
      // turns on the fallback. If the pass after that also changes nothing, loop becomes 2 and the
      // remaining references are reported.
      if (!done)
        // No changes in this pass
        loop++;
      
      if (!done && (loop > 1))
      {
        //** Report the type references that are still unresolved
        Hashtable undefinedRefs = new Hashtable();
        enumx = v.elements();

        while (enumx.hasMoreElements())
        {
          try
          {
            // All are undefined here
            Element el = (Element) enumx.nextElement();
            
            String attr = el.getAttribute(decodeString("")).getValue();
            String element = ElementUtil.getParentValue(el, decodeString(""), decodeString(""));
            
            String pname = decodeString("");
            String uid = attr;
            
            // A leftover reference with at least two tokens is split into module and name;
            // otherwise the whole value is the name under the default module. Each is grouped with
            // the module of the element that holds it.
            StringTokenizer st = new StringTokenizer(attr, decodeString(""), false);
            
            if (st.countTokens() >= 2)
            {
              pname = st.nextToken();
              uid = st.nextToken();
            }

            addMissingElement(undefinedRefs, pname, uid, element);
          }
          catch (NullPointerException ex)
          {
            // skip references that cannot be read
          }
        }

        generateMissingErrors(5, decodeString(""), decodeString(""), undefinedRefs, rc);      
        return (true);
      }
    }
  }
  
  private void addDefinedType(Hashtable t, String attr)
  {
    t.put(attr, new Element(decodeString("")).addAttribute(decodeString(""), attr));
  }
  
  
  /**
   * Builds a three-level grouping: undef maps pname to a table keyed by uid, which maps to a
   * set-like table whose keys and values are both element. Repeating the same three values changes
   * nothing, and a null argument makes Hashtable throw NullPointerException.
   */
  public void addMissingElement(final Hashtable undef, final String pname, final String uid, final String element)
  {
    Hashtable oids = (Hashtable) undef.get(pname);
    
    if (oids == null)
    {
      oids = new Hashtable();
      undef.put(pname, oids);
    }
    
    Hashtable errs = (Hashtable) oids.get(uid);
    
    if (errs == null)
    {
      errs = new Hashtable();
      oids.put(uid, errs);
    }
    
    errs.put(element, element);
  }
  
  
  /**
   * For each first-level key of undef, builds one text block with a line per uid: the uid padded
   * by FormatUtil.pad to width 20, the separator, every element in its set, then a newline. The
   * block is reported as the message type chosen by errType; a code other than 4, 5, 13, 14 or 26
   * builds the text but reports nothing. Hashtable enumeration order is unspecified, so the order
   * of reports and lines is not fixed.
   */
  public void generateMissingErrors(final int errType, final String unused1, final String separator, final Hashtable undef, final ResolverContext rc)
  {
    Enumeration keys = undef.keys();
    
    while (keys.hasMoreElements())
    {
      String key = (String) keys.nextElement();
      StringBuffer sb = new StringBuffer();
      Hashtable oidMap = (Hashtable) undef.get(key);
      
      Enumeration termKeys = oidMap.keys();
      
      while (termKeys.hasMoreElements())
      {
        String err = (String) termKeys.nextElement();
        
        sb.append(decodeString("") + FormatUtil.pad("" + err + EMPTY, 20, 'l'));
        sb.append(" ").append(separator).append(" ");
        
        Hashtable moduleKeys = (Hashtable) oidMap.get(err);
        Enumeration mkeys = moduleKeys.keys();
        
        while (mkeys.hasMoreElements())
        {
          String msg = (String) mkeys.nextElement();
          sb.append(EMPTY).append(msg).append(EMPTY);
          if (mkeys.hasMoreElements())
            sb.append(EMPTY);
        }
        
        sb.append("\n");
      }
      
      switch (errType)
      {
        case 4: 
          rc.report(new ErrorMessage.UnresolvedOID(key, sb.toString()));
          break;
        case 5:
          rc.report(new ErrorMessage.UnresolvedType(key, sb.toString()));
          break;
        case 13:
          rc.report(new ErrorMessage.UndefinedOID(key, sb.toString()));
          break;
        case 14:
          rc.report(new ErrorMessage.CircularDependency(key, sb.toString()));
          break;
        case 26:
          rc.report(new ErrorMessage.InvalidOID(key, sb.toString()));
          break;
        default:
          break;
      }
    }
  }

  /**
   * XORs each character with one of five constants, picked by its position modulo 5, and returns a
   * string of the same length. XOR is its own inverse, so applying it twice restores the input.
   */
  private static String decodeString(String encryptedValue) {
    char[] chars = encryptedValue.toCharArray();
    int length = chars.length;
    for (int i = 0; i < length; i++) {
      switch (i % 5) {
        case 0:
          chars[i] = (char) (chars[i] ^ 0x4);
          break;
        case 1:
          chars[i] = (char) (chars[i] ^ 0x58);
          break;
        case 2:
          chars[i] = (char) (chars[i] ^ 0x5c);
          break;
        case 3:
          chars[i] = (char) (chars[i] ^ 0x5);
          break;
        default:
          chars[i] = (char) (chars[i] ^ 0x5f);
          break;
      }
    }
    return new String(chars);
  }
}
