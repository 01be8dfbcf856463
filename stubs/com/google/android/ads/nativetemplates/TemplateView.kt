// Stand-in for the Google native ad templates' TemplateView (com.google.android.ads.nativetemplates):
// a plain, empty FrameLayout; no native ad is loaded into it.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
