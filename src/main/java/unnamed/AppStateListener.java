/*
 * Implementations are registered through AppForegroundState.addListener.
 */
package unnamed;

/**
 * 应用切到前台/后台时回调
 */
public interface AppStateListener {
    void onForeground();

    void onBackground();
}
