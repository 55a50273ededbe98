package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexboxLayout

class ButtonFlexboxLayout : FlexboxLayout {
  companion object {
    const val DEFAULT_STYLE = 0
  }

  /**
   * Only the XML inflation constructor exists, and it always passes style 0.
   */
  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, DEFAULT_STYLE)
}
