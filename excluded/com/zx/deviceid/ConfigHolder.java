package com.zx.deviceid;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.obraren.game.commongamenew.leiting;
import com.zx.module.base.Listener;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigHolder implements UaidSettings {
    public Listener listener;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean ready = new AtomicBoolean(false);

    public static void init(ConfigHolder configHolder) throws Exception {
        String oldDeviceId = SessionManager.deviceId;
        if (!SessionManager.enabledFlag) {
            RemoteConfigLoader.syncConfig();
        }
        SecretKey oldSecret = SecretStore.secretKey;
        if (!ExpiryChecker.isSessionValid()) {
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
            byte[] seed = new byte[16];
            new SecureRandom().nextBytes(seed);
            SecretStore.secretKey = CryptoUtil.deriveKey(seed, SessionManager.extractFirstPart(SessionManager.sessionId));
            DeviceReportHelper.fillRequest(builder, Base64.encodeToString(seed, Base64.NO_WRAP));
            HttpRequest.HttpRequestBuilder configured = builder.url(leiting.huren(""));
            configured.method = leiting.huren("");
            MediaType mediaType = MediaType.parseOrNull(leiting.huren(""));
            JSONObject root = new JSONObject();
            JSONObject session = new JSONObject();
            int retryCount = SessionManager.retryCount;
            session.put(leiting.huren(""), retryCount);
            String firstPart = SessionManager.extractFirstPart(SessionManager.sessionId);
            session.put(leiting.huren(""), firstPart);
            String deviceId = SessionManager.deviceId;
            session.put(leiting.huren(""), deviceId);
            root.put(leiting.huren(""), session);
            JSONObject eventJson = DeviceReportHelper.buildEventJson();
            root.put(leiting.huren(""), eventJson);
            JSONObject deviceInfoJson = DeviceReportHelper.deviceInfoJson();
            root.put(leiting.huren(""), deviceInfoJson);
            String pendingKey = leiting.huren("");
            Bridge bridge = Bridge.Holder.INSTANCE;
            JSONObject pending = new JSONObject();
            try {
                pending.put(leiting.huren(""), bridge.pendingEvents);
            } catch (Exception e) {
                AppLogger.logThrowable(e);
            }
            root.put(pendingKey, pending);
            String secretInfoKey = leiting.huren("");
            JSONObject secretInfoWrapper = new JSONObject();
            try {
                JSONObject secretInfo = SecretStore.statusJson();
                secretInfoWrapper.put(leiting.huren(""), secretInfo);
                secretInfoWrapper.put(leiting.huren(""), new JSONArray());
            } catch (Exception e) {
                AppLogger.logError(StringUtil.builder(leiting.huren("")).append(e.getMessage()).toString());
            }
            root.put(secretInfoKey, secretInfoWrapper);
            configured.body = MediaType2.buildBody(mediaType, Base64.encodeToString(CryptoUtil.encrypt(root.toString(), SecretStore.secretKey, leiting.huren("")), Base64.NO_WRAP));
            configured.contentType = leiting.huren("");
            HttpClient httpClient = DeviceReportHelper.httpClient;
            HttpRequest request = new HttpRequest(builder);
            HttpResponse response = new RealCall(httpClient, request).execute();
            ConfigDispatcher timestampDispatcher = ConfigDispatcher.ConfigDispatcherHolder.INSTANCE;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis != SessionManager.lastRequestTime) {
                SessionManager.lastRequestTime = currentTimeMillis;
                timestampDispatcher.store.writeRecord(8, "" + SessionManager.lastRequestTime, false);
                AppLogger.logInfo(leiting.huren("") + SessionManager.lastRequestTime);
            }
            if (response.statusCode != 200) {
                throw new RuntimeException(leiting.huren("") + response.header(leiting.huren("")) + leiting.huren("") + response.header(leiting.huren("")));
            }
            Bridge flushBridge = Bridge.Holder.INSTANCE;
            BridgeSyncTask syncTask = new BridgeSyncTask(flushBridge);
            try {
                ThreadPools.ThreadPoolHolder.INSTANCE.workerExecutor.execute(syncTask);
            } catch (Throwable throwable) {
                AppLogger.logThrowable(throwable);
            }
            String string = response.body.string();
            JSONObject responseJson = new JSONObject(string);
            int status = responseJson.getInt(leiting.huren(""));
            ConfigDispatcher dispatcher = ConfigDispatcher.ConfigDispatcherHolder.INSTANCE;
            dispatcher.store.handleStatus(status);
            String decrypt = CryptoUtil.decrypt(Base64.decode(responseJson.getString(leiting.huren("")), Base64.NO_WRAP), SecretStore.secretKey, leiting.huren(""));
            JSONObject data = new JSONObject(decrypt);
            String newDeviceId = data.getString(leiting.huren(""));
            if (!TextUtils.equals(newDeviceId, SessionManager.deviceId)) {
                SessionManager.deviceId = newDeviceId;
                dispatcher.store.writeRecord(1, newDeviceId, true);
                AppLogger.logInfo(leiting.huren("") + newDeviceId);
            }
            JSONObject userToken = data.optJSONObject(leiting.huren(""));
            if (userToken != null) {
                String userTokenJson = userToken.toString();
                if (!TextUtils.isEmpty(userTokenJson)) {
                    SessionManager.userToken = userTokenJson;
                    dispatcher.store.writeRecord(16, userTokenJson, true);
                    AppLogger.logInfo(leiting.huren("") + userToken);
                }
            }
            JSONArray actions = responseJson.optJSONArray(leiting.huren(""));
            String deviceTag = SessionManager.deviceTag;
            if (!TextUtils.isEmpty(deviceTag) && !TextUtils.equals(deviceTag, SessionManager.extraInfo)) {
                SessionManager.extraInfo = deviceTag;
                dispatcher.store.writeRecord(13, deviceTag, true);
            }
            try {
                if (actions != null) {
                    if (actions.length() != 0) {
                        int index = 0;
                        while (index < actions.length()) {
                            int action = actions.getInt(index);
                            if (action == 1) {
                                AppLogger.logInfo(leiting.huren(""));
                                ThreadPools.ThreadPoolHolder.INSTANCE.uploadExecutor.execute(new LogFlushTask());
                            } else if (action == 2) {
                                ConfigDispatcher.ConfigDispatcherHolder.INSTANCE.store.handleStatus(0);
                            } else if (action == 3) {
                                SessionReset.reset();
                            }
                            index++;
                        }
                    }
                }
            } catch (Throwable throwable) {
                AppLogger.logThrowable(throwable);
            }
        }
        JSONObject result = new JSONObject();
        result.put(leiting.huren(""), 0);
        String reportJson = SessionManager.buildReport();
        result.put(leiting.huren(""), reportJson);
        String resultJson = result.toString();
        configHolder.listener.onMessage(leiting.huren(""), resultJson);
        if (!TextUtils.equals(oldDeviceId, SessionManager.deviceId)) {
            configHolder.listener.onMessage(leiting.huren(""), resultJson);
        }
    }

    public ConfigHolder() {
        new Handler(Looper.getMainLooper());
    }
}
