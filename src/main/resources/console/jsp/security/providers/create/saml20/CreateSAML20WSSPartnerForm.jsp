<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"
%><%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt"
%><%-- The form of a new SAML 2.0 web services security partner (and, with withMetadataFile, of a web
      single sign-on partner). The including page names its messages (request attribute baseKey); the
      form bean createSAML20PartnerForm holds its values. --%>
<fmt:setBundle basename="security" var="security"/><c:set var="partner" value="${createSAML20PartnerForm.map}"/>
<div class="contenttable">
  <h2><fmt:message bundle="${security}" key="${baseKey}.title"/></h2>
  <form name="createSAML20PartnerForm" action="" method="post">
    <div class="formRow"><div class="formLabel"><label for="name"><fmt:message bundle="${security}" key="${baseKey}.name"/></label></div>
      <div class="formValue"><input type="text" id="name" name="name" size="60" value="<c:out value="${partner.name}"/>"></div></div>
    <div class="formRow"><div class="formLabel"><label for="description"><fmt:message bundle="${security}" key="${baseKey}.description"/></label></div>
      <div class="formValue"><textarea id="description" name="description" rows="4" cols="60"><c:out value="${partner.description}"/></textarea></div></div>
    <c:if test="${withMetadataFile}"><div class="formRow"><div class="formLabel"><label for="metadataFile"><fmt:message bundle="${security}" key="${baseKey}.metadatafile"/></label></div>
      <div class="formValue"><input type="text" id="metadataFile" name="metadataFile" size="60" value="<c:out value="${partner.metadataFile}"/>"></div></div></c:if>
    <button type="submit" class="buttons"><fmt:message bundle="${security}" key="${baseKey}.create"/></button>
  </form>
</div>
