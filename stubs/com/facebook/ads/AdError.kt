// Stand-in for Facebook Audience Network's AdError (com.facebook.android:audience-network-sdk).
package com.facebook.ads

class AdError(val errorCode: Int, val errorMessage: String)
