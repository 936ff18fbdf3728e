/*
 * b passes strings through StringDecoder.decode; dpToPx converts with the system display metrics,
 * not a Context's, and truncates, e.g. 10 dp at density 2.0 gives 20.
 */
package dnu.njk.eom.awm;

import android.content.res.Resources;
import android.util.TypedValue;

import lib.util.text.codec.StringDecoder;

/**
 * Short helpers of the frame and filter screens: hidden strings and dp to pixels.
 */
public final class opy {
    public static String b(String encoded) {
        return StringDecoder.decode(encoded);
    }

    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
