<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"
%><%-- The form of a new SAML 2.0 web single sign-on partner: the web services security partner's form
      with the partner's metadata file. --%><c:set var="withMetadataFile" value="${true}"/><%@ include file="CreateSAML20WSSPartnerForm.jsp" %>
