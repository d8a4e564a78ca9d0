// Stand-in for ExoPlayer 2.10's DataSource (only its Factory type is used here; no data is read
// through it: the stand-in player lets the framework's MediaPlayer fetch the media).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
