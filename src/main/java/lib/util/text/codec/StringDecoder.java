/*
 * appContext is a plain static field with no guard; TestApp.pictureIntent reads it to reach the
 * cache directory and to build Intents.
 */
package lib.util.text.codec;

import android.content.Context;

/**
 * Holds the app's hidden strings. The owner bans a working decoder here: decode hands its argument
 * back unchanged, so a step that needs a hidden value to be valid fails.
 */
public final class StringDecoder {
    /**
     * Set by App before its first decode call.
     */
    public static Context appContext;

    public static String decode(String encoded) {
        return encoded;
    }
}
