// Stand-in for AppLovin MAX's MaxAd (a loaded ad). No MAX ad ever loads here, so none exists.
package com.applovin.mediation;

/**
 * Empty here; the SDK's MaxAd has getters such as getAdUnitId and getFormat.
 */
public interface MaxAd {
}
