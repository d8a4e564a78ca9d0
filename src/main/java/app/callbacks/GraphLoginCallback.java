/*
 * Completion handler for a Graph user-info request during login. It reads two string fields from
 * the returned JSON object and joins them with a decoded separator into one token. When the
 * network check passes, it hands the token and the stored name to the login screen's social login.
 * A JSONException from a missing field is logged, and no login happens.
 */
package app.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphLoginCallback implements GraphRequest.GraphJSONObjectCallback {
    private final Login_VcaS_Screen screen;
    private final String name;

    public GraphLoginCallback(Login_VcaS_Screen s, String n) {
        this.screen = s;
        this.name = n;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        try {
            String firstValue = object.getString(IabHelper.xorDecode((Object) ""));
            String secondValue = object.getString(MediaType.xorDecode(""));
            new StringBuilder()
                    .insert(0, IabHelper.xorDecode((Object) ""))
                    .append(name)
                    .append(MediaType.xorDecode(""))
                    .toString();
            // With field values A and B, the token is A, then the decoded separator, then B.
            String token = new StringBuilder()
                    .insert(0, firstValue)
                    .append(IabHelper.xorDecode((Object) ""))
                    .append(secondValue)
                    .toString();
            // The second argument is passed as true. When the check returns false, the callback
            // ends without logging in.
            if (Utils_VcaS_.isNetworkConnected(screen, true)) {
                screen.loginWithSocialToken("", name, token);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
