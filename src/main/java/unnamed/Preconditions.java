package unnamed;

import com.obraren.game.commongamenew.StringDecoder;

public final class Preconditions {

    public static void checkState(boolean expression, String errMsg) {
        if(!expression) {
            throw new IllegalStateException(errMsg);
        }
    }

    public static <T> T checkNotNull(T reference, String errMsg) {
        if (reference == null) {
            throw new NullPointerException(errMsg + StringDecoder.decode(""));
        }
        return reference;
    }

}
