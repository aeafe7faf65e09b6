// Stand-in for the YouTube Android Player API's
// com.google.android.youtube.player.YouTubeInitializationResult (not served here).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INVALID_APPLICATION_SIGNATURE
}
