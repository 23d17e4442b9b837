package com.igexin.push.f;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.c.a.c.a_2;
import com.igexin.push.core.b_2;
import com.igexin.push.core.e_2;
import com.igexin.sdk.GActivity;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.GetuiPushException;
import com.igexin.sdk.PushActivity;
import com.igexin.sdk.PushReceiver;
import com.igexin.sdk.PushService;
import com.obraren.game.commongamenew.leiting;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class c {

    private static final String c_3 = leiting.huren("");
    private static final String d_3 = leiting.huren("");
    private static final String a = c.class.getName();
    private static Integer b = null;

    private static final ServiceConnection e = new ServiceConnection() {

        @Override
        public final void onServiceConnected(ComponentName componentname,
                                             IBinder ibinder) {
            Context context = com.igexin.push.core.o.c_3;
            if (context != null) {
                a_2.a(context);
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentname) {
            Context context = com.igexin.push.core.o.c_3;
            if (context != null) {
                a_2.a(context);
            }
        }
    };

    // 启动推送服务，并将异常捕获
    public static void a(Context ctx, Intent intent) {
        try {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && g()) {
                c(intent, ctx);
                return;
            }
            a_2.a(ctx);
            ctx.getApplicationContext().startService(intent);
        }
        // IllegalStateException：在后台使用startService()方法启动服务
        catch (Throwable e) {
            a_2.a(ctx);
            a_2.a(ctx);
            a_2.a(a + leiting.huren("") + e.toString(), new Object[0]);
            if (e instanceof IllegalStateException) {
                c(intent, ctx);
            }
        }
    }

    /**
     * 规则有依赖的解析-移除
     */
    private static void a(Map<String, com.igexin.push.core.b.d> hashMap, String key) {
        com.igexin.push.core.b.d rule = hashMap.get(key);
        hashMap.remove(key);
        List<String> needs = rule.b;
        for (String key2 : needs) {
            com.igexin.push.core.b.d rule2 = hashMap.get(key2);
            if (rule2 != null) {
                int count = rule2.c;
                --count;
                rule2.c = count;
                if (count == 0) {
                    a(hashMap, key2);
                }
            }
        }
    }

    /**
     * 是否在截止时间后
     */
    public static boolean a() {
        long now = System.currentTimeMillis();
        return now > com.igexin.push.config.d.d;
    }

    private static boolean a(Context ctx, Class activityClass) {
        try {
            if (ctx == null) {
                Log.e(a, leiting.huren(""));
                return false;
            }
            ActivityInfo[] activities = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getApplicationContext()
                            .getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            int count = activities.length;
            boolean declare = false;
            for (int j = 0; j < count; j++) {
                ActivityInfo info = activities[j];
                if (activityClass.getName().equals(info.name)) {
                    if (info.theme !=
                            android.R.style.Theme_Translucent_NoTitleBar) {
                        Log.e(a, activityClass.getName() + leiting.huren(""));
                        return false;
                    }
                    declare = true;
                }
            }
            if (declare) {
                return true;
            } else {
                Log.e(a, new StringBuilder(leiting.huren("")).append(activityClass.getName())
                        .append(leiting.huren("")).toString());
            }
        } catch (Throwable throwable) {
            a_2.a(com.igexin.push.core.o.c_3);
            a_2.a(a + leiting.huren("") + throwable.toString(), new Object[0]);
        }
        return false;
    }

    public static boolean a(Context ctx) {
        if (b == null) {
            ApplicationInfo info = ctx.getApplicationInfo();
            int debug = info.flags & ApplicationInfo.FLAG_DEBUGGABLE;
            if (debug == 0) {
                b = -1;
            }
            else{
                b = 1;
            }
        }

        return b > 0;
    }

    private static void c(Intent intent, Context ctx) {
        a_2.a(ctx);
        a_2.a(ctx);
        a_2.a(a + leiting.huren(""), new Object[0]);
        StringBuilder sb = new StringBuilder(leiting.huren(""));
        long nanoTime = System.nanoTime();
        intent.setType(sb.append(nanoTime).toString());
        Context appContext = ctx.getApplicationContext();
        appContext.bindService(intent, e, Context.BIND_AUTO_CREATE);
    }

    /**
     * 是否在静默时间
     */
    public static boolean a(long sysTime) {
        boolean inQuiet = false;
        int duration = com.igexin.push.config.d.c;
        if (duration == 0) {
            return inQuiet;
        }
        Date date = new Date(sysTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int begin = com.igexin.push.config.d.b;
        int end = begin + com.igexin.push.config.d.c;
        if (end >= 24) {
            end += -24;
        }
        int start = com.igexin.push.config.d.b;
        if (start < end) {
            if ((hour >= start) && (hour < end)) {
                inQuiet = true;
            }
        } else if (start > end) {
            // 区间跨越零点
            if ((hour >= 0) && (hour < end)) {
                return true;
            }
            if ((hour >= start) && (hour < 24)) {
                inQuiet = true;
            }
        }

        return inQuiet;
    }

    public static boolean a(Intent intent, Context ctx) {
        if (ctx == null) {
            return false;
        }
        try {
            ServiceInfo[] serviceList = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getApplicationContext().getPackageName(),
                            PackageManager.GET_SERVICES).services;
            if ((serviceList != null) && (serviceList.length != 0)) {
                for (ServiceInfo info : serviceList) {
                    if ((intent.getComponent() != null) &&
                            (info.name.equals(intent.getComponent()
                                    .getClassName()))) {
                        return true;
                    }
                }

            }
        } catch (Throwable throwable) {
            a_2.a(com.igexin.push.core.o.c_3);
            a_2.a(a + leiting.huren("") + throwable.toString(), new Object[0]);
        }
        return false;
    }

    /**
     * 反射调用方法
     */
    private static boolean a(Class<?> target, Method method, String arg) {
        Object value;
        try {
            value = method.invoke(target, arg);
        } catch (Exception e) {
            a_2.a(com.igexin.push.core.o.c_3);
            return true;
        }
        return value != null;
    }

    /**
     * 是否存在主Activity
     */
    public static boolean a(String packageName) {
        try {
            PackageManager pm = e_2.l_3.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 服务组件校验
     */
    private static <T extends Service> boolean a(String tag, Context ctx,
                                                 Class<T> serviceClass) {
        try {
            String pushServiceName = b_2.al;
            if ((serviceClass == null) && (!a(new Intent(ctx, Class.forName(pushServiceName)), ctx))) {
                Log.e(tag, leiting.huren(""));
                return false;
            }
            if ((serviceClass != null) &&
                    (pushServiceName.equals(serviceClass.getName())) &&
                    (!a(new Intent(ctx, serviceClass), ctx))) {
                Log.e(tag, leiting.huren(""));
                return false;
            }

            if ((serviceClass != null) && (!a(new Intent(ctx, serviceClass), ctx))) {
                String errorMsg = new StringBuilder(leiting.huren("")).append(serviceClass.getName())
                        .append(leiting.huren("")).toString();
                Log.e(tag, errorMsg);
                return false;
            }
            if (serviceClass != null) {
                Class.forName(serviceClass.getName());
            }
            return true;
        } catch (Throwable e) {
            String str = c.a;
            Log.e(str, e.toString());
            a_2.a(com.igexin.push.core.o.c_3);
            a_2.a(str + leiting.huren("") + e.toString(), new Object[0]);
            return false;
        }
    }

    /**
     * 解析规则
     */
    public static boolean a(JSONObject jsonObject) {
        try {
            Map<String, com.igexin.push.core.b.d> map = new HashMap<>();
            JSONArray ruleArray = jsonObject.getJSONArray(leiting.huren(""));
            for (int i = 0; i < ruleArray.length(); i++) {
                JSONObject item = (JSONObject) ruleArray.get(i);
                com.igexin.push.core.b.d rule = new com.igexin.push.core.b.d();
                if (item.has(leiting.huren(""))) {
                    rule.a = item.getString(leiting.huren(""));
                    if (map.containsKey(rule.a)) {
                        return true;
                    }
                    List<String> needs = new ArrayList<>();
                    if (item.has(leiting.huren(""))) {
                        String type = item.getString(leiting.huren(""));
                        if (leiting.huren("").equals(type)) {
                            if (item.has(leiting.huren(""))) {
                                needs.add(item.getString(leiting.huren("")));
                            }
                            if (item.has(leiting.huren(""))) {
                                needs.add(item.getString(leiting.huren("")));
                            }
                        } else if (leiting.huren("").equals(type)) {
                            if (item.has(leiting.huren(""))) {
                                needs.add(item.getString(leiting.huren("")));
                            }
                            if (item.has(leiting.huren(""))) {
                                needs.add(item.getString(leiting.huren("")));
                            }
                        } else if (!leiting.huren("").equals(type) && item.has(leiting.huren(""))) {
                            needs.add(item.getString(leiting.huren("")));
                        }
                        rule.b = needs;
                        map.put(rule.a, rule);
                    }
                }
            }
            List<com.igexin.push.core.b.d> roots = new ArrayList<>(map.values());
            for (Map.Entry<String, com.igexin.push.core.b.d> entry : map.entrySet()) {
                List<String> needs = entry.getValue().b;
                if (needs == null) {
                    continue;
                }
                for (String key : needs) {
                    com.igexin.push.core.b.d dependency = map.get(key);
                    if (dependency == null) {
                        continue;
                    }
                    dependency.c++;
                    if (roots.contains(dependency)) {
                        roots.remove(dependency);
                    }
                }
            }
            // 从没有被依赖的规则开始逐层移除
            for (com.igexin.push.core.b.d rule : roots) {
                a(map, rule.a);
            }
            // 剩余的规则存在循环依赖
            if (map.size() > 0) {
                a_2.a(com.igexin.push.core.o.c_3);
                a_2.a(com.igexin.push.core.o.c_3);
                a_2.a(a + leiting.huren(""), new Object[0]);
                return true;
            }
        } catch (Throwable throwable) {
            a_2.a(com.igexin.push.core.o.c_3);
            a_2.a(a + leiting.huren("") + throwable.toString(), new Object[0]);
        }
        a_2.a(com.igexin.push.core.o.c_3);
        return false;
    }

    /**
     * 是否wifi已连接
     */
    public static boolean b() {
        ConnectivityManager connectivityManager = (ConnectivityManager) e_2.l_3
                .getSystemService(leiting.huren(""));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if ((networkInfo != null) && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)) {
            return true;
        }
        return false;
    }

    /**
     * 判断通知是否启用
     */
    public static boolean b(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NotificationManager notificationManager = (NotificationManager) context
                        .getSystemService(leiting.huren(""));
                Method checkMethod = NotificationManager.class
                        .getDeclaredMethod(leiting.huren(""));
                return (Boolean) checkMethod.invoke(notificationManager);
            }
            else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(leiting.huren(""));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String packageName = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                String methodName = c_3;
                Class<?>[] parameterTypes = new Class[3];
                parameterTypes[0] = Integer.TYPE;
                parameterTypes[1] = Integer.TYPE;
                parameterTypes[2] = String.class;
                Method opMethod = appOpsClass.getMethod(methodName, parameterTypes);
                String fieldName = d_3;
                Field opField = appOpsClass.getDeclaredField(fieldName);
                int op = ((Integer) opField.get(Integer.class)).intValue();
                Object[] args = new Object[] { Integer.valueOf(op), Integer.valueOf(uid), packageName };
                int mode = ((Integer) opMethod.invoke(appOps, args)).intValue();
                return mode == AppOpsManager.MODE_ALLOWED;
            }
        }
        catch (Throwable ex) {
        }
        return true;
    }

    /**
     * 指定activity是否申明
     */
    public static boolean b(Intent intent, Context context) {
        if ((intent == null) || (context == null)) {
            return false;
        }
        try {
            String packageName = context.getApplicationContext().getPackageName();
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            ActivityInfo[] activities = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities;
            if ((activities != null) && (activities.length != 0)) {
                for (int i = 0; i < activities.length; i++) {
                    ActivityInfo info = activities[i];
                    ComponentName component = intent.getComponent();
                    if (component != null && info.name.equals(component.getClassName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable throwable) {
        }
        return false;
    }

    /**
     * 配置中存在前缀
     */
    public static boolean b(String text) {
        try {
            if (!TextUtils.isEmpty(com.igexin.push.config.d.D)
                    && !leiting.huren("").equals(com.igexin.push.config.d.D)) {
                List<String> prefixList = Arrays.asList(com.igexin.push.config.d.D.split(leiting.huren("")));
                if (prefixList.isEmpty()) {
                    return false;
                }
                for (String prefix : prefixList) {
                    if (text.startsWith(prefix)) {
                        return true;
                    }
                }
            }
        } catch (Throwable throwable) {
        }
        return false;
    }

    public static void c() {
        a_2.a(com.igexin.push.core.o.c_3);
        ConnectivityManager connectivityManager = (ConnectivityManager) e_2.l_3
                .getSystemService(leiting.huren(""));
        NetworkInfo.State state = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        if (state != NetworkInfo.State.CONNECTED && state != NetworkInfo.State.CONNECTING) {
            e_2.x = 0;
            return;
        }
        a_2.a(com.igexin.push.core.o.c_3);
        e_2.x = 1;
    }

    /**
     * 检查Manifest 配置
     */
    public static void c(Context context) throws GetuiPushException {
        if (context == null) {
            throw new GetuiPushException(leiting.huren(""));
        }
        context = context.getApplicationContext();
        boolean isDebuggable = a(context);
        if (!isDebuggable) {
            return;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            ApplicationInfo ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if ((ai == null) || (ai.metaData == null)) {
                throw new GetuiPushException(leiting.huren(""));
            }
            String metaValue = ai.metaData.getString(leiting.huren(""));
            boolean empty = TextUtils.isEmpty(metaValue);
            if (empty) {
                metaValue = ai.metaData.getString(leiting.huren(""));
                boolean empty2 = TextUtils.isEmpty(metaValue);
                if (empty2){
                    throw new GetuiPushException(leiting.huren(""));
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
        }
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            String packageName = context.getApplicationContext().getPackageName();
            ServiceInfo[] services = manager.getPackageInfo(packageName, PackageManager.GET_SERVICES).services;
            boolean found = false;
            for (ServiceInfo item : services) {
                if (PushService.class.getName().equals(item.name)) {
                    if (!item.processName.endsWith(leiting.huren(""))) {
                        throw new GetuiPushException(leiting.huren(""));
                    }
                    found = true;
                    break;
                }
            }
            if (!found) {
                throw new GetuiPushException(leiting.huren(""));
            }
        } catch (GetuiPushException e) {
            throw e;
        } catch (Throwable throwable) {
        }

        boolean activityFlag = false;
        ActivityInfo[] activityAll = new ActivityInfo[0];
        try {
            PackageManager packageManager = context.getApplicationContext()
                    .getPackageManager();
            String packageName = context.getApplicationContext().getPackageName();
            activityAll = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities;
        } catch (Throwable throwable) {
        }
        for (ActivityInfo item : activityAll) {
            if (GActivity.class.getName().endsWith(item.name)) {
                if (!item.processName.endsWith(leiting.huren(""))) {
                    throw new GetuiPushException(leiting.huren(""));
                }
                if (item.theme != android.R.style.Theme_Translucent_NoTitleBar) {
                    throw new GetuiPushException(leiting.huren(""));
                }
                if (!item.exported) {
                    throw new GetuiPushException(leiting.huren(""));
                }
                activityFlag = true;
                break;
            }
        }
        if (!activityFlag) {
            throw new GetuiPushException(leiting.huren(""));
        }

        boolean isRegisterActivity = false;
        for (ActivityInfo item : activityAll) {
            if (PushActivity.class.getName().endsWith(item.name)) {
                if (!item.processName.endsWith(leiting.huren(""))) {
                    throw new GetuiPushException(leiting.huren(""));
                }
                if (item.theme != android.R.style.Theme_Translucent_NoTitleBar) {
                    throw new GetuiPushException(leiting.huren(""));
                }
                isRegisterActivity = true;
                break;
            }
        }
        if (!isRegisterActivity) {
            throw new GetuiPushException(leiting.huren(""));
        }

        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(context, PushReceiver.class);
        List<ResolveInfo> receiverList = packageManager.queryBroadcastReceivers(intent, 0);
        if ((receiverList == null) || (receiverList.size() == 0)) {
            throw new GetuiPushException(leiting.huren(""));
        }
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            if (packageInfo != null) {
                String[] requestedPermissions = packageInfo.requestedPermissions;
                if ((requestedPermissions == null) || (requestedPermissions.length == 0)) {
                    throw new GetuiPushException(leiting.huren(""));
                }
                List<String> permissionList = Arrays.asList(requestedPermissions);
                if (!permissionList.contains(leiting.huren(""))) {
                    throw new GetuiPushException(leiting.huren(""));
                }
                if (!permissionList.contains(leiting.huren(""))) {
                    throw new GetuiPushException(leiting.huren(""));
                }
                if (!permissionList.contains(leiting.huren(""))) {
                    throw new GetuiPushException(leiting.huren(""));
                }
                if (!permissionList.contains(leiting.huren(""))) {
                    throw new GetuiPushException(leiting.huren(""));
                }
                if (!permissionList.contains(leiting.huren(""))) {
                    throw new GetuiPushException(leiting.huren(""));
                }
                if (!permissionList.contains(leiting.huren(""))) {
                    throw new GetuiPushException(leiting.huren(""));
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
        }

        ServiceInfo pushServiceInfo = (ServiceInfo) d.a(context, PushService.class).first;
        if (pushServiceInfo == null) {
            throw new GetuiPushException(leiting.huren(""));
        }
        if (!pushServiceInfo.processName.endsWith(leiting.huren(""))) {
            throw new GetuiPushException(leiting.huren(""));
        }
        if (!TextUtils.isEmpty(pushServiceInfo.permission)) {
            throw new GetuiPushException(leiting.huren(""));
        }
        if ((ServiceInfo) d.a(context, GTIntentService.class).first == null) {
            throw new GetuiPushException(leiting.huren(""));
        }
        try {
            Class.forName(leiting.huren(""));
        } catch (ClassNotFoundException ex) {
            throw new GetuiPushException(leiting.huren(""));
        }
    }

    /**
     * 是否存在包含指定文本
     */
    public static boolean c(String text) {
        try {
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(com.igexin.push.config.d.G)
                    && !leiting.huren("").equals(com.igexin.push.config.d.G)) {
                List<String> keywordList = new ArrayList<>();
                keywordList.addAll(Arrays.asList(com.igexin.push.config.d.G.split(leiting.huren(""))));
                if (keywordList.isEmpty()) {
                    return false;
                }
                for (String keyword : keywordList) {
                    if (text.contains(keyword)) {
                        return true;
                    }
                }
            }
        } catch (Throwable throwable) {
        }
        return false;
    }

    /**
     * 获取屏幕状态
     */
    public static void d() {
        a_2.a(com.igexin.push.core.o.c_3);
        PowerManager pwManager = (PowerManager) e_2.l_3
                .getSystemService(leiting.huren(""));
        boolean screenOn = pwManager.isScreenOn();
        if (screenOn) {
            e_2.y = 1;
            return;
        }
        e_2.y = 0;
    }

    /**
     * 存在metaData节点
     */
    private static boolean d(Context ctx) {
        try {
            PackageManager packageManager = ctx.getPackageManager();
            String packageName = ctx.getPackageName();
            ApplicationInfo appInfo = packageManager
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if ((appInfo != null) && (appInfo.metaData != null)) {
                a_2.a(com.igexin.push.core.o.c_3);
                Bundle metaData = appInfo.metaData;
                if (!TextUtils.isEmpty(metaData.getString(leiting.huren("")))) {
                    return true;
                }
            }
        } catch (Throwable throwable) {
        }
        return false;
    }

    /**
     * 指定包名是否存在
     */
    private static boolean d(String targetPackageName) {
        try {
            PackageManager packageManager = e_2.l_3.getPackageManager();
            packageManager.getPackageInfo(targetPackageName, 0);
            return true;
        } catch (Exception exception) {
            a_2.a(com.igexin.push.core.o.c_3);
            return false;
        }
    }

    /**
     * 是否包含可用网络
     */
    public static boolean e() {
        try {
            ConnectivityManager connect = (ConnectivityManager) e_2.l_3
                    .getSystemService(leiting.huren(""));
            if (connect == null) {
                a_2.a(com.igexin.push.core.o.c_3);
                a_2.a(com.igexin.push.core.o.c_3);
                a_2.a(c.a + leiting.huren(""), new Object[0]);
                return false;
            }

            NetworkInfo info = connect.getActiveNetworkInfo();
            a_2.a(com.igexin.push.core.o.c_3);
            a_2.a(com.igexin.push.core.o.c_3);
            String tag = c.a;
            a_2.a(tag + leiting.huren("") + info, new Object[0]);
            if ((info != null) && (info.getState() == NetworkInfo.State.CONNECTED)) {
                String netType = leiting.huren(info.getType() == ConnectivityManager.TYPE_MOBILE ? ""
                        : info.getType() == ConnectivityManager.TYPE_WIFI ? "" : "");
                a_2.a(com.igexin.push.core.o.c_3);
                a_2.a(com.igexin.push.core.o.c_3);
                a_2.a(tag + netType + leiting.huren(""), new Object[0]);
                return true;
            }
            a_2.a(com.igexin.push.core.o.c_3);
            a_2.a(com.igexin.push.core.o.c_3);
            a_2.a(tag + leiting.huren(""), new Object[0]);
            return false;
        } catch (Throwable throwable) {
            a_2.a(com.igexin.push.core.o.c_3);
            a_2.a(c.a + leiting.huren("") + throwable.toString(), new Object[0]);
            return false;
        }
    }

    public static boolean f() {
        return System.currentTimeMillis() >= 1182566108138L;
    }

    public static boolean g() {
        String config = com.igexin.push.config.d.Q;
        if (TextUtils.isEmpty(config)) {
            return false;
        }else{
            try {
                // 每项为品牌与SDK版本区间
                for (String device : config.split(leiting.huren(""))) {
                    if (device.contains(leiting.huren(""))) {
                        if (device.contains(leiting.huren(""))) {
                            String brand = device.substring(0, device.indexOf(leiting.huren("")));
                            String range = device.substring(device.indexOf(leiting.huren("")) + 1);
                            String[] bounds = range.split(leiting.huren(""));
                            if (bounds.length == 2) {
                                int minSdk = Integer.parseInt(bounds[0]);
                                int maxSdk = Integer.parseInt(bounds[1]);
                                boolean brandEquals = Build.BRAND.equalsIgnoreCase(brand);
                                if (brandEquals) {
                                    int sdkNum = Build.VERSION.SDK_INT;
                                    boolean isInRange = sdkNum >= minSdk && sdkNum <= maxSdk;
                                    if (isInRange) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable t) {
            }
            return false;
        }
    }

    private static String i() {
        return null;
    }
}
