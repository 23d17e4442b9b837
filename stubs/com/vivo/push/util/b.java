/*
 * Stand-in for the vivo push SDK (not served by any registry): turns a notification request
 * into the message the app's receiver is shown.
 */
package com.vivo.push.util;

import com.vivo.push.model.UPSNotificationMessage;

import unnamed.PushRequest;

public final class b {
    public static UPSNotificationMessage huojian(PushRequest request) {
        return new UPSNotificationMessage(request.getTitle(), request.getContent());
    }
}
