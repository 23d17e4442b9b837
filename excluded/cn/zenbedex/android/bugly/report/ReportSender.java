package cn.zenbedex.android.bugly.report;

import android.os.Build;
import android.text.TextUtils;
import android.util.StringBuilderPrinter;

import cn.zenbedex.android.bugly.util.CodecUtil;
import cn.zenbedex.android.bugly.util.HashUtil;
import cn.zenbedex.android.bugly.util.IoUtil;
import cn.zenbedex.android.bugly.device.DeviceInfoProvider;

import com.obraren.game.commongamenew.leiting;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ReportSender {

  private static String REQUEST_METHOD = leiting.huren("");

  private static int HTTP_OK = 200;

  private static int encryptKeyA = 2;

  private static int encryptKeyB = 3;


  private static HashMap buildParams(String detail, int encryptKey) throws UnsupportedEncodingException {

    HashMap params = new HashMap(15);

    String deviceId = DeviceInfoProvider.getDeviceId();
    params.put(leiting.huren(""), deviceId);
    params.put(leiting.huren(""), DeviceInfoProvider.getAppName());
    params.put(leiting.huren(""), DeviceInfoProvider.getAppVersion());
    final String gId = DeviceInfoProvider.getGid();
    params.put(leiting.huren(""), gId);
    params.put(leiting.huren(""), leiting.huren(""));
    params.put(leiting.huren(""), android.os.Build.BRAND);
    params.put(leiting.huren(""), android.os.Build.MODEL);
    params.put(leiting.huren(""), String.valueOf(android.os.Build.VERSION.SDK_INT));
    String platform = DeviceInfoProvider.getPlatform();
    params.put(leiting.huren(""), platform);
    final String token = HashUtil.hash(Build.FINGERPRINT);
    params.put(leiting.huren(""), token);
    params.put(leiting.huren(""), String.valueOf(DeviceInfoProvider.getVersionCode()));
    params.put(leiting.huren(""), String.valueOf(encryptKey));
    long currentTimeMillis = System.currentTimeMillis();
    params.put(leiting.huren(""), String.valueOf(currentTimeMillis));
    String salt = leiting.huren("");
    params.put(leiting.huren(""), salt);

    StringBuilder buffer = new StringBuilder();
    StringBuilderPrinter printer = new StringBuilderPrinter(buffer);

    //第一行指纹处理值-salt
    printer.println(token + leiting.huren("") + salt);
    //第二行品牌-型号-系统版本-平台
    printer.println(android.os.Build.BRAND + leiting.huren("")
        + android.os.Build.MODEL + leiting.huren("")
        + android.os.Build.VERSION.RELEASE + leiting.huren("")
        + platform);
    //第三行报告正文
    printer.println(detail);

    byte[] info = buffer.toString().getBytes();

    info = CodecUtil.encode(info);
    String encrypt = new String(info, leiting.huren(""));

    params.put(leiting.huren(""), encrypt);

    return params;
  }

  private static boolean sendRequest(URL url, String method, byte[] entity) {

    OutputStream output = null;
    boolean success = false;

    try {
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(10000);
      connection.setDoOutput(true);
      connection.setRequestMethod(method);

      output = connection.getOutputStream();
      output.write(entity);
      output.flush();

      int code = connection.getResponseCode();
      if (code == HTTP_OK) {
        success = true;
      }
      connection.disconnect();
    } catch (Throwable tr) {
    }
    IoUtil.close(output);
    return success;
  }


  private static boolean postParams(String url, Map params) {

    StringBuilder buffer = new StringBuilder();

    for (Iterator it = params.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry) it.next();
      String value = (String) entry.getValue();
      if (!TextUtils.isEmpty(value)) {
        try {
          value = URLEncoder.encode(value, leiting.huren(""));
        } catch (Throwable ignored) {
        }

        buffer.append((String) entry.getKey()).append(leiting.huren("")).append(value).append(leiting.huren(""));
      }
    }

    if (buffer.length() > 0) {
      buffer.deleteCharAt(buffer.length() - 1);
    }

    boolean result = false;

    try {
      result = sendRequest(new URL(url), REQUEST_METHOD, buffer.toString().getBytes(leiting.huren("")));
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    return result;
  }


  public static boolean postWithKeyA(String url, String detail) {
    boolean success = false;
    try {
      success = postParams(url, buildParams(detail, encryptKeyA));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return success;
  }

  public static boolean postWithKeyB(String url, String detail) {
    boolean success = false;
    try {
      success = postParams(url, buildParams(detail, encryptKeyB));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return success;
  }
}
