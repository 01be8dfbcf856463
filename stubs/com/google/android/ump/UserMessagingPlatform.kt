// Stand-in for UMP's UserMessagingPlatform (com.google.android.ump:user-messaging-platform).
package com.google.android.ump

import android.content.Context

object UserMessagingPlatform {
    /**
     * Context is ignored here, unlike UMP.
     */
    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = ConsentInformation()
}
