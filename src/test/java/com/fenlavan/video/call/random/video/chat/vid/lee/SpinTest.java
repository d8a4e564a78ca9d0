/*
 * Robolectric tests of the spin screen, SpinActivity3, run against the shared ApiServer, which
 * setUp resets before each test. Each test opens the screen through open(), which launches the
 * splash first, then clicks spin and polls with waitForServer until the answer lands. The first
 * test seeds three hosts and checks the full cycle: one fetchSpinner request, a three-item strip,
 * five seconds of idle time before the button and heart return, the like toggle and the call
 * intent. The second test runs with no hosts and checks the not-found path.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Calling_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.ApiServer;

/** The spin screen: the server's list in the strip, the spin, the heart and the call button. */
@RunWith(RobolectricTestRunner.class)
public class SpinTest {
    /**
     * Because of reset() in setUp, fetchSpinner request counts start from none and hosts added in
     * one test do not carry into the next.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        // Besides resetting the server, this sets the encoded URL properties and device facts, so
        // it must run before any activity is built.
        server = TestSupport.server();
    }

    /** Started as the home screen starts it, once the launcher has stored the API address. */
    private SpinActivity3 open() {
        TestSupport.launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpinActivity3.class).putExtra("", "false");
        // setup() takes the activity through create, start and resume, so its views exist and its
        // listeners are set when this returns.
        return Robolectric.buildActivity(SpinActivity3.class, intent).setup().get();
    }

    private static int image(ImageView view) {
        // Gives the drawable resource the image was loaded from, so assertions can compare it with
        // R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Lets the server answer: the list arrives (an adapter) or the spin button comes back. */
    private static void waitForServer(SpinActivity3 spin) {
        // Either condition ends the wait: a list creates spinAdapter, while an empty answer
        // re-enables the button. waitFor throws after about ten seconds.
        TestSupport.waitFor(() -> spin.spinAdapter != null || spin.spinButton.isEnabled());
    }

    @Test
    public void spinShowsTheListScrollsStopsAndCallsTheChosenProfile() throws Exception {
        server.addHost("Ana", "female");
        server.addHost("Bea", "female");
        server.addHost("Cid", "male");
        SpinActivity3 spin = open();

        // The click disables the button and shows broken_heart at once, before any server answer.
        spin.spinButton.performClick();
        assertFalse(spin.spinButton.isEnabled());
        assertEquals(R.drawable.broken_heart, image(spin.heartImage));
        waitForServer(spin);
        assertEquals(1, server.requests("fetchSpinner").size());
        assertEquals(3, spin.spinRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, spin.notFoundText.getVisibility());
        // The button stays disabled after the list arrives. Only advancing the main looper's clock
        // by five seconds gives it back along with the full heart.
        assertFalse(spin.spinButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(spin.spinButton.isEnabled());
        assertEquals(R.drawable.heart, image(spin.heartImage));

        // Two clicks toggle the like image: heart_selected first, then heart_unselect.
        spin.spinLikeImage.performClick();
        assertEquals(R.drawable.heart_selected, image(spin.spinLikeImage));
        spin.spinLikeImage.performClick();
        assertEquals(R.drawable.heart_unselect, image(spin.spinLikeImage));

        spin.videoCallButton.performClick();
        // getNextStartedActivity removes and returns the next recorded intent, so this checks the
        // first screen the click started.
        Intent call = shadowOf(spin).getNextStartedActivity();
        assertEquals(Calling_Activity.class.getName(), call.getComponent().getClassName());
    }

    @Test
    public void anEmptyListKeepsTheNotFoundViewAndTheSpinButton() throws Exception {
        SpinActivity3 spin = open();
        spin.spinButton.performClick();
        waitForServer(spin);
        assertEquals(1, server.requests("fetchSpinner").size());
        assertTrue(spin.spinButton.isEnabled());
        assertNull(spin.spinAdapter);
        assertEquals(View.VISIBLE, spin.notFoundText.getVisibility());
        // Without a list there is no chosen profile, and the call button starts nothing, so the
        // next started intent is null.
        spin.videoCallButton.performClick();
        assertNull(shadowOf(spin).getNextStartedActivity());
    }
}
