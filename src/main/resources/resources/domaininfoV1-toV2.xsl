<?xml version="1.0" encoding="UTF-8"?>
<!-- Brings a domain-info.xml to the current revision before DomainInfoParser reads it. Only the
     current revision is known: a document is copied unchanged. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="@*|node()">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>
