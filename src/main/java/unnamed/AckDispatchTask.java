/*
 * Hands the ack's request id and result code, with the handler's application context, to its
 * PushReceiver. Call attach on the handler first.
 */
package unnamed;

/**
 * 把命令回执交给应用的推送回调
 */
final class AckDispatchTask implements Runnable {
    private final CommandHandler handler;
    private final AckCommand ack;

    AckDispatchTask(CommandHandler handler, AckCommand ack) {
        this.handler = handler;
        this.ack = ack;
    }

    @Override
    public void run() {
        handler.receiver.onAck(handler.appContext, ack.getRequestId(), ack.getResultCode());
    }
}
