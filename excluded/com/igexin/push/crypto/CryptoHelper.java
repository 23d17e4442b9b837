/*
 * Creates a 128-bit symmetric key, keeps it in PushConfig.aesKeyBytes and persists it through
 * PreferenceStore as the hex text of the key after DataCipher encryption with PushConfig.xorKey.
 * loadStoredAesKey reverses that path by reading the hex text, decoding it and decrypting it. It
 * caches the result in the same field so later calls skip the store. Separately, rsaEncrypt
 * encrypts a key's hex text under an embedded RSA public key, and bytesToHex and hexToBytes do the
 * hex conversion both ways.
 */
package com.igexin.push.crypto;

import android.text.TextUtils;
import android.util.Base64;

import com.igexin.base.util.crypt.DataCipher;
import com.igexin.base.util.log.Logger;
import com.igexin.push.core.PushConfig;
import com.igexin.push.core.PushContextHolder;
import com.obraren.game.commongamenew.leiting;

import java.io.RandomAccessFile;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * RSA 公钥加密与 AES 密钥的生成、存储
 */
public final class CryptoHelper {

    public static final String RSA_PUBLIC_KEY_BASE64 = leiting.huren("");

    private static final String HEX_ALPHABET = leiting.huren("");

    /**
     * Maps a hex character to its position in a lookup string. hexToBytes upper-cases its input
     * first, so lookups use upper-case characters.
     */
    private static byte hexCharToNibble(final char c) {
        return (byte) leiting.huren("").indexOf(c);
    }

    private static String generateAesKeyHex() throws Exception {
        final KeyGenerator keyGen = KeyGenerator.getInstance(leiting.huren(""));
        keyGen.init(128);
        final SecretKey aesKey = keyGen.generateKey();
        return bytesToHex(aesKey.getEncoded());
    }

    /**
     * Returns null, not an empty string, for null or empty input. Each byte becomes two lower-case
     * digits with a leading zero where needed: 0x0A gives "0a" and 0xFF gives "ff".
     */
    public static String bytesToHex(final byte[] data) {
        final StringBuilder sb = new StringBuilder("");
        if (data == null || data.length <= 0) {
            return null;
        }
        for (int i = 0; i < data.length; i++) {
            final String hex = Integer.toHexString(data[i] & 0xFF);
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /** 截掉文件末尾不足 16 字节的部分 */
    private static void trimToBlockSize(final RandomAccessFile raf) throws Exception {
        // Example: a 37-byte file has 5 extra bytes and is cut to 32; a 32-byte file is left as it
        // is.
        int extra = (int)(raf.length() % 16);
        if (extra < 16 && extra > 0) {
            raf.setLength(raf.length() - extra);
        }
    }

    /**
     * Encrypts the bytes of the hex text, not the raw key, so the receiver must hex-decode after
     * decrypting.
     */
    private static byte[] rsaEncrypt(final String aesKeyHex) throws Exception {
        byte[] pubKeyBytes = Base64.decode(RSA_PUBLIC_KEY_BASE64, Base64.DEFAULT);
        RSAPublicKey publicKey = (RSAPublicKey) KeyFactory
                .getInstance(leiting.huren(""))
                .generatePublic(new X509EncodedKeySpec(pubKeyBytes));

        final Cipher rsa = Cipher.getInstance(leiting.huren(""));
        rsa.init(Cipher.ENCRYPT_MODE, publicKey);
        final byte[] encrypted = rsa.doFinal(aesKeyHex.getBytes(leiting.huren("")));

        Logger.trace(PushContextHolder.context);
        bytesToHex(encrypted);
        return encrypted;
    }

    private static RSAPublicKey parseRsaPublicKey(final String base64Key) throws Exception {
        final byte[] decoded = Base64.decode(base64Key, Base64.DEFAULT);
        final KeyFactory kf = KeyFactory.getInstance(leiting.huren(""));
        return (RSAPublicKey) kf.generatePublic(new X509EncodedKeySpec(decoded));
    }

    /**
     * The raw key is set in PushConfig before the encrypted hex copy is written, so
     * loadStoredAesKey returns it from memory without reading the store.
     */
    private static void generateAndStoreAesKey() throws Exception {
        final KeyGenerator keyGen = KeyGenerator.getInstance(leiting.huren(""));
        keyGen.init(128);
        final SecretKey secretKey = keyGen.generateKey();
        PushConfig.aesKeyBytes = secretKey.getEncoded();
        PreferenceStore.put(PushConfig.appContext,
                leiting.huren(""),
                bytesToHex(CryptUtil.encryptWithSystemKey(PushConfig.aesKeyBytes)));

        Logger.trace(PushContextHolder.context);
        PreferenceStore.get(PushConfig.appContext, leiting.huren(""), "");
    }

    private static byte[] loadStoredAesKey() {
        // Reads the store only when nothing is cached; a null result means no key was ever stored.
        if (PushConfig.aesKeyBytes == null) {
            final String hexKey = (String) PreferenceStore.get(PushConfig.appContext,
                    leiting.huren(""), "");
            if (TextUtils.isEmpty(hexKey)) {
                return null;
            }
            final byte[] raw = hexToBytes(hexKey);
            PushConfig.aesKeyBytes = DataCipher.decrypt(raw, PushConfig.xorKey);
        }
        return PushConfig.aesKeyBytes;
    }

    private static byte[] hexToBytes(final String hexStr) {
        if (hexStr == null || hexStr.equals("")) {
            return null;
        }
        final String upper = hexStr.toUpperCase();
        // An odd length drops the last character, so 5 characters give 2 bytes. The first
        // character of each pair supplies the high four bits and the second the low four.
        final int byteLen = upper.length() / 2;
        final char[] chars = upper.toCharArray();
        final byte[] result = new byte[byteLen];
        for (int i = 0; i < byteLen; ++i) {
            int pos = i * 2;
            result[i] = (byte) ((hexCharToNibble(chars[pos]) << 4)
                    | hexCharToNibble(chars[pos + 1]));
        }
        return result;
    }
}
