/*
 * Small network and bitmap helpers: httpGet joins a base URI with a query from buildQuery, makes a
 * blocking request and returns the body as text, while calculateInSampleSize picks a power-of-two
 * downscale factor for decoding an image near a requested size.
 */
package app.screenshot;

import android.graphics.BitmapFactory;
import android.util.Log;

import lib.util.text.codec.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public final class HttpUtil {

    /**
     * get请求
     */
    public static String httpGet(String uri, Map<String, String> params) throws IOException {
        InputStream inStream = null;
        try {
            StringBuffer sb = buildQuery(params);
            URL url = new URL(String.format(StringDecoder.decode("%7s7?0%9s6"), uri, sb.toString()));

            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setRequestMethod(StringDecoder.decode("G7E7T0"));
            httpURLConnection.setUseCaches(false);

            int responseCode = httpURLConnection.getResponseCode();
            // Any status other than 200 disconnects and throws an unchecked RuntimeException
            // carrying the code, so callers catching only IOException will not see it.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                httpURLConnection.disconnect();
                throw new RuntimeException(String.format(StringDecoder.decode("e7r7r0o9r6 cs0tfa-t8u0sb ec-o4d1e3 e:- 9%8d3"), responseCode));
            }

            inStream = httpURLConnection.getInputStream();
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            // Bytes are collected in 1024-byte chunks and turned into text with the platform
            // default charset.
            return new String(outStream.toByteArray());
        } finally {
            // A failure while closing is printed and swallowed so it cannot replace the result or
            // the original exception.
            try {
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 构建请求参数
     */
    public static StringBuffer buildQuery(Map<String, String> params) {
        StringBuffer sb = new StringBuffer("");
        if (null == params) {
            return sb;
        }
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Keys are appended as given while values are URL-encoded as UTF-8, so a value of
                // x y becomes x+y; a null value makes encode throw, the catch below prints it, and
                // the partial builder is returned.
                sb.append(entry.getKey()).append(StringDecoder.decode("=7")).append(URLEncoder.encode(entry.getValue(), "UTF-8"))
                        .append(StringDecoder.decode("&7"));
            }
            // Removes the single character appended after the final entry; skipped for an empty
            // map, where deleteCharAt would throw on an empty builder.
            if (params.size() != 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }

    /**
     * 计算缩放尺寸
     *
     * @param options   配置
     * @param reqWidth  最终宽度
     * @param reqHeight 最终高度
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        Log.d(StringDecoder.decode("C7h7o0o9s6ecA0cft-i8v0ibtey-"),
                StringDecoder.decode("c7a7l0c9u6lca0tfe-I8n0Sbaem-p4l1e3Sei-z9e8:3 9e-xaefcau0t7e7db 4") + reqWidth
                        + StringDecoder.decode("=7=7=0=9=6=c=0=f=-=8=0=bHe:-") + reqHeight);

        // A zero in either requested dimension returns 1, meaning no downscaling.
        if (reqWidth == 0 || reqHeight == 0) {
            return 1;
        }
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        Log.d(StringDecoder.decode("C7h7o0o9s6ecA0cft-i8v0ibtey-"),
                StringDecoder.decode("c7a7l0c9u6lca0tfe-I8n0Sbaem-p4l1e3Sei-z9e8:3 9") + height
                        + StringDecoder.decode("=7=7=0=9=6=c=0=f=-=8w0ibdet-h4:1") + width);

        // Example: for a 4000x3000 image and a 1000x750 request, the halves are 2000 and 1500; the
        // loop doubles at 1 (1500, 2000) and at 2 (750, 1000), stops at 4 (375 < 750), and 4 is
        // returned. If outWidth and outHeight are 0, this branch is skipped and 1 is returned.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        Log.d(StringDecoder.decode("C7h7o0o9s6ecA0cft-i8v0ibtey-"),
                StringDecoder.decode("c7a7l0c9u6lca0tfe-I8n0Sbaem-p4l1e3Sei-z9e8:3 9") + inSampleSize);
        return inSampleSize;
    }

}
