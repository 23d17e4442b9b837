package com.igexin.d;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.igexin.b.a$5;
import com.igexin.c.a.c.a_2;
import com.igexin.push.database.b;
import com.igexin.push.crypto.c;
import com.igexin.push.crypto.d;
import com.igexin.sdk.PushService;
import com.obraren.game.commongamenew.leiting;
import com.zx.sdk.api.ZXApi;
import com.zx.sdk.api.ZXID;
import com.zx.sdk.api.ZXIDListener;
import com.zx.sdk.api.ZXManager;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 集成说明：
 * 1.初始化SDK  ZXManager.newSDK()
 * 2.权限弹窗配置项allowPermissionDialog
 **/
public class a {
    private static volatile a instance;


    private static String a_4 = leiting.huren("");
    private b dbHelper;

    private a() {
    }

    public static a a() {
        if (instance == null) {
            synchronized (a.class) {
                if (instance == null) {
                    instance = new a();

                }
            }
        }
        return instance;
    }


    /**
     * 延迟2秒后在后台读取标识，为true时请求ZXID
     */
    private void a(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        com.igexin.b.a taskManager = com.igexin.b.a.a();
        String tag = leiting.huren("");
        if (taskManager.b == null) {
            taskManager.b = new ScheduledThreadPoolExecutor(0, new a$5(taskManager, tag));
        }
        taskManager.b.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    if (b(applicationContext)) {
                        c(applicationContext);
                    }
                } catch (Throwable th) {
                    a_2.a(applicationContext);
                    a_2.a(leiting.huren("") + th.getMessage());
                }
            }
        }, 2000L, TimeUnit.MILLISECONDS);
    }

    /**
     * 将sdk返回的ZXID，传递给推送服务
     */

    private void a(final String zxid, final Context context) {
        com.igexin.b.a.a().a_4.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Class<?> serviceClass = d.a(context, PushService.class).second;
                    if (null != serviceClass) {
                        Intent intent = new Intent(context, serviceClass);
                        intent.putExtra(leiting.huren(""), leiting.huren(""));
                        intent.putExtra(leiting.huren(""), zxid);
                        c.a(context, intent);
                    }
                } catch (Throwable th) {
                }
            }
        });
    }

    /**
     * 从数据库读取保存的标识，值为true时返回true
     */
    final boolean b(Context context) {
        Cursor cursor = null;
        try {
            if (dbHelper == null) {
                dbHelper = new b(context);
            }
            cursor = dbHelper.a(leiting.huren(""), new String[]{leiting.huren("")}, leiting.huren(""));

            if (cursor != null && cursor.moveToFirst()) {
                return Boolean.parseBoolean(cursor.getString(0));
            }
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    private void c(final Context context) {
        final ZXApi api = ZXManager.newSDK(leiting.huren(""));
        api.init(context);
        api.allowPermissionDialog(false);
        api.getZXID(new ZXIDListener() {
            @Override
            public void onSuccess(ZXID zxid) {
                a_2.a(context);
                a_2.a(context);
                a_2.a(leiting.huren("") + zxid);
                a(zxid.getValue(), context);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                a_2.a(context);
                a_2.a(context);
                a_2.a(leiting.huren("") + errorCode + leiting.huren("") + message);
            }
        });
    }


}
