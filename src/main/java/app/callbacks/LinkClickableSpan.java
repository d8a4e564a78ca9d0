/*
 * Makes a text span on the start screen open the privacy policy link stored in preferences and
 * colours the link. If no app can handle the intent, a toast is shown instead of letting the
 * exception escape.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.StartActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ModelGetRendom_VcaS_Call;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.RandomGirlModel;

public final class LinkClickableSpan extends ClickableSpan {

    public final StartActivity activity;

    public LinkClickableSpan(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View view) {
        try {
            // The intent's action is a decoded constant, and the URI is parsed from the stored
            // privacy policy URL.
            Intent intent = new Intent(RandomGirlModel.decodeString((Object) ""), Uri.parse(Preference.getPrivacyPolicyUrl()));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, ModelGetRendom_VcaS_Call.decodeString((Object) ""), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
        // Calling super first applies the default link styling, such as the underline, and then
        // only the colour is replaced.
        super.updateDrawState(ds);
        // The colour string must be parseable by Color.parseColor, which throws
        // IllegalArgumentException otherwise.
        ds.setColor(Color.parseColor(ModelGetRendom_VcaS_Call.decodeString((Object) "")));
    }
}
