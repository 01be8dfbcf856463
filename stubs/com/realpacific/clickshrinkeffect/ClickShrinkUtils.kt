// Replacement for ClickShrinkUtils (com.realpacific:click-shrink-effect): applies ClickShrinkEffect.
package com.realpacific.clickshrinkeffect

import android.view.View

object ClickShrinkUtils {
    fun applyClickShrink(view: View) {
        ClickShrinkEffect(view)
    }
}
