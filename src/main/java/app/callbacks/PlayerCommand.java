/*
 * Plain mutable holder that its user fills in; toString prints every field except context and
 * requestTime.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;

// One queued AsyncPlayer request: code 1 plays the sound, code 2 stops it.
public final class PlayerCommand {
    public int code;
    public Context context;
    public Uri uri;
    public boolean looping;
    public int stream;
    public long requestTime;

    @Override
    public String toString() {
        return "{ code=" + code + " looping=" + looping + " stream=" + stream + " uri=" + uri + " }";
    }
}
