// Stand-in for ExoPlayer 2.10's Timeline (only a type in a listener signature here; no content).
package com.google.android.exoplayer2;

public abstract class Timeline {
}
