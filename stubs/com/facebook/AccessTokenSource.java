// Stand-in for the Facebook Android SDK's com.facebook.AccessTokenSource.
package com.facebook;

public enum AccessTokenSource {
    NONE,
    FACEBOOK_APPLICATION_WEB,
    FACEBOOK_APPLICATION_NATIVE,
    WEB_VIEW,
    CHROME_CUSTOM_TAB,
    TEST_USER
}
