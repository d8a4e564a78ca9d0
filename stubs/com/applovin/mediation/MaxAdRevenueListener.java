// Stand-in for AppLovin MAX's MaxAdRevenueListener. Never called here (no ad is ever shown).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
