/*
 * Stand-in for the vivo push SDK (not served by any registry): fetches a notification's images
 * (icon, picture) when the network may be used, then hands them to the callback; an empty
 * address or a failed fetch gives null in its place.
 */
package com.vivo.push.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import unnamed.PushRequest;
import unnamed.TaskCallback;

public final class xiaoniu extends AsyncTask<String, Void, List<Bitmap>> {
    private final boolean allowNetwork;
    private final TaskCallback callback;

    public xiaoniu(Context context, PushRequest request, long messageId, boolean allowNetwork, TaskCallback callback) {
        this.allowNetwork = allowNetwork;
        this.callback = callback;
    }

    @Override
    protected List<Bitmap> doInBackground(String... urls) {
        List<Bitmap> images = new ArrayList<>();
        for (String url : urls) {
            Bitmap image = null;
            if (allowNetwork && !TextUtils.isEmpty(url)) {
                try (InputStream in = new URL(url).openStream()) {
                    image = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    a.huojian("VivoPush", url, e);
                }
            }
            images.add(image);
        }
        return images;
    }

    @Override
    protected void onPostExecute(List<Bitmap> images) {
        callback.onImagesReady(images);
    }
}
