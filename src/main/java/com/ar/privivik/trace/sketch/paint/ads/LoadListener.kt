/*
 * The callback contract for ad steps. Both methods are plain signals that carry no data about the
 * ad.
 */
package com.ar.privivik.trace.sketch.paint.ads

/**
 * Told how an ad step ended: onAdLoaded once the ad has finished (or was skipped), onAdFailed when
 * it could not be loaded or shown. Callers go on to their next screen either way.
 */
interface LoadListener {
    fun onAdLoaded()
    fun onAdFailed()
}
