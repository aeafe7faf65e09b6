// Stand-in for the Zoom Meeting SDK's us.zoom.sdk.JoinMeetingParams (SDK not served here).
package us.zoom.sdk;

public class JoinMeetingParams {
    public String displayName;
    public String meetingNo;
    public String password;
}
