// Stand-in for a Zoom Meeting SDK internal helper, us.zoom.proguard.CollectionUtils (SDK not
// served here).
package us.zoom.proguard;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
