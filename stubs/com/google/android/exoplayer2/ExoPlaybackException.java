// Stand-in for ExoPlayer 2.10's ExoPlaybackException: what the stand-in player reports to
// onPlayerError when the framework MediaPlayer fails.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {
    /**
     * Only the cause is kept; the library also records the error type.
     */
    private ExoPlaybackException(Throwable cause) {
        super(cause);
    }

    public static ExoPlaybackException createForSource(IOException cause) {
        return new ExoPlaybackException(cause);
    }
}
