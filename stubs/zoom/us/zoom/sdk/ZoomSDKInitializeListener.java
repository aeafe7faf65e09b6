// Stand-in for the Zoom Meeting SDK's us.zoom.sdk.ZoomSDKInitializeListener (SDK not served here).
package us.zoom.sdk;

public interface ZoomSDKInitializeListener {
    void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);

    void onZoomAuthIdentityExpired();
}
