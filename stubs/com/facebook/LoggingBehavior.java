// Stand-in for the Facebook Android SDK's com.facebook.LoggingBehavior (the enum of log categories).
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
