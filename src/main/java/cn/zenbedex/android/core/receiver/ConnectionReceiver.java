package cn.zenbedex.android.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import cn.zenbedex.android.core.util.NetworkUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.obraren.game.commongamenew.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class ConnectionReceiver extends BroadcastReceiver {

  private List<NetworkListener> listeners = new ArrayList<>();

  private int lastNetworkType = -1;

  private static boolean isRegistered;
  public interface NetworkListener {

    void onConnected();
    void onMobileConnected();
    void onDisconnected();
  }

  /**
   * 保证Receiver在当前进程中静态
   */
  private static class InstanceHolder {
    private static final ConnectionReceiver INSTANCE = new ConnectionReceiver();
  }

  public static void register(Context context) {

    IntentFilter intentFilter = new IntentFilter(decrypt(StringDecoder.decode(""), 75));

    context.registerReceiver(InstanceHolder.INSTANCE, intentFilter);
    isRegistered = true;
  }

  public static void unregister(Context context) {
    if (isRegistered) {
      context.unregisterReceiver(InstanceHolder.INSTANCE);
      isRegistered = false;
    }
  }

  private void onNetworkChanged(Context context, int networkType) {

    /**
     * Avoid send network changed repeatedly.
     */
    if (lastNetworkType == networkType) {
      return;
    }

    if (NetworkUtils.isNetworkAvailable(context)) {
      for (NetworkListener listener: listeners) {
        listener.onConnected();
      }
      /**
       * Previous network type was mobile
       */
      if (lastNetworkType == ConnectivityManager.TYPE_MOBILE){
        for (NetworkListener listener: listeners) {
          listener.onMobileConnected();
        }
      }
    } else {
      for (NetworkListener listener: listeners) {
        listener.onDisconnected();
      }
    }

    lastNetworkType = networkType;

  }

  /**
   * Decodes character pairs through an alphabet lookup, then undoes a chained XOR keyed by seed.
   */
  private static String decrypt(String src, int seed) {

    try {
      int len = src.length() / 2;

      char[] chars = src.toCharArray();

      byte[] dest = new byte[len];

      for (int i = 0; i < len; i++) {
        int pos = i * 2;
        int high = StringDecoder.decode("").indexOf(chars[pos]) << 4;
        dest[i] = (byte) (StringDecoder.decode("").indexOf(chars[pos + 1]) | high);
      }

      byte key = (byte) (seed ^ 69);

      dest[0] ^= 64;

      byte lastValue = dest[0];

      for (int i = 1; i < len; i++) {
        dest[i] = (byte) (lastValue ^ dest[i] ^ key);
        lastValue = dest[i];
      }

      return new String(dest, StringDecoder.decode(""));


    } catch (Exception e) {
      e.printStackTrace();
    }

    return "";
  }

  public static void addListener(NetworkListener listener) {
    if (listener == null) {
      return;
    }

    if (!InstanceHolder.INSTANCE.listeners.contains(listener)) {
      InstanceHolder.INSTANCE.listeners.add(listener);
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
    if (decrypt(StringDecoder.decode(""), 97).equals(intent.getAction())) {
      onNetworkChanged(context, NetworkUtils.getNetworkType(context));
    }
  }
}
