// Stand-in for the Zoom Meeting SDK's us.zoom.sdk.MeetingParameter (SDK not served here); the
// stand-in meeting service sends no parameter notifications.
package us.zoom.sdk;

public class MeetingParameter {
}
