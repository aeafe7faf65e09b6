// Stand-in for the Brightcove player SDK's
// com.brightcove.player.pictureinpicture.PictureInPictureManager (SDK not served here): keeps
// which video view each activity registered for picture-in-picture.
package com.brightcove.player.pictureinpicture;

import android.app.Activity;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import java.util.WeakHashMap;

public class PictureInPictureManager {

    private static final PictureInPictureManager INSTANCE = new PictureInPictureManager();
    private final WeakHashMap<Activity, BrightcoveExoPlayerVideoView> registered = new WeakHashMap<>();

    public static PictureInPictureManager getInstance() {
        return INSTANCE;
    }

    public void registerActivity(Activity activity, BrightcoveExoPlayerVideoView videoView) {
        registered.put(activity, videoView);
    }

    public void unregisterActivity(Activity activity) {
        registered.remove(activity);
    }
}
