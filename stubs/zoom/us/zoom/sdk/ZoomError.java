// Stand-in for the Zoom Meeting SDK's us.zoom.sdk.ZoomError (SDK not served here): results of
// SDK initialization, as onZoomSDKInitializeResult reports them.
package us.zoom.sdk;

public final class ZoomError {
    private ZoomError() {
    }

    public static final int ZOOM_ERROR_SUCCESS = 0;
    public static final int ZOOM_ERROR_INVALID_ARGUMENTS = 1;
}
