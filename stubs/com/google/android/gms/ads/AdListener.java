// Stand-in for the ad service's listener (stubs/): InterstitialAd calls it once its blank ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
