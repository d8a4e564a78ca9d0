// Stand-in for AppLovin MAX's MaxAdFormat: the formats the app names.
package com.applovin.mediation;

public class MaxAdFormat {
    /**
     * Only MREC exists here; the SDK also defines BANNER, LEADER, INTERSTITIAL and others.
     */
    public static final MaxAdFormat MREC = new MaxAdFormat();

    private MaxAdFormat() {
    }
}
