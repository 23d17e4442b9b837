package com.getui.gtc.c;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.getui.gtc.api.GtcIdCallback;
import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.e.c;
import com.getui.gtc.e.d;
import com.getui.gtc.server.ServerManager;
import com.obraren.game.commongamenew.leiting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class b {

  public static String b_3;
  public static String c_3;
  public static volatile String d;
  public static String a_4 = GtcProvider.context().getPackageName();
  private static final List<GtcIdCallback> j = new ArrayList<>();

  public static String e;
  public static String f;
  public static String g;
  public static String h = leiting.huren("");
  public static String i = leiting.huren("");

  public static void a() {
    try {
      String primary;
      String configKey_;
      String configHost_;
      ApplicationInfo ai = GtcProvider.context()
          .getPackageManager()
          .getApplicationInfo(GtcProvider.context().getPackageName(),
              PackageManager.GET_META_DATA);
      if (null != ai.metaData) {
        primary = ai.metaData.getString(leiting.huren(""));
        if (!TextUtils.isEmpty(primary)) {
          e = primary;
        }
        primary = ai.metaData.getString(leiting.huren(""));

        if (!TextUtils.isEmpty(primary)) {
          f = primary;
        }

        primary = ai.metaData.getString(leiting.huren(""));
        if (!TextUtils.isEmpty(primary)) {
          g = primary;
        }

        configHost_ = ai.metaData.getString(leiting.huren(""));
        if (!TextUtils.isEmpty(configHost_)) {
          h = configHost_;
        }

        configKey_ = ai.metaData.getString(leiting.huren(""));
        if (!TextUtils.isEmpty(configKey_)) {
          i = configKey_;
        }

        // The app id is taken from the first non-empty of several meta-data keys
        primary = ai.metaData.getString(leiting.huren(""));
        if (TextUtils.isEmpty(primary)) {
          primary = ai.metaData.getString(leiting.huren(""));
          if (TextUtils.isEmpty(primary)) {
            primary = ai.metaData.getString(leiting.huren(""));
            if (TextUtils.isEmpty(primary)) {
              primary = ai.metaData.getString(leiting.huren(""));
              if (TextUtils.isEmpty(primary)) {
                primary = ai.metaData.getString(leiting.huren(""));
                if (TextUtils.isEmpty(primary)) {
                  primary = ai.metaData.getString(leiting.huren(""));
                  if (TextUtils.isEmpty(primary)) {
                    primary = ai.metaData.getString(leiting.huren(""));
                    if (TextUtils.isEmpty(primary)) {
                      primary = ai.metaData.getString(leiting.huren(""));
                      if (TextUtils.isEmpty(primary)) {
                        primary = ai.metaData.getString(leiting.huren(""));
                        if (!TextUtils.isEmpty(primary)) {
                          a_4 = primary;
                        }
                      } else {
                        a_4 = primary;
                      }
                    } else {
                      a_4 = primary;
                    }
                  } else {
                    a_4 = primary;
                  }
                } else {
                  a_4 = primary;
                }
              } else {
                a_4 = primary;
              }
            } else {
              a_4 = primary;
            }
          } else {
            a_4 = primary;
          }
        } else {
          a_4 = primary;
        }
      }
    } catch (Throwable t) {
      com.getui.gtc.i.c.a.b(t);
    }

    Map<String, List<String>> srcMap = new HashMap<>();
    String[] serversA = new String[0];
    try {
      serversA = b.e.split(leiting.huren(""));
    } catch (Throwable e) {
      serversA = leiting.huren("").split(leiting.huren(""));
    } finally {
      srcMap.put(leiting.huren(""), Arrays.asList(serversA));
    }

    String[] serversB = new String[0];
    try {
      serversB = b.g.split(leiting.huren(""));
    } catch (Throwable e) {
      serversB = leiting.huren("").split(leiting.huren(""));
    } finally {
      srcMap.put(leiting.huren(""), Arrays.asList(serversB));
    }

    String[] serversC = new String[0];
    try {
      serversC = b.f.split(leiting.huren(""));
    } catch (Throwable e) {
      serversC = leiting.huren("").split(leiting.huren(""));
    } finally {
      srcMap.put(leiting.huren(""), Arrays.asList(serversC));
    }

    ServerManager.addBuildInServerMap(srcMap);

    if (TextUtils.isEmpty(d)) {
      d = c.a.a().a_4.c;
      if (TextUtils.isEmpty(d)) {
        d = c();
      }
    }

    if (TextUtils.isEmpty(d)) {
      if (TextUtils.isEmpty(c_3)) {
        c_3 = c.a.a().a_4.d;
      }

      String id;
      if (TextUtils.isEmpty(c_3)) {
        if (TextUtils.isEmpty(b_3)) {
          Context context = GtcProvider.context();

          b_3 = com.getui.gtc.b.b.a(context);
          if (TextUtils.isEmpty(b_3)) {
            SharedPreferences perf = context.getSharedPreferences(leiting.huren(""), Context.MODE_PRIVATE);
            b_3 = perf.getString(leiting.huren(""), null);
          }

          if (TextUtils.isEmpty(b_3)) {
            b_3 = com.getui.gtc.b.a.a(context);
          }
        }

        if (!TextUtils.isEmpty(b_3)) {
          id = b_3;
        } else {
          // Derive a new id from a random UUID, the current time and the package name
          StringBuilder sb = new StringBuilder(leiting.huren(""));
          long ts = System.currentTimeMillis();
          String pkg = GtcProvider.context().getPackageName();

          String raw = UUID.randomUUID().toString() + leiting.huren("") + ts + leiting.huren("") + pkg;
          String digest = com.getui.gtc.i.a.a.a(raw);

          sb.append(digest);

          char lastChar = digest.charAt(digest.length() - 1);
          if (lastChar < 16) {
            sb.append(leiting.huren(""));
          }

          sb.append(Integer.toHexString(lastChar));
          c_3 = sb.toString();

          d store = c.a.a().a_4;
          String value = c_3;
          if (store.a(9, value)) { store.d = value; }

          id = c_3;
        }
      } else {
        id = c_3;
      }

      d = id;
      b(id);
    }

    ServerManager.updateConfigServerMap();
    Log.d(leiting.huren(""), leiting.huren("") + d);
  }

  public static void a(GtcIdCallback callback) throws RemoteException {
    if (null == callback) return;

    synchronized (j) {
      callback.onSuccess(d);
      j.add(callback);
    }
  }

  private static boolean a(boolean read) {
    try {
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        return Environment.isExternalStorageManager();
      } else {
        return com.getui.gtc.base.util.CommonUtil.hasPermission(GtcProvider.context(), read ? leiting.huren("") : leiting.huren(""), false);
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }

    return false;
  }

  private static void b(final String requestId) {
    com.getui.gtc.h.c.a(requestId, new com.getui.gtc.h.c.a() {
      @Override
      public final void a(String cid) {
        synchronized (b.j) {
          b.d = cid;

          if (!TextUtils.equals(requestId, b.d)) {
            try {
              Log.d(leiting.huren(""), leiting.huren("") + b.d);
              for (GtcIdCallback pendingCallback : b.j) {
                pendingCallback.onSuccess(b.d);
              }
            } catch (Throwable e) {
              com.getui.gtc.i.c.a.a(e);
            }
          }

          b.j.clear();
        }

        d store = c.a.a().a_4;
        String value = b.d;
        if (store.a(4, value)) { store.c = value; }

        // Keep an encrypted copy of the id on external storage
        if (b.a(false)) {
          FileOutputStream fos = null;

          ReentrantReadWriteLock.WriteLock writeLock = new ReentrantReadWriteLock().writeLock();
          try {
            if (writeLock.tryLock()) {
              File file = new File(b.d());
              if (file.exists() || file.createNewFile()) {
                fos = new FileOutputStream(file);
                byte[] vBytes = b.d.getBytes(leiting.huren(""));

                fos.write(com.getui.gtc.i.a.a.a(vBytes));
              }
            }
          } catch (Throwable e) {
            com.getui.gtc.i.c.a.c(e);
          } finally {
            if (fos != null) {
              try {
                fos.close();
              } catch (Exception e) {
                com.getui.gtc.i.c.a.c(e);
              }
            }

            writeLock.unlock();
          }
        }
      }
    });
  }

  private static String c() {
    if (a(true)) {
      File idFile = new File(d());
      if (idFile.exists()) {
        String ret = null;
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
          fis = new FileInputStream(idFile);
          bos = new ByteArrayOutputStream();
          byte buf[] = new byte[1024];
          int len = -1;

          while ((len = fis.read(buf)) != -1) {
            bos.write(buf, 0, len);
          }

          byte[] cipherText = bos.toByteArray();
          ret = new String(com.getui.gtc.i.a.a.b(cipherText), leiting.huren(""));
        } catch (Exception e) {
          com.getui.gtc.i.c.a.c(e);
        } finally {
          if (fis != null) {
            try {
              fis.close();
            } catch (Exception e) {
              com.getui.gtc.i.c.a.c(e);
            }
          }

          if (bos != null) {
            try {
              bos.close();
            } catch (Exception e) {
              com.getui.gtc.i.c.a.c(e);
            }
          }
        }

        return ret;
      }
    }

    return null;
  }

  private static String d() {
    Context context = GtcProvider.context();
    String path = null;
    if (context != null) {
      File dir = new File(GtcProvider.getSdcardPath() + leiting.huren(""));
      if (!dir.exists()) dir.mkdirs();
      path = dir.getAbsolutePath() + File.separator + context.getPackageName() + leiting.huren("");
    }

    return path;
  }
}
