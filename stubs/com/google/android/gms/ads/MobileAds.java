// Stand-in for Google Mobile Ads, which no registry here serves: it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in ads entry point; initializing does nothing.
 */
public class MobileAds {

    /**
     * Does nothing, unlike real initialize.
     */
    public static void initialize(Context context, String appId) {
    }
}
