/*
 * Stand-in for the vivo push SDK (not served by any registry): a notification message as the
 * app's receiver sees it before it is shown.
 */
package com.vivo.push.model;

public final class UPSNotificationMessage {
    public final String title;
    public final String content;

    public UPSNotificationMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
