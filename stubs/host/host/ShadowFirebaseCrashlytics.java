// Stand-in for Firebase Crashlytics on the host (Robolectric): there is no Firebase project
// configuration here, so crash reporting is off; the custom keys the app sets are kept in memory.
package host;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(FirebaseCrashlytics.class)
public class ShadowFirebaseCrashlytics {

    /** The custom keys set since the process started. */
    public static final Map<String, String> customKeys = new LinkedHashMap<>();

    private static FirebaseCrashlytics instance;

    @Implementation
    protected static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(FirebaseCrashlytics.class,
                    ClassParameter.from(com.google.firebase.crashlytics.internal.common.CrashlyticsCore.class, null));
        }
        return instance;
    }

    @Implementation
    protected void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
