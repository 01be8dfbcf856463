// Replacement for ClickShrinkEffect (com.realpacific:click-shrink-effect): the view shrinks while
// pressed and springs back on release or cancel; the touch is not consumed, so clicks still work.
package com.realpacific.clickshrinkeffect

import android.view.MotionEvent
import android.view.View

class ClickShrinkEffect(view: View) {
    init {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(SHRINK).scaleY(SHRINK).setDuration(DURATION)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION)
            }
            false
        }
    }

    private companion object {
        const val SHRINK = 0.9f
        const val DURATION = 100L
    }
}
