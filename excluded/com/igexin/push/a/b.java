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
    private static final int c_3 = 6;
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
    private SQLiteDatabase s = null;

    public b(Context context) {
        super(context, leiting.huren(""), null, c_3);
    }

    private b(Context context, String str, int version) {
        super(context, str, null, version);
    }

    private Cursor a(String payload, String[] data) {
        this.s = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = s.rawQuery(payload, data);
        } catch (Exception e2) {
        }
        return cursor;
    }


    private static String a(String[] k1, String[] k2, int k3) {
        StringBuilder builder = new StringBuilder(" ");
        if (k1.length == 1) {
            for (int i = 0; i < k3; i++) {
                builder.append(k1[0]);
                builder.append(leiting.huren(""));
                builder.append(k2[i]);
                builder.append(leiting.huren(""));
                if (i < k3 - 1) {
                    builder.append(leiting.huren(""));
                }
            }
        } else {
            for (int i = 0; i < k3; i++) {
                builder.append(k1[i]);
                builder.append(leiting.huren(""));
                builder.append(k2[i]);
                builder.append(leiting.huren(""));
                if (i < k3 - 1) {
                    builder.append(leiting.huren(""));
                }
            }
        }
        return builder.toString();
    }

    private static void a(SQLiteDatabase sQLiteDatabase) {
        try {
            if (sQLiteDatabase != null) {
                if (sQLiteDatabase.isOpen()) {
                    sQLiteDatabase.close();
                }
            }
        } catch (Exception e2) {
            a_2.a(o.c_3);
        }
    }

    private void a(String str, String str2, ContentValues contentValues) {
        this.s = getWritableDatabase();
        try {
            this.s.replace(str, str2, contentValues);
        } catch (Exception e2) {
        }
    }

    private boolean a(String str) {
        this.s = getWritableDatabase();
        this.s.beginTransaction();
        try {
            this.s.execSQL(str);
            this.s.setTransactionSuccessful();
            return true;
        } catch (Exception e2) {
            return false;
        } finally {
            SQLiteDatabase sQLiteDatabase2 = this.s;
            try {
                sQLiteDatabase2.endTransaction();
            } catch (Throwable unused2) {
            }
        }
    }

    private static String b(String str, String whereClause) {
        return leiting.huren("") + str + leiting.huren("") + whereClause;
    }

    private static void b(SQLiteDatabase sQLiteDatabase) {
        try {
            sQLiteDatabase.endTransaction();
        } catch (Throwable unused) {
        }
    }

    public final int a(String str, String str2) {
        int deletedRows = 0;
        this.s = getWritableDatabase();
        this.s.beginTransaction();
        try {
            deletedRows = this.s.delete(str, str2, null);
            a_2.a(o.c_3);
            a_2.a(o.c_3);
            a_2.a(leiting.huren("") + deletedRows + leiting.huren(""));
            this.s.setTransactionSuccessful();
        } catch (Exception unused) {
        } finally {
            SQLiteDatabase sQLiteDatabase2 = this.s;
            try {
                sQLiteDatabase2.endTransaction();
            } catch (Throwable unused2) {
            }
        }
        return deletedRows;
    }

    public final Cursor a(String str, String[] strArr, String str2) {
        try {
            this.s = getReadableDatabase();
            return this.s.query(str, strArr, str2, null, null, null, null);
        } catch (Throwable unused) {
            return null;
        }
    }

    public final Cursor a(String str, String[] strArr, String[] strArr2, String[] strArr3, String str2) {
        Cursor cursor = null;
        this.s = getReadableDatabase();
        this.s.beginTransaction();
        try {
            if (strArr == null) {
                cursor = this.s.query(str, strArr3, null, null, null, null, str2);
            } else if (strArr.length == 1) {
                if (strArr2.length == 1) {
                    cursor = this.s.query(str, strArr3, strArr[0] + leiting.huren(""), strArr2, null, null, str2);
                } else {
                    cursor = this.s.query(str, strArr3, a(strArr, strArr2, strArr2.length), null, null, null, str2);
                }
            } else {
                cursor = this.s.query(str, strArr3, a(strArr, strArr2, strArr.length), null, null, null, str2);
            }
            this.s.setTransactionSuccessful();
        } catch (Exception unused) {
            a_2.a(o.c_3);
        } finally {
            SQLiteDatabase sQLiteDatabase2 = this.s;
            try {
                sQLiteDatabase2.endTransaction();
            } catch (Throwable unused2) {
            }
        }
        return cursor;
    }

    public final void a(String str, ContentValues contentValues, String[] strArr, String[] strArr2) {
        this.s = getWritableDatabase();
        this.s.beginTransaction();
        try {
            this.s.update(str, contentValues, strArr[0] + leiting.huren("") + strArr2[0] + leiting.huren(""), null);
            this.s.setTransactionSuccessful();
        } catch (Exception unused) {
            a_2.a(o.c_3);
        } finally {
            SQLiteDatabase sQLiteDatabase2 = this.s;
            try {
                sQLiteDatabase2.endTransaction();
            } catch (Throwable unused2) {
            }
        }
    }

    public final void a(String str, String[] strArr, String[] strArr2) {
        this.s = getWritableDatabase();
        this.s.beginTransaction();
        try {
            if (strArr2.length == 1) {
                int n = this.s.delete(str, strArr[0] + leiting.huren(""), strArr2);
                a_2.a(o.c_3);
                a_2.a(o.c_3);
                a_2.a(leiting.huren("") + str + leiting.huren("") + n);
            } else {
                this.s.execSQL(b(str, a(strArr, strArr2, strArr2.length)));
                a_2.a(o.c_3);
            }
            this.s.setTransactionSuccessful();
        } catch (Exception unused) {
            a_2.a(o.c_3);
        } finally {
            SQLiteDatabase sQLiteDatabase2 = this.s;
            try {
                sQLiteDatabase2.endTransaction();
            } catch (Throwable unused2) {
            }
        }
    }

    public final boolean a(String str, ContentValues contentValues) {
        this.s = getWritableDatabase();
        this.s.beginTransaction();
        try {
            this.s.insert(str, null, contentValues);
            this.s.setTransactionSuccessful();
            return true;
        } catch (Exception unused) {
            a_2.a(o.c_3);
            return false;
        } finally {
            SQLiteDatabase sQLiteDatabase2 = this.s;
            try {
                sQLiteDatabase2.endTransaction();
            } catch (Throwable unused2) {
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.beginTransaction();
        try {
            sQLiteDatabase.execSQL(d);
            sQLiteDatabase.execSQL(e);
            sQLiteDatabase.execSQL(j);
            sQLiteDatabase.execSQL(f_3);
            sQLiteDatabase.execSQL(g);
            sQLiteDatabase.execSQL(i);
            sQLiteDatabase.execSQL(h);
            a_2.a(o.c_3);
            sQLiteDatabase.setTransactionSuccessful();
        } catch (Exception unused) {
            a_2.a(o.c_3);
        } finally {
            try {
                sQLiteDatabase.endTransaction();
            } catch (Throwable unused2) {
            }
        }
    }

    @Override
    public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        onUpgrade(sQLiteDatabase, i2, i);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        String str;
        String str2;
        String str3;
        f.a().b_3 = true;
        f.d(sQLiteDatabase);
        byte[] loadBlob = f.a(sQLiteDatabase, 1);
        if (loadBlob != null) {
            try {
                String str4 = new String(loadBlob);
                if (str4.equals(leiting.huren(""))) {
                    e_2.z = 0;
                } else {
                    e_2.z = Long.parseLong(str4);
                }
                a_2.a(o.c_3);
                long n = e_2.z;
            } catch (Exception unused) {
            }
            a_2.a(o.c_3);
            a_2.a(f.a_4 + leiting.huren("") + e_2.z);
        }
        byte[] loadBlob2 = f.a(sQLiteDatabase, 20);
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
        String loadString = f.b(sQLiteDatabase, 3);

        if (!TextUtils.isEmpty(loadString)) {
            if (loadString.equals(leiting.huren(""))) {
                str3 = null;
            } else {
                str3 = loadString;
            }
            e_2.L = str3;
        }

        a_2.a(o.c_3);
        String str6 = e_2.L;
        String loadString2 = f.b(sQLiteDatabase, 2);

        if (!TextUtils.isEmpty(loadString2)) {
            if (loadString2.equals(leiting.huren(""))) {
                str2 = null;
            } else {
                str2 = loadString2;
            }
            e_2.H = str2;
        }

        a_2.a(o.c_3);
        String loadString3 = f.b(sQLiteDatabase, 46);

        if (!TextUtils.isEmpty(loadString3)) {
            if (loadString3.equals(leiting.huren(""))) {
                str = null;
            } else {
                str = loadString3;
            }
            e_2.I = str;
        }

        a_2.a(o.c_3);
        String loadString4 = f.b(sQLiteDatabase, 48);
        if (!TextUtils.isEmpty(loadString4)) {
            e_2.K = loadString4.equals(leiting.huren("")) ? null : loadString4;
        }
        a_2.a(o.c_3);
        String loadString5 = f.b(sQLiteDatabase, 51);
        if (!TextUtils.isEmpty(loadString5)) {
            e_2.C = loadString5.equals(leiting.huren("")) ? null : loadString5;
        }
        a_2.a(o.c_3);
        c a2 = c.a();
        a2.d(sQLiteDatabase);
        a_2.a(o.c_3);
        try {
            sQLiteDatabase.execSQL(k);
        } catch (Exception unused2) {
        }
        try {
            sQLiteDatabase.execSQL(l);
        } catch (Exception unused3) {
        }
        try {
            sQLiteDatabase.execSQL(p);
        } catch (Exception unused4) {
        }
        try {
            sQLiteDatabase.execSQL(m);
        } catch (Exception unused5) {
        }
        try {
            sQLiteDatabase.execSQL(n);
        } catch (Exception unused6) {
        }
        try {
            sQLiteDatabase.execSQL(o_3);
        } catch (Exception unused7) {
        }
        try {
            sQLiteDatabase.execSQL(q);
        } catch (Exception unused8) {
        }
        try {
            sQLiteDatabase.execSQL(k);
        } catch (Exception unused9) {
        }
        onCreate(sQLiteDatabase);
    }
}
