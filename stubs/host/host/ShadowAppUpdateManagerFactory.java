// Stand-in for the device's Play Store in-app update service (host side, Robolectric): the
// library's own FakeAppUpdateManager, which reports that no update is available unless a test
// offers one.
package host;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {

    /** A test sets this to have the store offer a flexible update to that version; 0 offers none. */
    public static int flexibleUpdateVersion;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        FakeAppUpdateManager manager = new FakeAppUpdateManager(context);
        if (flexibleUpdateVersion != 0) manager.setUpdateAvailable(flexibleUpdateVersion, AppUpdateType.FLEXIBLE);
        return manager;
    }

    @Resetter
    public static void reset() {
        flexibleUpdateVersion = 0;
    }
}
