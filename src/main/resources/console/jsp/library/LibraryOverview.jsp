<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Library overview (LibraryOverviewAction): the fields of libraryOverviewForm. --%>
<c:set var="o" value="${libraryOverviewForm.map.libraryOverview}"/>
<html><head><title>Library overview</title></head><body>
<table class="overview">
<tr><th>Name</th><td><c:out value="${o.name}" escapeXml="${o.isPropertyXSSEncoded('name')}"/></td></tr>
<tr><th>Library name</th><td><c:out value="${o.libraryName}"/></td></tr>
<tr><th>Specification version</th><td><c:out value="${o.specificationVersion}"/></td></tr>
<tr><th>Implementation version</th><td><c:out value="${o.implementationVersion}"/></td></tr>
<tr><th>Scope</th><td><c:out value="${o.displayScopeName}"/></td></tr>
<tr><th>Source path</th><td>${o.sourcePath}</td></tr>
<tr><th>Staging mode</th><td><c:out value="${o.stagingMode}"/></td></tr>
<tr><th>Deployment plan</th><td><c:out value="${o.planPath}"/></td></tr>
<tr><th>Deployment order</th><td><c:out value="${o.deploymentOrder}"/></td></tr>
</table>
<table class="contents">
<tr><th>Application</th><th>Type</th><th>Deployment order</th><th>State</th></tr>
<c:forEach var="app" items="${libraryOverviewForm.map.contents}">
<tr><td><c:out value="${app.name}"/></td><td><c:out value="${app.type}"/></td><td><c:out value="${app.deploymentOrder}"/></td><td><c:out value="${app.state}"/></td></tr>
</c:forEach>
</table>
</body></html>
