/*
 * Stand-in for the vivo push SDK (not served by any registry): a push command, as the SDK's
 * obfuscated name `a` has it, made with its command number; subclasses write their fields to
 * a kaituozhe bundle (taiyang) and read them back (qishi).
 */
package com.vivo.push;

public abstract class a {
    public a(int command) {
    }

    protected abstract void taiyang(kaituozhe bundle);

    protected abstract void qishi(kaituozhe bundle);
}
