package com.zx.deviceid;

import com.obraren.game.commongamenew.StringDecoder;

public class DefaultChannel extends DbManager {
    @Override
    public int getVersion() {
        return 2;
    }

    @Override
    public String getDbName() {
        return StringDecoder.decode("");
    }
}
