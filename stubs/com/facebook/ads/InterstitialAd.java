// Stand-in for Facebook Audience Network's InterstitialAd. The app only declares a field of this type
// (never assigned), so the class has no members.
package com.facebook.ads;

public class InterstitialAd {
}
