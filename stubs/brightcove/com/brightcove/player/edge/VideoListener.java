// Stand-in for the Brightcove player SDK's com.brightcove.player.edge.VideoListener (SDK not
// served here): the answer to a catalog lookup.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {

    public abstract void onVideo(Video video);

    /** Called instead of onVideo when the lookup fails; ignored unless overridden. */
    public void onError(String error) {
    }
}
