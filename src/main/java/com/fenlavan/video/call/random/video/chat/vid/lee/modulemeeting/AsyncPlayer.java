/*
 * play() and stop() build PlayerCommands and append them under the mCmdQueue lock. The first
 * command queued while no worker exists starts an AsyncPlayerThread and acquires the wake lock, if
 * one was set. The static accessors are how that thread drains the queue, starts sounds, swaps or
 * clears the MediaPlayer, resets mThread and releases the wake lock.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting;

import app.callbacks.AsyncPlayerThread;
import app.callbacks.PlayerCommand;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

import java.util.LinkedList;

// Plays a sound (a ringtone) on a worker thread: play() and stop() queue commands that
// an AsyncPlayerThread runs in order.
public class AsyncPlayer {
    private static final int PLAY = 1;
    private static final int STOP = 2;

    private final LinkedList<PlayerCommand> mCmdQueue = new LinkedList<>();
    private final String mTag;
    private AsyncPlayerThread mThread;
    private MediaPlayer mPlayer;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Records the last request, not whether sound is actually playing. It starts as STOP, so a
     * stop() made before any play() queues nothing.
     */
    private int mState = STOP;

    public AsyncPlayer(String tag) {
        mTag = tag != null ? tag : "AsyncPlayer";
    }

    public void play(Context context, Uri uri, boolean looping, int stream) {
        PlayerCommand cmd = new PlayerCommand();
        // Uptime in milliseconds, which does not advance during deep sleep, is the time recorded
        // with each command.
        cmd.requestTime = SystemClock.uptimeMillis();
        cmd.code = PLAY;
        cmd.context = context;
        cmd.uri = uri;
        cmd.looping = looping;
        cmd.stream = stream;
        synchronized (mCmdQueue) {
            enqueueLocked(cmd);
            // Every play() queues a command even while already in the PLAY state.
            mState = PLAY;
        }
    }

    public void stop() {
        synchronized (mCmdQueue) {
            // Repeated stops collapse: play, stop, stop queues only one STOP.
            if (mState != STOP) {
                PlayerCommand cmd = new PlayerCommand();
                cmd.requestTime = SystemClock.uptimeMillis();
                cmd.code = STOP;
                enqueueLocked(cmd);
                mState = STOP;
            }
        }
    }

    // Keeps the CPU awake while commands are pending (needs the WAKE_LOCK permission).
    public void setUsesWakeLock(Context context) {
        // The lock is acquired only when a worker thread starts, so this must be called before
        // play() for the first sound to be covered. It is acquired without a timeout, and
        // onThreadExit is what releases it.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, mTag);
    }

    private void enqueueLocked(PlayerCommand cmd) {
        mCmdQueue.add(cmd);
        // Only one worker exists at a time. mThread becomes null again only through setThread, and
        // until then commands just join the queue.
        if (mThread == null) {
            if (mWakeLock != null) {
                mWakeLock.acquire();
            }
            mThread = new AsyncPlayerThread(this);
            mThread.start();
        }
    }

    /**
     * The new player is fully prepared and started before the old one is released, so a failure
     * leaves the previous sound untouched. prepare() is synchronous and blocks the worker while
     * the source loads.
     */
    private void startSound(PlayerCommand cmd) {
        try {
            MediaPlayer player = new MediaPlayer();
            player.setAudioStreamType(cmd.stream);
            player.setDataSource(cmd.context, cmd.uri);
            player.setLooping(cmd.looping);
            player.prepare();
            player.start();
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = player;
        } catch (Exception e) {
            Log.w(mTag, "error loading sound for " + cmd.uri, e);
        }
    }

    public static String getTag(AsyncPlayer p) {
        return p.mTag;
    }

    public static LinkedList<PlayerCommand> getCommandQueue(AsyncPlayer p) {
        return p.mCmdQueue;
    }

    public static void startSound(AsyncPlayer p, PlayerCommand cmd) {
        p.startSound(cmd);
    }

    public static MediaPlayer getMediaPlayer(AsyncPlayer p) {
        return p.mPlayer;
    }

    public static void setMediaPlayer(AsyncPlayer p, MediaPlayer player) {
        p.mPlayer = player;
    }

    public static void setThread(AsyncPlayer p, AsyncPlayerThread thread) {
        p.mThread = thread;
    }

    public static void onThreadExit(AsyncPlayer p) {
        // The isHeld check is there because releasing a reference-counted wake lock that is not
        // held throws.
        if (p.mWakeLock != null && p.mWakeLock.isHeld()) {
            p.mWakeLock.release();
        }
    }

    /**
     * Both names return Utils.decodeString(value) unchanged.
     */
    public static String decodeString(String value) {
        return Utils.decodeString(value);
    }

    public static String decode(String value) {
        return Utils.decodeString(value);
    }
}
