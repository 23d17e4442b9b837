package com.getui.gtc.dim.cache;

import android.text.TextUtils;
import android.util.Base64;

import com.getui.gtc.dim.AllowSysCall;
import com.getui.gtc.dim.AppDataProvider;
import com.getui.gtc.dim.c.DeviceInfo;
import com.getui.gtc.dim.util.Decryptor;
import com.getui.gtc.dim.util.DebugLog;
import com.obraren.game.commongamenew.leiting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppDataGate {
    public final Map<String, Integer> intValues = new HashMap<>();
    public final Map<String, Boolean> flags = new HashMap<>();

    public AppDataProvider appDataProvider;

    private AppDataGate() {
    }

    public static AppDataGate getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static Object fetchAppData(String type, AppDataProvider provider) {
        return fetchAppDataTyped(type, provider, String.class, false, "");
    }

    public static Object fetchAppDataTyped(String type, AppDataProvider provider, Class<?> clz, boolean isList, Object def) {
        try {
            // 表中的值经Base64编码并加密，解密后才是提供方使用的键
            String value = encodedTable.get(type);
            String providerKey = value == null ? null : new String(Decryptor.decrypt(Base64.decode(value.getBytes(), Base64.NO_WRAP)));

            if (providerKey == null) {
                throw new IllegalStateException(leiting.huren(""));
            }

            try {
                Object data = provider.getAppData(providerKey);  // 使用用户注入的方法返回业务数据
                if (!isList) {
                    return clz.cast(data);
                }

                // 只校验列表首尾元素的类型
                List<?> dataList = (List<?>) data;
                if (dataList == null || dataList.isEmpty()) {
                    return data;
                } else {
                    clz.cast(dataList.get(0));
                    if (dataList.size() > 1) {
                        clz.cast(dataList.get(dataList.size() - 1));
                    }
                }
                return data;
            } catch (Throwable e) {
                DebugLog.error(leiting.huren("") + type + leiting.huren("") + e.getMessage());
                provider.onDataFailed(providerKey, e);
                return def;
            }
        } catch (Throwable e) {
            DebugLog.error(leiting.huren("") + type + leiting.huren("") + e.getMessage());
        }
        return def;
    }

    public static void loadAppConfig(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }

        String[] arr = s.split(leiting.huren(""));
        for (String s1 : arr) {
            String[] pair = s1.trim().split(leiting.huren(""));
            if (pair.length < 2) {
                continue;
            }
            DeviceInfo.packageOverrides.put(pair[0].trim().toLowerCase(), pair[1].trim());
            DebugLog.debug(leiting.huren("") + pair[0].trim() + leiting.huren("") + pair[1].trim());
        }
    }

    public static void loadHostMap(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }

        String[] arr = s.toLowerCase().split(leiting.huren(""));
        for (String s1 : arr) {
            String[] pair = s1.trim().split(leiting.huren(""));
            if (pair.length < 2) {
                continue;
            }
            DeviceInfo.brandOverrides.put(pair[0].trim(), pair[1].trim());
            DebugLog.debug(leiting.huren("") + pair[0].trim() + leiting.huren("") + pair[1].trim());
        }
    }

    public static AllowSysCall getSysCallPolicy(String name) {
        // 先按hashCode定位，再用equals确认名称
        int index;
        switch (name.hashCode()) {
            case 320894982:
                index = name.equals(leiting.huren("")) ? 4 : -1;
                break;
            case 320894983:
                index = name.equals(leiting.huren("")) ? 5 : -1;
                break;
            case 320895943:
                index = name.equals(leiting.huren("")) ? 6 : -1;
                break;
            case 320895944:
                index = name.equals(leiting.huren("")) ? 8 : -1;
                break;
            case 320895945:
                index = name.equals(leiting.huren("")) ? 7 : -1;
                break;
            case 320896904:
                index = name.equals(leiting.huren("")) ? 9 : -1;
                break;
            case 320896905:
                index = name.equals(leiting.huren("")) ? 10 : -1;
                break;
            case 320919007:
                index = name.equals(leiting.huren("")) ? 1 : -1;
                break;
            case 320919008:
                index = name.equals(leiting.huren("")) ? 0 : -1;
                break;
            case 320919009:
                index = name.equals(leiting.huren("")) ? 2 : -1;
                break;
            case 320919011:
                index = name.equals(leiting.huren("")) ? 3 : -1;
                break;
            case 1672919131:
                index = name.equals(leiting.huren("")) ? 11 : -1;
                break;
            case 1672919132:
                index = name.equals(leiting.huren("")) ? 12 : -1;
                break;
            case 1672920092:
                index = name.equals(leiting.huren("")) ? 13 : -1;
                break;
            case 1672920093:
                index = name.equals(leiting.huren("")) ? 14 : -1;
                break;
            case 1672921051:
                index = name.equals(leiting.huren("")) ? 17 : -1;
                break;
            case 1672921052:
                index = name.equals(leiting.huren("")) ? 18 : -1;
                break;
            case 1672923936:
                index = name.equals(leiting.huren("")) ? 15 : -1;
                break;
            case 1672923937:
                index = name.equals(leiting.huren("")) ? 16 : -1;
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
            case 15:
            case 16:
            case 17:
            case 18:
                return AllowSysCall.NOT_ALLOW;
            default:
                return AllowSysCall.ALL_ALLOW;
        }
    }

    public final boolean isFlagSet(String type) {
        try {
            Boolean flag = flags.get(type);
            if (flag != null) {
                return flag.booleanValue();
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    private static final Map<String, String> encodedTable = new HashMap<String, String>() {{
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
        put(leiting.huren(""), leiting.huren(""));
    }};

    private static final class SingletonHolder {
        private static final AppDataGate INSTANCE = new AppDataGate();
    }
}
