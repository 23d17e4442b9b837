package unnamed;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.obraren.game.commongamenew.StringDecoder;

import java.util.HashMap;
import java.util.List;

final class PushRunnable implements Runnable {
    final PushDispatcher handler;
    final PushRequest request;
    final PushMessage message;

    PushRunnable(PushDispatcher handler, PushRequest request, PushMessage message) {
        this.handler = handler;
        this.request = request;
        this.message = message;
    }

    @Override
    public final void run() {
        if (handler.receiver.shouldIntercept(handler.appContext, com.vivo.push.util.b.huojian(request))) {
            com.vivo.push.util.a.qishi(StringDecoder.decode(""), StringDecoder.decode("") + handler.appContext.getPackageName() + StringDecoder.decode(""));
            com.vivo.push.util.a.buxingzhe(handler.appContext, StringDecoder.decode(""));
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(StringDecoder.decode(""), String.valueOf(message.getMessageId()));
            String appInfo = com.vivo.push.util.k.jueshi(handler.appContext, handler.appContext.getPackageName());
            if (!TextUtils.isEmpty(appInfo)) {
                params.put(StringDecoder.decode(""), appInfo);
            }
            com.vivo.push.util.taiyang.huren(2120L, params);
        } else {
            int errorCode = handler.checkErrorCode();
            if (errorCode > 0) {
                com.vivo.push.util.a.qishi(StringDecoder.decode(""), StringDecoder.decode("") + handler.appContext.getPackageName() + StringDecoder.decode("") + errorCode);
                com.vivo.push.util.a.buxingzhe(handler.appContext, StringDecoder.decode("").concat(String.valueOf(errorCode)));
                HashMap<String, String> params = new HashMap<String, String>();
                params.put(StringDecoder.decode(""), String.valueOf(message.getMessageId()));
                String appInfo = com.vivo.push.util.k.jueshi(handler.appContext, handler.appContext.getPackageName());
                if (!TextUtils.isEmpty(appInfo)) {
                    params.put(StringDecoder.decode(""), appInfo);
                }
                com.vivo.push.util.taiyang.huren(errorCode, params);
            } else {
                AsyncTask<String, Void, List<Bitmap>> waitTask = new com.vivo.push.util.xiaoniu(handler.appContext, request, message.getMessageId(),
                        handler.receiver.getTaskOption(handler.appContext), new TaskCallback(this));
                boolean mobileDownload = request.allowsMobileDownload();
                String imageUrl = request.getPrimaryImageUrl();
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = request.getFallbackImageUrl();
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    com.vivo.push.util.a.machi(StringDecoder.decode(""), StringDecoder.decode("").concat(String.valueOf(mobileDownload)));
                    if (!mobileDownload) {
                        com.vivo.push.util.a.laoying(handler.appContext, StringDecoder.decode(""));
                        NetworkInfo info = com.vivo.push.util.c.huren(handler.appContext);
                        // 0 = 无连接, 1 = 移动网络, 2 = Wi-Fi, 3 = 其他
                        int networkType = 0;
                        if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
                            int type = info.getType();
                            if (type == ConnectivityManager.TYPE_WIFI) {
                                networkType = 2;
                            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                                networkType = 1;
                            } else {
                                networkType = 3;
                            }
                        }
                        // 移动网络下不下载图片
                        if (networkType == 1) {
                            imageUrl = null;
                            request.clearPrimaryImage();
                            request.clearFallbackImage();
                        }
                    } else {
                        com.vivo.push.util.a.laoying(handler.appContext, StringDecoder.decode(""));
                    }
                }
                waitTask.execute(request.getFirstImageUrl(), imageUrl);
            }
        }
    }

}
