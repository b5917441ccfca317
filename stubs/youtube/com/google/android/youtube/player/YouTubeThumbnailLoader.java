/*
 * Stand-in for the YouTube Android player API, which no package registry serves. It holds only the
 * members youtube/RecyclerAdapter calls, so the video list can show and play; it fetches nothing.
 */
package com.google.android.youtube.player;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * Shows a video's thumbnail in its view. No thumbnail can be fetched here: once both the video and
 * the listener are set, the view shows a plain dark placeholder and the listener hears it loaded.
 */
public class YouTubeThumbnailLoader {

    public enum ErrorReason {
    }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }

    private final YouTubeThumbnailView view;
    private String videoId;
    private OnThumbnailLoadedListener listener;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setVideo(String videoId) {
        this.videoId = videoId;
        show();
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
        show();
    }

    private void show() {
        if (videoId != null && listener != null) {
            view.setImageDrawable(new ColorDrawable(Color.DKGRAY));
            listener.onThumbnailLoaded(view, videoId);
        }
    }
}
