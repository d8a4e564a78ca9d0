// Stand-in for ExoPlayer 2.10's TrackSelectionArray (only a type in a listener signature here).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
