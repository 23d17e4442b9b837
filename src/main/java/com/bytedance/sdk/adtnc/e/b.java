package com.bytedance.sdk.adtnc.e;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.g.d;
import com.obraren.game.commongamenew.StringDecoder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Content provider that shares one SharedPreferences file between processes.
public class b extends ContentProvider {
    private static String a = null;
    public static Uri b_3;

    private static UriMatcher c = null;
    private static leiting d_3;

    private SharedPreferences e;
    private Map<String, Object> f = new ConcurrentHashMap();

    public b() {
    }

    public static final synchronized Uri huojian(Context ctx, String key, String type) {
        if (b_3 == null) {
            try {
                taiyang(ctx);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return b_3.buildUpon().appendPath(key).appendPath(type).build();
    }

    private synchronized SharedPreferences huren() {
        if (e == null) {
            int mode;
            // 4 is MODE_MULTI_PROCESS
            if (Build.VERSION.SDK_INT >= 11) {
                mode = 4;
            } else {
                mode = 0;
            }
            e = getContext().getApplicationContext().getSharedPreferences(StringDecoder.decode(""), mode);
        }
        return e;
    }

    private static String jueshi(Context ctx) {
        if (!TextUtils.isEmpty(a)) {
            return a;
        }

        ProviderInfo[] ps = d.d(ctx);
        if (ps != null && ps.length > 0) {
            for (ProviderInfo p : ps) {
                if (StringDecoder.decode("").equals(p.name)) {
                    a = p.authority;
                    break;
                }
            }
        }

        return a;
    }

    private static String kaituozhe(Cursor cursor, String defValue) {
        if (null == cursor) {
            return defValue;
        }

        String result = defValue;
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getString(0);
            }
        } catch (Throwable e) {
        }

        try {
            cursor.close();
        } catch (Exception e) {
        }
        return result;
    }

    private void laoying(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    public static huojian leiting(Context ctx) {
        return new huojian(ctx);
    }

    private void qishi() {
        SharedPreferences prefs = huren();
        if (prefs == null) {
            return;
        }

        Map<String, ?> all = prefs.getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            this.f.put(key, value);
        }
    }

    private static void taiyang(Context ctx) {
        a = jueshi(ctx);
        c = new UriMatcher(-1);
        // every supported path maps to the single match code 65536
        c.addURI(a, StringDecoder.decode(""), 65536);
        b_3 = Uri.parse(StringDecoder.decode("") + a);
    }

    public static synchronized leiting yongshi(Context ctx) {
        if (d_3 == null) {
            d_3 = new leiting(ctx);
        }
        return d_3;
    }

    @Override
    public int delete(Uri uri, String s, String[] ss) {
        int code = c.match(uri);
        if (code != 65536) {
            throw new IllegalArgumentException(StringDecoder.decode("") + uri);
        }

        try {
            this.huren().edit().clear().commit();
            this.f.clear();
            this.laoying(huojian(getContext(), StringDecoder.decode(""), StringDecoder.decode("")));
        } catch (Exception e) {
        }

        return 0;
    }

    @Override
    public String getType(Uri uri) {
        String authority = jueshi(this.getContext());
        return StringDecoder.decode("") + authority + StringDecoder.decode("");
    }

    @Override
    @SuppressLint({ "NewApi" })
    public Uri insert(Uri uri, ContentValues contentValues) {
        com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

        int code = c.match(uri);
        if (code != 65536) {
            throw new IllegalArgumentException(StringDecoder.decode("") + uri);
        }

        try {
            SharedPreferences.Editor editor = null;
            Iterator<Map.Entry<String, Object>> iterator = contentValues.valueSet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = iterator.next();
                Object value = entry.getValue();
                String key = (String) entry.getKey();
                com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), key, StringDecoder.decode(""), value);
                boolean modify = false;
                if (value == null) {
                    this.f.remove(key);
                    modify = true;
                } else {
                    Object temp = this.f.get(key);
                    if (temp == null || !temp.equals(value)) {
                        this.f.put(key, value);
                        modify = true;
                    }
                }

                if (modify) {
                    if (editor == null) {
                        editor = this.huren().edit();
                    }

                    Uri notifyUri;
                    if (value == null) {
                        editor.remove(key);
                    } else if (value instanceof String) {
                        editor.putString(key, (String) value);
                        notifyUri = huojian(getContext(), key, StringDecoder.decode(""));
                        laoying(notifyUri);
                    } else if (value instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) value);
                        notifyUri = huojian(getContext(), key, StringDecoder.decode(""));
                        laoying(notifyUri);
                    } else if (value instanceof Long) {
                        editor.putLong(key, (Long) value);
                        notifyUri = huojian(getContext(), key, StringDecoder.decode(""));
                        laoying(notifyUri);
                    } else if (value instanceof Integer) {
                        editor.putInt(key, (Integer) value);
                        notifyUri = huojian(getContext(), key, StringDecoder.decode(""));
                        laoying(notifyUri);
                    } else {
                        if (!(value instanceof Float)) {
                            throw new IllegalArgumentException(StringDecoder.decode("") + uri);
                        }
                        editor.putFloat(key, (Float) value);
                        notifyUri = huojian(getContext(), key, StringDecoder.decode(""));
                        laoying(notifyUri);
                    }
                }
            }

            if (editor != null) {
                editor.apply();
            }
        } catch (Exception e) {
            com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), e);
        }

        return null;
    }

    @Override
    public boolean onCreate() {
        com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (c == null) {
            try {
                taiyang(getContext());
                this.qishi();
                com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            } catch (Exception e) {
                com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), e);
                return false;
            }
        } else {
            com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] ss, String s, String[] ss2, String s2) {
        com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        int code = c.match(uri);
        if (code != 65536) {
            throw new IllegalArgumentException(StringDecoder.decode("") + uri);
        }

        MatrixCursor cursor = null;

        try {
            List<String> paths = uri.getPathSegments();
            String type = (String) paths.get(1);
            if (StringDecoder.decode("").equals(type)) {
                // one row per stored entry: key, value, type name
                Map<String, ?> all = this.huren().getAll();
                cursor = new MatrixCursor(new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") });

                Iterator<? extends Map.Entry<String, ?>> iterator = all.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = iterator.next();

                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    Object v = value;
                    String typeString = StringDecoder.decode("");
                    MatrixCursor.RowBuilder rowBuilder = cursor.newRow();
                    if (value instanceof String) {
                        typeString = StringDecoder.decode("");
                    } else if (value instanceof Boolean) {
                        typeString = StringDecoder.decode("");
                        v = ((Boolean) value).booleanValue() ? 1 : 0;
                    } else if (value instanceof Integer) {
                        typeString = StringDecoder.decode("");
                    } else if (value instanceof Long) {
                        typeString = StringDecoder.decode("");
                    } else if (value instanceof Float) {
                        typeString = StringDecoder.decode("");
                    }

                    rowBuilder.add(key);
                    rowBuilder.add(v);
                    rowBuilder.add(typeString);
                }
            } else {
                // single value looked up by key in the in-memory cache
                type = (String) uri.getPathSegments().get(0);
                if (!f.containsKey(type)) {
                    return null;
                }

                cursor = new MatrixCursor(new String[] { type });
                Object value = f.get(type);
                Object v = value;
                if (value instanceof Boolean) {
                    Boolean b = (Boolean) value;
                    if (b) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }

                cursor.newRow().add(v);
            }
        } catch (Exception e) {
            com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), e);
        }

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] ss) {
        throw new UnsupportedOperationException();
    }

    public static class leiting {
        private Context huren;

        private leiting(Context ctx) {
            this.huren = ctx.getApplicationContext();
        }

        public String huren(String key, String defaultValue) {
            try {
                ContentResolver conn = this.huren.getContentResolver();
                Uri uri = b.huojian(this.huren, key, StringDecoder.decode(""));
                Cursor cursor = conn.query(uri, null, null, null, null);
                return kaituozhe(cursor, defaultValue);
            } catch (Throwable ignored) {
                return defaultValue;
            }
        }
    }

    public static class huojian {
        private ContentValues huojian = new ContentValues();
        Context huren;

        private huojian(Context ctx) {
            this.huren = ctx.getApplicationContext();
        }

        public b.huojian huojian(String key, int value) {
            this.huojian.put(key, value);
            return this;
        }

        public b.huojian huren(String key, float value) {
            this.huojian.put(key, value);
            return this;
        }

        public b.huojian juejin(String key, String value) {
            this.huojian.put(key, value);
            return this;
        }

        public synchronized void kaituozhe() {
            this.yongshi();
        }

        public b.huojian laoying(String key, boolean value) {
            this.huojian.put(key, value);
            return this;
        }

        public b.huojian leiting(String key, long value) {
            this.huojian.put(key, value);
            return this;
        }

        public synchronized void yongshi() {
            try {
                ContentResolver conn = this.huren.getContentResolver();
                Uri uri = b.huojian(this.huren, StringDecoder.decode(""), StringDecoder.decode(""));
                conn.insert(uri, this.huojian);
            } catch (Throwable ignored) {
            }
        }
    }
}
