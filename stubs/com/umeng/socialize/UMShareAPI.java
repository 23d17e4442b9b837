// Stand-in for Umeng share/sign-in (com.umeng.socialize, not served). No platform app is on this
// device unless a caller (a test) signs one in with setSignedInAccount; sign-in then reports that account.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_GET_INFO = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> accounts = new HashMap<>();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Puts the platform's app on this device signed in with [account]; null takes it away. */
    public static void setSignedInAccount(SHARE_MEDIA platform, Map<String, String> account) {
        if (account == null) accounts.remove(platform);
        else accounts.put(platform, new HashMap<>(account));
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return accounts.containsKey(platform);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> account = accounts.get(platform);
        if (account == null) {
            listener.onError(platform, ACTION_GET_INFO, new IllegalStateException(platform + " is not installed"));
        } else {
            listener.onComplete(platform, ACTION_GET_INFO, new HashMap<>(account));
        }
    }
}
