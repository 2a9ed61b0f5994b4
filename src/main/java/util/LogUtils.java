package util;

import android.util.Log;

/**
 * Error log of the JSON parsers in app.json: LogUtils.e(tag, throwable).
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, throwable.getMessage(), throwable);
    }
}
