/*
 * Stand-in for the app's hidden-string decoder, which is not part of this source tree.
 * It returns its argument unchanged: no value is decoded here. Both sides of every key
 * call it with the same argument, so keys stay consistent.
 */
package com.obraren.game.commongamenew;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
