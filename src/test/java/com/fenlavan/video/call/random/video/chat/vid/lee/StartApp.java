/*
 * Not an assertion test: it launches the splash against the API server and prints the visible
 * views and any showing dialog. It then advances the main looper past the splash's delay, builds
 * whatever screen the splash started, and prints that screen the same way. It returns quietly if
 * no screen was started.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Starts the app's launcher under Robolectric (its host here) against the API stand-in, prints what it
 * shows, then follows it to the screen it starts and prints that too.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The returned server is not needed here; the call is made for its reset, its URL
        // properties and its device setup.
        TestSupport.server();
        Splash_VcaS_Screen splash = TestSupport.launch();
        show(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));   // the splash's delay
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("The splash started no screen.");
            return;
        }
        // The class is resolved from the intent's component name, so whichever screen the splash
        // chose is built with the same intent and its extras.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        show(Robolectric.buildActivity(screen, next).setup().get());
    }

    private static void show(Activity activity) {
        // Idling first lets pending server answers reach the views before they are printed.
        TestSupport.idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        // getLatestAlertDialog can return a dialog that was already dismissed, so only one still
        // showing is printed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog title: " + shadowOf(dialog).getTitle());
            System.out.println("Dialog message: " + shadowOf(dialog).getMessage());
        }
    }

    private static void print(View view, String indent) {
        // A view that is GONE or INVISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // TextView subclasses such as Button print their text, and other leaf views print only
        // their class. Groups print nothing themselves and pass the same indent to their children,
        // so the output is a flat list.
        if (view instanceof TextView) System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        else if (!(view instanceof ViewGroup)) System.out.println(indent + view.getClass().getSimpleName());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
