/*
 * Stand-in for the tracking SDK's holder of the developer key.
 */
package lib.tracking;

public class DevKeyHolder {
    public static String key;

    public static void setKey(String key) {
        DevKeyHolder.key = key;
    }
}
