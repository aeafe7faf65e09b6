// Stand-in for a Zoom Meeting SDK internal helper, us.zoom.proguard.ContextErrorReporter (SDK not
// served here): reports a missing application context to the log.
package us.zoom.proguard;

import android.util.Log;

public final class ContextErrorReporter {
    private ContextErrorReporter() {
    }

    public static void report(String tag) {
        Log.e(tag, "application context is null");
    }
}
