<%-- The key of the introduction of the persistence plugin pages, which they show as a message. --%>persistence.plugin.dbdictionary.introduction
