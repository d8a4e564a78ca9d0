// Stand-in for the Facebook Android SDK's com.facebook.GraphRequest. There is no Graph API server:
// a /me request is answered here from its access token alone ({"id": the token's user id}; the
// requested fields, if any, are not known), on the main thread, as executeAsync does.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback meCallback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback meCallback) {
        this.accessToken = accessToken;
        this.meCallback = meCallback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
    }

    public GraphRequestAsyncTask executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = null;
            // A null or expired token gives a null object with no error, where the SDK's response
            // would carry a FacebookRequestError.
            if (accessToken != null && !accessToken.isExpired()) {
                try {
                    me = new JSONObject();
                    me.put("id", accessToken.getUserId());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (meCallback != null) {
                meCallback.onCompleted(me, new GraphResponse(this, me));
            }
        });
        return new GraphRequestAsyncTask(this);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
