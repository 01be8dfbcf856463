// Stand-in for UMP's FormError (com.google.android.ump:user-messaging-platform).
package com.google.android.ump

class FormError(val message: String)
