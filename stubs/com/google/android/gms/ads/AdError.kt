// Stand-in for Google Mobile Ads' AdError (com.google.android.gms:play-services-ads).
package com.google.android.gms.ads

open class AdError(val message: String)
