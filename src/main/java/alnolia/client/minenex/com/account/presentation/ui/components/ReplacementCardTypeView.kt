package alnolia.client.minenex.com.account.presentation.ui.components

import android.content.Context
import android.util.AttributeSet
import com.minenex.client.countries.PianoCheckItemView

/**
 * One reason on the replacement card's first step (lost, damaged, new key tag): a check row whose
 * chosen state is isActivated, labelled by the titleText and detailText attributes.
 */
class ReplacementCardTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    PianoCheckItemView(context, attrs, 0)
