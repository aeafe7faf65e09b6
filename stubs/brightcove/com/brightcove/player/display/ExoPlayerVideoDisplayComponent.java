// Stand-in for the Brightcove player SDK's
// com.brightcove.player.display.ExoPlayerVideoDisplayComponent (SDK not served here): the playback
// state of a video view. There is no decoder: the position runs with the clock while playing, up
// to the duration when that is known. No ExoPlayer instance exists, so getExoPlayer() is null.
package com.brightcove.player.display;

import android.os.SystemClock;

import com.brightcove.player.model.Video;
import com.google.android.exoplayer2.ExoPlayer;

public class ExoPlayerVideoDisplayComponent {

    private Video currentVideo;
    private long positionMs;
    private long playingSince = -1;
    private int peakBitrate;

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public ExoPlayer getExoPlayer() {
        return null;
    }

    public int getPeakBitrate() {
        return peakBitrate;
    }

    /** The highest bitrate to pick, in bits per second; 0 means no cap. */
    public void setPeakBitrate(int bitsPerSecond) {
        peakBitrate = bitsPerSecond;
    }

    public long getPlayerCurrentPosition() {
        long position = positionMs;
        if (playingSince >= 0) position += SystemClock.uptimeMillis() - playingSince;
        long duration = currentVideo == null ? 0 : currentVideo.getDurationLong();
        return duration > 0 ? Math.min(position, duration) : position;
    }

    /**
     * A seek made before the first video arrives is kept (the player starts there); a later video
     * starts at its beginning.
     */
    public void setVideo(Video video) {
        if (currentVideo != null) positionMs = 0;
        currentVideo = video;
        long duration = video == null ? 0 : video.getDurationLong();
        if (duration > 0) positionMs = Math.min(positionMs, duration);
        playingSince = -1;
    }

    public boolean isPlaying() {
        return playingSince >= 0;
    }

    public void play() {
        if (currentVideo != null && playingSince < 0) playingSince = SystemClock.uptimeMillis();
    }

    public void pause() {
        positionMs = getPlayerCurrentPosition();
        playingSince = -1;
    }

    public void seekTo(long ms) {
        boolean playing = isPlaying();
        positionMs = Math.max(0, ms);
        long duration = currentVideo == null ? 0 : currentVideo.getDurationLong();
        if (duration > 0) positionMs = Math.min(positionMs, duration);
        playingSince = playing ? SystemClock.uptimeMillis() : -1;
    }
}
