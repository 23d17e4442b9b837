package com.zx.deviceid;

import android.util.Base64;

import com.obraren.game.commongamenew.leiting;

import java.security.SecureRandom;

import javax.crypto.SecretKey;

import org.json.JSONObject;

/**
 * id 请求器
 */
public class IdRequester {

    public static SecretKey secretKey;


    public static String requestId(final String data) throws Exception {
        final HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();

        byte[] seed = new byte[16];
        new SecureRandom().nextBytes(seed);
        //生成密钥
        secretKey = CryptoUtil.createKey(seed, SessionManager.extractFirstPart(SessionManager.sessionId));
        DeviceReportHelper.fillRequest(builder, Base64.encodeToString(seed, Base64.NO_WRAP));
        //添加期望的资源路径
        final HttpRequest.HttpRequestBuilder configured = builder.url(leiting.huren(""));
        configured.method = leiting.huren("");
        //请求类型
        MediaType jsonType = MediaType.parseOrNull(leiting.huren(""));


        JSONObject requestBody = new JSONObject();


        JSONObject clientInfo = new JSONObject();
        clientInfo.put(leiting.huren(""), SessionManager.extractFirstPart(SessionManager.sessionId));
        clientInfo.put(leiting.huren(""), SessionManager.deviceId);
        requestBody.put(leiting.huren(""), clientInfo);

        JSONObject data2Transfer = new JSONObject();
        data2Transfer.put(leiting.huren(""), leiting.huren(""));
        data2Transfer.put(leiting.huren(""), data);

        data2Transfer.put(leiting.huren(""), "" + System.currentTimeMillis() / 1000L);

        requestBody.put(leiting.huren(""), data2Transfer);
        //数据加密并构造请求数据
        configured.body = MediaType2.create(jsonType, Base64.encodeToString(CryptoUtil.encrypt(requestBody.toString(),
                secretKey, leiting.huren("")), Base64.NO_WRAP));
        configured.tag = leiting.huren("");

        final HttpClient httpClient = DeviceReportHelper.httpClient;
        final HttpRequest newReq = new HttpRequest(builder);
        //发起请求
        HttpResponse response = new HttpCall(httpClient, newReq).execute();


        if (response.code != 200) {
            String x = response.header(leiting.huren(""));
            String y = response.header(leiting.huren(""));
            throw new RuntimeException(leiting.huren("") + x + leiting.huren("") + y);
        }
        //获取响应数据
        String responseText = response.body.string();
        JSONObject jsonObject = new JSONObject(responseText);
        String payload = jsonObject.getString(leiting.huren(""));
        //解密响应数据
        payload = CryptoUtil.decrypt(Base64.decode(payload, Base64.NO_WRAP)
                , secretKey, leiting.huren(""));
        jsonObject = new JSONObject(payload);

        return jsonObject.getString(leiting.huren(""));
    }
}
