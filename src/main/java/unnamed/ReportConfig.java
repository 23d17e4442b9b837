/*
 * Supplies report settings; reportUrl gives a list of URLs for each event id.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * 上报配置
 */
public interface ReportConfig {
    int reportCount();

    List<String> reportUrl(String eventId);

    int reportInterval();

    int reportFailRepeatCount();

    int reportFailRepeatBaseTime();

    JSONObject reportJsonHeaderInfo();

    boolean getRemoveSwitch();
}
