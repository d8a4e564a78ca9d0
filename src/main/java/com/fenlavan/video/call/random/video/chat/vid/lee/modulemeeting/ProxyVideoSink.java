/*
 * Relays frames from a video track to a sink that can be swapped at any time; while the target is
 * null, frames are simply dropped.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

// Forwards frames to a target sink that can be changed or cleared at any time.
public class ProxyVideoSink implements VideoSink {
    private VideoSink target;

    @Override
    synchronized public void onFrame(VideoFrame frame) {
        if (target == null) {
            return;
        }
        target.onFrame(frame);
    }

    /**
     * This is synchronized with onFrame, so once it returns, the old target receives no further
     * frames.
     */
    synchronized public void setTarget(VideoSink target) {
        this.target = target;
    }
}
