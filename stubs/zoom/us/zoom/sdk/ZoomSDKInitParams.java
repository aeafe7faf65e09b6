// Stand-in for the Zoom Meeting SDK's us.zoom.sdk.ZoomSDKInitParams (SDK not served here).
package us.zoom.sdk;

public class ZoomSDKInitParams {
    public String appKey;
    public String appSecret;
    public String domain;
    public boolean enableLog;
}
