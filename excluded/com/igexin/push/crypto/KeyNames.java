package com.igexin.push.crypto;

import com.obraren.game.commongamenew.leiting;

/**
 * 由公共前缀拼接而成的字符串常量
 */
public final class KeyNames {

    static String KEY_PREFIX = leiting.huren("");

    public static final class ShortKeyNames {
        static String PREFIX_A = KEY_PREFIX + leiting.huren("");
        static String PREFIX_B = PREFIX_A + leiting.huren("");
        static String PREFIX_C = PREFIX_A + leiting.huren("");
        static String PREFIX_D = PREFIX_A + leiting.huren("");
    }

    public static final class TableKeyNames {
        static String tableKeyA = KEY_PREFIX + leiting.huren("");
        static String tableKeyB = tableKeyA + leiting.huren("");
        static String tableKeyC = tableKeyA + leiting.huren("");
        static String tableKeyD = tableKeyA + leiting.huren("");
        static String tableKeyE = tableKeyA + leiting.huren("");
        static String tableKeyF = tableKeyA + leiting.huren("");
        static String tableKeyG = tableKeyA + leiting.huren("");
        static String tableKeyH = tableKeyA + leiting.huren("");
        static String tableKeyI = tableKeyA + leiting.huren("");
        static String tableKeyJ = tableKeyA + leiting.huren("");
        static String tableKeyK = tableKeyA + leiting.huren("");
        static String tableKeyL = tableKeyA + leiting.huren("");
        static String tableKeyM = tableKeyA + leiting.huren("");
        static String tableKeyN = tableKeyA + leiting.huren("");
        static String tableKeyO = tableKeyA + leiting.huren("");
        static String tableKeyP = tableKeyA + leiting.huren("");
        static String tableKeyQ = tableKeyA + leiting.huren("");
        static String tableKeyR = tableKeyA + leiting.huren("");
        static String tableKeyS = tableKeyA + leiting.huren("");
        static String tableKeyT = tableKeyA + leiting.huren("");
        static String tableKeyU = tableKeyA + leiting.huren("");
        static String tableKeyV = tableKeyA + leiting.huren("");
        static String tableKeyW = tableKeyA + leiting.huren("");
        static String tableKeyX = tableKeyA + leiting.huren("");
        static String tableKeyY = tableKeyA + leiting.huren("");
        static String tableKeyZ = tableKeyA + leiting.huren("");
        static String tableKeyAa = tableKeyA + leiting.huren("");
        static String tableKeyBb = tableKeyA + leiting.huren("");
        static String tableKeyCc = tableKeyA + leiting.huren("");
        static String tableKeyDd = tableKeyA + leiting.huren("");
        static String tableKeyEe = tableKeyA + leiting.huren("");
        static String tableKeyFf = tableKeyA + leiting.huren("");
        static String tableKeyGg = tableKeyA + leiting.huren("");
        static String tableKeyHh = tableKeyA + leiting.huren("");
        static String tableKeyIi = tableKeyA + leiting.huren("");
        static String tableKeyJj = tableKeyA + leiting.huren("");
        static String tableKeyKk = tableKeyA + leiting.huren("");
        static String tableKeyLl = tableKeyA + leiting.huren("");
        static String tableKeyMm = tableKeyA + leiting.huren("");
    }

}
