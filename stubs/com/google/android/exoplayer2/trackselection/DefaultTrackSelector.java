// Stand-in for ExoPlayer 2.10's DefaultTrackSelector (a type only; the stand-in player selects no tracks).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector() {
    }
}
