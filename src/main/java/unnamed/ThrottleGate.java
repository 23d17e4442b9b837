package unnamed;

import android.os.BatteryManager;
import android.os.SystemClock;

import com.obraren.game.commongamenew.StringDecoder;

/**
 * 按阈值判断当前是否允许执行，判断结果最多每 5 秒刷新一次。
 */
public final class ThrottleGate {
    public CollectorParams params;
    private long lastCheckMillis;
    private boolean allowed = false;

    public ThrottleGate(CollectorParams params) {
        this.params = params;
    }

    public final boolean isAllowed() {
        refreshIfStale();
        return allowed;
    }

    private void refreshIfStale() {
        long now = SystemClock.elapsedRealtime();
        if (lastCheckMillis != 0L && now - lastCheckMillis < 5000) {
            return;
        }
        lastCheckMillis = now;
        float batteryPct = params.currentValue();
        int temperature = params.currentCount();
        int status = params.currentState();
        boolean ok = true;
        if (batteryPct > params.getLimits().maxValue) ok = false;
        if (temperature < params.getLimits().minCount) ok = false;
        if (status == BatteryManager.BATTERY_STATUS_UNKNOWN) ok = false;
        LogUtil2.log(StringDecoder.decode("") + ok + StringDecoder.decode("") + batteryPct + StringDecoder.decode("") + temperature + StringDecoder.decode("") + status);
        allowed = ok;
    }

}
