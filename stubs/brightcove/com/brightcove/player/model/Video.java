// Stand-in for the Brightcove player SDK's com.brightcove.player.model.Video (SDK not served
// here): a video by id with its duration in ms (0 when not known).
package com.brightcove.player.model;

public class Video {

    private final String id;
    private final long durationMs;

    public Video(String id, long durationMs) {
        this.id = id;
        this.durationMs = durationMs;
    }

    public String getId() {
        return id;
    }

    public int getDuration() {
        return (int) durationMs;
    }

    public long getDurationLong() {
        return durationMs;
    }
}
