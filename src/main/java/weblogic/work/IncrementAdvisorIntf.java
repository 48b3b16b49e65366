package weblogic.work;

/**
 * Supplies the busy and throughput readings used to decide whether the thread pool should grow.
 */
interface IncrementAdvisorIntf {

  /**
   * Checks if thread pool is busy. Busy is true when all the threads are servicing requests and 
   * there are additional requests in the queue
   */
  public boolean isThreadPoolBusy();

  /**
   * Returns a double, a relative measure of how quickly the work in the thread
   * pool gets done.
   */
  public double getThroughput();

}
