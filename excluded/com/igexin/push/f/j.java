package com.igexin.push.f;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.getui.gtc.base.util.CommonUtil;
import com.igexin.base.util.IOUtils;
import com.igexin.push.core.b_2;
import com.igexin.push.core.e_2;
import com.igexin.sdk.main.SdkInitSwitch;
import com.obraren.game.commongamenew.leiting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class j {
    public static String a_4;
    public static String b;
    public static String c;
    public static String d_3;
    public static String e_3;
    public static String f_3;
    public static String g_3;
    public static String h;
    private static String k;
    private static final String i = leiting.huren("");
    private static final Object j_3 = new Object();
    private static final ReentrantReadWriteLock fileLock = new ReentrantReadWriteLock();

    public static String a(String fileName) {
        String str = "";
        String fullPath;
        try {
            fullPath = f_3 + com.igexin.assist.util.a.a(fileName) + leiting.huren("");
        } catch (Exception e) {
            return str;
        }
        try {
            File file = new File(fullPath);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            if (file.exists() && file.canRead()) {
                return fullPath;
            }
        } catch (Exception e) {
            return fullPath;
        }
        try {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            if (e_2.l_3.getPackageManager().checkPermission(leiting.huren(""), e_2.l_3.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                f_3 = e_2.l_3.getCacheDir() + leiting.huren("");
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static void a() {
        try {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            k();
            if (k()) {
                File sdkDir = new File(leiting.huren(""));
                if (sdkDir.exists() && sdkDir.isFile()) {
                    com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                    com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                    com.igexin.c.a.c.a_2.a(leiting.huren(""), new Object[0]);
                    sdkDir.delete();
                }
                if (!sdkDir.exists() && !sdkDir.mkdir()) {
                    com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                    com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                    com.igexin.c.a.c.a_2.a(leiting.huren(""), new Object[0]);
                }
            }
            String pkgName = e_2.l_3.getPackageName();
            b = leiting.huren("") + pkgName + leiting.huren("");
            c = leiting.huren("");
            a_4 = leiting.huren("") + pkgName + leiting.huren("");
            d_3 = leiting.huren("") + pkgName + leiting.huren("");
            e_3 = e_2.l_3.getExternalFilesDir("") + leiting.huren("") + pkgName + leiting.huren("");
            g_3 = e_2.l_3.getExternalFilesDir(null) + leiting.huren("") + pkgName + leiting.huren("");
            h = e_2.l_3.getFilesDir().getPath() + leiting.huren("");
            f_3 = e_2.l_3.getCacheDir() + leiting.huren("");
            k = leiting.huren("");
        } catch (Throwable t) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + t.toString(), new Object[0]);
        }
    }

    public static void a(byte[] data, String path, boolean append) {
        FileOutputStream fos = null;
        try {
            try {
                if (!path.startsWith(leiting.huren("")) || k()) {
                    File target = new File(path);
                    if (a(target)) {
                        fos = new FileOutputStream(target, append);
                        fos.write(data);
                    }
                }
            } catch (Exception e) {
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e2) {
                }
            }
        }
    }

    public static boolean a(Context ctx) {
        return !new File(ctx.getFilesDir().getAbsolutePath(), leiting.huren("")).exists() && !new SdkInitSwitch(ctx).isSwitchOn();
    }

    private static boolean a(File file) {
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            return file.canWrite();
        } catch (Throwable th) {
            return false;
        }
    }

    public static void b() {
        if (!k()) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            int sdk = Build.VERSION.SDK_INT;
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + sdk, new Object[0]);
            return;
        }
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        FileOutputStream fos = null;
        try {
            try {
                File cfg = new File(b);
                if (cfg.exists() || cfg.createNewFile()) {
                    fos = new FileOutputStream(b);
                    String prefix = leiting.huren("") + m.c();
                    com.igexin.push.core.o.a.a();
                    String content = prefix + e_2.z + leiting.huren("") + e_2.a_4 + leiting.huren("") + e_2.A + leiting.huren("") + com.igexin.push.core.o.c(e_2.l_3);
                    byte[] encrypted = com.igexin.c.a.a.a.b(content.getBytes(), e_2.M);
                    com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                    fos.write(encrypted);
                    return;
                }
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(leiting.huren("") + cfg.toString() + leiting.huren(""), new Object[0]);
            } catch (Exception e) {
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(leiting.huren("") + e.toString(), new Object[0]);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                }
            }
        }
    }

    public static void b(Context ctx) {
        if (com.igexin.push.config.d.r) {
            long now = System.currentTimeMillis();
            if (now - e_2.aw < 1000) {
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(leiting.huren(""), new Object[0]);
                return;
            }
            e_2.aw = now;
            if (e_2.m_3.get()) {
                com.igexin.c.a.b.e.a().a(new com.igexin.push.e.d() {
                    @Override
                    public final void b() {
                        j.b(ctx, String.valueOf(now));
                    }
                }, false, true);
            } else {
                com.igexin.b.a.a().a_4.execute(new Runnable() {
                    @Override
                    public final void run() {
                        j.b(ctx, String.valueOf(now));
                    }
                });
            }
        } else {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren(""), new Object[0]);
        }
    }

    private static void b(Context ctx, String content) {
        if (ctx != null && content != null) {
            if (h == null) {
                h = ctx.getFilesDir().getPath() + leiting.huren("");
            }
            synchronized (j_3) {
                if (content.length() == 0) {
                    a(content.getBytes(), h, false);
                } else {
                    a((content + leiting.huren("")).getBytes(), h, true);
                }
            }
        }
    }

    private static boolean b(File file) {
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            return file.canRead();
        } catch (Throwable th) {
            return false;
        }
    }

    private static byte[] b(String path) {
        FileInputStream fis = null;
        ByteArrayOutputStream baos = null;
        byte[] data = null;
        if (new File(path).exists()) {
            if (!b(new File(path))) {
                return null;
            }
            byte[] buffer = new byte[1024];
            try {
                try {
                    fis = new FileInputStream(path);
                    baos = new ByteArrayOutputStream();
                    while (true) {
                        int n = fis.read(buffer);
                        if (n == -1) {
                            break;
                        }
                        baos.write(buffer, 0, n);
                    }
                    data = baos.toByteArray();
                } catch (Exception e) {
                    com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                    com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                    com.igexin.c.a.c.a_2.a(leiting.huren("") + e.toString(), new Object[0]);
                }
                return data;
            } finally {
                IOUtils.close(fis);
                IOUtils.close(baos);
            }
        }
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(leiting.huren("") + path + leiting.huren(""), new Object[0]);
        return null;
    }

    public static String c() {
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        if (!o()) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            int sdk = Build.VERSION.SDK_INT;
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + sdk, new Object[0]);
            return null;
        }
        String deviceId = null;
        try {
            byte[] fileData = b(b);
            if (fileData == null) {
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(leiting.huren(""), new Object[0]);
                return null;
            }
            byte[] decrypted = com.igexin.c.a.a.a.a(fileData, e_2.M);
            String content = new String(decrypted);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            String[] parts = content.split(leiting.huren(""));
            if (parts.length > 2) {
                deviceId = parts[2];
                if (deviceId == null || deviceId.equals(leiting.huren(""))) {
                    deviceId = null;
                }
            }
        } catch (Exception e) {
        }
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(leiting.huren("") + deviceId, new Object[0]);
        return deviceId;
    }

    public static String c(Context ctx) {
        return ctx.getExternalFilesDir(leiting.huren("")) + leiting.huren("");
    }

    private static String c(String content) {
        SimpleDateFormat sdf = new SimpleDateFormat(leiting.huren(""), Locale.getDefault());
        return sdf.format(new Date()) + leiting.huren("") + e_2.A + leiting.huren("") + e_2.a_4 + leiting.huren("") + leiting.huren("") + leiting.huren("") + content;
    }

    private static void c(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.exists()) {
                    if (child.isFile()) {
                        child.delete();
                    } else if (!child.delete()) {
                        c(child);
                    }
                }
            }
        }
        dir.delete();
    }

    public static String d() {
        if (!k()) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            int sdk = Build.VERSION.SDK_INT;
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + sdk, new Object[0]);
            return null;
        }
        String result = null;
        try {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + c, new Object[0]);
            byte[] data = b(c);
            if (data == null) {
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(leiting.huren(""), new Object[0]);
                return null;
            }
            result = new String(data, leiting.huren(""));
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + result, new Object[0]);
        } catch (Exception e) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + e.toString(), new Object[0]);
        }
        return result;
    }

    private static boolean d(String pkg) {
        try {
            e_2.l_3.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static long e() {
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        if (!o()) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            int sdk = Build.VERSION.SDK_INT;
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + sdk, new Object[0]);
            return 0;
        }
        String timestampStr;
        long result = 0;
        try {
            byte[] fileData = b(b);
            if (fileData == null) {
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(leiting.huren(""), new Object[0]);
                return 0;
            }
            byte[] decrypted = com.igexin.c.a.a.a.a(fileData, e_2.M);
            String content = new String(decrypted);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            if (content.contains(leiting.huren(""))) {
                timestampStr = content.substring(7);
            } else {
                timestampStr = content.substring(20);
            }
            int sepIdx = timestampStr.indexOf(leiting.huren(""));
            String tsValue = sepIdx >= 0 ? timestampStr.substring(0, sepIdx) : timestampStr;
            long parsed = Long.parseLong(tsValue);
            if (parsed != 0) {
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                result = parsed;
            }
        } catch (Exception e) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + e.toString(), new Object[0]);
        }
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(leiting.huren("") + result, new Object[0]);
        return result;
    }

    private static String e(String path) {
        return f(path);
    }

    private static String f(String path) {
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        String result = "";
        try {
            byte[] fileData = b(path);
            if (fileData == null) {
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(leiting.huren(""), new Object[0]);
                return null;
            }
            byte[] decrypted = com.igexin.c.a.a.a.a(fileData, e_2.M);
            String content = new String(decrypted);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            String[] parts = content.split(leiting.huren(""));
            if (parts.length > 2) {
                result = parts[1];
                if (result != null && result.equals(leiting.huren(""))) {
                    result = null;
                }
            }
        } catch (Exception e) {
        }
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(leiting.huren("") + result, new Object[0]);
        return result;
    }

    public static void f() {
        if (e_2.H == null) {
            return;
        }
        if (!k()) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            int sdk = Build.VERSION.SDK_INT;
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + sdk, new Object[0]);
            return;
        }
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(leiting.huren("") + c, new Object[0]);
        FileOutputStream fos = null;
        ReentrantReadWriteLock.WriteLock writeLock = fileLock.writeLock();
        try {
            try {
                if (writeLock.tryLock()) {
                    File cfg = new File(c);
                    if (cfg.exists() || cfg.createNewFile()) {
                        fos = new FileOutputStream(c);
                        byte[] data = e_2.H.getBytes(leiting.huren(""));
                        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                        new String(data, leiting.huren(""));
                        fos.write(data);
                    } else {
                        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                        com.igexin.c.a.c.a_2.a(leiting.huren("") + cfg.toString() + leiting.huren(""), new Object[0]);
                    }
                }
            } catch (Exception e) {
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(leiting.huren("") + e.toString(), new Object[0]);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e3) {
                }
            }
            if (writeLock.isHeldByCurrentThread()) writeLock.unlock();
        }
    }

    public static void g() {
        byte[] keyBytes = e_2.A.getBytes();
        byte[] xored = new byte[keyBytes.length];
        for (int i = 0; i < keyBytes.length; i++) {
            xored[i] = (byte) (keyBytes[i] ^ e_2.ae[i]);
        }
        com.igexin.push.core.d.d.a().a(leiting.huren(""), Base64.encodeToString(xored, Base64.DEFAULT));
    }

    private static void g(String data) {
        if (!k()) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            int sdk = Build.VERSION.SDK_INT;
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + sdk, new Object[0]);
            return;
        }
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(leiting.huren("") + data + leiting.huren("") + k, new Object[0]);
        ReentrantReadWriteLock.WriteLock writeLock = fileLock.writeLock();
        FileOutputStream fos = null;
        try {
            if (writeLock.tryLock()) {
                File f = new File(k);
                if (f.exists() || f.createNewFile()) {
                    fos = new FileOutputStream(k);
                    String content = leiting.huren("") + data;
                    byte[] encoded = com.igexin.c.b.a.b(content.getBytes(leiting.huren("")));
                    fos.write(encoded);
                } else {
                    com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                    com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                    com.igexin.c.a.c.a_2.a(leiting.huren("") + f.toString() + leiting.huren(""), new Object[0]);
                }
            }
        } catch (Exception e) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + e.toString(), new Object[0]);
        } finally {
            com.igexin.c.a.b.g.a(fos);
            if (writeLock.isHeldByCurrentThread()) writeLock.unlock();
        }
    }

    public static void h() {
        b(e_2.l_3, "");
    }

    private static void h(String payload) {
        try {
            com.igexin.push.core.e.f.a().a(payload);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        } catch (Throwable th) {
        }
    }

    public static String i() {
        String path = h;
        byte[] fileData;
        try {
            synchronized (j_3) {
                fileData = b(path);
            }
            if (fileData == null) {
                return null;
            }
            String content = new String(fileData);
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            if (content.endsWith(leiting.huren(""))) {
                content = content.substring(0, content.length() - 1);
            }
            String[] timestamps = content.split(leiting.huren(""));
            if (timestamps.length > 300 && System.currentTimeMillis() - Long.parseLong(timestamps[0]) > 604800000) {
                h();
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (String ts : timestamps) {
                Date date = new Date(Long.parseLong(ts));
                SimpleDateFormat sdf = new SimpleDateFormat(leiting.huren(""), Locale.getDefault());
                String dateStr = sdf.format(date);
                SimpleDateFormat sdf2 = new SimpleDateFormat(leiting.huren(""), Locale.getDefault());
                sb.append(sdf2.format(new Date()) + leiting.huren("") + e_2.A + leiting.huren("") + e_2.a_4 + leiting.huren("") + leiting.huren("") + leiting.huren("") + dateStr);
                sb.append("\n");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + sb.toString(), new Object[0]);
            return sb.toString();
        } catch (Throwable th) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + th.toString(), new Object[0]);
            h();
            return null;
        }
    }

    public static List<JSONObject> j() {
        String path = b_2.K + leiting.huren("");
        if (!o()) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            int sdk = Build.VERSION.SDK_INT;
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + sdk, new Object[0]);
            return null;
        }
        List<JSONObject> results = new ArrayList<>();
        try {
            File dir = new File(path);
            if (!dir.exists() || !b(dir)) {
                return null;
            }
            File[] files = dir.listFiles();
            if (files != null) {
                int i = 0;
                while (i < files.length) {
                    File file = files[i];
                    if (file != null && file.isFile() && file.getName().indexOf(leiting.huren("")) > 0 && !file.getName().equals(leiting.huren("")) && !file.getName().equals(leiting.huren("")) && !file.getName().equals(leiting.huren("")) && !file.getName().equals(leiting.huren(""))) {
                        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                        String pkg = file.getName().substring(0, file.getName().length() - 3);
                        if (d(pkg) && !e_2.l_3.getPackageName().equals(pkg)) {
                            byte[] buffer = new byte[1024];
                            byte[] fileData = null;
                            FileInputStream fis = null;
                            ByteArrayOutputStream baos = null;
                            try {
                                fis = new FileInputStream(file);
                                baos = new ByteArrayOutputStream();
                                while (true) {
                                    int n = fis.read(buffer);
                                    if (n == -1) {
                                        break;
                                    }
                                    baos.write(buffer, 0, n);
                                }
                                fileData = baos.toByteArray();
                            } catch (Exception e) {
                                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                                com.igexin.c.a.c.a_2.a(leiting.huren("") + pkg + leiting.huren("") + e.toString(), new Object[0]);
                            } finally {
                                if (fis != null) {
                                    fis.close();
                                }
                                if (baos != null) {
                                    baos.close();
                                }
                            }
                            if (fileData == null) {
                                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                                com.igexin.c.a.c.a_2.a(leiting.huren("") + pkg + leiting.huren(""), new Object[0]);
                            } else {
                                byte[] decrypted = com.igexin.c.a.a.a.a(fileData, e_2.M);
                                String content = new String(decrypted);
                                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                                String[] parts = content.split(leiting.huren(""));
                                if (parts.length > 2) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(leiting.huren(""), parts[2]);
                                        jsonObject.put(leiting.huren(""), parts[1]);
                                        results.add(jsonObject);
                                    } catch (Exception e2) {
                                        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                                    }
                                }
                            }
                        }
                    }
                    i++;
                }
            }
            return results;
        } catch (Throwable th2) {
            return null;
        }
    }

    public static boolean k() {
        try {
            return CommonUtil.hasPermission(e_2.l_3, leiting.huren(""), false);
        } catch (Throwable th) {
            return false;
        }
    }

    public static void l() {
        File dir = new File(f_3);
        if (!dir.exists()) {
            return;
        }
        File[] oldFiles = dir.listFiles(new FileFilter() {
            final long now;
            final long maxAge;
            {
                this.now = System.currentTimeMillis();
                this.maxAge = 604800000L;
            }

            @Override
            public final boolean accept(File f) {
                return this.now - f.lastModified() >= this.maxAge;
            }
        });
        if (oldFiles != null) {
            for (File file : oldFiles) {
                file.delete();
            }
        }
    }

    public static void m() {
        if (!k()) {
            return;
        }
        File dir = new File(b_2.L);
        if (!dir.exists()) {
            return;
        }
        File[] logDirs = dir.listFiles(new FileFilter() {
            final long now;
            final long maxAge;
            {
                this.now = System.currentTimeMillis();
                this.maxAge = 604800000L;
            }

            @Override
            public final boolean accept(File f) {
                return this.now - f.lastModified() >= this.maxAge;
            }
        });
        if (logDirs != null) {
            for (File logDir : logDirs) {
                if (logDir.exists()) {
                    c(logDir);
                }
            }
        }
    }

    public static void n() {
        if (!k()) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            int sdk = Build.VERSION.SDK_INT;
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + sdk, new Object[0]);
            return;
        }
        String storedId = q();
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        com.igexin.c.a.c.a_2.a(leiting.huren("") + storedId + leiting.huren("") + e_2.H, new Object[0]);
        if (storedId != null) {
            if (!storedId.equals(e_2.H)) {
                e_2.H = storedId;
                try {
                    com.igexin.push.core.e.f.a().a(storedId);
                    com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                    return;
                } catch (Throwable th) {
                    return;
                }
            }
            return;
        }
        String dataToWrite = e_2.H;
        if (dataToWrite != null) {
            if (!k()) {
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                int sdk = Build.VERSION.SDK_INT;
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(leiting.huren("") + sdk, new Object[0]);
                return;
            }
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + dataToWrite + leiting.huren("") + k, new Object[0]);
            ReentrantReadWriteLock.WriteLock writeLock = fileLock.writeLock();
            FileOutputStream fos = null;
            try {
                if (writeLock.tryLock()) {
                    File f = new File(k);
                    if (f.exists() || f.createNewFile()) {
                        fos = new FileOutputStream(k);
                        String content = leiting.huren("") + dataToWrite;
                        byte[] encoded = com.igexin.c.b.a.b(content.getBytes(leiting.huren("")));
                        fos.write(encoded);
                    } else {
                        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                        com.igexin.c.a.c.a_2.a(leiting.huren("") + f.toString() + leiting.huren(""), new Object[0]);
                    }
                }
            } catch (Exception e) {
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                com.igexin.c.a.c.a_2.a(leiting.huren("") + e.toString(), new Object[0]);
            } finally {
                com.igexin.c.a.b.g.a(fos);
                if (writeLock.isHeldByCurrentThread()) writeLock.unlock();
            }
        }
    }

    private static boolean o() {
        try {
            return CommonUtil.hasPermission(e_2.l_3, leiting.huren(""), false);
        } catch (Throwable e) {
            return false;
        }
    }

    private static String p() {
        if (!o()) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            int sdk = Build.VERSION.SDK_INT;
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + sdk, new Object[0]);
            return null;
        }
        String result = null;
        try {
            byte[] fileData = b(b);
            if (fileData == null) {
                return null;
            }
            ArrayList<String> keyCandidates = new ArrayList<>();
            String devInfoId = com.igexin.c.b.a.a(leiting.huren(""));
            String idd = com.igexin.c.b.a.a("");
            if (devInfoId != null && (devInfoId.equals(e_2.M) || e_2.M.equals(idd))) {
                if (!TextUtils.isEmpty(e_2.D)) {
                    keyCandidates.add(com.igexin.c.b.a.a(e_2.D));
                }
            }
            keyCandidates.add(e_2.M);
            keyCandidates.add(idd);
            keyCandidates.add(com.igexin.c.b.a.a(leiting.huren("")));
            keyCandidates.add(devInfoId);
            String imei = m.f();
            if (!TextUtils.isEmpty(imei)) {
                keyCandidates.add(com.igexin.c.b.a.a(imei));
            }
            String[] parts = null;
            String pattern = leiting.huren("");
            for (String candidateKey : keyCandidates) {
                byte[] dec = com.igexin.c.a.a.a.a(fileData, candidateKey);
                String decoded = new String(dec);
                com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                if (Pattern.matches(pattern, decoded)) {
                    parts = decoded.split(leiting.huren(""));
                    break;
                }
            }
            if (parts != null) {
                if (parts.length > 3) {
                    result = parts[3];
                    if (result != null && result.equals(leiting.huren(""))) {
                        result = null;
                    }
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    private static String q() {
        if (!o()) {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            int sdk = Build.VERSION.SDK_INT;
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
            com.igexin.c.a.c.a_2.a(leiting.huren("") + sdk, new Object[0]);
            return null;
        }
        File f = new File(k);
        if (!b(f)) {
            return null;
        }
        String result = null;
        if (f.exists()) {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream baos = null;
            FileInputStream fis = null;
            try {
                try {
                    fis = new FileInputStream(k);
                    baos = new ByteArrayOutputStream();
                    while (true) {
                        int n = fis.read(buffer);
                        if (n == -1) {
                            break;
                        }
                        baos.write(buffer, 0, n);
                    }
                    byte[] raw = baos.toByteArray();
                    String decoded = new String(com.igexin.c.b.a.c(raw), leiting.huren(""));
                    com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
                    String[] parts = decoded.split(leiting.huren(""));
                    if (parts.length > 1 && leiting.huren("").equals(parts[0])) {
                        result = parts[1];
                    }
                } catch (Exception e) {
                }
                com.igexin.c.a.b.g.a(fis);
                com.igexin.c.a.b.g.a(baos);
            } catch (Throwable th) {
                com.igexin.c.a.b.g.a(fis);
                com.igexin.c.a.b.g.a(baos);
                throw th;
            }
        } else {
            com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        }
        com.igexin.c.a.c.a_2.a(com.igexin.push.core.o.c_3);
        return result;
    }
}
