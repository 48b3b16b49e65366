package com.bea.console.actions.webservice;

import com.bea.console.actions.BaseConsoleAction;
import com.bea.console.cvo.webservice.WebServiceOverviewBean;
import com.bea.console.handles.JMXHandle;
import com.bea.console.handles.ModuleHandle;
import com.bea.console.utils.DeploymentUtils;
import com.bea.console.utils.MBeanUtils;
import com.bea.console.utils.UsageRecorder;
import com.bea.console.utils.XSSUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.DynaValidatorForm;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.utils.StringUtils;

/**
 * Displays the overview page of a web service module.
 */
public class WebServiceModuleOverviewAction extends BaseConsoleAction {
    private static final Log LOG = LogFactory.getLog(WebServiceModuleOverviewAction.class);
    
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    throws Exception
    {
        // The cast passes a null form through, so the null check below still catches it.
        DynaValidatorForm frm = (DynaValidatorForm)form;
        if (frm == null) {
            throw new IllegalArgumentException("Action Form cannot be null.");
        }

        //
        // get the handle and confirm that it is a web service
        //
        JMXHandle handle = (JMXHandle)getHandleContext(form, request, "WEBSERVICE");
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }
        // A ModuleHandle is required because the module URI and service name come only from it.
        if (!(handle instanceof ModuleHandle)) {
            throw new IllegalArgumentException("Expected a ModuleHandle instance");
        }
        ModuleHandle moduleHandle = (ModuleHandle)handle;

        // The guard skips building the trace string when tracing is off.
        if (LOG.isTraceEnabled())
            LOG.trace("WebServiceOverviewAction called for handle " + handle);

        MessageResources resources = getResources(request, "j2ee");

        //
        // update the usage logs
        //
        UsageRecorder.note("User is viewing <WebServiceOverviewAction> for <Application> <" + handle + ">");

        //
        // get the application deployment that contains this module
        //
        AppDeploymentMBean appDeployMBean = DeploymentUtils.getAppDeploymentMBean(handle);

        //
        // update the deployment portion of the bean
        //
        WebServiceOverviewBean wsOverviewBean = (WebServiceOverviewBean)frm.get("webServiceOverview");
        wsOverviewBean.setHandle(handle);

        // Fetch first; the setters below then replace name, app name, module URI and service name.
        MBeanUtils.fetchProperties(wsOverviewBean, appDeployMBean);
        // The name shows the encoded module URI; moduleUri below keeps the raw value.
        wsOverviewBean.setName(XSSUtils.encode(moduleHandle.getModuleUri()));
        // Must stay paired with the encoding just above, as for the library overview name.
        wsOverviewBean.setPropertyXSSEncoded("name", false);
        wsOverviewBean.setAppName(XSSUtils.encode(DeploymentUtils.getApplicationName(request, appDeployMBean)));
        wsOverviewBean.setModuleUri(moduleHandle.getModuleUri());
        wsOverviewBean.setServiceName(moduleHandle.getServiceName());

        // if no staging mode is set then display "none" as a message
        if (StringUtils.isEmptyString(appDeployMBean.getStagingMode())) {
            // The staging mode is replaced only when empty.
            wsOverviewBean.setStagingMode(resources.getMessage(request.getLocale(), "app.applicationoverview.stagingmode.none"));
        }

        // if the plan path is empty then display a message instead

        if (StringUtils.isEmptyString(appDeployMBean.getPlanPath())) {
            // The plan path gets a message only when empty; otherwise the fetched path stays.
            wsOverviewBean.setPlanPath(resources.getMessage(request.getLocale(), "app.applicationoverview.nopath"));
        }

        // Update the current handle for navigation
        setHandleContext(form, request, handle);

        // make sure the name is set, because it is used in the breadcrumb
        frm.set("name", moduleHandle.getModuleUri());

        // The page is always reached through the "success" forward; invalid input throws instead.
        return mapping.findForward("success");
    }

    
}
