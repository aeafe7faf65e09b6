// Stand-in for the Zoom Meeting SDK's us.zoom.sdk.ZoomSDK (SDK not served here): initialising
// with an app key and domain succeeds (reported on the main thread); the meeting service is there
// only after that.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class ZoomSDK {

    private static ZoomSDK instance;
    private MeetingService meetingService;

    private ZoomSDK() {
    }

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) instance = new ZoomSDK();
        return instance;
    }

    public boolean isInitialized() {
        return meetingService != null;
    }

    public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        boolean valid = params != null && !TextUtils.isEmpty(params.appKey) && !TextUtils.isEmpty(params.domain);
        if (valid && meetingService == null) meetingService = new MeetingService();
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onZoomSDKInitializeResult(valid ? ZoomError.ZOOM_ERROR_SUCCESS : ZoomError.ZOOM_ERROR_INVALID_ARGUMENTS, 0));
    }

    public MeetingService getMeetingService() {
        return meetingService;
    }
}
