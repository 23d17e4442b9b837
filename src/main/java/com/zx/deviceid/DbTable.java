package com.zx.deviceid;

import android.database.sqlite.SQLiteDatabase;

import com.obraren.game.commongamenew.StringDecoder;

public abstract class DbTable {
    public DbManager dbManager;

    /**
     * 获取表名
     *
     * @return 表名
     */
    public abstract String getTableName();

    /**
     * 获取表的结构
     *
     * @return 表的结构
     */
    public abstract String getSchema();

    /**
     * 获取可读数据库
     *
     * @return 可读数据库
     */
    public final SQLiteDatabase getReadableDb() {
        if (dbManager == null) {
            throw new RuntimeException(StringDecoder.decode("") + getTableName() + StringDecoder.decode(""));
        }

        return dbManager.getDbHelper().getReadableDatabase();
    }

    /**
     * 获取可写数据库
     *
     * @return 可写数据库
     */
    public final SQLiteDatabase getWritableDb() {
        if (dbManager == null) {
            throw new RuntimeException(StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode(""));
        }

        return dbManager.getDbHelper().getWritableDatabase();
    }


    /**
     * 表需要升级的话需要重写该方法进行变更
     *
     * @param db         可写数据库
     * @param oldVersion 老版本
     * @param newVersion 新版本
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
