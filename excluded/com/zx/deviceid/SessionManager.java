package com.zx.deviceid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.obraren.game.commongamenew.leiting;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide session state, all static. init() and loadStoredState() fill it from metadata and
 * the local database.
 */
public class SessionManager {
    public static Context appContext;

    public static String packageName;

    public static String appKey;
    public static String signingKey, packageKey;

    public static String deviceId;
    public static String sessionId;   //会话ID
    public static String userIdentity;
    public static boolean enabledFlag;
    public static int retryCount;
    public static String userToken;

    public static String installId;
    public static String advertisingId;
    public static String referrer;
    public static String extraInfo;
    public static int syncMode = 1;

    public static String channel;
    public static String region;

    public static int loginType = 1;

    public static int statusCode = -1;
    public static long lastTime = 0;

    public static String remoteConfigJson;

    public static JSONObject pendingJson = new JSONObject();

    public static HashMap<String, String> systemProperties = new HashMap<>();

    public static String deviceTag, serverTag, channelCode;
    public static SecretKey secretKey;
    public static IvParameterSpec ivSpec;
    public static volatile boolean loaded = false;
    public static final Set<String> whitelist = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public static final Set<String> blacklist = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * Order: resolve appKey, load stored state, check or regenerate the session id, read system
     * properties, build the HTTP client. Throws if the metadata has no key and signingKey is
     * empty.
     */
    public static void init(Context context) throws Exception {
        appContext = context.getApplicationContext();
        packageName = appContext.getPackageName();

        if (TextUtils.isEmpty(appKey)) {
            String currentPackage = appContext.getPackageName();

            PackageManager pm = DeviceInfo.getPackageManager(appContext.getApplicationContext());
            ApplicationInfo appInfo = pm.getApplicationInfo(currentPackage, PackageManager.GET_META_DATA);
            String keyValue = appInfo.metaData.getString(leiting.huren(""));
            if (TextUtils.isEmpty(keyValue)) {
                if(!TextUtils.isEmpty(signingKey)) {
                    // signingKey is only checked for emptiness here; computeHmac uses its own
                    // local constant key.
                    keyValue = computeHmac(currentPackage);
                } else {
                    throw  new IllegalStateException(leiting.huren(""));
                }
            }
            appKey = keyValue;
        }
        loadStoredState(appContext);

        // The session id is a random part, a separator, then a hash of the device value plus
        // Build.MODEL. The second part ties it to this device.
        if (TextUtils.isEmpty(sessionId)) {
            refreshSessionId();
        } else {
            String realA = DeviceInfo.nativeGetA();
            String deviceIdInfo = realA + Build.MODEL;
            String hexString = CryptoUtil.hash(deviceIdInfo, leiting.huren(""));

            String[] sessionParts = sessionId.split(leiting.huren(""));
            // An id with only one part has the device hash appended and is rewritten as record
            // type 0.
            if(sessionParts.length < 2) {
                Log2.logDebug(StringBuilderFactory.create(leiting.huren("")).append(sessionId).toString());

                // 将最新的 session_id 存储到本地
                ConfigDispatcher dispatcher = ConfigDispatcher.ConfigDispatcherHolder.INSTANCE;
                String temp = sessionId + leiting.huren("") + hexString;
                if(!TextUtils.equals(temp, sessionId)) {
                    sessionId = temp;
                    dispatcher.store.writeRecord(0, sessionId, true);
                }

                Log2.logDebug(StringBuilderFactory.create(leiting.huren("")).append(sessionId).toString());
            } else {
                // 如果本地的实际内容与加密后的内容不一致，就重新生成SessionId
                if(!TextUtils.equals(hexString, sessionParts[1])) {
                    LocalDataStore dataStore = ConfigDispatcher.ConfigDispatcherHolder.INSTANCE.store;
                    if(dataStore.database == null) {
                        dataStore.database = dataStore.getDatabase();
                    }

                    try {
                        String num0 = leiting.huren("");
                        String num1 = leiting.huren("");
                        String num2 = leiting.huren("");
                        String num3 = leiting.huren("");
                        String num4 = leiting.huren("");
                        String num5 = leiting.huren("");
                        String num6 = leiting.huren("");
                        String num7 = leiting.huren("");
                        String num8 = leiting.huren("");
                        String num9 = leiting.huren("");
                        String num10 = leiting.huren("");
                        String num11 = leiting.huren("");
                        String num12 = leiting.huren("");
                        String num13 = leiting.huren("");

                        // The fourteen parts are joined in order into one value that goes into the
                        // where clause.
                        String arc = num0 + num1 + num2 + num3 + num4 + num5 + num6 + num7 + num8 + num9 + num10 + num11 + num12 + num13;

                        String whereClause = leiting.huren("") + arc + leiting.huren("");
                        dataStore.database.delete(leiting.huren(""), whereClause, null);

                        sessionId = "";
                        deviceId = "";
                        userToken = "";
                        retryCount = 0;
                        userIdentity = leiting.huren("");
                        enabledFlag = false;

                        installId = "";
                        advertisingId = "";
                        referrer = "";
                        extraInfo = "";
                        syncMode = 1;

                        channel = "";

                        AppLogger.logInfo(leiting.huren(""));
                    } catch (Exception ex) {
                        String msg = StringBuilderFactory.create(leiting.huren("")).append(ex.getMessage()).toString();
                        AppLogger.logError(msg);
                    }

                    // Runs even if the delete threw. The UUID part makes the new id differ from
                    // the old one, so it is always stored.
                    refreshSessionId();
                }

                Log2.logDebug(leiting.huren(""));
            }
        }

        // Lines with fewer than two parts are skipped. The value starts one character past the
        // untrimmed key, so a one-character separator is assumed and any later separators stay in
        // the value. The map replaces systemProperties even if reading stopped partway.
        HashMap<String, String> properties = new HashMap<>();
        try {
            Process process = Runtime.getRuntime().exec(leiting.huren(""));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String readLine;
            while ((readLine = bufferedReader.readLine()) != null) {
                String line = readLine.replace(leiting.huren(""), "").replace(leiting.huren(""), "");
                String[] parts = line.split(leiting.huren(""));
                if (parts.length >= 2) {
                    int keyLength = parts[0].length();
                    String key = parts[0].trim();
                    properties.put(key, line.substring(keyLength + 1).trim());
                }
            }
            bufferedReader.close();
            process.destroy();
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
        }
        systemProperties = properties;

        try {
            // Logging is added before the header interceptor. Any failure here is logged and
            // leaves HttpManager.httpClient unchanged.
            HttpClient.Builder clientBuilder = new HttpClient.Builder();
            LoggingInterceptor loggingInterceptor = new LoggingInterceptor(AppLogger.LoggerHolder.INSTANCE.journal, 5);
            clientBuilder.networkInterceptors.add(loggingInterceptor);

            HeaderInterceptor interceptor = new HeaderInterceptor();
            clientBuilder.networkInterceptors.add(interceptor);

            SSLSocketFactory factory = HttpManager.createSslSocketFactory();
            if (factory == null) {
                throw new NullPointerException(leiting.huren(""));
            }
            clientBuilder.sslSocketFactory = factory;

            HttpManager.httpClient = new HttpClient(clientBuilder);
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
            e.printStackTrace();
        }

    }

    /**
     * The new id is a UUID with some characters removed, then a separator, then the device hash.
     * It is stored as record type 0 only if it differs from the current id.
     */
    public static void refreshSessionId() {
        // 生成会话ID
        String combinedNum = DeviceInfo.nativeGetA() + Build.MODEL;
        String hexVal = CryptoUtil.hash(combinedNum, leiting.huren(""));

        String sessionId = UUID.randomUUID().toString().replaceAll(leiting.huren(""), "") +
                leiting.huren("") +
                hexVal;

        // 将最新的 session_id 存储到本地
        ConfigDispatcher dispatcher = ConfigDispatcher.ConfigDispatcherHolder.INSTANCE;
        if(!TextUtils.equals(sessionId, SessionManager.sessionId)) {
            SessionManager.sessionId = sessionId;
            dispatcher.store.writeRecord(0, sessionId, true);
        }

        Log2.logDebug(leiting.huren("") + sessionId);
    }

    // 远程配置解析
    public static void parseRemoteConfig() {
        try {
            if(remoteConfigJson != null) {
                JSONObject jsonObject = new JSONObject(remoteConfigJson);
                JSONArray whiteArray = jsonObject.optJSONArray(leiting.huren(""));
                JSONArray blackArray = jsonObject.optJSONArray(leiting.huren(""));

                if(whiteArray != null) {
                    whitelist.clear();

                    for (int i = 0; i < whiteArray.length(); i++) {
                        whitelist.add(whiteArray.getString(i));
                    }
                }
                if(blackArray != null) {
                    blacklist.clear();

                    for (int i = 0; i < blackArray.length(); i++) {
                        blacklist.add(blackArray.getString(i));
                    }
                }
            }
        } catch (JSONException e) {
            AppLogger.logThrowable(e);
        }
    }

    // 从本地存储获取信息
    public static void loadStoredState(Context context) {
        appContext = context.getApplicationContext();

        ConfigDispatcher dispatcher = ConfigDispatcher.ConfigDispatcherHolder.INSTANCE;
        LocalDataStore store = dispatcher.store;

        // 创建IV向量
        if (ivSpec == null) {
            ivSpec = store.readIv();

            if(ivSpec == null) {
                SecureRandom secureRandom = new SecureRandom();
                byte[] bytes = secureRandom.generateSeed(16);

                String guid = Base64.encodeToString(bytes, Base64.DEFAULT);
                store.writeRecord(10, "" + guid, false);
                AppLogger.logInfo(leiting.huren("") + guid);

                ivSpec = new IvParameterSpec(bytes);
            }
        }

        // 创建密钥
        if(secretKey == null) {
            secretKey = store.readKey();
            if(secretKey == null) {
                String algorithm = leiting.huren("");
                try {
                    // 默认使用SecureRandom的安全密钥
                    KeyGenerator keyGen = KeyGenerator.getInstance(algorithm);
                    // If the algorithm is unavailable, secretKey stays null, and every encrypted
                    // row fails to decrypt and is skipped.
                    keyGen.init(128);
                    secretKey = keyGen.generateKey();
                    store.storeEncoded(secretKey.getEncoded());
                } catch (NoSuchAlgorithmException e) {
                    AppLogger.logThrowable(e);
                    e.printStackTrace();
                }
            }
        }

        Cursor cursor = null;
        try {
            if(store.database == null) {
                store.database = store.openDatabase();
            }

            try {
                String[] columns = new String[]{
                        leiting.huren(""),
                        leiting.huren("")
                };

                SQLiteDatabase sqLiteDatabase = store.openDatabase();
                String table = leiting.huren("");

                cursor = sqLiteDatabase.query(table, columns, null, null, null,
                        null, null);
            } catch (Exception e) {
                AppLogger.logError(leiting.huren("") + e.toString());
            }

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int idx = cursor.getColumnIndex(leiting.huren(""));
                    int type = cursor.getInt(idx);

                    String value = null;
                    try {
                        int dataIdx = cursor.getColumnIndex(leiting.huren(""));
                        value = cursor.getString(dataIdx);

                        // The listed types are stored as Base64 ciphertext; all other types are
                        // plain text. A decryption failure skips only that row.
                        if (!TextUtils.isEmpty(value) && (type == 11 ||
                        type == 12 ||
                        type == 0 ||
                        type == 1 ||
                        type == 16 ||
                        type == 15 ||
                        type == 21 ||
                        type == 22 ||
                        type == 23 ||
                        type == 18 ||
                        type == 13 ||
                                type == 19)) {
                            //Base64解码
                            byte[] decoded = Base64.decode(value, Base64.DEFAULT);
                            // 解密密文
                            decoded = CryptoUtil.decrypt(leiting.huren(""), secretKey, ivSpec, decoded);
                            value = new String(decoded);
                        }
                    } catch (Throwable e) {
                        AppLogger.logError(leiting.huren("") + type + leiting.huren("") + e.getMessage());
                        continue;
                    }

                    // A parse failure in types 3, 7, 8, 14, 18 or 20 reaches the outer catch and
                    // stops reading all remaining rows.
                    switch (type) {
                        case 0: {
                            sessionId = value;
                            AppLogger.logInfo(leiting.huren("") + sessionId);
                            break;
                        }
                        case 1: {
                            deviceId = value;
                            AppLogger.logInfo(leiting.huren("") + deviceId);
                            break;
                        }
                        case 3: {
                            retryCount = Integer.parseInt(value);
                            AppLogger.logInfo(leiting.huren("") + retryCount);
                            break;
                        }
                        case 4: {
                            userIdentity = value;
                            AppLogger.logInfo(leiting.huren("") + userIdentity);
                            break;
                        }
                        case 6: {
                            enabledFlag = Boolean.parseBoolean(value);
                            AppLogger.logInfo(leiting.huren("") + enabledFlag);
                            break;
                        }
                        case 7: {
                            statusCode = Integer.parseInt(value);
                            AppLogger.logInfo(leiting.huren("") + statusCode);
                            break;
                        }
                        case 8: {
                            lastTime = Long.parseLong(value);
                            AppLogger.logInfo(leiting.huren("") + lastTime);
                            break;
                        }
                        case 11: {
                            installId = value;
                            AppLogger.logInfo(leiting.huren("") + installId);
                            break;
                        }
                        case 12: {
                            advertisingId = value;
                            AppLogger.logInfo(leiting.huren("") + advertisingId);
                            break;
                        }
                        case 13: {
                            extraInfo = value;
                            AppLogger.logInfo(leiting.huren("") + extraInfo);
                            break;
                        }
                        case 14: {
                            syncMode = Integer.parseInt(value);
                            break;
                        }
                        case 15: {
                            referrer = value;
                            AppLogger.logInfo(leiting.huren("") + referrer);
                            break;
                        }
                        case 16: {
                            userToken = value;
                            break;
                        }
                        case 18: {
                            pendingJson = new JSONObject(value);
                            break;
                        }
                        case 19: {
                            remoteConfigJson = value;
                            AppLogger.logInfo(leiting.huren("") + remoteConfigJson);

                            // Remote config takes effect as soon as its row is read.
                            parseRemoteConfig();
                            break;
                        }
                        case 20: {
                            loginType = Integer.parseInt(value);
                            AppLogger.logInfo(leiting.huren("") + loginType);
                            break;
                        }
                        case 21: {
                            channel = value;
                            AppLogger.logInfo(leiting.huren("") + channel);
                            break;
                        }
                        case 22: {
                            region = value;
                            AppLogger.logInfo(leiting.huren("") + region);
                            break;
                        }
                        case 23: {
                            AppLogger.logInfo(leiting.huren("") + value);
                            Bridge.Holder.INSTANCE.load(value);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        loaded = true;
    }

    /**
     * org.json drops a key whose value is null, so unset fields are left out.
     */
    public static String buildReport() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(leiting.huren(""), deviceId);
            jsonObject.put(leiting.huren(""), userToken);
        } catch (JSONException e) {
            AppLogger.logThrowable(e);
        }
        return jsonObject.toString();
    }

    public static String computeHmac(String key) throws NoSuchAlgorithmException, InvalidKeyException {
       Mac mac = Mac.getInstance(leiting.huren(""));
       String signingKey = leiting.huren("");
       mac.init(new SecretKeySpec(signingKey.getBytes(StandardCharsets.UTF_8), leiting.huren("")));
       byte[] bytes = mac.doFinal(key.getBytes(StandardCharsets.UTF_8));
       key = CryptoUtil.toHex(bytes);

       // Keeps 32 hex characters, which is the first 16 bytes of the MAC. The MAC must be at least
       // 16 bytes long.
       return key.substring(0, 32);
    }

    /**
     * Returns the first part only when splitting gives exactly two parts. Null, empty, single-part
     * or three-part values give "".
     */
    public static String extractFirstPart(String value) {
        if(!TextUtils.isEmpty(value)) {
            String[] strings = value.split(leiting.huren(""));
            if(strings.length == 2) {
                return strings[0];
            }
        }
        return "";
    }
}
