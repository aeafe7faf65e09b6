// Stand-in for the device's Google Play SMS Retriever service (host side, Robolectric): starting
// the SMS user consent or the retriever succeeds, and no SMS ever arrives by itself; a test
// delivers one by sending the SMS_RETRIEVED_ACTION broadcast.
package host;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SmsRetriever.class)
public class ShadowSmsRetriever {

    @Implementation
    protected static SmsRetrieverClient getClient(Activity activity) {
        return new HostClient(activity.getApplicationContext());
    }

    @Implementation
    protected static SmsRetrieverClient getClient(Context context) {
        return new HostClient(context.getApplicationContext());
    }

    static class HostClient extends SmsRetrieverClient {
        HostClient(Context context) {
            super(context);
        }

        @Override
        public Task<Void> startSmsRetriever() {
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
            return Tasks.forResult(null);
        }
    }
}
