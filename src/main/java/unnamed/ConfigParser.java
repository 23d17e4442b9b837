package unnamed;

import android.text.TextUtils;

import com.obraren.game.commongamenew.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采样/上传参数解析：以 ConfigStore 中的默认配置为底，用传入的数据覆盖其中的部分字段。
 */
public class ConfigParser {
    public static String rootKey = StringDecoder.decode("");

    /**
     * 指定字段为 0 时，在数组中查找第一个含有 targetKey 对象的元素，返回该对象。
     */
    public static JSONObject findNestedObject(JSONObject parent, String targetKey) {
        try {
            if (parent == null || TextUtils.isEmpty(targetKey)) {
                return null;
            }
            if (parent.optInt(StringDecoder.decode("")) != 0) return null;
            JSONArray array = parent.optJSONArray(StringDecoder.decode(""));
            if (array == null || array.length() <= 0) return null;

            for (int i = 0; i < array.length(); i++) {
                JSONObject foundObj = array.optJSONObject(i);
                if (foundObj != null) {
                    JSONObject targetObj = foundObj.optJSONObject(targetKey);
                    if (targetObj != null) {
                        return targetObj;
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    public static JSONObject parseConfig(JSONObject data) throws JSONException {
        JSONObject uploadedPolicy = new JSONObject(ConfigStore.defaultJson);

        JSONObject rootObj = uploadedPolicy.optJSONObject(rootKey);
        JSONObject faConfigRoot = rootObj.optJSONObject(StringDecoder.decode(""));
        JSONObject wangluoFangRoot = rootObj.optJSONObject(StringDecoder.decode(""));
        JSONObject timeoutAllRoot = rootObj.optJSONObject(StringDecoder.decode(""));
        JSONObject extraAllRoot = rootObj.optJSONObject(StringDecoder.decode(""));

        JSONObject tcqjObj = faConfigRoot.optJSONObject(StringDecoder.decode(""));
        JSONObject lastFaEventObj = faConfigRoot.optJSONObject(StringDecoder.decode(""));
        JSONObject swtxlObj = faConfigRoot.optJSONObject(StringDecoder.decode(""));
        JSONObject sfdtObj = faConfigRoot.optJSONObject(StringDecoder.decode(""));
        JSONObject fcgObj = faConfigRoot.optJSONObject(StringDecoder.decode(""));

        JSONObject extraParam = new JSONObject();

        int bxjg = 3600;
        int cdjRate = 100;
        String bzzrggsz = "";
        int cyjqj;
        int qkxl;
        int cdcs;
        int cdj;
        int qkpl;
        int fbcdjlj;
        int ywzcdcs;
        int ywccycs;
        int scqj;
        int ywfybf;
        int bzzrgz;
        int tszt;
        int ywccy;
        int scscj;
        int tcqj;
        int times;

        if (data != null) {
            JSONObject swtxlfs = data.optJSONObject(StringDecoder.decode(""));
            JSONObject swtxls = data.optJSONObject(StringDecoder.decode(""));
            JSONObject scqjScjiange = data.optJSONObject(StringDecoder.decode(""));
            JSONObject tcqjcs = data.optJSONObject(StringDecoder.decode(""));
            JSONObject lastFaEventScjiange = data.optJSONObject(StringDecoder.decode(""));
            JSONObject tcqjScjiange = data.optJSONObject(StringDecoder.decode(""));
            JSONObject sfdtFcg = data.optJSONObject(StringDecoder.decode(""));
            JSONObject kqfcgywgs = data.optJSONObject(StringDecoder.decode(""));
            if (swtxlfs != null) {
                cyjqj = swtxlfs.optInt(StringDecoder.decode(""));
                scqj = swtxlfs.optInt(StringDecoder.decode("")) * 1000;
                scscj = swtxlfs.optInt(StringDecoder.decode("")) * 1000;
            } else {
                cyjqj = 0;
                scqj = 2500;
                scscj = 4000;
            }
            if (swtxls != null) {
                tcqj = swtxls.optInt(StringDecoder.decode(""));
                JSONObject cs = swtxls.optJSONObject(StringDecoder.decode(""));
                if (cs != null) {
                    cdcs = cs.optInt(StringDecoder.decode(""));
                } else {
                    cdcs = 0;
                }
                JSONObject jg = swtxls.optJSONObject(StringDecoder.decode(""));
                if (jg != null) {
                    times = jg.optInt(StringDecoder.decode(""));
                } else {
                    times = 1;
                }
            } else {
                cdcs = 0;
                tcqj = 0;
                times = 1;
            }
            if (scqjScjiange != null) {
                cdj = scqjScjiange.optInt(StringDecoder.decode(""));
                cdjRate = scqjScjiange.optInt(StringDecoder.decode(""));
            } else {
                cdj = 0;
            }
            if (tcqjcs != null) {
                bxjg = tcqjcs.optInt(StringDecoder.decode(""));
            }
            if (lastFaEventScjiange != null) {
                ywzcdcs = lastFaEventScjiange.optInt(StringDecoder.decode(""));
            } else {
                ywzcdcs = 0;
            }
            if (tcqjScjiange != null) {
                bzzrgz = tcqjScjiange.optInt(StringDecoder.decode(""));
                qkxl = tcqjScjiange.optInt(StringDecoder.decode(""));
                qkpl = tcqjScjiange.optInt(StringDecoder.decode(""));
                bzzrggsz = tcqjScjiange.optString(StringDecoder.decode(""));
            } else {
                qkpl = 0;
                bzzrgz = 0;
                qkxl = 0;
            }
            if (sfdtFcg != null) {
                ywfybf = sfdtFcg.optInt(StringDecoder.decode(""));
                JSONObject sfdtParam = sfdtFcg.optJSONObject(StringDecoder.decode(""));
                if (sfdtParam != null) {
                    extraParam = sfdtParam;
                }
            } else {
                ywfybf = 0;
            }
            if (kqfcgywgs != null) {
                tszt = kqfcgywgs.optInt(StringDecoder.decode(""));
                ywccy = kqfcgywgs.optInt(StringDecoder.decode(""));
                fbcdjlj = kqfcgywgs.optInt(StringDecoder.decode(""));
                ywccycs = kqfcgywgs.optInt(StringDecoder.decode(""));
                fcgObj.put(StringDecoder.decode(""), kqfcgywgs.optInt(StringDecoder.decode("")));
                fcgObj.put(StringDecoder.decode(""), kqfcgywgs.optInt(StringDecoder.decode("")));
                fcgObj.put(StringDecoder.decode(""), kqfcgywgs.optInt(StringDecoder.decode("")));
                fcgObj.put(StringDecoder.decode(""), kqfcgywgs.optInt(StringDecoder.decode("")));
                fcgObj.put(StringDecoder.decode(""), kqfcgywgs.optInt(StringDecoder.decode("")));
                fcgObj.put(StringDecoder.decode(""), kqfcgywgs.optInt(StringDecoder.decode("")));
                fcgObj.put(StringDecoder.decode(""), kqfcgywgs.optInt(StringDecoder.decode("")));
                fcgObj.put(StringDecoder.decode(""), kqfcgywgs.optInt(StringDecoder.decode("")));
                fcgObj.put(StringDecoder.decode(""), kqfcgywgs.optInt(StringDecoder.decode("")));
                fcgObj.put(StringDecoder.decode(""), kqfcgywgs.optInt(StringDecoder.decode("")));
            } else {
                fbcdjlj = 0;
                ywccy = 0;
                ywccycs = 5;
                tszt = 0;
            }
        } else {
            bzzrggsz = "";
            cdj = 0;
            cyjqj = 0;
            cdcs = 0;
            fbcdjlj = 0;
            scscj = 4000;
            scqj = 2500;
            tszt = 0;
            times = 1;
            tcqj = 0;
            cdjRate = 100;
            ywzcdcs = 0;
            ywfybf = 0;
            qkpl = 0;
            bzzrgz = 0;
            ywccy = 0;
            ywccycs = 5;
            qkxl = 0;
            bxjg = 3600;
        }
        tcqjObj.put(StringDecoder.decode(""), cyjqj);
        tcqjObj.put(StringDecoder.decode(""), cyjqj);
        lastFaEventObj.put(StringDecoder.decode(""), tcqj);
        sfdtObj.put(StringDecoder.decode(""), cdj);
        sfdtObj.put(StringDecoder.decode(""), cdj);
        sfdtObj.put(StringDecoder.decode(""), cdjRate);
        tcqjObj.put(StringDecoder.decode(""), scqj);
        tcqjObj.put(StringDecoder.decode(""), scscj);
        swtxlObj.put(StringDecoder.decode(""), (cdcs == 1 && tcqj == 1) ? 1 : 0);
        tcqjObj.put(StringDecoder.decode(""), (cdcs == 1 && tcqj == 1) ? 1 : 0);
        tcqjObj.put(StringDecoder.decode(""), (cdcs == 1 && tcqj == 1) ? 1 : 0);
        lastFaEventObj.put(StringDecoder.decode(""), times);
        String key = StringDecoder.decode("");
        int flag;
        if (tszt == 1 && fbcdjlj == 1) {
            flag = 1;
        } else {
            flag = 0;
        }
        fcgObj.put(key, flag);
        fcgObj.put(StringDecoder.decode(""), ywccycs);
        fcgObj.put(StringDecoder.decode(""), ywccy);
        try {
            JSONObject errorRecovery = extraAllRoot.optJSONObject(StringDecoder.decode(""));
            errorRecovery.put(StringDecoder.decode(""), bzzrgz);
            errorRecovery.put(StringDecoder.decode(""), qkxl);
            errorRecovery.put(StringDecoder.decode(""), qkpl);
            errorRecovery.put(StringDecoder.decode(""), bzzrggsz);
        } catch (Exception ignore) {
        }
        try {
            wangluoFangRoot.optJSONObject(StringDecoder.decode(""))
                    .optJSONObject(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), bxjg);
        } catch (Exception ignore) {
        }
        if (ywfybf == 1) {
            try {
                timeoutAllRoot.put(StringDecoder.decode(""), extraParam);
            } catch (Exception ignore) {
            }
        }
        try {
            timeoutAllRoot.optJSONObject(StringDecoder.decode("")).put(StringDecoder.decode(""), ywzcdcs);
        } catch (Exception ignore) {
        }
        return uploadedPolicy;
    }
}
