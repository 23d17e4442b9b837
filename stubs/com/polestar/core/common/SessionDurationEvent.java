/*
 * Stand-in for the ad SDK's session event (com.polestar, not served by any registry): the
 * EventBus event that carries a finished session's length and the day's session count.
 */
package com.polestar.core.common;

public final class SessionDurationEvent {
    public final long duration;
    public final int sessionCount;

    public SessionDurationEvent(long duration, int sessionCount) {
        this.duration = duration;
        this.sessionCount = sessionCount;
    }
}
