/*
 * Builds string constants by concatenation when each class is first initialized. ShortKeyNames and
 * TableKeyNames extend the outer KEY_PREFIX with a decoded part, and each later field in a nested
 * class extends that class's first field. None of the fields is final, so a value assigned to
 * KEY_PREFIX before a nested class is first used would flow into all of its fields.
 */
package com.igexin.push.crypto;

import com.obraren.game.commongamenew.StringDecoder;

/**
 * 由公共前缀拼接而成的字符串常量
 */
public final class KeyNames {

    /**
     * Both nested classes read this during their own initialization, and touching it first
     * initializes the outer class.
     */
    static String KEY_PREFIX = StringDecoder.decode("");

    public static final class ShortKeyNames {
        /**
         * Must stay above the fields that use it, because static fields initialize in text order.
         * A field placed before PREFIX_A would read null and begin with the text "null".
         */
        static String PREFIX_A = KEY_PREFIX + StringDecoder.decode("");
        /**
         * PREFIX_B, PREFIX_C and PREFIX_D all start with PREFIX_A and differ only in the part
         * appended to it.
         */
        static String PREFIX_B = PREFIX_A + StringDecoder.decode("");
        static String PREFIX_C = PREFIX_A + StringDecoder.decode("");
        static String PREFIX_D = PREFIX_A + StringDecoder.decode("");
    }

    public static final class TableKeyNames {
        /**
         * Base for every other field in this class. Like PREFIX_A, it must be declared first
         * because the later fields read its value while initializing.
         */
        static String tableKeyA = KEY_PREFIX + StringDecoder.decode("");
        /**
         * Each field below is tableKeyA followed by its own decoded part. None depends on any
         * field but tableKeyA, so they can be reordered among themselves.
         */
        static String tableKeyB = tableKeyA + StringDecoder.decode("");
        static String tableKeyC = tableKeyA + StringDecoder.decode("");
        static String tableKeyD = tableKeyA + StringDecoder.decode("");
        static String tableKeyE = tableKeyA + StringDecoder.decode("");
        static String tableKeyF = tableKeyA + StringDecoder.decode("");
        static String tableKeyG = tableKeyA + StringDecoder.decode("");
        static String tableKeyH = tableKeyA + StringDecoder.decode("");
        static String tableKeyI = tableKeyA + StringDecoder.decode("");
        static String tableKeyJ = tableKeyA + StringDecoder.decode("");
        static String tableKeyK = tableKeyA + StringDecoder.decode("");
        static String tableKeyL = tableKeyA + StringDecoder.decode("");
        static String tableKeyM = tableKeyA + StringDecoder.decode("");
        static String tableKeyN = tableKeyA + StringDecoder.decode("");
        static String tableKeyO = tableKeyA + StringDecoder.decode("");
        static String tableKeyP = tableKeyA + StringDecoder.decode("");
        static String tableKeyQ = tableKeyA + StringDecoder.decode("");
        static String tableKeyR = tableKeyA + StringDecoder.decode("");
        static String tableKeyS = tableKeyA + StringDecoder.decode("");
        static String tableKeyT = tableKeyA + StringDecoder.decode("");
        static String tableKeyU = tableKeyA + StringDecoder.decode("");
        static String tableKeyV = tableKeyA + StringDecoder.decode("");
        static String tableKeyW = tableKeyA + StringDecoder.decode("");
        static String tableKeyX = tableKeyA + StringDecoder.decode("");
        static String tableKeyY = tableKeyA + StringDecoder.decode("");
        static String tableKeyZ = tableKeyA + StringDecoder.decode("");
        static String tableKeyAa = tableKeyA + StringDecoder.decode("");
        static String tableKeyBb = tableKeyA + StringDecoder.decode("");
        static String tableKeyCc = tableKeyA + StringDecoder.decode("");
        static String tableKeyDd = tableKeyA + StringDecoder.decode("");
        static String tableKeyEe = tableKeyA + StringDecoder.decode("");
        static String tableKeyFf = tableKeyA + StringDecoder.decode("");
        static String tableKeyGg = tableKeyA + StringDecoder.decode("");
        static String tableKeyHh = tableKeyA + StringDecoder.decode("");
        static String tableKeyIi = tableKeyA + StringDecoder.decode("");
        static String tableKeyJj = tableKeyA + StringDecoder.decode("");
        static String tableKeyKk = tableKeyA + StringDecoder.decode("");
        static String tableKeyLl = tableKeyA + StringDecoder.decode("");
        static String tableKeyMm = tableKeyA + StringDecoder.decode("");
    }

}
