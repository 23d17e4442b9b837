/*
 * Holds a push message's id, fixed when the message is built.
 */
package unnamed;

/**
 * 推送消息
 */
public final class PushMessage {
    private final long messageId;

    public PushMessage(long messageId) {
        this.messageId = messageId;
    }

    public long getMessageId() {
        return messageId;
    }
}
