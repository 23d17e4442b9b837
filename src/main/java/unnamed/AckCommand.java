/*
 * Carries a request id and a result code. taiyang writes both into the bundle of the given
 * kaituozhe under the keys "requestId" and "resultCode", and qishi reads them back from those same
 * keys. The two methods must stay in step.
 */
package unnamed;

/**
 * 命令回执：请求 id 与结果码
 */
final class AckCommand extends com.vivo.push.a {
    private String requestId;
    private int resultCode;

    AckCommand(int command, String requestId, int resultCode) {
        super(command);
        this.requestId = requestId;
        this.resultCode = resultCode;
    }

    String getRequestId() {
        return requestId;
    }

    int getResultCode() {
        return resultCode;
    }

    @Override
    protected final void taiyang(com.vivo.push.kaituozhe pushCommand) {
        pushCommand.bundle.putString("requestId", requestId);
        pushCommand.bundle.putInt("resultCode", resultCode);
    }

    @Override
    protected final void qishi(com.vivo.push.kaituozhe pushCommand) {
        requestId = pushCommand.bundle.getString("requestId");
        resultCode = pushCommand.bundle.getInt("resultCode");
    }
}
