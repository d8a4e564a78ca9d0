// Stand-in for ExoPlayer 2.10's SimpleExoPlayer. Has no decoders of its own: prepare() hands the URI
// of a ProgressiveMediaSource to a framework MediaPlayer (prepareAsync), which plays it on the
// SurfaceView a PlayerView attaches. It keeps playWhenReady, the repeat mode (ALL/ONE -> looping) and
// the playback state, and reports state changes, repeat-mode changes and errors to its listeners.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {
    private final Context context;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }
    };

    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean prepared;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private int playbackState = STATE_IDLE;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void prepare(MediaSource mediaSource) {
        releaseMediaPlayer();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setLooping(repeatMode != REPEAT_MODE_OFF);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                if (playWhenReady) {
                    mp.start();
                }
                setPlaybackState(STATE_READY);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mediaPlayer) {
                    setPlaybackState(STATE_ENDED);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    fail(new IOException("MediaPlayer error " + what + "/" + extra));
                }
                return true;
            }
        });
        if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            player.setDisplay(surfaceHolder);
        }
        try {
            // Only a ProgressiveMediaSource can play here: any other source fails this cast, which
            // is reported through onPlayerError, while the library accepts any MediaSource.
            player.setDataSource(context, ((ProgressiveMediaSource) mediaSource).getUri());
            setPlaybackState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (IOException e) {
            fail(e);
        } catch (RuntimeException e) {
            fail(new IOException(e));
        }
    }

    /**
     * Every failure, decoder errors included, is reported as a source error here; the library
     * tells renderer and unexpected errors apart by type.
     */
    private void fail(IOException cause) {
        ExoPlaybackException error = ExoPlaybackException.createForSource(cause);
        releaseMediaPlayer();
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
        setPlaybackState(STATE_IDLE);
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && prepared) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) {
            return;
        }
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        }
        for (EventListener listener : listeners) {
            listener.onRepeatModeChanged(repeatMode);
        }
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
        }
        surfaceHolder = surfaceView == null ? null : surfaceView.getHolder();
        if (surfaceHolder == null) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
            return;
        }
        surfaceHolder.addCallback(surfaceCallback);
        if (mediaPlayer != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        if (surfaceView != null && surfaceView.getHolder() == surfaceHolder) {
            setVideoSurfaceView(null);
        }
    }

    @Override
    public void release() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
        }
        releaseMediaPlayer();
        playbackState = STATE_IDLE;
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            prepared = false;
            player.release();
        }
    }
}
