/*
 * Posts an event to EventBus's default instance for its subscribers.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class EventBusUtils {
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
