/*
 * Runs a push command with the context and receiver that attach stores, so attach must come before
 * run. Subclasses do the work in handleCommand.
 */
package unnamed;

import android.content.Context;

/**
 * 执行一条推送命令：attach 交给它应用的 Context 与回调，run() 把命令交给 handleCommand。
 */
abstract class CommandHandler implements Runnable {
    final com.vivo.push.a command;
    Context appContext;
    PushReceiver receiver;

    CommandHandler(com.vivo.push.a command) {
        this.command = command;
    }

    final CommandHandler attach(Context context, PushReceiver pushReceiver) {
        appContext = context.getApplicationContext();
        receiver = pushReceiver;
        // Returning this lets a caller chain attach straight into scheduling or running the
        // handler.
        return this;
    }

    @Override
    public final void run() {
        handleCommand(command);
    }

    protected abstract void handleCommand(com.vivo.push.a command);
}
