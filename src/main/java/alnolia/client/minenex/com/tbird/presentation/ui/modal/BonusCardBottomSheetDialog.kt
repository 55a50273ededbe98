/*
 * Shows a bonus card's headline and expiry text in a purple-themed rounded bottom sheet that also
 * holds a close button, a terms button and a Sparks view. newInstance stores the card and the
 * terms callback on the fragment before any view exists, and onViewCreated later reads both to
 * fill the layout and wire the button. The Sparks view gets its default spark list plus one extra
 * spark, handed back through changeSparks.
 */
package alnolia.client.minenex.com.tbird.presentation.ui.modal

import android.graphics.Path
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.tbird.R
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData
import alnolia.client.minenex.com.tbird.presentation.ui.Sparks

class BonusCardBottomSheetDialog : RoundedBottomSheetDialogFragment() {

    /**
     * Both fields are set only in newInstance and read in onViewCreated, so the dialog must be
     * built through newInstance.
     */
    private lateinit var data: TbirdDisplayData.BonusCard
    private lateinit var onTermsClicked: () -> Unit

    override fun getContentResId(): Int = R.layout.bottom_sheet_bonus_card

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme_Purple

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button lookup is nullable, so a layout without it simply gets no listener.
        view.findViewById<ImageButton?>(R.id.closeButton)?.setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.titleText).apply {
            text = data.headline
        }
        view.findViewById<TextView>(R.id.expiryText).apply {
            text = data.expires
        }
        view.findViewById<View>(R.id.termsBtn).apply {
            setOnClickListener { onTermsClicked() }
        }
        view.findViewById<Sparks>(R.id.sparks).apply {
            post {
                val sparkList = defaultSparkList
                sparkList.add(
                    createSpark(
                        true,
                        true,
                        Path.Direction.CCW,
                        33f,
                        0.6f,
                        0.1f
                    )
                )
                changeSparks(sparkList)
            }
        }
    }

    companion object {
        fun newInstance(bonusCard: TbirdDisplayData.BonusCard, onTermsClicked: () -> Unit) =
            BonusCardBottomSheetDialog().apply {
                this.onTermsClicked = onTermsClicked
                data = bonusCard
                hideTopImage()
            }
    }
}
