// Stand-in for the Brightcove player SDK's com.brightcove.player.event.EventType (SDK not served
// here): the event names the app listens for and emits.
package com.brightcove.player.event;

public final class EventType {
    private EventType() {
    }

    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String VIDEO_SIZE_KNOWN = "videoSizeKnown";
    public static final String PLAY = "play";
    public static final String PAUSE = "pause";
    public static final String PROGRESS = "progress";
    public static final String COMPLETED = "completed";
    public static final String ENTER_FULL_SCREEN = "enterFullScreen";
    public static final String EXIT_FULL_SCREEN = "exitFullScreen";
}
