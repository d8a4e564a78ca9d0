/*
 * Click listener for one option in the home screen's selection dialog. It stores the chosen value
 * as the selected gender, saves a decoded token, resets the last tab in Preference and updates the
 * selection label. It then marks the first of three tab images as selected and closes the dialog.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_listDatam;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.JoinRen_VcaS_domCall;

public final class SelectionClickListener implements View.OnClickListener {
    private final Home_VcaS_Screen screen;
    private final String value;
    private final ImageView tabFirst;
    private final ImageView tabSecond;
    private final ImageView tabThird;

    public SelectionClickListener(Home_VcaS_Screen s, String v, ImageView a, ImageView b, ImageView c) {
        this.screen = s;
        this.value = v;
        this.tabFirst = a;
        this.tabSecond = b;
        this.tabThird = c;
    }

    @Override
    public void onClick(View v) {
        Preference.setSelectedGender(value);
        Preference.saveToken(JoinRen_VcaS_domCall.decodeXorString((Object) ""));
        Preference.saveLastTab("");
        screen.selectionText.setText(Chat_listDatam.decodeXorString((Object) ""));
        // The first image ends up selected whatever value this listener was built with, so exactly
        // one of the three shows as selected.
        tabFirst.setSelected(true);
        tabSecond.setSelected(false);
        tabThird.setSelected(false);
        // The isShowing check leaves an already closed dialog alone.
        if (screen.di_VcaS_alog.isShowing()) screen.di_VcaS_alog.dismiss();
    }
}
