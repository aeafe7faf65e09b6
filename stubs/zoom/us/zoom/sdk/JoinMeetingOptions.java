// Stand-in for the Zoom Meeting SDK's us.zoom.sdk.JoinMeetingOptions (SDK not served here): the
// app passes the defaults.
package us.zoom.sdk;

public class JoinMeetingOptions {
}
