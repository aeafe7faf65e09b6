// Stand-in for the Brightcove player SDK's com.brightcove.player.edge.Catalog (SDK not served
// here). The Brightcove playback service is not contacted: a lookup by id answers on the main
// thread with a video of that id, played as a silent clip of STAND_IN_DURATION_MS, or with an
// error for an empty id.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

public class Catalog {

    /** The length every video has here, as no media is fetched: two minutes. */
    public static final long STAND_IN_DURATION_MS = 120_000;

    private Catalog() {
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(videoId)) listener.onError("Video id is empty");
            else listener.onVideo(new Video(videoId, STAND_IN_DURATION_MS));
        });
    }

    public static class Builder {
        public Builder(EventEmitter emitter, String accountId) {
        }

        public Builder setBaseURL(String baseUrl) {
            return this;
        }

        public Builder setPolicy(String policyKey) {
            return this;
        }

        public Catalog build() {
            return new Catalog();
        }
    }
}
