/*
 * Stand-in for the YouTube Android player API, which no package registry serves. It holds only the
 * members youtube/RecyclerAdapter calls; initialising never fails here, so there is no result.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
