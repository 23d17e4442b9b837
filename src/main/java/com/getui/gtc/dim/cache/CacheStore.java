package com.getui.gtc.dim.cache;

import android.text.TextUtils;

import com.getui.gtc.dim.util.DebugLog;
import com.obraren.game.commongamenew.StringDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheStore {
    // 这些键只打日志，不写入缓存
    private static final List<String> KNOWN_KEYS = Arrays.asList(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

    public final Map<String, Long> timestamps = new HashMap<>();
    public final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    private CacheStore() {
    }

    public static CacheStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static long ttlFor(String k) {
        // 先按hashCode定位，再用equals确认键，得到分组序号
        int index;
        switch (k.hashCode()) {
            case 320894982:
                index = k.equals(StringDecoder.decode("")) ? 15 : -1;
                break;
            case 320894983:
                index = k.equals(StringDecoder.decode("")) ? 16 : -1;
                break;
            case 320895943:
                index = k.equals(StringDecoder.decode("")) ? 17 : -1;
                break;
            case 320895944:
                index = k.equals(StringDecoder.decode("")) ? 18 : -1;
                break;
            case 320895945:
                index = k.equals(StringDecoder.decode("")) ? 19 : -1;
                break;
            case 320896904:
                index = k.equals(StringDecoder.decode("")) ? 20 : -1;
                break;
            case 320896905:
                index = k.equals(StringDecoder.decode("")) ? 21 : -1;
                break;
            case 320919007:
                index = k.equals(StringDecoder.decode("")) ? 23 : -1;
                break;
            case 320919008:
                index = k.equals(StringDecoder.decode("")) ? 22 : -1;
                break;
            case 320919009:
                index = k.equals(StringDecoder.decode("")) ? 24 : -1;
                break;
            case 320919011:
                index = k.equals(StringDecoder.decode("")) ? 25 : -1;
                break;
            case 1672919129:
                index = k.equals(StringDecoder.decode("")) ? 0 : -1;
                break;
            case 1672919131:
                index = k.equals(StringDecoder.decode("")) ? 1 : -1;
                break;
            case 1672919132:
                index = k.equals(StringDecoder.decode("")) ? 2 : -1;
                break;
            case 1672920090:
                index = k.equals(StringDecoder.decode("")) ? 3 : -1;
                break;
            case 1672920092:
                index = k.equals(StringDecoder.decode("")) ? 4 : -1;
                break;
            case 1672920093:
                index = k.equals(StringDecoder.decode("")) ? 5 : -1;
                break;
            case 1672921051:
                index = k.equals(StringDecoder.decode("")) ? 9 : -1;
                break;
            case 1672921052:
                index = k.equals(StringDecoder.decode("")) ? 10 : -1;
                break;
            case 1672922012:
                index = k.equals(StringDecoder.decode("")) ? 14 : -1;
                break;
            case 1672922973:
                index = k.equals(StringDecoder.decode("")) ? 11 : -1;
                break;
            case 1672923934:
                index = k.equals(StringDecoder.decode("")) ? 6 : -1;
                break;
            case 1672923936:
                index = k.equals(StringDecoder.decode("")) ? 7 : -1;
                break;
            case 1672923937:
                index = k.equals(StringDecoder.decode("")) ? 8 : -1;
                break;
            case 1672924895:
                index = k.equals(StringDecoder.decode("")) ? 12 : -1;
                break;
            case 1672925856:
                index = k.equals(StringDecoder.decode("")) ? 13 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return 24L * 60 * 60 * 1000;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return 5L * 1000;
            case 22:
            case 23:
            case 24:
            case 25:
                return 6L * 60 * 60 * 1000;
            default:
                return 0L;
        }
    }

    public final void put(String k, Object v) {
        if (!KNOWN_KEYS.contains(k)) {
            if (!TextUtils.isEmpty(k)) {
                CacheEntry entry = new CacheEntry(v, System.currentTimeMillis());
                DebugLog.debug(k + StringDecoder.decode("") + v);
                this.entries.put(k, entry);
            }
        } else {
            DebugLog.debug(k + StringDecoder.decode("") + v);
        }
    }

    // 单例模式还可以利用静态内部类的特性，实现线程安全的懒加载式写法。
    // JVM规范中，保证一个类在一个ClassLoader中只会被加载一次，且只在首次主动使用的时候进行加载，类的加载期间会得到初始化(初始化主要是对静态变量赋值与静态代码块)。
    private static final class SingletonHolder {
        private static final CacheStore INSTANCE = new CacheStore();
    }
}
