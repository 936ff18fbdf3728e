/*
 * Checks HttpUtil's query building, which gives an empty result for a null map, and its choice of
 * a bitmap sample size.
 */
package app.screenshot;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import lib.util.text.codec.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    @Test
    public void buildQueryJoinsThePairsAndGivesNothingForNoMap() {
        assertEquals("", HttpUtil.buildQuery(null).toString());
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1");
        params.put("b", "2");
        // The separators go through decode, so the expected string follows whatever decode
        // returns.
        String equals = StringDecoder.decode("=7");
        String and = StringDecoder.decode("&7");
        // The separator after the last pair loses its last character.
        assertEquals("a" + equals + "1" + and + "b" + equals + "2" + and.substring(0, and.length() - 1),
                HttpUtil.buildQuery(params).toString());
    }

    @Test
    public void calculateInSampleSizeHalvesWhileBothSidesStayLargeEnough() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // A requested width of 0 gives 1, no downsampling, even though the height alone would
        // allow some.
        assertEquals(1, HttpUtil.calculateInSampleSize(options, 0, 750));
        // Halving 4000x3000 gives 2000x1500, then 1000x750, both still at least 1000x750, so the
        // size is 4; one more halving would give 500x375.
        assertEquals(4, HttpUtil.calculateInSampleSize(options, 1000, 750));
    }
}
