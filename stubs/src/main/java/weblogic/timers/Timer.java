// Stand-in for the host's timer service: a scheduled timer.
package weblogic.timers;

public interface Timer {
  boolean cancel();

  TimerListener getListener();
}
