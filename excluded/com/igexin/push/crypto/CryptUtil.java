/*
 * Holds two randomly generated 128-bit symmetric keys in static fields. They are created once when
 * the class loads and can be replaced through refreshKeys, with initialized and initError
 * recording whether generation worked. Callers encrypt or decrypt with either key under an IV they
 * supply, and send a key to the other side by encrypting it with the embedded public key. Other
 * methods build Base64 tokens and digests from byte concatenations, and a separate pair uses a key
 * derived from the seed string instead of a generated one. Each method that encrypts or decrypts
 * through CryptTools catches failures, logs them and returns an empty array instead of throwing,
 * so callers must check for zero length.
 */
package com.igexin.push.crypto;

import android.text.TextUtils;
import android.util.Base64;

import com.getui.gtc.base.crypt.CryptTools;
import com.igexin.base.util.bytes.ByteUtils;
import com.igexin.base.util.crypt.DataCipher;
import com.igexin.base.util.log.Logger;
import com.igexin.push.core.PushConfig;
import com.igexin.push.core.PushContextHolder;
import com.igexin.push.net.packet.Packet;
import com.obraren.game.commongamenew.leiting;

import java.security.MessageDigest;
import java.security.PublicKey;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptUtil {

    private static final String TAG = CryptUtil.class.getName();

    /**
     * Public key text that getRsaEncryptedKey and rsaEncryptSecondaryKey parse again on every
     * call; no parsed key object is kept.
     */
    private static final String PUBLIC_KEY_STRING = leiting.huren("");

    /**
     * Starting bytes for the derived-key methods, also returned raw by getSeedBytes.
     * encryptWithDerivedKey and decryptWithDerivedKey must read it the same way or their outputs
     * stop matching.
     */
    private static final String SEED_STRING = leiting.huren("");

    /**
     * Generated key that getRsaEncryptedKey sends out and that the Secret-suffixed encrypt and
     * decrypt methods use; null when generation failed.
     */
    private static byte[] aesKey;

    /**
     * Second generated key, used by the Key-suffixed methods and wrapped into buildEncodedToken;
     * null when generation failed.
     */
    private static byte[] secondaryKey;

    private static int callCounter = 0;

    private static boolean initialized = false;

    private static final int MAX_SIZE = 200;

    /**
     * Failure message from class loading, or a fixed fallback text when setup failed without a
     * message; it stays empty on success. refreshKeys never updates it.
     */
    public static String initError;

    static {
        initError = "";
        // Both keys must exist before the flag is set. Either generator returns null instead of
        // throwing, so the null checks, not the catch, are the usual way initialized stays false.
        try {
            aesKey = generateAesKey();
            secondaryKey = generateSecondaryKey();
            if (aesKey != null && secondaryKey != null && leiting.huren("").getBytes() != null) {
                initialized = true;
            }
        } catch (Throwable e) {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren("") + e.toString(), new Object[0]);
            initialized = false;
            initError = e.getMessage();
        }

        if (!initialized) {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
            // A null-key failure throws nothing and leaves initError empty, so a fallback text is
            // stored for that case.
            if (TextUtils.isEmpty(initError)) {
                initError = leiting.huren("");
            }
        } else {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
        }
    }

    private static byte[] emptyBytes() {
        return new byte[]{};
    }

    /**
     * Returns null when the digest algorithm cannot be obtained.
     */
    private static byte[] sha256Digest(byte[] input) {
        try {
            MessageDigest digest = MessageDigest.getInstance(leiting.huren(""));
            return digest.digest(input);
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Public entry to sha1Digest; returns null if the digest algorithm is unavailable.
     */
    public static byte[] digestBytes(byte[] data) {
        return sha1Digest(data);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Replaces both keys with fresh ones. Data encrypted under the old keys can no longer be
     * decrypted here, and a key already sent through getRsaEncryptedKey or buildEncodedToken no
     * longer matches.
     */
    public static boolean refreshKeys() {
        try {
            aesKey = generateAesKey();
            secondaryKey = generateSecondaryKey();
            initialized = aesKey != null && secondaryKey != null && SEED_STRING.getBytes() != null;
        } catch (Throwable e) {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren("") + e.toString(), new Object[0]);
            initialized = false;
        }

        if (!initialized) {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
        } else {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
        }
        return initialized;
    }

    /**
     * Post-increment, so the first call returns 0 and the next returns 1; the count starts over
     * only when the class is loaded again.
     */
    public static int nextCounter() {
        return callCounter++;
    }

    /**
     * Encrypts with PushConfig.xorKey. CryptoHelper uses this to protect the key it persists and
     * reverses it with DataCipher.decrypt under the same key.
     */
    public static byte[] encryptWithSystemKey(byte[] data) {
        return DataCipher.encrypt(data, PushConfig.xorKey);
    }

    public static byte[] getRsaEncryptedKey() {
        // Without a successful setup there is no key to send, so an empty array means failure
        // here, as it does in the catch.
        if (!initialized) {
            return new byte[0];
        }

        try {
            // The key goes to the encryption call as a fresh copy rather than as the static array
            // itself.
            byte[] plaintext = new byte[aesKey.length];
            System.arraycopy(aesKey, 0, plaintext, 0, aesKey.length);
            PublicKey publicKey = CryptTools.parsePublicKey(leiting.huren(""), PUBLIC_KEY_STRING);
            return CryptTools.encrypt(leiting.huren(""), publicKey, plaintext);
        } catch (Throwable t) {
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren("") + t.getMessage(), new Object[0]);
            return new byte[0];
        }
    }

    /**
     * Uses secondaryKey, so only aesDecryptWithKey with the same IV reverses this output. A null
     * secondaryKey makes the key spec constructor throw, and the method then returns an empty
     * array.
     */
    public static byte[] aesEncryptWithKey(byte[] data, byte[] iv) {
        try {
            SecretKeySpec key = new SecretKeySpec(secondaryKey, leiting.huren(""));
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            return CryptTools.encrypt(leiting.huren(""), key, ivSpec, data);
        } catch (Throwable e) {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
        }
        return new byte[0];
    }

    /**
     * Same steps as aesEncryptWithKey but with aesKey; pairs with aesDecryptWithSecret.
     */
    public static byte[] aesEncryptWithSecret(byte[] data, byte[] iv) {
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec key = new SecretKeySpec(aesKey, leiting.huren(""));
            return CryptTools.encrypt(leiting.huren(""), key, ivSpec, data);
        } catch (Throwable e) {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
        }
        return new byte[0];
    }

    public static byte[] aesDecryptWithSecret(byte[] data, byte[] iv) {
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec key = new SecretKeySpec(aesKey, leiting.huren(""));
            return CryptTools.decrypt(leiting.huren(""), key, ivSpec, data);
        } catch (Throwable e) {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
        }
        return new byte[0];
    }

    public static byte[] aesDecryptWithKey(byte[] data, byte[] iv) {
        try {
            SecretKeySpec key = new SecretKeySpec(secondaryKey, leiting.huren(""));
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            return CryptTools.decrypt(leiting.huren(""), key, ivSpec, data);
        } catch (Throwable e) {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
        }
        return new byte[0];
    }

    /**
     * Encodes the text with the platform default charset, appends data, hashes the whole buffer
     * and Base64-encodes the digest without line breaks. Example: 3 text bytes and 16 data bytes
     * make a 19-byte buffer, with data starting at offset 3.
     */
    public static String signAndEncode(String text, byte[] data) throws Exception {
        int textLen = text.getBytes().length;
        byte[] payload = text.getBytes();
        byte[] buffer = new byte[textLen + data.length];
        // The returned value becomes the start offset for the appended data.
        final int offset = ByteUtils.copyBytes(payload, buffer, 0, payload.length);
        // Empty data skips the second copy, so the buffer holds only the text bytes.
        if (data.length > 0) {
            ByteUtils.copyBytes(data, buffer, offset, data.length);
        }

        byte[] signatureBytes = sha256Digest(buffer);
        return Base64.encodeToString(signatureBytes, Base64.NO_WRAP);
    }

    /**
     * Raw seed bytes in the platform default charset, the same bytes the derived-key methods start
     * from.
     */
    public static byte[] getSeedBytes() {
        return SEED_STRING.getBytes();
    }

    /**
     * Before encoding, the prefix bytes come first and the encrypted secondaryKey follows. If
     * encryption failed, the token encodes the prefix alone.
     */
    public static String buildEncodedToken() {
        byte[] encrypted = rsaEncryptSecondaryKey();
        final byte[] randomData = Dispatcher.getPrefix().getBytes();
        final byte[] combined = new byte[encrypted.length + randomData.length];

        int offset = ByteUtils.copyBytes(randomData, combined, 0, randomData.length);
        ByteUtils.copyBytes(encrypted, combined, offset, encrypted.length);
        return Base64.encodeToString(combined, Base64.NO_WRAP);
    }

    private static byte[] sha1Digest(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance(leiting.huren(""));
            md.update(data);
            return md.digest();
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] generateSecondaryKey() {
        try {
            SecretKey key = CryptTools.generateKey(leiting.huren(""), 128);
            return key.getEncoded();
        } catch (Throwable t) {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
        }
        return null;
    }

    private static byte[] generateAesKey() {
        try {
            SecretKey key = CryptTools.generateKey(leiting.huren(""), 128);
            return key.getEncoded();
        } catch (Throwable t) {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
        }
        return null;
    }

    private static byte[] rsaEncryptSecondaryKey() {
        try {
            // Same copy-then-encrypt steps as getRsaEncryptedKey, but without the initialized
            // check. A null secondaryKey throws here, and the catch turns that into an empty
            // array.
            byte[] plaintext = new byte[secondaryKey.length];
            System.arraycopy(secondaryKey, 0, plaintext, 0, secondaryKey.length);
            PublicKey publicKey = CryptTools.parsePublicKey(leiting.huren(""), PUBLIC_KEY_STRING);
            return CryptTools.encrypt(leiting.huren(""), publicKey, plaintext);
        } catch (Throwable t) {
            Logger.trace(PushContextHolder.context);
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
        }
        return new byte[0];
    }

    /** 密钥取自种子字节倒序并按位取反后的摘要 */
    private static byte[] encryptWithDerivedKey(byte[] data, byte[] iv) {
        try {
            // Example of the transform: seed bytes 01 02 become 02 01 when reversed, then FD FE
            // when complemented, and the digest of that array becomes the key. These steps must
            // match decryptWithDerivedKey exactly.
            byte[] seedBytes = SEED_STRING.getBytes();
            byte[] reversed = new byte[seedBytes.length];
            for (int i = 0; i < seedBytes.length; i++) {
                reversed[i] = (byte) ~(seedBytes[seedBytes.length - i - 1] & 0xFF);
            }
            byte[] keyDigest = sha1Digest(reversed);
            SecretKeySpec key = new SecretKeySpec(keyDigest, leiting.huren(""));

            // The IV is the digest of the caller's value, so any length works, but both directions
            // must pass the same bytes.
            byte[] ivDigest = sha1Digest(iv);
            IvParameterSpec ivSpec = new IvParameterSpec(ivDigest);
            return CryptTools.encrypt(leiting.huren(""), key, ivSpec, data);
        } catch (Throwable t) {
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
        }
        return new byte[0];
    }

    /**
     * Inverse of encryptWithDerivedKey, using the same key and IV derivation. A wrong IV or any
     * other failure gives an empty array.
     */
    public static byte[] decryptWithDerivedKey(byte[] data, byte[] iv) {
        try {
            byte[] seedBytes = SEED_STRING.getBytes();
            byte[] reversed = new byte[seedBytes.length];
            for (int i = 0; i < seedBytes.length; i++) {
                reversed[i] = (byte) ~(seedBytes[seedBytes.length - i - 1] & 0xFF);
            }
            byte[] keyDigest = sha1Digest(reversed);
            SecretKeySpec key = new SecretKeySpec(keyDigest, leiting.huren(""));

            byte[] ivDigest = sha1Digest(iv);
            IvParameterSpec ivSpec = new IvParameterSpec(ivDigest);
            return CryptTools.decrypt(leiting.huren(""), key, ivSpec, data);
        } catch (Throwable t) {
            Logger.trace(PushContextHolder.context);
            Logger.log(TAG + leiting.huren(""), new Object[0]);
        }
        return new byte[0];
    }

    /** 11 字节头：两个 int、一个 short 长度和一个类型字节，其后为包体 */
    public static byte[] buildPacket(Packet payload, int sessionId, int flags) {
        // Byte offsets: 0 to 3 hold sessionId, 4 to 7 flags, 8 and 9 the length, 10 the type, and
        // the body starts at 11. Example: a 5-byte body gives a 16-byte buffer.
        byte[] buffer = new byte[payload.length + 11];
        ByteUtils.putInt(sessionId, buffer, 0);
        ByteUtils.putInt(flags, buffer, 4);
        // Only the low 16 bits of the length are kept. 40000 still reads back as 40000 when
        // decoded unsigned, but 70000 is stored as 4464.
        ByteUtils.putShort((short) payload.length, buffer, 8);
        buffer[10] = (byte) payload.type;
        // payload.body must hold at least payload.length bytes; any bytes past that are not
        // copied.
        ByteUtils.copyBytes(payload.body, buffer, 11, payload.length);
        return buffer;
    }

}
