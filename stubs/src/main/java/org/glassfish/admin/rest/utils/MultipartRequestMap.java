// Stand-in for the REST framework's view of a multipart/form-data request: its parts by name (the
// servlet needs a multipart configuration).
package org.glassfish.admin.rest.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;

public class MultipartRequestMap {
    private final HttpServletRequest request;

    public MultipartRequestMap(HttpServletRequest request) {
        this.request = request;
    }

    public Collection<Part> getParts() throws IOException, ServletException {
        return request.getParts();
    }

    /** The part's content as UTF-8 text, or null when there is no such part. */
    public String getStringParameter(String name) throws IOException, ServletException {
        InputStream in = getInputStream(name);
        try (in) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public InputStream getInputStream(String name) throws IOException, ServletException {
        Part part = request.getPart(name);
        return part == null ? null : part.getInputStream();
    }
}
