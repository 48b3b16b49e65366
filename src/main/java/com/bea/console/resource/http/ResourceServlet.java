package com.bea.console.resource.http;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.bea.console.resource.GetResource;
import com.bea.console.resource.ResourceRequest;
import com.bea.console.resource.ResourceResponse;
import com.bea.console.resource.ResponseBodyWriter;

/**
 * Serves the console's resources over HTTP. Each init parameter registers a resource: its name is
 * the path below the servlet, its value the GetResource class. A GET makes a new instance of the
 * resource at the request's path and writes what it gives as one JSON object.
 */
public class ResourceServlet extends HttpServlet {
	/**
	 * Filled only in init; every GET only reads it.
	 */
	private final Map<String, Class<? extends GetResource>> resources = new HashMap<String, Class<? extends GetResource>>();

	public void init() throws ServletException {
		for (Enumeration<String> names = getInitParameterNames(); names.hasMoreElements();) {
			String path = names.nextElement();
			try {
				// asSubclass throws ClassCastException for a class not implementing GetResource,
				// so a bad registration fails init at start-up, not at the first request.
				resources.put(path, Class.forName(getInitParameter(path)).asSubclass(GetResource.class));
			} catch (ClassNotFoundException e) {
				// A missing class also stops the servlet from starting.
				throw new ServletException("No resource class for " + path, e);
			}
		}
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Drops the leading slash: path info /app/state gives "app/state", which matches an init
		// parameter of that name; no path info gives "".
		String path = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
		Class<? extends GetResource> type = resources.get(path);
		if (type == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		GetResource resource;
		try {
			// A new instance for each request, so the class needs a no-argument constructor.
			resource = type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new ServletException(e);
		}
		// Set before getWriter so the writer encodes in UTF-8.
		response.setContentType("application/json;charset=UTF-8");
		ResponseBodyWriter writer = new ResponseBodyWriter(response.getWriter());
		// The servlet opens and closes the one object; the resource writes only what goes between.
		// If get throws, endObject is never reached.
		writer.object();
		resource.get(new ResourceRequest(request.getRemoteUser(), request.getLocale(),
				new HttpTransportRequestInfo(request)), new ResourceResponse(writer));
		writer.endObject();
	}
}
