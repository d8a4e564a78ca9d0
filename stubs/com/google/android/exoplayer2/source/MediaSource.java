// Stand-in for ExoPlayer 2.10's MediaSource (a type only; the stand-in player reads the URI of a
// ProgressiveMediaSource and hands it to the framework's MediaPlayer).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
