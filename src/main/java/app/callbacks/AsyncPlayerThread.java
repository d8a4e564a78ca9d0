/*
 * Drains an AsyncPlayer's shared command queue on a background thread, named from a decoded prefix
 * plus the player's tag. Each pass takes the head command under the queue's lock and runs it
 * outside the lock: code 1 starts a sound, and code 2 stops and releases the media player, then
 * clears it. Under the lock again, the thread then exits if the queue is empty, clearing the
 * player's thread reference and calling onThreadExit.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.AsyncPlayer;

/**
     * Worker thread that runs the player's queued commands until the queue is empty.
     */
    public final class AsyncPlayerThread extends Thread {
        public AsyncPlayerThread(AsyncPlayer player) {
            super(IabHelper.decode("") + AsyncPlayer.getTag(player));
            this.player= player;
        }

        @Override
        public void run() {
            while (true) {
                PlayerCommand cmd = null;

                synchronized (AsyncPlayer.getCommandQueue(player)) {
                    // The command is removed before any size check, so the queue must hold at
                    // least one command when the thread starts.
                    cmd = AsyncPlayer.getCommandQueue(player).removeFirst();
                }

                // Codes other than 1 and 2 are consumed with no effect.
                switch(cmd.code) {
                case 1:
                    AsyncPlayer.startSound(player, cmd);
                    break;
                case 2:
                    if (AsyncPlayer.getMediaPlayer(player) != null) {
                        AsyncPlayer.getMediaPlayer(player).stop();
                        AsyncPlayer.getMediaPlayer(player).release();
                        AsyncPlayer.setMediaPlayer(player, null);
                    }
                    break;
                }

                // The empty check and the clearing of the thread reference happen under one lock,
                // so they form a single step for any other code holding that lock.
                synchronized (AsyncPlayer.getCommandQueue(player)) {
                    if (AsyncPlayer.getCommandQueue(player).size() == 0) {
                        AsyncPlayer.setThread(player, null);
                        AsyncPlayer.onThreadExit(player);
                        break;
                    }
                }
            }
        }
        
        public final AsyncPlayer player;
    }
