/*
 * Mutable holder for a media item's context, URI, size, duration and audio flag; neither
 * constructor sets any field.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;

public final class MediaInfo {
    public Context context;
    public long durationMs;
    public boolean hasAudio;
    public int height;
    public Uri uri;
    public int width;

    private MediaInfo() {
    }

    public MediaInfo(UnusedHolder holder) {
        this();
    }
}
