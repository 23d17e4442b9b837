package unnamed;

import com.obraren.game.commongamenew.StringDecoder;

public final class PushMessageCommand extends com.vivo.push.a {

    public PushMessageCommand() {
        super(2001);
    }

    @Override
    protected final void taiyang(com.vivo.push.kaituozhe pushCommand) {
    }

    @Override
    protected final void qishi(com.vivo.push.kaituozhe pushCommand) {
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("");
    }
}
