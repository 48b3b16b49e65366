// Stand-in for the host's timer service: the code run when a timer expires.
package weblogic.timers;

public interface TimerListener {
  void timerExpired(Timer timer);
}
