package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app's launcher under Robolectric (its host here) and prints what it shows.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Splash_VcaS_Screen splash = Robolectric.buildActivity(Splash_VcaS_Screen.class).setup().get();
        System.out.println("Screen: " + splash.getClass().getSimpleName());
        print(splash.getWindow().getDecorView(), "  ");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog title: " + shadowOf(dialog).getTitle());
            System.out.println("Dialog message: " + shadowOf(dialog).getMessage());
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        else if (!(view instanceof ViewGroup)) System.out.println(indent + view.getClass().getSimpleName());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
