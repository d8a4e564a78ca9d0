/*
 * Checks under Robolectric that the application object comes up as the registered singleton, with
 * its tinydb store and app-open manager built but no socket. It then starts one activity, drains
 * the main looper and expects the app-open manager to report no ad available.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Application_VcaS_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationStartsWithoutSocket() {
        Application_VcaS_ app = (Application_VcaS_) RuntimeEnvironment.getApplication();
        assertSame(app, Application_VcaS_.getInstance());
        assertNotNull(Application_VcaS_.tinydb);
        assertNull(Application_VcaS_.mSocket);
        assertNotNull(app.appOpenManager);

        // The first started activity brings the process to ON_START.
        Robolectric.buildActivity(Activity.class).setup();
        // Idling runs the main-looper tasks queued by the activity's start, so whatever reacts to
        // the process start has finished before the ad check.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(app.appOpenManager.isAdAvailable());
    }
}
