package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.widget.Button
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

  /**
   * One button for each (key, name) pair, labelled with the name; a click hands the pair back.
   */
  fun setButtons(buttonList: List<Pair<String, String>>, buttonSelectAction: (Pair<String, String>) -> Unit) {
    removeAllViews()
    buttonList.forEach { buttonData ->
      addView(Button(context).apply {
        text = buttonData.second
        setOnClickListener { buttonSelectAction(buttonData) }
      })
    }
  }
}
