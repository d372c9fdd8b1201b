// Stand-in for the ad service's InterstitialAd. There is no ad network here, so a load does not
// fill; only a test's own call may set fills, so that the show-once branch can be tested.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public static boolean fills = false;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = fills;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
    }
}
