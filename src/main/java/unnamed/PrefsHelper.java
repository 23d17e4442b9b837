/*
 * Reads and writes ints in one private SharedPreferences file, chosen by name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读写一个命名的 SharedPreferences 文件
 */
public final class PrefsHelper {
    private final SharedPreferences prefs;

    public PrefsHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        // A key never written reads as 0.
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        // apply shows the new value in memory at once and writes it to disk later.
        prefs.edit().putInt(key, value).apply();
    }
}
