// Stand-in for UMP's ConsentRequestParameters (com.google.android.ump:user-messaging-platform).
package com.google.android.ump

/**
 * Builder offers no setters here, unlike UMP's.
 */
class ConsentRequestParameters private constructor() {
    class Builder {
        fun build(): ConsentRequestParameters = ConsentRequestParameters()
    }
}
