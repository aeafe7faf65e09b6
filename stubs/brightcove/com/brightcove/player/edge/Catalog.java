// Stand-in for the Brightcove player SDK's com.brightcove.player.edge.Catalog (SDK not served
// here). The Brightcove playback service is not contacted: a lookup by id answers on the main
// thread with a video of that id whose duration is not known, or with an error for an empty id.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

public class Catalog {

    private Catalog() {
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(videoId)) listener.onError("Video id is empty");
            else listener.onVideo(new Video(videoId, 0));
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
