// Stand-in for ExoPlayer 2.10's ExoPlayerFactory: newSimpleInstance returns the stand-in
// SimpleExoPlayer (which plays through the framework's MediaPlayer); the track selector is unused.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer(context);
    }
}
