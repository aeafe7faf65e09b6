// Stand-in for a Zoom Meeting SDK internal helper, us.zoom.proguard.StringUtils (SDK not served
// here).
package us.zoom.proguard;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmptyOrNull(String text) {
        return text == null || text.isEmpty();
    }
}
