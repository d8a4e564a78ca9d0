// Stand-in for the Facebook Android SDK's com.facebook.FacebookSdk (core).
// Keeps the switches and logging behaviours in memory; it talks to no server and starts nothing.
package com.facebook;

import android.content.Context;

import java.util.HashSet;

public final class FacebookSdk {
    private static volatile Context applicationContext;
    private static volatile boolean initialized;
    private static volatile boolean isDebugEnabled;
    private static volatile boolean autoLogAppEventsEnabled = true;
    private static final HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>();

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        initialized = true;
    }


    public static void setIsDebugEnabled(boolean enabled) {
        isDebugEnabled = enabled;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            loggingBehaviors.add(behavior);
        }
    }

}
