package com.zx.deviceid;

import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.obraren.game.commongamenew.leiting;
import com.zx.module.annotation.Java2C;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 辅助工具类
 */
public class DeviceReportHelper {

    public static HttpClient httpClient = null;

    public static final String[] certificates = new String[]{
            leiting.huren("")
    };


    public static String formatText(String inputText) {
        StringBuffer result = new StringBuffer();
        appendDivider(result);
        result.append(leiting.huren(""));
        result.append(leiting.huren(""));
        result.append(leiting.huren(""));
        result.append(leiting.huren(""));
        result.append(leiting.huren(""));
        result.append(leiting.huren(""));
        appendDivider(result);
        result.append("\n");
        StringBuilder content = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(inputText.getBytes(Charset.forName(leiting.huren("")))), Charset.forName(leiting.huren(""))));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().equals("")) {
                    content.append(line.substring(0, line.length() - 5));
                }
            }
        } catch (Exception e) {
            AppLogger.logThrowable(e);
        }

        result.append(content.toString());
        result.append("\n");
        appendDivider(result);

        result.append(leiting.huren(""));
        result.append(leiting.huren(""));
        result.append(leiting.huren(""));
        result.append(leiting.huren(""));
        result.append(leiting.huren(""));
        result.append(leiting.huren(""));
        appendDivider(result);

        result.append("\n");
        return result.toString();
    }


    public static void appendDivider(StringBuffer appendable) {
        for (int i = 0; i < 5; i++) {
            appendable.append(leiting.huren(""));
        }
    }

    public static X509Certificate loadCertificate() throws CertificateException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance(leiting.huren(""));
        String text = formatText(certificates[0]);
        return (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(text.getBytes()));
    }

    @Java2C.Method2C
    public native static SSLSocketFactory createSslSocketFactory() throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException;

    /**
     * 设备相关信息
     *
     * @return 设备相关信息Json数据封装
     */
    public static JSONObject deviceInfoJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(leiting.huren(""), leiting.huren(""));
            jsonObject.put(leiting.huren(""), SessionManager.packageName);

            //地区国家
            jsonObject.put(leiting.huren(""), Locale.getDefault().getCountry());
            //地区语言
            jsonObject.put(leiting.huren(""), Locale.getDefault().getLanguage());
            //手机型号
            jsonObject.put(leiting.huren(""), Build.MODEL);
            jsonObject.put(leiting.huren(""), DeviceInfo.getValue());
            jsonObject.put(leiting.huren(""), DeviceInfo.getProperty(leiting.huren("")));

        } catch (JSONException e) {
            AppLogger.logError(LogBuilder.of(leiting.huren("")).append(e.getMessage()).toString());
        }
        return jsonObject;
    }

    /**
     * 硬件相关信息
     *
     * @return 硬件相关信息Json数据封装
     */
    public static JSONObject hardwareJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(leiting.huren(""), SessionManager.hardwareId);
            jsonObject.put(leiting.huren(""), SessionManager.buildInfo);
            if (TextUtils.equals(leiting.huren(""), SessionManager.deviceType)) {
                jsonObject.put(leiting.huren(""), SessionManager.deviceTypeDetail);
            }
            jsonObject.put(leiting.huren(""), SessionManager.systemInfo);
            jsonObject.put(leiting.huren(""), Build.CPU_ABI);
        } catch (JSONException e) {
            AppLogger.logError(LogBuilder.of(leiting.huren("")).append(e.getMessage()).toString());
        }
        return jsonObject;
    }

    /**
     * 构建报送数据使用
     *
     * @return 报送数据Json数据封装
     */
    public static JSONObject buildEventJson() {
        JSONObject eventJsonObject = hardwareJson();
        String detailsKey;
        try {
            LocalDataStore localDataStore = ConfigDispatcher.InstanceHolder.instance.dataStore;
            //构建事件数据
            JSONObject event = new JSONObject();
            String firstKey = leiting.huren("");
            event.put(firstKey, 0);
            event.put(leiting.huren(""), localDataStore.readCounter());
            event.put(leiting.huren(""), localDataStore.readTimestamp());
            event.put(leiting.huren(""), localDataStore.readStatus());

            eventJsonObject.put(leiting.huren(""), event);

            detailsKey = leiting.huren("");
            //构建会话相关统计
            JSONObject details = new JSONObject();
            SessionCounter sessionCounter = SessionCounter.InstanceHolder.instance;
            try {
                details.put(leiting.huren(""), sessionCounter.startTime);

                details.put(leiting.huren(""), sessionCounter.uuid);

                details.put(leiting.huren(""), sessionCounter.count);

            } catch (Exception e) {
                AppLogger.logThrowable(e);
            }

            eventJsonObject.put(detailsKey, details);

        } catch (JSONException e) {
            AppLogger.logError(LogBuilder.of(leiting.huren("")).append(e.getMessage()).toString());
        }
        return eventJsonObject;
    }

    /**
     * 获取应用相关信息
     *
     * @return 应用相关信息Json数据封装
     */
    public static JSONObject appSignatureJson() throws JSONException {
        JSONObject app = new JSONObject();

        String appName = SessionManager.packageName;
        app.put(leiting.huren(""), appName);

        String appSignature = leiting.huren("");//默认签名，该签名表示未正确获取到应用签名


        try {
            Signature[] signArr = SignatureUtil.getSignatures(SessionManager.appContext, SessionManager.packageName);
            String algorithm;
            for (Signature sign : signArr) {
                algorithm = leiting.huren("");
                byte[] signatureBytes = sign.toByteArray();
                String hash;
                //计算hash文本
                try {
                    MessageDigest md = MessageDigest.getInstance(algorithm);
                    if (md != null) {
                        byte[] digest = md.digest(signatureBytes);
                        final StringBuilder builder = new StringBuilder();
                        for (byte b : digest) {
                            builder.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                        }
                        hash = builder.toString();
                    } else {
                        hash = leiting.huren("");
                    }
                } catch (NoSuchAlgorithmException e) {
                    AppLogger.logThrowable(e);
                    hash = leiting.huren("");
                }
                appSignature = hash;
            }
        } catch (Exception e) {
            AppLogger.logThrowable(e);
        }
        //设置应用签名
        app.put(leiting.huren(""), appSignature);
        String appKey = SessionManager.appKey;
        app.put(leiting.huren(""), appKey);
        return app;
    }

    /**
     * 请求封装设置密钥
     *
     * @param requestBuilder 请求封装
     * @param secretKey      密钥
     */
    public static void fillRequest(HttpRequest.HttpRequestBuilder requestBuilder, String secretKey) {
        String sessionId = SessionManager.extractFirstPart(SessionManager.sessionId);
        requestBuilder.headers.put(leiting.huren(""), sessionId);

        String deviceId = SessionManager.deviceId == null ? "" : SessionManager.deviceId;
        requestBuilder.headers.put(leiting.huren(""), deviceId);
        //发送应用与硬件相关信息
        try {

            //应用数据
            String temp = appSignatureJson().toString();
            String appBase64 = Base64.encodeToString(temp.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            AppLogger.logInfo(leiting.huren("") + appBase64);

            requestBuilder.headers.put(leiting.huren(""), appBase64);
            //硬件数据

            temp = hardwareJson().toString();
            String dataBase64 = Base64.encodeToString(temp.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            AppLogger.logInfo(leiting.huren("") + dataBase64);
            requestBuilder.headers.put(leiting.huren(""), dataBase64);
        } catch (Exception e) {
            AppLogger.logError(LogBuilder.of(leiting.huren("")).append(e.getMessage()).toString());
        }

        requestBuilder.headers.put(leiting.huren(""), leiting.huren(""));
        requestBuilder.headers.put(leiting.huren(""), secretKey);
    }
}
