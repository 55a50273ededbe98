/*
 * An AppCompatEditText that pads itself horizontally by R.dimen.dp_16, hands editor actions to an
 * EditTextActionListener, and drops focus when Back or Enter reaches it before the input method.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.countries.EditTextActionListener

class ExtendedEditText : AppCompatEditText {
  companion object {
    const val DEFAULT_STYLE = 0
  }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet, DEFAULT_STYLE) {
    val luminosity = context.resources.getDimensionPixelSize(R.dimen.dp_16)

    // Top and bottom padding are forced to 0, overriding any padding set in XML.
    setPadding(luminosity, 0, luminosity, 0)
    setOnEditorActionListener(EditTextActionListener(this))
  }

  // An empty string rather than null when there is no text.
  val textString: String
    get() = text?.toString() ?: ""

  override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
    // Focus is cleared, but the event still goes on to super, so the input method handles Back or
    // Enter as usual.
    if (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_ENTER) {
      this.clearFocus()
    }
    return super.onKeyPreIme(keyCode, event)
  }
}
