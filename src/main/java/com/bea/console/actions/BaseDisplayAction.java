package com.bea.console.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.DynaActionForm;

import com.bea.console.handles.Handle;

/**
 * Base of the actions that show one object: finds its handle, lets the subclass fill the form
 * for it, and forwards to the view ("success").
 */
public abstract class BaseDisplayAction extends BaseConsoleAction {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The handle may be null when neither the request nor the session has one.
		Handle handle = getHandleContext(form, request, getScopingObjectType());
		// The mapping's form bean has to be a DynaActionForm, since it is cast here.
		display(mapping, request, handle, (DynaActionForm) form);
		// Set after display: if display throws, the session keeps the previous handle.
		setHandleContext(form, request, handle);
		return mapping.findForward("success");
	}

	protected abstract void display(ActionMapping mapping, HttpServletRequest request, Handle handle,
			DynaActionForm form) throws Exception;

	/** The type of object the action shows. */
	public String getScopingObjectType() {
		// Null unless a subclass overrides it.
		return null;
	}
}
