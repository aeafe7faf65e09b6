// Stand-in for the Brightcove player SDK's com.brightcove.player.view.BrightcoveExoPlayerVideoView
// (a video player, SDK not served here). It holds a render surface, an event emitter and the
// playback state (ExoPlayerVideoDisplayComponent); nothing is decoded or drawn. Adding a video
// emits didSetVideo, start and pause emit play and pause; while playing, progress is emitted every
// PROGRESS_INTERVAL_MS with the position, and completed when the position reaches the end.
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BrightcoveExoPlayerVideoView extends FrameLayout {

    private final EventEmitter eventEmitter = new EventEmitter();
    private final ExoPlayerVideoDisplayComponent videoDisplay = new ExoPlayerVideoDisplayComponent();
    private final RenderView renderView;

    /** How often a playing video reports its position, as the SDK's progress event does. */
    public static final long PROGRESS_INTERVAL_MS = 500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::reportProgress;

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
        handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    public void pause() {
        if (!videoDisplay.isPlaying()) return;
        handler.removeCallbacks(progressTick);
        videoDisplay.pause();
        eventEmitter.emit(EventType.PAUSE);
    }

    public void stopPlayback() {
        handler.removeCallbacks(progressTick);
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

    /** Emits progress (playheadPosition, duration in ms); at the end of the video, completed. */
    private void reportProgress() {
        if (!videoDisplay.isPlaying()) return;
        long position = getCurrentPositionLong();
        long duration = getDurationLong();
        Map<String, Object> properties = new HashMap<>();
        properties.put("playheadPosition", (int) position);
        properties.put("duration", (int) duration);
        eventEmitter.emit(EventType.PROGRESS, properties);
        if (duration > 0 && position >= duration) {
            videoDisplay.pause();
            eventEmitter.emit(EventType.COMPLETED);
        } else if (videoDisplay.isPlaying()) {
            handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
        }
    }
}
