// Stand-in for org.webrtc.MediaStream (google-webrtc): an id and its audio and video
// tracks.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;

    MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean addTrack(AudioTrack track) {
        return !audioTracks.contains(track) && audioTracks.add(track);
    }

    public boolean addTrack(VideoTrack track) {
        return !videoTracks.contains(track) && videoTracks.add(track);
    }

    public void dispose() {
        for (AudioTrack track : new ArrayList<>(audioTracks)) {
            audioTracks.remove(track);
            track.dispose();
        }
        for (VideoTrack track : new ArrayList<>(videoTracks)) {
            videoTracks.remove(track);
            track.dispose();
        }
    }

    @Override
    public String toString() {
        return "[" + id + ":A=" + audioTracks.size() + ":V=" + videoTracks.size() + "]";
    }
}
