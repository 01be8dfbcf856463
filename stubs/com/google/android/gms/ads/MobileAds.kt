// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads): nothing to
// initialise, so the listener is told at once.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: () -> Unit) {
        // Called before initialize returns, whereas Google's SDK calls its listener later, once
        // set-up completes.
        listener()
    }
}
