/*
 * An Application subclass whose only addition is a static connectivity check. The premium buttons
 * of the activities call checkConnection before opening PremiumActivity, and they show a toast
 * when it returns false.
 */
package com.ar.privivik.trace.sketch.paint

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

/** The Application the manifest names. */
class AppClass : Application() {

    companion object {
        /** True when the active network is connected; false when there is none or it is down. */
        @JvmStatic
        fun checkConnection(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
