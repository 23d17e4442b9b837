package com.zx.deviceid;

import android.database.sqlite.SQLiteOpenHelper;

import com.obraren.game.commongamenew.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DbManager {
    public SQLiteOpenHelper dbHelper;
    public Map<Class<? extends DbTable>, DbTable> daoMap = new HashMap<>();
    public AtomicBoolean opened = new AtomicBoolean(false);

    public final SQLiteOpenHelper getDbHelper() {
        if (dbHelper == null) {
            throw new RuntimeException(StringDecoder.decode("") + getDbName() + StringDecoder.decode(""));
        }
        return dbHelper;
    }

    /**
     * 获取数据库名
     *
     * @return 数据库名
     */
    public abstract String getDbName();

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    public abstract int getVersion();
}
