// Stand-in for the Zoom Meeting SDK's resource class us.zoom.videomeetings.R (SDK not served
// here). The SDK's dot drawable is not available; its name points at the app's own selector
// indicator drawable.
package us.zoom.videomeetings;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int zm_dot_select = com.brilelor.oneapp.R.drawable.indicator_selector;
    }
}
