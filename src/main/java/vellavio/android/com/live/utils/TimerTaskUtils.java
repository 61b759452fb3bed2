package vellavio.android.com.live.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a task every period milliseconds, the first time one period after start, on a timer
 * thread.
 */
public class TimerTaskUtils {
    private final long period;
    private final TimerTask task;
    private Timer timer;

    public TimerTaskUtils(long period, TimerTask task) {
        this.period = period;
        this.task = task;
    }

    public void start() {
        if (timer == null) {
            timer = new Timer(true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    task.run();
                }
            }, period, period);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
