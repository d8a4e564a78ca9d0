// Stand-in for the Facebook Android SDK's com.facebook.appevents.AppEventsLogger.
// activateApp only records that the app was activated; no event is sent anywhere.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    private static volatile Application activatedApplication;

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        if (application == null) {
            throw new IllegalArgumentException("application");
        }
        activatedApplication = application;
    }
}
