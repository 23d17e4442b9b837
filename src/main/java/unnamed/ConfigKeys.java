package unnamed;

import com.obraren.game.commongamenew.StringDecoder;

public interface ConfigKeys {
    String KEY_1 = StringDecoder.decode("");
    String KEY_2 = StringDecoder.decode("");
    String KEY_3 = StringDecoder.decode("");
    String KEY_4 = StringDecoder.decode("");
    String KEY_5 = StringDecoder.decode("");
    String KEY_6 = StringDecoder.decode("");
}
