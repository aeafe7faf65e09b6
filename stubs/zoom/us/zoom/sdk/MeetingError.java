// Stand-in for the Zoom Meeting SDK's us.zoom.sdk.MeetingError (SDK not served here): results of
// a join request.
package us.zoom.sdk;

public final class MeetingError {
    private MeetingError() {
    }

    public static final int MEETING_ERROR_SUCCESS = 0;
    public static final int MEETING_ERROR_INCORRECT_MEETING_NUMBER = 1;
    public static final int MEETING_ERROR_INVALID_ARGUMENTS = 99;
}
