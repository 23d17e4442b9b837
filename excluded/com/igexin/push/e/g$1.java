package com.igexin.push.e;

import android.text.TextUtils;

import com.igexin.push.config.SDKUrlConfig;
import com.igexin.push.core.o;
import com.igexin.push.crypto.j;
import com.obraren.game.commongamenew.leiting;

final class g$1 extends d {
    final g outer;

    g$1(g outer) {
        super();
        this.outer = outer;
    }

    @Override
    protected final void b() {
        try {
            String data = j.i();
            if (!TextUtils.isEmpty(data)) {
                com.igexin.c.a.c.a_2.a(o.c_3);
                com.igexin.c.a.c.a_2.a(o.c_3);
                com.igexin.c.a.c.a_2.a(leiting.huren("").concat(data), new Object[0]);
                // Post the collected data to the BI upload service
                com.igexin.push.core.h.e request = new com.igexin.push.core.h.e(SDKUrlConfig.getBiUploadServiceUrl(), data.getBytes(), 10);
                com.igexin.c.a.b.e.a().a(new com.igexin.push.e.a.c(request), false, true);
            }
        } catch (Throwable throwable) {
            com.igexin.c.a.c.a_2.a(o.c_3);
            com.igexin.c.a.c.a_2.a(o.c_3);
            com.igexin.c.a.c.a_2.a(new StringBuilder(leiting.huren("")).append(throwable.toString()).toString(), new Object[0]);
        }
    }
}
