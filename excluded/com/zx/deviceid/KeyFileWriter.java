package com.zx.deviceid;

import android.util.Base64;

import com.obraren.game.commongamenew.leiting;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class KeyFileWriter implements Runnable {
    public final File file;

    public KeyFileWriter(SecureFileStore secureFileStore, File file) {
        this.file = file;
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
                    SecureRandom secureRandom = CryptoUtil.secureRandom;
                    KeyFactory keyFactory = KeyFactory.getInstance(leiting.huren(""));
                    PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(leiting.huren(""), Base64.DEFAULT)));
                    SecretKey secretKey = SecureFileStore.secretKeys.get(this.file);
                    IvParameterSpec ivParameterSpec = SecureFileStore.ivSpecs.get(this.file);
                    String transformation = leiting.huren("");
                    byte[] encoded = secretKey.getEncoded();
                    Cipher cipher = Cipher.getInstance(transformation);
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                    byte[] encryptedKey = cipher.doFinal(encoded);
                    int length = encryptedKey.length;
                    // marker byte, IV, then the length-prefixed encrypted key
                    dataOutputStream.write(0);
                    dataOutputStream.write(ivParameterSpec.getIV());
                    dataOutputStream.writeInt(length);
                    dataOutputStream.write(encryptedKey);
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
            System.out.println(leiting.huren("") + th.getMessage());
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
