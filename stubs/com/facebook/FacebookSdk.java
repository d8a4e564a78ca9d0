// Stand-in for the Facebook Android SDK's com.facebook.FacebookSdk (core).
// Its switches do nothing here: it talks to no server and starts nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /**
     * Nothing is read here; the SDK reads the application id from the manifest.
     */
    public static synchronized void sdkInitialize(Context context) {
    }

    public static void setIsDebugEnabled(boolean enabled) {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
    }
}
