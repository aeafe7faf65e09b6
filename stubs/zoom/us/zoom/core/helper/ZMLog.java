// Stand-in for the Zoom Meeting SDK's logger us.zoom.core.helper.ZMLog (SDK not served here):
// writes to the Android log.
package us.zoom.core.helper;

import android.util.Log;

public final class ZMLog {
    private ZMLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
