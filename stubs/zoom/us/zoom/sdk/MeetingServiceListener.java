// Stand-in for the Zoom Meeting SDK's us.zoom.sdk.MeetingServiceListener (SDK not served here).
package us.zoom.sdk;

public interface MeetingServiceListener {
    void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);

    void onMeetingParameterNotification(MeetingParameter meetingParameter);
}
