package com.bea.console.utils;

import java.lang.reflect.InvocationTargetException;

import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.util.MessageResources;

import com.bea.console.exceptions.ManagementException;
import com.bea.console.handles.JMXHandle;

import standin.DomainState;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.runtime.AppRuntimeStateRuntimeMBean;

/**
 * The console's access to the server's management beans.
 */
public class MBeanUtils {
	private static final MessageResources J2EE = MessageResources.getMessageResources("j2ee");

	public static DomainMBean getDomainMBean() {
		return DomainState.get().domain();
	}

	public static AppRuntimeStateRuntimeMBean getAppRuntimeStateRuntimeMBean() {
		return DomainState.get().appRuntimeState();
	}

	public static String getDomainName() {
		return getDomainMBean().getName();
	}

	/** The bean a handle names, by the Type and Name keys of its object name. */
	public static Object getMBean(JMXHandle handle) throws ManagementException {
		ObjectName name = handle.getObjectName();
		// Only Library and AppDeployment types resolve. Any other type, or an unknown name, raises
		// ManagementException.
		String type = name.getKeyProperty("Type");
		Object mbean = null;
		if ("Library".equals(type)) {
			mbean = getDomainMBean().lookupLibrary(name.getKeyProperty("Name"));
		} else if ("AppDeployment".equals(type)) {
			mbean = getDomainMBean().lookupAppDeployment(name.getKeyProperty("Name"));
		}
		if (mbean == null) {
			throw new ManagementException("No MBean found for " + name);
		}
		return mbean;
	}

	/** Copies each property of the bean to the value bean's property of the same name, if it has one. */
	public static void fetchProperties(Object cvo, Object mbean)
			throws IllegalAccessException, InvocationTargetException {
		// BeanUtils takes the destination first, so cvo receives the values. Properties missing on
		// either side are skipped, and values are converted by BeanUtils' converters.
		BeanUtils.copyProperties(cvo, mbean);
	}

	/** "Global" for a bean of the domain, else the name of the scope (resource group) holding it. */
	public static String getScopeDisplayName(ConfigurationMBean parent, HttpServletRequest request) {
		// A domain parent gives the localized scope.global text from the j2ee bundle. Any other
		// parent gives its own name.
		if (parent instanceof DomainMBean) {
			return J2EE.getMessage(request.getLocale(), "scope.global");
		}
		return parent.getName();
	}

	/** Whether the domain has partitions. */
	public static boolean isPartitionedDomain() {
		// A domain counts as partitioned when it has at least one partition.
		return getDomainMBean().getPartitions().length > 0;
	}
}
