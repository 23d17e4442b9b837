/*
 * Runs a task once a timeout passes after start, unless stop comes first. configure must precede
 * start, because start builds the CountDownTimer from the stored values. A later configure only
 * takes effect at the next start.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * 会话超时计时：start() 后经过 timeout 毫秒执行任务（期间每 interval 毫秒一次计时），stop() 取消。
 */
public final class SessionTimer {
    private Runnable task;
    private long timeoutMs;
    private long intervalMs;
    private CountDownTimer timer;

    public void configure(Runnable task, long timeoutMs, long intervalMs) {
        this.task = task;
        this.timeoutMs = timeoutMs;
        this.intervalMs = intervalMs;
    }

    public void start() {
        // Cancels any running countdown first, so calling start again restarts the timeout instead
        // of running two timers.
        stop();
        timer = new CountDownTimer(timeoutMs, intervalMs) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                task.run();
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
