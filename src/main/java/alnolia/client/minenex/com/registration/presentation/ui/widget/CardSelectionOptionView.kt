/*
 * Checkable item view that adds a card option layout to PianoCheckItemView.
 */
package alnolia.client.minenex.com.registration.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.countries.PianoCheckItemView

// defStyleAttr is accepted but the default style 0 is always used
class CardSelectionOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : PianoCheckItemView(context, attrs, 0) {

    override fun getLayoutResId(): Int = R.layout.view_nectar_card_option

    init {
        // Lets this view's drawable state include its children's states, such as pressed or
        // checked, so its background can show them.
        addStatesFromChildren()
    }

}
