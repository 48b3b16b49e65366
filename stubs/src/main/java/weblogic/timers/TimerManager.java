// Stand-in for the host's timer service: schedules repeating timers (times in milliseconds).
package weblogic.timers;

public interface TimerManager {
  Timer schedule(TimerListener listener, long delay, long period);
}
