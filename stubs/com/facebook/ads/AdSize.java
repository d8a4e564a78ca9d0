// Stand-in for Facebook Audience Network's AdSize (the size is not kept: no banner ever shows).
package com.facebook.ads;

public class AdSize {
    private AdSize(int width, int height) {
    }

    public static AdSize fromWidthAndHeight(int width, int height) {
        return new AdSize(width, height);
    }
}
