// Stand-in for the host's timer service: one default timer manager running timers on a daemon
// thread, so timers nobody cancels never keep the JVM alive.
package weblogic.timers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TimerManagerFactory {
  private static final TimerManagerFactory FACTORY = new TimerManagerFactory();

  private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "timers");
    t.setDaemon(true);
    return t;
  });

  public static TimerManagerFactory getTimerManagerFactory() {
    return FACTORY;
  }

  public TimerManager getDefaultTimerManager() {
    return (listener, delay, period) -> {
      ScheduledFuture<?>[] future = new ScheduledFuture<?>[1];
      Timer timer = new Timer() {
        public boolean cancel() {
          return future[0].cancel(false);
        }

        public TimerListener getListener() {
          return listener;
        }
      };
      future[0] = executor.scheduleAtFixedRate(() -> listener.timerExpired(timer), delay, period, TimeUnit.MILLISECONDS);
      return timer;
    };
  }
}
