// Stand-in for the Facebook Android SDK's com.facebook.appevents.AppEventsLogger.
// activateApp does nothing; no event is sent anywhere.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
