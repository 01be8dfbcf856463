// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms:play-services-ads).
package com.google.android.gms.ads

import android.content.Context

class AdSize private constructor() {
    companion object {
        /**
         * Ignores both arguments and gives an empty size, unlike Google's SDK, which works out a
         * banner size from the width.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize = AdSize()
    }
}
