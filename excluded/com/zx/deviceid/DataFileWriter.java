package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class DataFileWriter implements Runnable {
    public final String data;
    public final File file;

    public DataFileWriter(SecureFileStore secureFileStore, File file, String data) {
        this.file = file;
        this.data = data;
    }

    @Override
    public void run() {
        DataOutputStream dataOutputStream = null;
        FileLock fileLock = null;
        RandomAccessFile randomAccessFile = null;
        Throwable th;
        failed:
        {
            try {
                randomAccessFile = new RandomAccessFile(this.file, leiting.huren(""));
            } catch (Throwable th2) {
                th = th2;
                break failed;
            }
            locked:
            {
                try {
                    fileLock = randomAccessFile.getChannel().lock();
                    if (fileLock == null || !fileLock.isValid()) {
                        break locked;
                    }
                    dataOutputStream = new DataOutputStream(new FileOutputStream(this.file, true));
                } catch (Throwable th2) {
                    th = th2;
                    break failed;
                }
                try {
                    SecretKey secretKey = SecureFileStore.secretKeys.get(this.file);
                    IvParameterSpec ivParameterSpec = SecureFileStore.ivSpecs.get(this.file);
                    byte[] wrapKey = CryptoUtil.wrapKey(leiting.huren(""), secretKey.getEncoded());
                    byte[] encrypted = CryptoUtil.encrypt(leiting.huren(""), secretKey, ivParameterSpec, this.data.getBytes());
                    int length = encrypted.length;
                    // marker byte, wrapped key, then the length-prefixed ciphertext
                    dataOutputStream.write(112);
                    dataOutputStream.write(wrapKey);
                    dataOutputStream.writeInt(length);
                    dataOutputStream.write(encrypted);
                } catch (Throwable th2) {
                    th = th2;
                    break failed;
                }
            }
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.flush();
                    dataOutputStream.close();
                } catch (IOException unused) {
                }
            }
            if (fileLock != null && fileLock.isValid()) {
                try {
                    fileLock.release();
                } catch (IOException unused2) {
                }
            }
            try {
                randomAccessFile.close();
            } catch (IOException unused3) {
            }
            return;
        }
        try {
            System.out.println(leiting.huren("") + this.data);
            th.printStackTrace();
        } finally {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.flush();
                    dataOutputStream.close();
                } catch (IOException unused4) {
                }
            }
            if (fileLock != null && fileLock.isValid()) {
                try {
                    fileLock.release();
                } catch (IOException unused5) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException unused6) {
                }
            }
        }
    }
}
