/*
 * Casts GameApplication's context to Application; the cast throws if that context is not an
 * Application.
 */
package unnamed;

import android.app.Application;

import com.obraren.game.commongamenew.GameApplication;

/**
 * The running app's {@link Application}.
 */
public final class ApplicationProvider {
    public static Application getApplication() {
        return (Application) GameApplication.getContext();
    }
}
