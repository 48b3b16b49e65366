package weblogic.security.providers.authentication;

/**
 * Per-tenant cache of provider metadata and signing-key managers, with the admin operations that
 * inspect and clear it.
 */
interface IDCSProviderManager {
  IDCSMetadataHolder getProviderMetadata(String tenant);

  IDCSKeyManager getKeyManager(String tenant);

  boolean isMetadataAvailable(String tenant);

  boolean isKeyManagerAvailable(String tenant);

  void clearTenantMetadata(String tenant);

  void clearTenantKeyManager(String tenant);

  /**
   * Clears the cached metadata and key managers of every tenant at once.
   */
  void clearTenantData();

  void cancelFlushTimer();

  void cancelEmptyMetadataCleanTimer();

  void handleTenantDataReload(String tenant);

  IDCSBackoffRetryCounter getBackoffRetryCounter();

  void refresh(IDCSConfiguration idcsConfig);
}
