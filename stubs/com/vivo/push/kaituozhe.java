/*
 * Stand-in for the vivo push SDK (not served by any registry): the bundle a push command is
 * written to and read from.
 */
package com.vivo.push;

import android.os.Bundle;

public final class kaituozhe {
    public final Bundle bundle = new Bundle();
}
