/*
 * Writes the ad code's log lines through android.util.Log under one tag, the parts of a line
 * joined by spaces; errors go out at error level.
 */
package sdk.ads.util;

import android.text.TextUtils;
import android.util.Log;

public class AdLogger {

    private static final String TAG = "AdLogger";

    public static void log(String... parts) {
        Log.i(TAG, TextUtils.join(" ", parts));
    }

    public static void logError(String message, String error) {
        Log.e(TAG, message + " " + error);
    }

    public static void logError(String message, int code, String error) {
        Log.e(TAG, message + " code=" + code + " " + error);
    }

    public static void logValue(String name, int value) {
        Log.i(TAG, name + value);
    }
}
