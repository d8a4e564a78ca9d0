// Stand-in for ExoPlayer 2.10's PlaybackParameters (only a type in a listener signature here).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
