// Stand-in for the device's Play Store in-app update service (host side, Robolectric): the
// library's own FakeAppUpdateManager, which reports that no update is available.
package host;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {

    @Implementation
    protected static AppUpdateManager create(Context context) {
        return new FakeAppUpdateManager(context);
    }
}
