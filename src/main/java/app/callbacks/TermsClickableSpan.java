/*
 * Makes a span of text on the start screen open the terms URL from Preference in an external
 * activity, and draws the span in a colour parsed from a decoded string.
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
import com.fenlavan.video.call.random.video.chat.vid.lee.BuildConfig;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_listDatam;

public final class TermsClickableSpan extends ClickableSpan {

    public final StartActivity activity;

    public TermsClickableSpan(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View widget) {
        try {
            Intent i = new Intent(BuildConfig.decode(""), Uri.parse(Preference.getTermsUrl()));
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, Chat_listDatam.decode((Object) ""), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string;
        // super.updateDrawState runs first, so this colour replaces the default link colour.
        ds.setColor(Color.parseColor(BuildConfig.decode("")));
    }
}
