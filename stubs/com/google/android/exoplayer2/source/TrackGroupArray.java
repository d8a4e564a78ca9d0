// Stand-in for ExoPlayer 2.10's TrackGroupArray (only a type in a listener signature here).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
