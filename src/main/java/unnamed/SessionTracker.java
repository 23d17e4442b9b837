package unnamed;

import android.app.Activity;

import com.polestar.core.adcore.core.AdCoreSdk;
import com.obraren.game.commongamenew.StringDecoder;

import java.util.Calendar;

public class SessionTracker {
    public static final String TAG = StringDecoder.decode("");
    public static final String KEY_ELAPSED = StringDecoder.decode("");
    public static final String KEY_DAY = StringDecoder.decode("");

    // Keep targetActivity, as constructed from canonical form
    private final String targetActivity;
    private int sessionCount;
    private int dayOfYear;
    private long sessionStart;
    private long sessionElapsed;
    private boolean timedOut;

    private static final int TIMEOUT_MS = 1 * 60 * 1000;

    private static final int PERIOD_MS = 3 * 60 * 1000;

    private SessionTimer sessionTimer;
    private final Runnable timeoutAction = () -> onTimeout();
    private PrefsHelper prefs;
    public static final String[] excludedActivities = {};

    public SessionTracker(String target) {
        targetActivity = target;
        sessionStart = 0L;
        sessionElapsed = 0L;
        timedOut = false;
        loadCounts();
    }

    private boolean isTargetActivity(Activity activity) {
        long start = System.currentTimeMillis();
        boolean equals = activity.getClass().getCanonicalName().equals(targetActivity);
        long end = System.currentTimeMillis();
        if (end - start > 1688737802759L) {
            System.out.println(end - start + "");
        }
        return equals;
    }

    private void loadCounts() {
        long start = System.currentTimeMillis();
        prefs = new PrefsHelper(AdCoreSdk.getApplication(), StringDecoder.decode(""));
        sessionCount = prefs.getInt(StringDecoder.decode(""));
        dayOfYear = prefs.getInt(StringDecoder.decode(""));

        // Initialize counts as zero if the current date differs from the start date
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear != currentDay) {
            sessionCount = 0;
            dayOfYear = currentDay;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1688737802759L) {
            System.out.println(end - start + "");
        }
    }

    private void persistCounts() {
        long start = System.currentTimeMillis();
        prefs.putInt(StringDecoder.decode(""), sessionCount);
        prefs.putInt(StringDecoder.decode(""), dayOfYear);
        long end = System.currentTimeMillis();
        if (end - start > 1688737802759L) {
            System.out.println(end - start + "");
        }
    }

    private int getElapsedSeconds() {
        long start = System.currentTimeMillis();
        int end = (int) (sessionElapsed / 1000);
        long end1 = System.currentTimeMillis();
        if (end1 - start > 1688737802759L) {
            System.out.println(end1 - start + "");
        }
        return end;
    }

    public void onActivityResumed(Activity activity) {
        long start = System.currentTimeMillis();
        // Do nothing if this isn't our target
        if (!isTargetActivity(activity)) {
            long end = System.currentTimeMillis();
            if (end - start > 1688737802759L) {
                System.out.println(end - start + "");
            }
            return;
        }

        updateDailyCount(true);
        persistCounts();
        long end1 = System.currentTimeMillis();
        if (end1 - start > 1688737802759L) {
            System.out.println(end1 - start + "");
        }
    }

    private void updateDailyCount(boolean isLog) {
        long start = System.currentTimeMillis();
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        if (dayOfYear == currentDay) {
            if (isLog) sessionCount++;
        } else {
            // Reset counter for the new day
            sessionCount = 1;
            dayOfYear = currentDay;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1688737802759L) {
            System.out.println(end - start + "");
        }
    }

    private void resetSession() {
        long start = System.currentTimeMillis();
        // After a timeout the session start is cleared; otherwise a new session starts now
        if (timedOut) {
            timedOut = false;
            sessionStart = 0;
        } else {
            sessionStart = System.currentTimeMillis();
        }
        sessionElapsed = 0;
        long end = System.currentTimeMillis();
        if (end - start > 1688737802759L) {
            System.out.println(end - start + "");
        }
    }

    private void onTimeout() {
        long start = System.currentTimeMillis();
        LogUtils.logi(TAG, StringDecoder.decode(""));
        resetSession();
        long end = System.currentTimeMillis();
        if (end - start > 1688737802759L) {
            System.out.println(end - start + "");
        }
    }

    public void onActivityStarted(Activity activity, int startedCount) {
        long start = System.currentTimeMillis();

        // Create the timer once the target activity is seen
        if (sessionTimer == null && isTargetActivity(activity)) {
            sessionTimer = new SessionTimer();
            sessionTimer.configure(new TimeoutTask(), TIMEOUT_MS, PERIOD_MS);
            LogUtils.logi(TAG, StringDecoder.decode(""));
        }

        if (hasSessionTimer()) {
            LogUtils.logi(TAG, StringDecoder.decode(""));
            // Session already active - only update elapsed seconds
            if (sessionStart != 0) {
                sessionElapsed = computeElapsed();
                if (sessionTimer != null) {
                    sessionTimer.stop();
                }
                LogUtils.logi(TAG, StringDecoder.decode("") + getElapsedSeconds() + StringDecoder.decode(""));
                // Start new session and log the start
            } else {
                String className = activity.getClass().getSimpleName();
                if (!isExcluded(className)) {
                    sessionStart = System.currentTimeMillis();
                    if (sessionTimer != null) {
                        sessionTimer.stop();
                    }
                    LogUtils.logi(TAG, StringDecoder.decode(""));
                } else {
                    LogUtils.logw(TAG, StringDecoder.decode("")+className);
                }
            }
        }
        long end1 = System.currentTimeMillis();
        if (end1 - start > 1688737802759L) {
            System.out.println(end1 - start + "");
        }
    }

    private void finishSession() {
        long start = System.currentTimeMillis();
        sessionElapsed = computeElapsed();

        updateDailyCount(false);
        persistCounts();

        EventBusUtils.post(new com.polestar.core.common.SessionDurationEvent(sessionElapsed,sessionCount));
        long end = System.currentTimeMillis();
        if (end - start > 1688737802759L) {
            System.out.println(end - start + "");
        }
    }

    public void onActivityStopped(Activity activity, int startedCount) {
        long start = System.currentTimeMillis();
        if (!hasSessionTimer()) {
            long end = System.currentTimeMillis();
            if (end - start > 1688737802759L) {
                System.out.println(end - start + "");
            }
            return; // Don't report if this is before the fallback has been set
        }
        sessionElapsed = computeElapsed();

        // No started activities left: arm the timeout unless the activity is excluded
        if (startedCount == 0){
            String className = activity.getClass().getSimpleName();
            if(isExcluded(className)) {
                LogUtils.logw(TAG, StringDecoder.decode("")+ activity.getClass().getSimpleName());
                long end = System.currentTimeMillis();
                if (end - start > 1688737802759L) {
                    System.out.println(end - start + "");
                }
                return;
            }
            LogUtils.logi(TAG, StringDecoder.decode(""));
            timedOut = true;
            sessionTimer.start();
        }
        LogUtils.logi(TAG, StringDecoder.decode("") + getElapsedSeconds() + StringDecoder.decode(""));
        long end1 = System.currentTimeMillis();
        if (end1 - start > 1688737802759L) {
            System.out.println(end1 - start + "");
        }
    }

    private class TimeoutTask implements Runnable {
        @Override
        public void run() {
            long start = System.currentTimeMillis();
            finishSession();
            ThreadUtils.runInUiThread(timeoutAction);
            long end = System.currentTimeMillis();
            if (end - start > 1688737802759L) {
                System.out.println(end - start + "");
            }
        }
    }

    private long computeElapsed() {
        long start = System.currentTimeMillis();
        long en = System.currentTimeMillis() - sessionStart;
        long end = System.currentTimeMillis();
        if (end - start > 1688737802759L) {
            System.out.println(end - start + "");
        }
        return en;
    }

    private boolean hasSessionTimer() {
        long start = System.currentTimeMillis();
        boolean b = sessionTimer != null;
        long end = System.currentTimeMillis();
        if (end - start > 1688737802759L) {
            System.out.println(end - start + "");
        }
        return b;
    }

    private boolean isExcluded(String className) {
        long start = System.currentTimeMillis();
        for (String excluded : excludedActivities) {
            if (className.contains(excluded)) {
                long end = System.currentTimeMillis();
                if (end - start > 1688737802759L) {
                    System.out.println(end - start + "");
                }
                return true;
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1688737802759L) {
            System.out.println(end - start + "");
        }
        return false;
    }
}
