package weblogic.security.providers.authentication;

/**
 * Counts the retries and backoffs made to IDCS.
 */
public interface IDCSBackoffRetryCounter
{
	public int getRetryCount();
	public void increaseRetryCount(int addend);

	public int getSuccessfulBackoffs();
	public void increaseSuccessfulBackoffs();

	public int getFailedBackoffs();
	public void increaseFailedBackoffs();
	
	/**
	 * Reset the calling instance and return an appropriately created new object which has the old values of the calling instance. 
	 */
	public IDCSBackoffRetryCounter reset(); 

}
