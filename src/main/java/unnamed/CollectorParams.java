/*
 * Reads the battery afresh on every call from the sticky battery broadcast, and carries a pair of
 * limits for callers to compare against.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * 采集条件：当前电量百分比、电池温度（0.1 摄氏度）与电池状态，以及允许采集的阈值。
 */
public class CollectorParams {
    private final Context context;
    private final Limits limits;

    public CollectorParams(Context context, Limits limits) {
        // Keeps the application context, so a passed Activity is not held.
        this.context = context.getApplicationContext();
        this.limits = limits;
    }

    public Limits getLimits() {
        return limits;
    }

    public float currentValue() {
        Intent battery = readBattery();
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Level 45 of scale 50 gives 90.0; a missing level or a scale of zero or less gives -1.
        return level < 0 || scale <= 0 ? -1f : level * 100f / scale;
    }

    public int currentCount() {
        // The temperature is in tenths of a degree, so 315 means 31.5 °C; 0 when the extra is
        // missing.
        return readBattery().getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
    }

    public int currentState() {
        return readBattery().getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
    }

    private Intent readBattery() {
        // A null receiver just returns the last sticky battery Intent without registering
        // anything.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no sticky broadcast yet, an empty Intent makes each reader fall back to its default
        // value.
        return battery == null ? new Intent() : battery;
    }

    public static class Limits {
        public final float maxValue;
        public final int minCount;

        public Limits(float maxValue, int minCount) {
            this.maxValue = maxValue;
            this.minCount = minCount;
        }
    }
}
