package unnamed;

import com.obraren.game.commongamenew.StringDecoder;

public class Constants {
    public static final String KEY_1 = StringDecoder.decode("");
    public static final String KEY_2 = StringDecoder.decode("");
    public static final String KEY_3 = StringDecoder.decode("");
    public static final String KEY_4 = StringDecoder.decode("");
    public static final String KEY_5 = StringDecoder.decode("");
    public static final String KEY_6 = StringDecoder.decode("");
    public static final String KEY_7 = StringDecoder.decode("");
    public static final String KEY_8 = StringDecoder.decode("");
    public static final String KEY_9 = StringDecoder.decode("");

    public static class Modes{
        public static final int MODE_1 = 0;
        public static final int MODE_0 = 1;
        public static final int MODE_3 = 2;
        public static final int MODE_4 = 3;
        public static final int MODE_2 = 4;
    }

    public static class Keys {
        public static final String KEY_1 = StringDecoder.decode("");
        public static final String KEY_2 = StringDecoder.decode("");
        public static final String KEY_3 = StringDecoder.decode("");
        public static final String KEY_4 = StringDecoder.decode("");
        public static final String KEY_5 = StringDecoder.decode("");
        public static final String KEY_6 = StringDecoder.decode("");
        public static final String KEY_7 = StringDecoder.decode("");
        public static final String KEY_8 = StringDecoder.decode("");
        public static final String KEY_9 = StringDecoder.decode("");
        public static final String KEY_10 = StringDecoder.decode("");
    }

    public static class Tags {
        public static final String TAG_1 = StringDecoder.decode("");
        public static final String TAG_2 = StringDecoder.decode("");
        public static final String TAG_3 = StringDecoder.decode("");
    }
}
