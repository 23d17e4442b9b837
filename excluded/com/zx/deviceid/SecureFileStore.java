package com.zx.deviceid;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.obraren.game.commongamenew.leiting;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class SecureFileStore implements LogSink {
    public static Map<File, Handler> handlers = new ConcurrentHashMap<>();
    public static Map<File, SecretKey> secretKeys = new ConcurrentHashMap<>();
    public static Map<File, IvParameterSpec> ivSpecs = new ConcurrentHashMap<>();
    public Context context;
    public File file;
    public String fileName;

    public SecureFileStore(Context context) {
        this.context = context.getApplicationContext();
        StringBuilder sb = new StringBuilder();
        sb.append(context.getPackageName());
        sb.append(leiting.huren(""));
        Locale locale = Locale.getDefault();
        String datePattern = leiting.huren("");
        sb.append(new SimpleDateFormat(datePattern, locale).format(new Date()));
        sb.append(leiting.huren(""));
        this.fileName = sb.toString();
        this.file = new File(leiting.huren(""), this.fileName);
    }

    @Override
    public void log(int level, String tag, String message) {
        if (!this.file.exists() || !this.file.canWrite()) {
            try {
                this.file.getParentFile().mkdirs();
                this.file.createNewFile();
            } catch (Throwable unused) {
            }
            // fall back to the app's own directories when the target is not writable
            if (!this.file.exists() || !this.file.canWrite()) {
                this.file = new File(this.context.getExternalFilesDir(null), this.fileName);
                try {
                    this.file.createNewFile();
                } catch (Throwable unused2) {
                }
            }
            if (!this.file.exists() || !this.file.canWrite()) {
                this.file = new File(this.context.getFilesDir(), this.fileName);
                try {
                    this.file.createNewFile();
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            }
            if (handlers.get(this.file) != null) {
                handlers.get(this.file).post(new KeyFileWriter(this, this.file));
            }
        }
        if (handlers.get(this.file) == null || secretKeys.get(this.file) == null || ivSpecs.get(this.file) == null) {
            synchronized (SecureFileStore.class) {
                if (handlers.get(this.file) == null) {
                    HandlerThread handlerThread = new HandlerThread(leiting.huren(""));
                    handlerThread.start();
                    handlers.put(this.file, new Handler(handlerThread.getLooper()));
                }
                if (secretKeys.get(this.file) == null) {
                    try {
                        String algorithm = leiting.huren("");
                        SecureRandom secureRandom = CryptoUtil.secureRandom;
                        KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm);
                        keyGenerator.init(128);
                        secretKeys.put(this.file, keyGenerator.generateKey());
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
                if (ivSpecs.get(this.file) == null) {
                    ivSpecs.put(this.file, new IvParameterSpec(new SecureRandom().generateSeed(16)));
                }
            }
            handlers.get(this.file).post(new KeyFileWriter(this, this.file));
        }
        handlers.get(this.file).post(new DataFileWriter(this, this.file, message));
    }
}
