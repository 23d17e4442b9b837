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
        return activity.getClass().getCanonicalName().equals(targetActivity);
    }

    private void loadCounts() {
        prefs = new PrefsHelper(AdCoreSdk.getApplication(), StringDecoder.decode(""));
        sessionCount = prefs.getInt(StringDecoder.decode(""));
        dayOfYear = prefs.getInt(StringDecoder.decode(""));

        // Initialize counts as zero if the current date differs from the start date
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear != currentDay) {
            sessionCount = 0;
            dayOfYear = currentDay;
        }
    }

    private void persistCounts() {
        prefs.putInt(StringDecoder.decode(""), sessionCount);
        prefs.putInt(StringDecoder.decode(""), dayOfYear);
    }

    private int getElapsedSeconds() {
        return (int) (sessionElapsed / 1000);
    }

    public void onActivityResumed(Activity activity) {
        // Do nothing if this isn't our target
        if (!isTargetActivity(activity)) {
            return;
        }

        updateDailyCount(true);
        persistCounts();
    }

    private void updateDailyCount(boolean isLog) {
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        if (dayOfYear == currentDay) {
            if (isLog) sessionCount++;
        } else {
            // Reset counter for the new day
            sessionCount = 1;
            dayOfYear = currentDay;
        }
    }

    private void resetSession() {
        // After a timeout the session start is cleared; otherwise a new session starts now
        if (timedOut) {
            timedOut = false;
            sessionStart = 0;
        } else {
            sessionStart = System.currentTimeMillis();
        }
        sessionElapsed = 0;
    }

    private void onTimeout() {
        LogUtils.logi(TAG, StringDecoder.decode(""));
        resetSession();
    }

    public void onActivityStarted(Activity activity, int startedCount) {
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
    }

    private void finishSession() {
        sessionElapsed = computeElapsed();

        updateDailyCount(false);
        persistCounts();

        EventBusUtils.post(new com.polestar.core.common.SessionDurationEvent(sessionElapsed,sessionCount));
    }

    public void onActivityStopped(Activity activity, int startedCount) {
        if (!hasSessionTimer()) {
            return; // Don't report if this is before the fallback has been set
        }
        sessionElapsed = computeElapsed();

        // No started activities left: arm the timeout unless the activity is excluded
        if (startedCount == 0){
            String className = activity.getClass().getSimpleName();
            if(isExcluded(className)) {
                LogUtils.logw(TAG, StringDecoder.decode("")+ activity.getClass().getSimpleName());
                return;
            }
            LogUtils.logi(TAG, StringDecoder.decode(""));
            timedOut = true;
            sessionTimer.start();
        }
        LogUtils.logi(TAG, StringDecoder.decode("") + getElapsedSeconds() + StringDecoder.decode(""));
    }

    private class TimeoutTask implements Runnable {
        @Override
        public void run() {
            finishSession();
            ThreadUtils.runInUiThread(timeoutAction);
        }
    }

    private long computeElapsed() {
        return System.currentTimeMillis() - sessionStart;
    }

    private boolean hasSessionTimer() {
        return sessionTimer != null;
    }

    private boolean isExcluded(String className) {
        for (String excluded : excludedActivities) {
            if (className.contains(excluded)) {
                return true;
            }
        }
        return false;
    }
}
