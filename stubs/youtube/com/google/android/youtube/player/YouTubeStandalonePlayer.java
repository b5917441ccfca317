/*
 * Stand-in for the YouTube Android player API, which no package registry serves. It holds only the
 * members youtube/RecyclerAdapter calls, so the video list can show and play; it fetches nothing.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Plays a video: here, by handing its watch page to whatever app views it.
 */
public class YouTubeStandalonePlayer {

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
    }
}
