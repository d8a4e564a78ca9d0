// Stand-in for the Facebook Android SDK's com.facebook.AccessTokenSource.
package com.facebook;

public enum AccessTokenSource {
    /**
     * Only TEST_USER exists here; the SDK's enum has more sources.
     */
    TEST_USER
}
