// Stand-in for the Zoom Meeting SDK's us.zoom.sdk.MeetingService (SDK not served here). There is
// no meeting engine: joining with a meeting number moves the status through connecting to "in
// meeting", leaving moves it through disconnecting to idle; listeners hear of each change on the
// main thread.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingService {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<MeetingServiceListener> listeners = new ArrayList<>();
    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;
    private JoinMeetingParams joined;

    MeetingService() {
    }

    public void addListener(MeetingServiceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public MeetingStatus getMeetingStatus() {
        return status;
    }

    /** The parameters of the meeting joined last, or null when not in a meeting. */
    public JoinMeetingParams getJoinedMeeting() {
        return joined;
    }

    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        if (params == null || TextUtils.isEmpty(params.displayName)) return MeetingError.MEETING_ERROR_INVALID_ARGUMENTS;
        if (TextUtils.isEmpty(params.meetingNo) || !TextUtils.isDigitsOnly(params.meetingNo)) {
            return MeetingError.MEETING_ERROR_INCORRECT_MEETING_NUMBER;
        }
        if (status != MeetingStatus.MEETING_STATUS_IDLE) return MeetingError.MEETING_ERROR_INVALID_ARGUMENTS;
        joined = params;
        setStatus(MeetingStatus.MEETING_STATUS_CONNECTING);
        setStatus(MeetingStatus.MEETING_STATUS_INMEETING);
        return MeetingError.MEETING_ERROR_SUCCESS;
    }

    public void leaveCurrentMeeting(boolean endMeeting) {
        if (status == MeetingStatus.MEETING_STATUS_IDLE) return;
        joined = null;
        setStatus(MeetingStatus.MEETING_STATUS_DISCONNECTING);
        setStatus(MeetingStatus.MEETING_STATUS_IDLE);
    }

    private void setStatus(MeetingStatus newStatus) {
        status = newStatus;
        main.post(() -> {
            for (MeetingServiceListener l : new ArrayList<>(listeners)) l.onMeetingStatusChanged(newStatus, 0, 0);
        });
    }
}
