package com.bea.console.actions;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;

import com.bea.console.handles.Handle;
import com.bea.console.handles.HandleFactory;
import com.bea.console.utils.StringUtils;

/**
 * Base of the console's actions: keeps the handle of the object the user is looking at, so that
 * the pages reached from it (without a handle of their own) stay on the same object.
 */
public abstract class BaseConsoleAction extends Action {
	/** The session attribute, and the request attribute for the view, holding the current handle. */
	public static final String HANDLE_CONTEXT = "handle";

	/** The handle in the request's "handle" parameter, else the session's current handle (or null). */
	protected Handle getHandleContext(ActionForm form, HttpServletRequest request, String type) {
		// The request parameter wins over the session, so a link carrying a handle moves the user
		// to that object.
		String serialized = request.getParameter(HANDLE_CONTEXT);
		// An empty parameter counts as absent and falls back to the session.
		if (!StringUtils.isEmptyString(serialized)) {
			return HandleFactory.getHandle(serialized);
		}
		// Null when no action has yet set a handle in this session.
		return (Handle) request.getSession().getAttribute(HANDLE_CONTEXT);
	}

	/** Makes the handle the session's current one and hands it to the view. */
	protected void setHandleContext(ActionForm form, HttpServletRequest request, Handle handle) {
		// The session keeps it for the next requests to pages that carry no handle.
		request.getSession().setAttribute(HANDLE_CONTEXT, handle);
		// The request attribute is what this request's view reads.
		request.setAttribute(HANDLE_CONTEXT, handle);
	}
}
