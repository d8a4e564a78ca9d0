/*
 * Home screen drawer listener that swaps four navigation icons and animates the root view's
 * TransitionDrawable as the drawer opens and closes. The drawable is fetched once at construction,
 * so the root background must already be a TransitionDrawable then, or the cast throws.
 */
package app.callbacks;

import android.graphics.drawable.TransitionDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

public final class HomeDrawerListener implements DrawerLayout.DrawerListener {
    public final Home_VcaS_Screen screen;
    public TransitionDrawable drawable;

    public HomeDrawerListener(Home_VcaS_Screen screen) {
        this.screen = screen;
        this.drawable = (TransitionDrawable) screen.rootView.getBackground();
    }

    @Override
    public void onDrawerOpened(@androidx.annotation.NonNull View drawerView) {
        // Both branches start the same 100 ms forward transition and set the same start-match and
        // spin icons; they differ only in the profile and chat icons, and the profile icon is
        // marked selected only when the left drawer is open.
        if (screen.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            screen.profileIcon.setImageResource(R.drawable.ic_home_profile__gyic_selected);
            screen.startMatchIcon.setImageResource(R.drawable.ic_start_m_gyic_atch);
            screen.chatIcon.setImageResource(R.drawable.ic_home_chat__gyic_unfocus);
            screen.spinIcon.setImageResource(R.drawable.ic_home_spin);
            drawable.startTransition(100);

        } else {
            screen.profileIcon.setImageResource(R.drawable.ic_home_profile__gyic_unfocus);
            screen.startMatchIcon.setImageResource(R.drawable.ic_start_m_gyic_atch);
            screen.chatIcon.setImageResource(R.drawable.ic_home_gyic__chats);
            screen.spinIcon.setImageResource(R.drawable.ic_home_spin);
            drawable.startTransition(100);
        }
    }

    @Override
    public void onDrawerClosed(@androidx.annotation.NonNull View drawerView) {
        screen.profileIcon.setImageResource(R.drawable.ic_home_profile__gyic_unfocus);
        screen.startMatchIcon.setImageResource(R.drawable.ic_start_match_un_gyic_focus);
        screen.chatIcon.setImageResource(R.drawable.ic_home_chat__gyic_unfocus);
        screen.spinIcon.setImageResource(R.drawable.ic_home_spin);
        // The reverse transition runs over 400 ms, slower than the 100 ms forward one, and only
        // closing switches the start-match icon to its unfocused image.
        drawable.reverseTransition(400);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerSlide(@androidx.annotation.NonNull View drawerView, float slideOffset) {

    }

}
