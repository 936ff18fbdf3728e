package dnu.njk.eom.awm;

import android.content.res.Resources;
import android.util.TypedValue;

import lib.util.text.codec.StringDecoder;

/**
 * Short helpers of the frame and filter screens: hidden strings, null checks and dp to pixels.
 */
public final class opy {
    public static String b(String encoded) {
        return StringDecoder.decode(encoded);
    }

    public static <T> T eom(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static int dnu(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
