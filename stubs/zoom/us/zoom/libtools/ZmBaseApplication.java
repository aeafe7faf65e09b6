// Stand-in for the Zoom Meeting SDK's us.zoom.libtools.ZmBaseApplication (SDK not served here):
// gives the application context of the running process.
package us.zoom.libtools;

import android.content.Context;

public final class ZmBaseApplication {
    private ZmBaseApplication() {
    }

    /** The process's Application, or null before it exists. */
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
