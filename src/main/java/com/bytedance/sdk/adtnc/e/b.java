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
    private static String cachedAuthority = null;
    public static Uri b_3;

    private static UriMatcher uriMatcher = null;
    private static leiting reader;

    private SharedPreferences preferences;
    private Map<String, Object> cache = new ConcurrentHashMap<>();

    public b() {
    }

    public static final synchronized Uri huojian(Context ctx, String key, String type) {
        if (b_3 == null) {
            try {
                init(ctx);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return b_3.buildUpon().appendPath(key).appendPath(type).build();
    }

    private synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            int mode;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mode = Context.MODE_MULTI_PROCESS;
            } else {
                mode = Context.MODE_PRIVATE;
            }
            preferences = getContext().getApplicationContext().getSharedPreferences(StringDecoder.decode(""), mode);
        }
        return preferences;
    }

    private static String findAuthority(Context ctx) {
        if (!TextUtils.isEmpty(cachedAuthority)) {
            return cachedAuthority;
        }

        ProviderInfo[] providers = d.d(ctx);
        if (providers != null && providers.length > 0) {
            for (ProviderInfo provider : providers) {
                if (StringDecoder.decode("").equals(provider.name)) {
                    cachedAuthority = provider.authority;
                    break;
                }
            }
        }

        return cachedAuthority;
    }

    private static String readString(Cursor cursor, String defValue) {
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

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    public static huojian leiting(Context ctx) {
        return new huojian(ctx);
    }

    private void loadCache() {
        SharedPreferences prefs = getPreferences();
        if (prefs == null) {
            return;
        }

        Map<String, ?> all = prefs.getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            this.cache.put(key, value);
        }
    }

    private static void init(Context ctx) {
        cachedAuthority = findAuthority(ctx);
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // every supported path maps to the single match code 65536
        uriMatcher.addURI(cachedAuthority, StringDecoder.decode(""), 65536);
        b_3 = Uri.parse(StringDecoder.decode("") + cachedAuthority);
    }

    public static synchronized leiting yongshi(Context ctx) {
        if (reader == null) {
            reader = new leiting(ctx);
        }
        return reader;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int code = uriMatcher.match(uri);
        if (code != 65536) {
            throw new IllegalArgumentException(StringDecoder.decode("") + uri);
        }

        try {
            this.getPreferences().edit().clear().commit();
            this.cache.clear();
            this.notifyChange(huojian(getContext(), StringDecoder.decode(""), StringDecoder.decode("")));
        } catch (Exception e) {
        }

        return 0;
    }

    @Override
    public String getType(Uri uri) {
        String authority = findAuthority(this.getContext());
        return StringDecoder.decode("") + authority + StringDecoder.decode("");
    }

    @Override
    @SuppressLint({ "NewApi" })
    public Uri insert(Uri uri, ContentValues contentValues) {
        com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

        int code = uriMatcher.match(uri);
        if (code != 65536) {
            throw new IllegalArgumentException(StringDecoder.decode("") + uri);
        }

        try {
            SharedPreferences.Editor editor = null;
            Iterator<Map.Entry<String, Object>> iterator = contentValues.valueSet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                Object value = entry.getValue();
                String key = entry.getKey();
                com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), key, StringDecoder.decode(""), value);
                boolean modify = false;
                if (value == null) {
                    this.cache.remove(key);
                    modify = true;
                } else {
                    Object cached = this.cache.get(key);
                    if (cached == null || !cached.equals(value)) {
                        this.cache.put(key, value);
                        modify = true;
                    }
                }

                if (modify) {
                    if (editor == null) {
                        editor = this.getPreferences().edit();
                    }

                    Uri notifyUri;
                    if (value == null) {
                        editor.remove(key);
                    } else if (value instanceof String) {
                        editor.putString(key, (String) value);
                        notifyUri = huojian(getContext(), key, StringDecoder.decode(""));
                        notifyChange(notifyUri);
                    } else if (value instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) value);
                        notifyUri = huojian(getContext(), key, StringDecoder.decode(""));
                        notifyChange(notifyUri);
                    } else if (value instanceof Long) {
                        editor.putLong(key, (Long) value);
                        notifyUri = huojian(getContext(), key, StringDecoder.decode(""));
                        notifyChange(notifyUri);
                    } else if (value instanceof Integer) {
                        editor.putInt(key, (Integer) value);
                        notifyUri = huojian(getContext(), key, StringDecoder.decode(""));
                        notifyChange(notifyUri);
                    } else {
                        if (!(value instanceof Float)) {
                            throw new IllegalArgumentException(StringDecoder.decode("") + uri);
                        }
                        editor.putFloat(key, (Float) value);
                        notifyUri = huojian(getContext(), key, StringDecoder.decode(""));
                        notifyChange(notifyUri);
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
        if (uriMatcher == null) {
            try {
                init(getContext());
                this.loadCache();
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
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        int code = uriMatcher.match(uri);
        if (code != 65536) {
            throw new IllegalArgumentException(StringDecoder.decode("") + uri);
        }

        MatrixCursor cursor = null;

        try {
            List<String> paths = uri.getPathSegments();
            String type = paths.get(1);
            if (StringDecoder.decode("").equals(type)) {
                // one row per stored entry: key, value, type name
                Map<String, ?> all = this.getPreferences().getAll();
                cursor = new MatrixCursor(new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") });

                Iterator<? extends Map.Entry<String, ?>> iterator = all.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<String, ?> entry = iterator.next();

                    String key = entry.getKey();
                    Object value = entry.getValue();
                    Object columnValue = value;
                    String typeString = StringDecoder.decode("");
                    MatrixCursor.RowBuilder rowBuilder = cursor.newRow();
                    if (value instanceof String) {
                        typeString = StringDecoder.decode("");
                    } else if (value instanceof Boolean) {
                        typeString = StringDecoder.decode("");
                        columnValue = ((Boolean) value).booleanValue() ? 1 : 0;
                    } else if (value instanceof Integer) {
                        typeString = StringDecoder.decode("");
                    } else if (value instanceof Long) {
                        typeString = StringDecoder.decode("");
                    } else if (value instanceof Float) {
                        typeString = StringDecoder.decode("");
                    }

                    rowBuilder.add(key);
                    rowBuilder.add(columnValue);
                    rowBuilder.add(typeString);
                }
            } else {
                // single value looked up by key in the in-memory cache
                type = uri.getPathSegments().get(0);
                if (!cache.containsKey(type)) {
                    return null;
                }

                cursor = new MatrixCursor(new String[] { type });
                Object value = cache.get(type);
                Object columnValue = value;
                if (value instanceof Boolean) {
                    Boolean b = (Boolean) value;
                    if (b) {
                        columnValue = 1;
                    } else {
                        columnValue = 0;
                    }
                }

                cursor.newRow().add(columnValue);
            }
        } catch (Exception e) {
            com.bytedance.sdk.dp.proguard.g.b.a(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), e);
        }

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    public static class leiting {
        private Context context;

        private leiting(Context ctx) {
            this.context = ctx.getApplicationContext();
        }

        public String huren(String key, String defaultValue) {
            try {
                ContentResolver resolver = this.context.getContentResolver();
                Uri uri = b.huojian(this.context, key, StringDecoder.decode(""));
                Cursor cursor = resolver.query(uri, null, null, null, null);
                return readString(cursor, defaultValue);
            } catch (Throwable ignored) {
                return defaultValue;
            }
        }
    }

    public static class huojian {
        private ContentValues values = new ContentValues();
        Context huren;

        private huojian(Context ctx) {
            this.huren = ctx.getApplicationContext();
        }

        public b.huojian huojian(String key, int value) {
            this.values.put(key, value);
            return this;
        }

        public b.huojian huren(String key, float value) {
            this.values.put(key, value);
            return this;
        }

        public b.huojian juejin(String key, String value) {
            this.values.put(key, value);
            return this;
        }

        public synchronized void kaituozhe() {
            this.yongshi();
        }

        public b.huojian laoying(String key, boolean value) {
            this.values.put(key, value);
            return this;
        }

        public b.huojian leiting(String key, long value) {
            this.values.put(key, value);
            return this;
        }

        public synchronized void yongshi() {
            try {
                ContentResolver resolver = this.huren.getContentResolver();
                Uri uri = b.huojian(this.huren, StringDecoder.decode(""), StringDecoder.decode(""));
                resolver.insert(uri, this.values);
            } catch (Throwable ignored) {
            }
        }
    }
}
