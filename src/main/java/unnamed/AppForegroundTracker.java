package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 应用前后台检测
 */
public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks, AppForegroundState {
    private int startedCount;
    private boolean changingConfigurations;
    private volatile boolean foreground;
    private final ArrayList<AppStateListener> listeners = new ArrayList<>();
    private String currentActivityName = null;
    private WeakReference<Activity> currentActivityRef;

    private Object[] snapshotListeners() {
        synchronized (listeners) {
            Object copy[] = null;
            if (listeners.size() > 0) copy = listeners.toArray();
            return copy == null ? new Object[0] : copy;
        }
    }

    @Override
    public final boolean isForeground() {
        return foreground;
    }

    @Override
    public final String getCurrentActivityName() {
        final WeakReference<Activity> ref = currentActivityRef;
        if (ref == null) return "";
        final Activity activity = ref.get();
        if (activity == null) return "";
        if (currentActivityName == null) return activity.getClass().getCanonicalName();
        return currentActivityName;
    }

    @Override
    public final void addListener(AppStateListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
        currentActivityName = null;

        snapshotListeners();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Object[] copy = snapshotListeners();
        if (changingConfigurations) {
            changingConfigurations = false;
            return;
        }
        if (++startedCount == 1) {
            foreground = true;

            copy = snapshotListeners();
            for (Object listener : copy) {
                ((AppStateListener) listener).onForeground();
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (activity.isChangingConfigurations()) {
            changingConfigurations = true;
            return;
        }
        if (--startedCount == 0) {
            foreground = false;

            final Object copy[] = snapshotListeners();
            for (Object listener : copy) {
                ((AppStateListener) listener).onBackground();
            }
        }
    }

    public AppForegroundTracker() {
        Application application = ApplicationProvider.getApplication();
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        snapshotListeners();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        snapshotListeners();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
