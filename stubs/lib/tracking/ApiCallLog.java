/*
 * Stand-in for the tracking SDK's record of API calls: each call is logged.
 */
package lib.tracking;

import java.util.Arrays;

public class ApiCallLog {
    private static final ApiCallLog INSTANCE = new ApiCallLog();

    public static ApiCallLog getInstance() {
        return INSTANCE;
    }

    public void record(String call, String[] arguments) {
        TrackingLog.info("API call: " + call + " " + Arrays.toString(arguments), true);
    }
}
