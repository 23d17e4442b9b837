package com.getui.gtc.config;

import android.util.Base64;

import com.getui.gtc.dim.DimManager;
import com.getui.gtc.log.GtcLogger;
import com.getui.gtc.remote.ConfigCallback;
import com.getui.gtc.remote.ConfigManager;
import com.obraren.game.commongamenew.leiting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DimConfigApplier {

  public static final class Holder {

    private static final DimConfigApplier instance = new DimConfigApplier();

    public static DimConfigApplier getInstance() {
      return Holder.instance;
    }
  }

  private DimConfigApplier() {
    applyDimConfig(ConfigManager.register(new ConfigCallback() {
        @Override
        public final void onMessage(String s) {
        }

        @Override
        public final void onConfigChanged(Map<String, String> m, Map<String, String> t) {
          applyDimConfig(t);
        }
      }));
  }

  private static List<String> parseKeyList(String keys) {
    List<String> dim = new ArrayList<>();
    String ks = Base64.encodeToString(keys.getBytes(), Base64.NO_WRAP);
    // Map the encoded key to a branch index; unknown keys give -1.
    int index;
    switch (ks.hashCode()) {
      case -2095750756:
        index = ks.equals(leiting.huren("")) ? 36 : -1;
        break;
      case -2048226647:
        index = ks.equals(leiting.huren("")) ? 25 : -1;
        break;
      case -1767879989:
        index = ks.equals(leiting.huren("")) ? 22 : -1;
        break;
      case -1762514687:
        index = ks.equals(leiting.huren("")) ? 16 : -1;
        break;
      case -1464199328:
        index = ks.equals(leiting.huren("")) ? 9 : -1;
        break;
      case -1400038172:
        index = ks.equals(leiting.huren("")) ? 13 : -1;
        break;
      case -1337142239:
        index = ks.equals(leiting.huren("")) ? 0 : -1;
        break;
      case -1337139108:
        index = ks.equals(leiting.huren("")) ? 2 : -1;
        break;
      case -1337138984:
        index = ks.equals(leiting.huren("")) ? 3 : -1;
        break;
      case -1324212945:
        index = ks.equals(leiting.huren("")) ? 4 : -1;
        break;
      case -1324209814:
        index = ks.equals(leiting.huren("")) ? 6 : -1;
        break;
      case -1324209690:
        index = ks.equals(leiting.huren("")) ? 7 : -1;
        break;
      case -1218674678:
        index = ks.equals(leiting.huren("")) ? 18 : -1;
        break;
      case -1217318981:
        index = ks.equals(leiting.huren("")) ? 32 : -1;
        break;
      case -1033769178:
        index = ks.equals(leiting.huren("")) ? 15 : -1;
        break;
      case -997367387:
        index = ks.equals(leiting.huren("")) ? 29 : -1;
        break;
      case -814408606:
        index = ks.equals(leiting.huren("")) ? 31 : -1;
        break;
      case -811004243:
        index = ks.equals(leiting.huren("")) ? 33 : -1;
        break;
      case -508737516:
        index = ks.equals(leiting.huren("")) ? 8 : -1;
        break;
      case -508737457:
        index = ks.equals(leiting.huren("")) ? 10 : -1;
        break;
      case -508737456:
        index = ks.equals(leiting.huren("")) ? 11 : -1;
        break;
      case -367876355:
        index = ks.equals(leiting.huren("")) ? 30 : -1;
        break;
      case -17088614:
        index = ks.equals(leiting.huren("")) ? 27 : -1;
        break;
      case -17052096:
        index = ks.equals(leiting.huren("")) ? 28 : -1;
        break;
      case 2976371:
        index = ks.equals(leiting.huren("")) ? 26 : -1;
        break;
      case 3001790:
        index = ks.equals(leiting.huren("")) ? 23 : -1;
        break;
      case 3005401:
        index = ks.equals(leiting.huren("")) ? 12 : -1;
        break;
      case 3055941:
        index = ks.equals(leiting.huren("")) ? 21 : -1;
        break;
      case 79802473:
        index = ks.equals(leiting.huren("")) ? 39 : -1;
        break;
      case 142694456:
        index = ks.equals(leiting.huren("")) ? 41 : -1;
        break;
      case 193136789:
        index = ks.equals(leiting.huren("")) ? 34 : -1;
        break;
      case 261839736:
        index = ks.equals(leiting.huren("")) ? 35 : -1;
        break;
      case 308427546:
        index = ks.equals(leiting.huren("")) ? 24 : -1;
        break;
      case 633576810:
        index = ks.equals(leiting.huren("")) ? 20 : -1;
        break;
      case 1148798111:
        index = ks.equals(leiting.huren("")) ? 14 : -1;
        break;
      case 1321129970:
        index = ks.equals(leiting.huren("")) ? 37 : -1;
        break;
      case 1396586978:
        index = ks.equals(leiting.huren("")) ? 40 : -1;
        break;
      case 1444607276:
        index = ks.equals(leiting.huren("")) ? 38 : -1;
        break;
      case 1550084458:
        index = ks.equals(leiting.huren("")) ? 19 : -1;
        break;
      case 1550874440:
        index = ks.equals(leiting.huren("")) ? 1 : -1;
        break;
      case 1846142911:
        index = ks.equals(leiting.huren("")) ? 17 : -1;
        break;
      case 2016315734:
        index = ks.equals(leiting.huren("")) ? 5 : -1;
        break;
      default:
        index = -1;
        break;
    }
    String value;
    switch (index) {
      case 0:
        dim.add(leiting.huren(""));
        dim.add(leiting.huren(""));
        value = leiting.huren("");
        break;
      case 1:
        value = leiting.huren("");
        break;
      case 2:
        value = leiting.huren("");
        break;
      case 3:
        value = leiting.huren("");
        break;
      case 4:
        dim.add(leiting.huren(""));
        dim.add(leiting.huren(""));
        value = leiting.huren("");
        break;
      case 5:
        value = leiting.huren("");
        break;
      case 6:
        value = leiting.huren("");
        break;
      case 7:
        value = leiting.huren("");
        break;
      case 8:
        dim.add(leiting.huren(""));
        dim.add(leiting.huren(""));
        value = leiting.huren("");
        break;
      case 9:
        value = leiting.huren("");
        break;
      case 10:
        value = leiting.huren("");
        break;
      case 11:
        value = leiting.huren("");
        break;
      case 12:
        dim.add(leiting.huren(""));
        value = leiting.huren("");
        break;
      case 13:
        value = leiting.huren("");
        break;
      case 14:
        value = leiting.huren("");
        break;
      case 15:
        value = leiting.huren("");
        break;
      case 16:
        value = leiting.huren("");
        break;
      case 17:
        value = leiting.huren("");
        break;
      case 18:
        value = leiting.huren("");
        break;
      case 19:
        value = leiting.huren("");
        break;
      case 20:
        value = leiting.huren("");
        break;
      case 21:
        value = leiting.huren("");
        break;
      case 22:
        value = leiting.huren("");
        break;
      case 23:
        value = leiting.huren("");
        break;
      case 24:
        value = leiting.huren("");
        break;
      case 25:
        value = leiting.huren("");
        break;
      case 26:
        dim.add(leiting.huren(""));
        // falls through
      case 28:
        value = leiting.huren("");
        break;
      case 27:
        value = leiting.huren("");
        break;
      case 29:
        value = leiting.huren("");
        break;
      case 30:
        value = leiting.huren("");
        break;
      case 31:
        value = leiting.huren("");
        break;
      case 32:
        value = leiting.huren("");
        break;
      case 33:
        value = leiting.huren("");
        break;
      case 34:
        dim.add(leiting.huren(""));
        value = leiting.huren("");
        break;
      case 35:
        value = leiting.huren("");
        break;
      case 36:
        value = leiting.huren("");
        break;
      case 37:
        value = leiting.huren("");
        break;
      case 38:
        value = leiting.huren("");
        break;
      case 39:
        value = leiting.huren("");
        break;
      case 40:
        value = leiting.huren("");
        break;
      case 41:
        value = leiting.huren("");
        break;
      default:
        return dim;
    }
    dim.add(value);
    return dim;
  }

  static void applyDimConfig(Map<String, String> dim) {
    if (dim == null || dim.size() <= 0) {
      return;
    }
    try {
      if (dim.containsKey(leiting.huren(""))) {
        String[] heartbeatSchedule = dim.get(leiting.huren("")).split(leiting.huren(""));
        for (String s : heartbeatSchedule) {
          if (s.contains(leiting.huren(""))) {
            String[] hdl = s.split(leiting.huren(""));
            List<String> dimKeys = parseKeyList(hdl[0]);
            long hd = Long.parseLong(hdl[1]);
            for (String on : dimKeys) {
              DimManager.getInstance()
                  .set(leiting.huren(""),
                      on, String.valueOf(hd * 1000));
            }
          } else {
            long hd = Long.parseLong(s);
            DimManager.getInstance()
                .set(leiting.huren(""),
                    leiting.huren(""), String.valueOf(hd * 1000));
          }
        }
      }
    } catch (Throwable e) {
      GtcLogger.warnThrowable(e);
    }

    try {
      if (dim.containsKey(leiting.huren(""))) {
        String[] heartbeatUrls = dim.get(leiting.huren("")).split(leiting.huren(""));
        for (String s : heartbeatUrls) {
          if (s.contains(leiting.huren(""))) {
            String[] hdl = s.split(leiting.huren(""));
            List<String> dimKeys = parseKeyList(hdl[0]);
            long hd = Long.parseLong(hdl[1]);
            for (String on : dimKeys) {
              DimManager.getInstance()
                  .set(leiting.huren(""),
                      on, String.valueOf(hd * 1000));
            }
          } else {
            long hd = Long.parseLong(s);
            DimManager.getInstance()
                .set(leiting.huren(""),
                    leiting.huren(""), String.valueOf(hd * 1000));
          }
        }
      }
    } catch (Throwable e) {
      GtcLogger.warnThrowable(e);
    }

    try {
      if (dim.containsKey(leiting.huren(""))) {
        String[] rescheduleSchedule = dim.get(leiting.huren("")).split(leiting.huren(""));
        for (String s : rescheduleSchedule) {
          if (s.contains(leiting.huren(""))) {
            String[] rsdl = s.split(leiting.huren(""));
            List<String> dimKeys = parseKeyList(rsdl[0]);
            int rsd = Integer.parseInt(rsdl[1]);
            for (String on : dimKeys) {
              DimManager.getInstance()
                  .set(leiting.huren(""),
                      on, String.valueOf(rsd));
            }
          } else {
            int rsd = Integer.parseInt(s);
            DimManager.getInstance()
                .set(leiting.huren(""),
                    leiting.huren(""), String.valueOf(rsd));
          }
        }
      }
    } catch (Throwable e) {
      GtcLogger.warnThrowable(e);
    }

    try {
      if (dim.containsKey(leiting.huren(""))) {
        String rescheduleUrl = dim.get(leiting.huren(""));
        DimManager.getInstance()
            .set(leiting.huren(""),
                leiting.huren(""), rescheduleUrl);
      }
    } catch (Throwable e) {
      GtcLogger.warnThrowable(e);
    }

    try {
      if (dim.containsKey(leiting.huren(""))) {
        String trafficUrl = dim.get(leiting.huren(""));
        DimManager.getInstance()
            .set(leiting.huren(""),
                leiting.huren(""), trafficUrl);
      }
    } catch (Throwable e) {
      GtcLogger.warnThrowable(e);
    }

    try {
      if (dim.containsKey(leiting.huren(""))) {
        String[] trafficConfig = dim.get(leiting.huren("")).split(leiting.huren(""));
        for (String s : trafficConfig) {
          String[] tc = s.split(leiting.huren(""));
          List<String> keyList = parseKeyList(tc[0]);
          String[] vs = tc[1].split(leiting.huren(""));
          StringBuilder sb = new StringBuilder();
          for (String v : vs) {
            List<String> values = parseKeyList(v);
            for (String value : values) {
              sb.append(value).append(leiting.huren(""));
            }
          }
          for (String key : keyList) {
            DimManager.getInstance()
                .set(leiting.huren(""),
                    key, sb.toString());
          }
        }
      }
    } catch (Throwable e) {
      GtcLogger.warnThrowable(e);
    }
  }
}
