/*
 * Builds the default config JSON once, when the class loads. A root object of nested sections,
 * whose leaves are empty objects, is wrapped under ConfigParser.rootKey and kept as a string.
 */
package unnamed;

import com.obraren.game.commongamenew.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 默认的采样/上传配置：ConfigParser 以它为底，其中各节的字段由解析时填入。
 */
public final class ConfigStore {
    /**
     * Stored as text, so each reader parses its own JSONObject and cannot change the one another
     * holds.
     */
    public static String defaultJson = buildDefault();

    private static String buildDefault() {
        try {
            JSONObject faConfig = new JSONObject()
                    .put(StringDecoder.decode(""), new JSONObject())
                    .put(StringDecoder.decode(""), new JSONObject())
                    .put(StringDecoder.decode(""), new JSONObject())
                    .put(StringDecoder.decode(""), new JSONObject())
                    .put(StringDecoder.decode(""), new JSONObject());
            // This section nests one empty object inside another, one level deeper than the other
            // sections.
            JSONObject network = new JSONObject().put(StringDecoder.decode(""),
                    new JSONObject().put(StringDecoder.decode(""), new JSONObject()));
            JSONObject timeout = new JSONObject().put(StringDecoder.decode(""), new JSONObject());
            JSONObject extra = new JSONObject().put(StringDecoder.decode(""), new JSONObject());
            JSONObject root = new JSONObject()
                    .put(StringDecoder.decode(""), faConfig)
                    .put(StringDecoder.decode(""), network)
                    .put(StringDecoder.decode(""), timeout)
                    .put(StringDecoder.decode(""), extra);
            // The whole tree goes under ConfigParser.rootKey, so a parser looking up that key
            // finds the sections.
            return new JSONObject().put(ConfigParser.rootKey, root).toString();
        } catch (JSONException e) {
            // Any JSONException is rethrown unchecked, so the class fails to load instead of
            // leaving defaultJson unset.
            throw new IllegalStateException(e);
        }
    }
}
