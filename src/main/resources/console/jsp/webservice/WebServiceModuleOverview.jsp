<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Web service module overview (WebServiceModuleOverviewAction): the fields of webServiceOverviewForm. --%>
<c:set var="o" value="${webServiceOverviewForm.map.webServiceOverview}"/>
<html><head><title><c:out value="${webServiceOverviewForm.map.name}"/></title></head><body>
<table class="overview">
<tr><th>Module</th><td><c:out value="${o.name}" escapeXml="${o.isPropertyXSSEncoded('name')}"/></td></tr>
<tr><th>Application</th><td>${o.appName}</td></tr>
<tr><th>Module URI</th><td><c:out value="${o.moduleUri}"/></td></tr>
<tr><th>Service</th><td><c:out value="${o.serviceName}"/></td></tr>
<tr><th>Staging mode</th><td><c:out value="${o.stagingMode}"/></td></tr>
<tr><th>Deployment plan</th><td><c:out value="${o.planPath}"/></td></tr>
</table>
</body></html>
