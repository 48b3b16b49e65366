package synodex.toolkit.snmp.agent.beans;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import synodex.toolkit.snmp.SnmpOid;
import synodex.toolkit.snmp.SnmpValue;
import synodex.toolkit.snmp.SnmpValueException;
import synodex.toolkit.snmp.agent.SnmpMib;
import synodex.toolkit.snmp.agent.SnmpMibException;
import synodex.toolkit.snmp.agent.SnmpMibLeaf;
import synodex.toolkit.snmp.agent.SnmpRuntimeErrorException;
import synodex.toolkit.snmp.metadata.SnmpMetadata;
import synodex.toolkit.snmp.metadata.SnmpObjectInfo;

/**
 * A StandardBeanAdaptor associates one Java Bean to portions of an SNMP MIB.
 * The bean must follow the JavaBeans design rules to the following extent:
 * <ul>
 * <li>
 * There must be a public setter and getter for each property that is to be managed.
 * </li>
 * <li>
 * The whole purpose of the JavaBean-style API, as follows:
 * <ul>
 * <li>
 * Property names must match MIB object names.
 * </li>
 * <li>
 * Bean property values must be able to be represented as SNMPv2 simple types.
 * </li>
 * </ul>
 * </ul>
 *
 * <p>The StandardBeanAdaptor uses three properties to control its behavior:</p>
 *
 * <ul>
 * <li>
 * The <b>coreInterface</b> property may be assigned a specific Java interface or class.
 * The adaptor will then limit its view of the object to that defined by that interface.
 * For example, when the underlying object extends the <code>java.lang.Object</code> class as well as some
 * interface I, then the adaptor might be set up to set <code>coreInterface=I.class</code>. Thus, all methods
 * of <code>java.lang.Object</code>
 * are treated as irrelevant to the management of the object.
 * Define coreInterface=null to allow all public methods of the target object to
 * be mapped to management variables.
 * </li>
 * <li>
 * The <b>groupName</b> property is used to restrict the scope of the property-to-object mapping.
 * If groupName is left undefined, then all object variables managed by the MIB are searched until
 * one is located which corresponds by name to each property.
 * If groupName is set to the name of a defined object group, or to an object group identifer, then
 * only the set of objects defined in the object group are searched.
 * This allows for different objects with the same name in different group contexts to be resolved.
 * </li>
 * <li>
 * The <b>baseName</b> property allows for a prefix to be applied to the property name
 * when formulating the name of the object for which it is to be mapped.
 * For example, if a target contains a property <code>availThreads</code>, then the MIB
 * may contain an object with the name <code>someAvailThreads</code>, which is matched
 * by specifying the base name <code>some</code> on the adaptor.
 * </li>
 * </ul>
 *
 * <p>Care should be taken when naming properties and updating MIBs, since
 * the binding between SNMP metadata and the bean properties is formed at
 * runtime, and is only done when the {@link #attach} method is invoked.
 * Disconnects may occur if the bean implementation changes property methods
 * without also updating SNMP metadata information.</p>
 *
 * @see SnmpBeanAdaptor
 */
public class StandardBeanAdaptor extends SnmpBeanAdaptor
{

   ///////////////////////////////////////////////////////////////////////
   //
   // Private members
   //
   ///////////////////////////////////////////////////////////////////////

   private Object bean = null;

   private Class coreInterface = null;
   private String groupName = null;
   private java.util.Vector leaves = null;
   private SnmpOid groupOid = null;
   private synodex.toolkit.snmp.metadata.SnmpObjectGroupInfo objectGroup = null;
   private boolean attached = false;

   private static synodex.log.Logger log = synodex.log.Logger.getInstance(decode(""), decode(""), decode(""));

   // Lazily loaded classes used to convert values to property types
   static Class intClass;
   static Class longClass;
   static Class doubleClass;
   static Class floatClass;
   static Class byteClass;
   static Class shortClass;
   static Class stringClass;

   ///////////////////////////////////////////////////////////////////////
   //
   // Construction
   //
   ///////////////////////////////////////////////////////////////////////

   /**
    * Create a new bean adaptor
    */
   public StandardBeanAdaptor(SnmpMib mib, Object bean)
   {
      this(mib, bean, null);
   }


    /**
    * Create a new bean adaptor, specifying the core interface to which it
    * maps.
    *
    */
   public StandardBeanAdaptor(SnmpMib mib, Object bean, Class coreInterface)
   {
      super(mib);

      this.bean = bean;
      this.coreInterface = coreInterface;

   }

   ///////////////////////////////////////////////////////////////////////
   //
   // Public Interface
   //
   ///////////////////////////////////////////////////////////////////////

   /**
    * Specify a name for the group which limits the set of objects searched
    * for a property-to-object match.  Alternatively the group name may
    * specify the OID of the begining of the group within the MIB.
    */
   public void setGroupName(String groupName) throws SnmpValueException
   {
      objectGroup = null;
      groupOid = null;

      if (groupName != null)
      {
         try
         {
            objectGroup = getMib().getMetadata().getObjectGroup(groupName);
         }
         catch (SnmpValueException e)
         {
            groupOid = new SnmpOid(getMib().getMetadata(), groupName);
         }
      }

      this.groupName = groupName;
   }


   /**
    * Returns the group name for the set managed leaves.  Returns null if
    * the leaves are not limited to a particular group.
    */
   public String getGroupName()
   {
      return groupName;
   }


   /**
    * Create the MIB objects needed to take control of the properties of
    * the bean associated with this adaptor.  This method will check for
    * each property method of the object and construct a MIB object whose
    * name matches the property.
    * @return A list of property names which took control of objects.
    */
   public synchronized String[] attach() throws SnmpValueException, SnmpMibException, java.beans.IntrospectionException
   {
      if (attached)
         throw new SnmpMibException(decode(""));

      this.leaves = new java.util.Vector();

      SnmpMetadata meta = getMib().getMetadata();

      java.util.Vector managedProperties = new java.util.Vector();


      Class typeToIntrospect = bean.getClass();
      if (coreInterface != null)
      {
         if (coreInterface.isAssignableFrom(typeToIntrospect))
            typeToIntrospect = coreInterface;
         else
            throw new java.beans.IntrospectionException(decode("") + coreInterface.getName() + decode("") + typeToIntrospect.getName() + "" );
      }

      java.beans.BeanInfo info = java.beans.Introspector.getBeanInfo(typeToIntrospect);

      PropertyDescriptor descs[] = info.getPropertyDescriptors();

      int nLeaves = 1;

      for (int i=0; i<descs.length; i++)
      {
         PropertyDescriptor desc = descs[i];

         String objName = desc.getName();
         String propName = desc.getName();

         boolean direct = getNameMap() == null
            || !getNameMap().containsKey(propName);

         if (direct)
         {
            if (getBaseName() != null)
            {
               objName = getBaseName() + propName.substring(0,1).toUpperCase() + propName.substring(1);
            }
         }
         else
         {
            objName = (String)getNameMap().get(propName);
         }

         SnmpObjectInfo objInfo = null;

         try
         {
            objInfo = meta.getObject(objName);
         }
         catch (SnmpValueException ex)
         {
            //
            // Object does not exist. No problem anyway.
            //
            continue;
         }

         // If we have an object group defined, limit the lookup

         if (objectGroup != null)
         {
            boolean objectFound = false;

            synodex.toolkit.snmp.metadata.SnmpObjectInfo[] objs = objectGroup.getObjects();

            for (int j=0; j<objs.length; j++)
            {
               if (objs[j] == objInfo)
               {
                  objectFound = true;
                  break;
               }
            }

            if (!objectFound)
               continue;
         }
         else if (groupOid != null)
         {
            if (!groupOid.contains(objInfo.getOid()))
               continue;
         }

         validateProperty(desc, objInfo);

         managedProperties.addElement( propName );

         BeanMibLeaf leaf = new BeanMibLeaf(meta, objInfo, bean, desc);

         leaves.addElement(leaf);

         getMib().add(leaf);

         nLeaves++;

      }

      //
      // Copy managed list.
      //

      String[] managed = new String[ managedProperties.size() ];

      for (int i=0; i<managed.length; i++)
      {
         managed[i] = (String)managedProperties.elementAt(i);
      }

      attached = true;

      return managed;
   }

   /**
    * Removes the MIB objects which control the bean properties.
    */
   public synchronized void detach()
   {
      if (!attached)
         return;

      java.util.Enumeration it = leaves.elements();

      while (it.hasMoreElements())
      {
         SnmpMibLeaf leaf = (SnmpMibLeaf)it.nextElement();

         getMib().remove(leaf);
      }

      attached = false;
   }

   public Class getCoreInterface()
   {
      return coreInterface;
   }

   public Object getObject()
   {
      return bean;
   }

   /**
    * Returns the logger for this class
    */
   static synodex.log.Logger getLogger() { return log; }

   /**
    * Loads a class by name for the lazily cached class references.
    */
   static Class classForName(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException nc)
      {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(nc);
      }
   }


   ///////////////////////////////////////////////////////////////////////
   //
   // Inner Classes
   //
   ///////////////////////////////////////////////////////////////////////


   /**
    * A MIB leaf whose value is read from and written to a bean property.
    */
   static class BeanMibLeaf extends SnmpMibLeaf
   {

      private Object bean = null;
      private PropertyDescriptor descriptor = null;

      BeanMibLeaf(SnmpMetadata meta, synodex.toolkit.snmp.metadata.SnmpObjectInfo objInfo, Object bean, PropertyDescriptor descriptor) throws SnmpValueException, SnmpMibException
      {
         super(objInfo.getOid());

         this.bean = bean;
         this.descriptor = descriptor;
      }

      public SnmpValue getValue()
      {
         try
         {
            Object result = null;

            try
            {
               result = descriptor.getReadMethod().invoke(bean);
            }
            catch (InvocationTargetException ex)
            {
               throw ex.getTargetException();
            }

            if (result == null)
            {
               result = "";
            }

            if ( result instanceof SnmpValue )
               return (SnmpValue)result;

            return SnmpValue.getInstance(_objectInfo, result.toString());
         }
         catch (SnmpRuntimeErrorException e)
         {
            throw e;
         }
         catch (Throwable e)
         {
            if (getLogger().isDebugEnabled()) getLogger().debug(decode("")+descriptor.getReadMethod().getName(),e);

            return null;
         }

      }

      public void setValue(SnmpValue value) throws SnmpValueException
      {
         try
         {
            try
            {
               Class propType = descriptor.getPropertyType();

               if (propType.isInstance(value))
               {
                  Method m = descriptor.getWriteMethod();
                  if (m != null)
                     m.invoke(bean, new Object[]{value});
                  return;
               }

               if (propType == Integer.TYPE)
               {
                  propType =  ( intClass == null
                   ? (intClass = classForName(decode("")))
                   : intClass );

               }
               if (propType == Long.TYPE)
               {

                  propType =   ( longClass == null
                   ? (longClass = classForName(decode("")))
                   : longClass );
               }
               if (propType == Double.TYPE)
               {
                  propType =    ( doubleClass == null
                   ? (doubleClass = classForName(decode("")))
                   : doubleClass );

               }
               if (propType == Float.TYPE)
               {
                  propType =  ( floatClass == null
                   ? (floatClass = classForName(decode("")))
                   : floatClass );

               }
               if (propType == Byte.TYPE)
               {
                  propType = ( byteClass == null
                   ? (byteClass = classForName(decode("")))
                   : byteClass );

               }
               if (propType == Short.TYPE)
               {
                  propType =  ( shortClass == null
                   ? (shortClass = classForName(decode("")))
                   : shortClass );

               }

               Object newValue =
                propType
                     .getConstructor(
                         new Class[] {( stringClass == null
                      ? (stringClass = classForName(decode("")))
                      : stringClass )
                     })
                     .newInstance(new Object[] {value.toString()});

               Method m = descriptor.getWriteMethod();
               if (m != null)
                  m.invoke(bean, new Object[]{newValue});
            }
            catch (InvocationTargetException ex)
            {
               throw ex.getTargetException();
            }
         }
         catch (SnmpRuntimeErrorException e)
         {
            throw e;
         }
         catch (Throwable e)
         {
            if (getLogger().isDebugEnabled()) getLogger().debug(decode("")+descriptor.getWriteMethod().getName(),e);

            throw new SnmpValueException(decode("")+e.getMessage());
         }

      }
   private static String decode(String x)
   {
      char[] array = x.toCharArray();
      for (int i=0, n=array.length; i < n; i++)
        array[i] = (char)(array[i]^(char)((int)"\u007fV`e\\".charAt(i%5)));
      return new String(array);
   }
   }
   private static String decode(String x)
   {
      char[] array = x.toCharArray();
      for (int i=0, n=array.length; i < n; i++)
        array[i] = (char)(array[i]^(char)((int)"\nk\u0006nl".charAt(i%5)));
      return new String(array);
   }
}
