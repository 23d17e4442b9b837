package com.bytedance.sdk.adtnc.e;

import android.content.Context;

import com.bytedance.sdk.adtnc.sdk.inter.huojian;
import com.obraren.game.commongamenew.StringDecoder;

import java.util.Iterator;
import java.util.Map;

public class huren implements huojian {
    public huren() {
    }

    @Override
    public String a(Context context, String key, String defaultValue) {
        b.leiting reader = b.yongshi(context);
        String value = reader.huren(key, defaultValue);
        com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), value);
        return value;
    }

    @Override
    public void huren(Context context, Map<String, ?> dataMap) {
        try {
            b.huojian editor = b.leiting(context);
            if (dataMap != null) {
                Iterator<? extends Map.Entry<String, ?>> iterator = dataMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, ?> entry = iterator.next();
                    Object value = entry.getValue();
                    if (value instanceof Integer) {
                        editor.huojian(entry.getKey(), (Integer)entry.getValue());
                    } else if (value instanceof Long) {
                        editor.leiting(entry.getKey(), (Long)entry.getValue());
                    } else if (value instanceof Float) {
                        editor.huren(entry.getKey(), (Float)entry.getValue());
                    } else if (value instanceof Boolean) {
                        editor.laoying(entry.getKey(), (Boolean)entry.getValue());
                    } else if (value instanceof String) {
                        editor.juejin(entry.getKey(), (String)entry.getValue());
                    }

                    com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), entry.getKey(), StringDecoder.decode("") + value);
                }
                editor.kaituozhe();
            }
        } catch (Throwable ignored) {
        }
    }
}
