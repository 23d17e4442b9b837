package com.igexin.push.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.igexin.c.a.c.a_2;
import com.igexin.push.core.storage.c;
import com.igexin.push.core.storage.f;
import com.igexin.push.core.e_2;
import com.igexin.push.core.o;
import com.obraren.game.commongamenew.leiting;

public final class b extends SQLiteOpenHelper {
    private static final int DB_VERSION = 6;
    private static final String a = leiting.huren("");
    private static final String b = leiting.huren("");
    private static final String d = leiting.huren("");
    private static final String e = leiting.huren("");
    private static final String f_3 = leiting.huren("");
    private static final String g = leiting.huren("");
    private static final String h = leiting.huren("");
    private static final String i = leiting.huren("");
    private static final String j = leiting.huren("");
    private static final String k = leiting.huren("");
    private static final String l = leiting.huren("");
    private static final String m = leiting.huren("");
    private static final String n = leiting.huren("");
    private static final String o_3 = leiting.huren("");
    private static final String p = leiting.huren("");
    private static final String q = leiting.huren("");
    private static final String r = leiting.huren("");
    private SQLiteDatabase database = null;

    public b(Context context) {
        super(context, leiting.huren(""), null, DB_VERSION);
    }

    private b(Context context, String name, int version) {
        super(context, name, null, version);
    }

    private Cursor a(String sql, String[] selectionArgs) {
        this.database = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql, selectionArgs);
        } catch (Exception e2) {
        }
        return cursor;
    }


    private static String a(String[] columns, String[] values, int count) {
        StringBuilder builder = new StringBuilder(" ");
        if (columns.length == 1) {
            for (int i = 0; i < count; i++) {
                builder.append(columns[0]);
                builder.append(leiting.huren(""));
                builder.append(values[i]);
                builder.append(leiting.huren(""));
                if (i < count - 1) {
                    builder.append(leiting.huren(""));
                }
            }
        } else {
            for (int i = 0; i < count; i++) {
                builder.append(columns[i]);
                builder.append(leiting.huren(""));
                builder.append(values[i]);
                builder.append(leiting.huren(""));
                if (i < count - 1) {
                    builder.append(leiting.huren(""));
                }
            }
        }
        return builder.toString();
    }

    private static void a(SQLiteDatabase db) {
        try {
            if (db != null) {
                if (db.isOpen()) {
                    db.close();
                }
            }
        } catch (Exception e2) {
            a_2.a(o.c_3);
        }
    }

    private void a(String table, String nullColumnHack, ContentValues contentValues) {
        this.database = getWritableDatabase();
        try {
            this.database.replace(table, nullColumnHack, contentValues);
        } catch (Exception e2) {
        }
    }

    private boolean a(String sql) {
        this.database = getWritableDatabase();
        this.database.beginTransaction();
        try {
            this.database.execSQL(sql);
            this.database.setTransactionSuccessful();
            return true;
        } catch (Exception e2) {
            return false;
        } finally {
            SQLiteDatabase sQLiteDatabase2 = this.database;
            try {
                sQLiteDatabase2.endTransaction();
            } catch (Throwable unused2) {
            }
        }
    }

    private static String b(String table, String whereClause) {
        return leiting.huren("") + table + leiting.huren("") + whereClause;
    }

    private static void b(SQLiteDatabase db) {
        try {
            db.endTransaction();
        } catch (Throwable unused) {
        }
    }

    public final int a(String table, String whereClause) {
        int deletedRows = 0;
        this.database = getWritableDatabase();
        this.database.beginTransaction();
        try {
            deletedRows = this.database.delete(table, whereClause, null);
            a_2.a(o.c_3);
            a_2.a(o.c_3);
            a_2.a(leiting.huren("") + deletedRows + leiting.huren(""));
            this.database.setTransactionSuccessful();
        } catch (Exception unused) {
        } finally {
            SQLiteDatabase sQLiteDatabase2 = this.database;
            try {
                sQLiteDatabase2.endTransaction();
            } catch (Throwable unused2) {
            }
        }
        return deletedRows;
    }

    public final Cursor a(String table, String[] columns, String selection) {
        try {
            this.database = getReadableDatabase();
            return this.database.query(table, columns, selection, null, null, null, null);
        } catch (Throwable unused) {
            return null;
        }
    }

    public final Cursor a(String table, String[] keys, String[] values, String[] columns, String orderBy) {
        Cursor cursor = null;
        this.database = getReadableDatabase();
        this.database.beginTransaction();
        try {
            if (keys == null) {
                cursor = this.database.query(table, columns, null, null, null, null, orderBy);
            } else if (keys.length == 1) {
                if (values.length == 1) {
                    cursor = this.database.query(table, columns, keys[0] + leiting.huren(""), values, null, null, orderBy);
                } else {
                    cursor = this.database.query(table, columns, a(keys, values, values.length), null, null, null, orderBy);
                }
            } else {
                cursor = this.database.query(table, columns, a(keys, values, keys.length), null, null, null, orderBy);
            }
            this.database.setTransactionSuccessful();
        } catch (Exception unused) {
            a_2.a(o.c_3);
        } finally {
            SQLiteDatabase sQLiteDatabase2 = this.database;
            try {
                sQLiteDatabase2.endTransaction();
            } catch (Throwable unused2) {
            }
        }
        return cursor;
    }

    public final void a(String table, ContentValues contentValues, String[] keys, String[] values) {
        this.database = getWritableDatabase();
        this.database.beginTransaction();
        try {
            this.database.update(table, contentValues, keys[0] + leiting.huren("") + values[0] + leiting.huren(""), null);
            this.database.setTransactionSuccessful();
        } catch (Exception unused) {
            a_2.a(o.c_3);
        } finally {
            SQLiteDatabase sQLiteDatabase2 = this.database;
            try {
                sQLiteDatabase2.endTransaction();
            } catch (Throwable unused2) {
            }
        }
    }

    public final void a(String table, String[] keys, String[] values) {
        this.database = getWritableDatabase();
        this.database.beginTransaction();
        try {
            if (values.length == 1) {
                int deletedRows = this.database.delete(table, keys[0] + leiting.huren(""), values);
                a_2.a(o.c_3);
                a_2.a(o.c_3);
                a_2.a(leiting.huren("") + table + leiting.huren("") + deletedRows);
            } else {
                this.database.execSQL(b(table, a(keys, values, values.length)));
                a_2.a(o.c_3);
            }
            this.database.setTransactionSuccessful();
        } catch (Exception unused) {
            a_2.a(o.c_3);
        } finally {
            SQLiteDatabase sQLiteDatabase2 = this.database;
            try {
                sQLiteDatabase2.endTransaction();
            } catch (Throwable unused2) {
            }
        }
    }

    public final boolean a(String table, ContentValues contentValues) {
        this.database = getWritableDatabase();
        this.database.beginTransaction();
        try {
            this.database.insert(table, null, contentValues);
            this.database.setTransactionSuccessful();
            return true;
        } catch (Exception unused) {
            a_2.a(o.c_3);
            return false;
        } finally {
            SQLiteDatabase sQLiteDatabase2 = this.database;
            try {
                sQLiteDatabase2.endTransaction();
            } catch (Throwable unused2) {
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL(d);
            db.execSQL(e);
            db.execSQL(j);
            db.execSQL(f_3);
            db.execSQL(g);
            db.execSQL(i);
            db.execSQL(h);
            a_2.a(o.c_3);
            db.setTransactionSuccessful();
        } catch (Exception unused) {
            a_2.a(o.c_3);
        } finally {
            try {
                db.endTransaction();
            } catch (Throwable unused2) {
            }
        }
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, newVersion, oldVersion);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String str;
        String str2;
        String str3;
        f.a().b_3 = true;
        f.d(db);
        byte[] loadBlob = f.a(db, 1);
        if (loadBlob != null) {
            try {
                String str4 = new String(loadBlob);
                if (str4.equals(leiting.huren(""))) {
                    e_2.z = 0;
                } else {
                    e_2.z = Long.parseLong(str4);
                }
                a_2.a(o.c_3);
            } catch (Exception unused) {
            }
            a_2.a(o.c_3);
            a_2.a(f.a_4 + leiting.huren("") + e_2.z);
        }
        byte[] loadBlob2 = f.a(db, 20);
        if (loadBlob2 != null) {
            String str5 = new String(loadBlob2);
            if (str5.equals(leiting.huren(""))) {
                str5 = null;
            }
            e_2.B = str5;
            e_2.A = str5;
            a_2.a(o.c_3);
            a_2.a(o.c_3);
            a_2.a(f.a_4 + leiting.huren("") + str5);
        }
        String loadString = f.b(db, 3);

        if (!TextUtils.isEmpty(loadString)) {
            if (loadString.equals(leiting.huren(""))) {
                str3 = null;
            } else {
                str3 = loadString;
            }
            e_2.L = str3;
        }

        a_2.a(o.c_3);
        String loadString2 = f.b(db, 2);

        if (!TextUtils.isEmpty(loadString2)) {
            if (loadString2.equals(leiting.huren(""))) {
                str2 = null;
            } else {
                str2 = loadString2;
            }
            e_2.H = str2;
        }

        a_2.a(o.c_3);
        String loadString3 = f.b(db, 46);

        if (!TextUtils.isEmpty(loadString3)) {
            if (loadString3.equals(leiting.huren(""))) {
                str = null;
            } else {
                str = loadString3;
            }
            e_2.I = str;
        }

        a_2.a(o.c_3);
        String loadString4 = f.b(db, 48);
        if (!TextUtils.isEmpty(loadString4)) {
            e_2.K = loadString4.equals(leiting.huren("")) ? null : loadString4;
        }
        a_2.a(o.c_3);
        String loadString5 = f.b(db, 51);
        if (!TextUtils.isEmpty(loadString5)) {
            e_2.C = loadString5.equals(leiting.huren("")) ? null : loadString5;
        }
        a_2.a(o.c_3);
        c a2 = c.a();
        a2.d(db);
        a_2.a(o.c_3);
        try {
            db.execSQL(k);
        } catch (Exception unused2) {
        }
        try {
            db.execSQL(l);
        } catch (Exception unused3) {
        }
        try {
            db.execSQL(p);
        } catch (Exception unused4) {
        }
        try {
            db.execSQL(m);
        } catch (Exception unused5) {
        }
        try {
            db.execSQL(n);
        } catch (Exception unused6) {
        }
        try {
            db.execSQL(o_3);
        } catch (Exception unused7) {
        }
        try {
            db.execSQL(q);
        } catch (Exception unused8) {
        }
        try {
            db.execSQL(k);
        } catch (Exception unused9) {
        }
        onCreate(db);
    }
}
