/*
 * Stand-in for the vivo push SDK (not served by any registry): a push command, as the SDK's
 * obfuscated name `a` has it. It carries its command number; subclasses write their fields to
 * a kaituozhe bundle (taiyang) and read them back (qishi).
 */
package com.vivo.push;

public abstract class a {
    private final int command;

    public a(int command) {
        this.command = command;
    }

    public final int getCommand() {
        return command;
    }

    protected abstract void taiyang(kaituozhe bundle);

    protected abstract void qishi(kaituozhe bundle);
}
