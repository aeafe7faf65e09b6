// Stand-in for the Brightcove player SDK's com.brightcove.player.view.BrightcoveExoPlayerVideoView
// (a video player, SDK not served here). It holds a render surface, an event emitter and the
// playback state (ExoPlayerVideoDisplayComponent); nothing is decoded or drawn. Adding a video
// emits didSetVideo, start and pause emit play and pause.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;

import java.util.Collections;

public class BrightcoveExoPlayerVideoView extends FrameLayout {

    private final EventEmitter eventEmitter = new EventEmitter();
    private final ExoPlayerVideoDisplayComponent videoDisplay = new ExoPlayerVideoDisplayComponent();
    private final RenderView renderView;

    public BrightcoveExoPlayerVideoView(Context context) {
        this(context, null);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        renderView = new RenderView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public ExoPlayerVideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public RenderView getRenderView() {
        return renderView;
    }

    /** The stand-in draws no controls of its own; the app passes null to keep its own. */
    public void setMediaController(MediaController controller) {
    }

    public void add(Video video) {
        videoDisplay.setVideo(video);
        eventEmitter.emit(EventType.DID_SET_VIDEO, Collections.singletonMap(Event.VIDEO, video));
    }

    public void start() {
        if (videoDisplay.getCurrentVideo() == null || videoDisplay.isPlaying()) return;
        videoDisplay.play();
        eventEmitter.emit(EventType.PLAY);
    }

    public void pause() {
        if (!videoDisplay.isPlaying()) return;
        videoDisplay.pause();
        eventEmitter.emit(EventType.PAUSE);
    }

    public void stopPlayback() {
        videoDisplay.pause();
        videoDisplay.seekTo(0);
    }

    public boolean isPlaying() {
        return videoDisplay.isPlaying();
    }

    public void seekTo(long positionMs) {
        videoDisplay.seekTo(positionMs);
    }

    /** Goes to the newest point of the video (its end when the duration is known). */
    public void seekToLive() {
        seekTo(getDurationLong());
    }

    public boolean canSeekForward() {
        return videoDisplay.getCurrentVideo() != null;
    }

    public boolean canSeekBackward() {
        return videoDisplay.getCurrentVideo() != null;
    }

    public int getCurrentPosition() {
        return (int) getCurrentPositionLong();
    }

    public long getCurrentPositionLong() {
        return videoDisplay.getPlayerCurrentPosition();
    }

    public int getDuration() {
        return (int) getDurationLong();
    }

    public long getDurationLong() {
        Video video = videoDisplay.getCurrentVideo();
        return video == null ? 0 : video.getDurationLong();
    }
}
