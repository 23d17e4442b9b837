package unnamed;

final class AckCommandHandler extends CommandHandler {
    AckCommandHandler(com.vivo.push.a pushCommand) {
        super(pushCommand);
    }

    @Override
    protected final void handleCommand(com.vivo.push.a command) {
        AckCommand ack = (AckCommand) command;
        com.vivo.push.buxingzhe.leiting().machi(ack.getRequestId(), ack.getResultCode());
        com.vivo.push.kaierteren.leiting(new AckDispatchTask(this, ack));
    }
}
