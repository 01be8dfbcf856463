// Stand-in for Facebook Audience Network's Ad (com.facebook.android:audience-network-sdk).
package com.facebook.ads

/**
 * Declares no members, unlike the SDK's Ad, which declares destroy().
 */
interface Ad
