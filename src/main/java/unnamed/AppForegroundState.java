/*
 * Tells foreground state and the current activity name, and registers listeners.
 */
package unnamed;

/**
 * 应用前后台状态
 */
public interface AppForegroundState {
    boolean isForeground();

    String getCurrentActivityName();

    void addListener(AppStateListener listener);
}
