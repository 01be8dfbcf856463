// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): there is no config
// server here, so fetchAndActivate() completes unsuccessfully and the values are the in-app
// defaults read from the XML resource (<defaultsMap><entry><key/><value/></entry></defaultsMap>).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = HashMap<String, String>()

    /**
     * The settings are ignored here, while Firebase applies them.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = context.resources.getXml(resourceId)
        var key = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "key" -> key = parser.nextText()
                "value" -> defaults[key] = parser.nextText()
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forException(Exception("No config server to fetch from"))

    /**
     * Only "true", in any case, gives true here, and a missing key gives false; Firebase also
     * reads 1, t, yes, y and on as true.
     */
    fun getBoolean(key: String): Boolean = defaults[key].toBoolean()

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            // The real SDK gets the context from FirebaseApp, which its own content provider sets up
            // at start; this stand-in takes the application the process is running.
            return instance ?: FirebaseRemoteConfig(
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
            ).also { instance = it }
        }
    }
}
