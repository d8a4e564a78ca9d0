/*
 * Clickable span for the terms text on the login screen. A click opens the stored terms url in an
 * Intent whose action comes from IabHelper.decodeString. When drawn, the span keeps the default
 * link styling but replaces its color with one parsed from a decoded string.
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

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

public final class TermsLinkSpan extends ClickableSpan {
    public final Login_VcaS_Screen screen;

    public TermsLinkSpan(Login_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View widget) {
        try {
            // The url is read from Preference at click time, so it reflects the latest saved
            // settings. Uri.parse does not validate it, so a bad url fails only when no activity
            // accepts the intent.
            Intent intent = new Intent(IabHelper.decodeString((Object) ""), Uri.parse(Preference.getTermsUrl()));
            screen.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(screen, MediaType.decodeString(""), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
        // super applies the default underline and link color first, and the next line replaces
        // only the color.
        super.updateDrawState(ds);
        // Color.parseColor throws IllegalArgumentException for a color string it does not
        // recognize, and that exception would surface while the text is drawn.
        ds.setColor(Color.parseColor(MediaType.decodeString("")));
    }
}
