/*
 * Keeps three counters, for retries, successful backoffs and failed backoffs, which are read and
 * changed only under the object's monitor. reset copies the current values into a new instance and
 * zeroes this one in a single synchronized step, so no increment can land between the copy and the
 * clear.
 */
package weblogic.security.providers.authentication;

class IDCSBackoffRetryCounterImpl
implements IDCSBackoffRetryCounter
{
	private volatile int retryCount;
	private volatile int sucBackoffCount;
	private volatile int failBackoffCount;

	/**
	 * Creates a counter with all values at zero.
	 */
	IDCSBackoffRetryCounterImpl() {
		this.retryCount = 0;
		this.sucBackoffCount = 0;
		this.failBackoffCount = 0;
	}
	
	/**
	 * Creates a counter holding the given values.
	 */
	IDCSBackoffRetryCounterImpl(int count, int sBackoff, int fBackoff)
	{
		this.retryCount = count;
		this.sucBackoffCount = sBackoff;
		this.failBackoffCount = fBackoff;		
	}
	
	
	@Override
	public synchronized int getRetryCount() {
		return retryCount;
	}
	
	@Override
	public synchronized void increaseRetryCount(int addend) {
		// The addend can be any int, including negative values or values large enough to wrap the
		// count.
		retryCount += addend;
	}
	
	@Override
	public synchronized int getSuccessfulBackoffs() {
		return sucBackoffCount;
	}
	
	@Override
	public synchronized void increaseSuccessfulBackoffs() {
		++ sucBackoffCount;
	}
	
	@Override
	public synchronized int getFailedBackoffs() {
		return failBackoffCount;
	}
	
	@Override
	public synchronized void increaseFailedBackoffs() {
		++ failBackoffCount;
	}

	@Override
	public synchronized IDCSBackoffRetryCounter reset() {
		// The returned snapshot is a separate object, so later increments here do not affect it.
		IDCSBackoffRetryCounterImpl returnValue = new IDCSBackoffRetryCounterImpl(this.retryCount, this.sucBackoffCount, this.failBackoffCount);
	
		retryCount = 0;
		sucBackoffCount = 0;
		failBackoffCount = 0;
		return returnValue;
	}
	
}
