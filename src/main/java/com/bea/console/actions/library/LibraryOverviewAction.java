/*
 * Builds the console overview page for a deployed library. The handle is resolved to a
 * LibraryMBean, and the form's "libraryOverview" bean is filled with its properties: an encoded
 * display name, versions, a wrappable encoded source path, the scope and the staging mode. The
 * form's "contents" is then set to a table of the applications that reference the library. That
 * table is built by the public static getReferencingAppTable.
 */
package com.bea.console.actions.library;

import com.bea.console.actions.BaseDisplayAction;
import com.bea.console.cvo.app.ApplicationTableBean;
import com.bea.console.cvo.library.LibraryOverviewBean;
import com.bea.console.exceptions.ManagementException;
import com.bea.console.handles.AppDeploymentHandle;
import com.bea.console.handles.Handle;
import com.bea.console.handles.JMXHandle;
import com.bea.console.utils.DeploymentUtils;
import com.bea.console.utils.MBeanUtils;
import com.bea.console.utils.StringUtils;
import com.bea.console.utils.XSSUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.DynaActionForm;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.DynaValidatorForm;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.LibraryMBean;

public class LibraryOverviewAction extends BaseDisplayAction {

	/**
	 * Expects the handle to be a JMXHandle for a LibraryMBean and the form to hold a
	 * LibraryOverviewBean under "libraryOverview", since both are cast without checks.
	 */
	@Override
	protected void display(ActionMapping mapping, HttpServletRequest request,
			Handle handle, DynaActionForm form) throws Exception {

		DynaValidatorForm frm = (DynaValidatorForm) form;
		MessageResources resources = getResources(request, "j2ee");
		Locale locale = request.getLocale();
		LibraryMBean mbean = (LibraryMBean) MBeanUtils
				.getMBean((JMXHandle) handle);
		LibraryOverviewBean overviewBean = (LibraryOverviewBean) frm
				.get("libraryOverview");
		// Generic properties are copied first, so the explicit setters below take precedence for
		// any property this call also filled.
		MBeanUtils.fetchProperties(overviewBean, mbean);

		// Encode library name
		overviewBean.setName(XSSUtils.encode(DeploymentUtils
				.getApplicationName(request, mbean)));
		overviewBean.setPropertyXSSEncoded("name", false);
		// Unlike the encoded display name, libraryName receives the raw application name from the
		// MBean.
		overviewBean.setLibraryName(mbean.getApplicationName());
		overviewBean.setImplementationVersion(DeploymentUtils
				.getImplementionVersion(mbean));
		overviewBean.setSpecificationVersion(DeploymentUtils
				.getSpecificationVersion(mbean));
		// Encode library path
		overviewBean.setSourcePath(XSSUtils.encode(StringUtils
				.getWrappableString(mbean.getAbsoluteSourcePath())));

		// The scope label comes from the library's parent configuration MBean.
		overviewBean.setDisplayScopeName(MBeanUtils.getScopeDisplayName(
				(ConfigurationMBean) mbean.getParent(), request));
		// if no staging mode is set then display "none" as a message
		if (StringUtils.isEmptyString(mbean.getStagingMode())) {
			// Only an empty staging mode is replaced by the localized "none" text; a non-empty
			// value set by fetchProperties stays as it is.
			overviewBean.setStagingMode(resources.getMessage(locale,
					"app.applicationoverview.stagingmode.none"));
		}
		Collection contents = getReferencingAppTable(mbean, request);
		frm.set("contents", contents);
	}

	/**
	 * Returns one ApplicationTableBean row per application referencing the library, each with a
	 * navigable handle, name, deployment order, type and state; the result is an empty list rather
	 * than null when there are none.
	 */
	public static Collection getReferencingAppTable(LibraryMBean mbean,
			HttpServletRequest request) throws ManagementException {
		Collection contents = new ArrayList();

		AppDeploymentMBean[] referencingApps = DeploymentUtils
				.getReferencingApps(mbean);
		// A null array from getReferencingApps is treated as zero referencing apps, so the loop is
		// skipped.
		int referencingAppCount = referencingApps == null ? 0
				: referencingApps.length;

		for (int i = 0; i < referencingAppCount; i++) {
			ApplicationTableBean row = new ApplicationTableBean();
			row.setHandle(new AppDeploymentHandle(referencingApps[i]));
			row.setName(DeploymentUtils.getApplicationName(request,
					referencingApps[i]));
			// The numeric deployment order is stored as text, e.g. 100 becomes "100".
			row.setDeploymentOrder(
					String.valueOf(referencingApps[i].getDeploymentOrder()));
			row.setType(DeploymentUtils.getApplicationTypeString(
					referencingApps[i], request));
			row.setState(DeploymentUtils.getApplicationStatusString(request,
					referencingApps[i], null));
			contents.add(row);
		}
		return contents;
	}

	@Override
	public String getScopingObjectType() {
		// Names the scoping object type this action reports as "Library".
		return "Library";
	}
}
