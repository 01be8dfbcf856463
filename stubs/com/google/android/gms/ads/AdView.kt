// Stand-in for Google Mobile Ads' AdView (com.google.android.gms:play-services-ads): an empty view
// that never loads or shows an ad.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adSize: AdSize? = null

    fun loadAd(adRequest: AdRequest) {}
}
