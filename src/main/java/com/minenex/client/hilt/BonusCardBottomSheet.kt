/*
 * Shows a bonus card's headline and expiry, read from the fragment's arguments. A primary button
 * tracks the tap and opens the card's terms in a TermsBottomSheet.
 */
package com.minenex.client.hilt

import android.view.View
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.SparksBinding
import com.minenex.client.card.Card.BonusCard.BonusCardModal
import com.minenex.client.tracking.TbirdTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.Sparks

@AndroidEntryPoint
class BonusCardBottomSheet : BonusCardBottomSheetBase() {

    @Inject
    lateinit var tbirdTracking: TbirdTracking

    /**
     * Holds the view binding only between onContentViewCreated and onDestroyView; using binding
     * outside that window throws.
     */
    private var _binding: SparksBinding? = null
    private val binding get() = _binding!!

    override fun getTheme() = R.style.BottomSheetDialogTheme_Purple

    override fun getLayoutResId() = R.layout.bottom_sheet_bonus_card

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onContentViewCreated(view: View) {
        _binding = SparksBinding.bind(view)

        val brandName = arguments?.getString("BRAND_NAME_EXTRA") ?: ""
        // If the parcelable is missing or of another type, data is null and every text below falls
        // back to an empty string.
        val data = arguments?.getParcelable<BonusCardModal>("DATA_EXTRA") as? BonusCardModal

        val btnText = getString(R.string.terms_and_conditions_title)

        setPrimaryButton(
            text = btnText,
            bgId = R.drawable.bg_btn_nectar_purple_with_stroke
        ) {
            tbirdTracking.trackTermsAndConditions()
            // The terms sheet is shown on the parent manager with the card body, so it outlives
            // this sheet's own child fragments.
            TermsBottomSheet.newInstance(
                getString(R.string.terms_and_conditions_title),
                data?.body ?: ""
            ).show(parentFragmentManager, "TermsBottomSheetDialog")
        }

        (binding.titleText as TextView).text = data?.headline ?: ""
        (binding.expiryText as TextView).text = data?.expiry ?: ""

        val sparks = binding.sparks as Sparks
        // Posted to the view's queue, so the sparks are set up after the current pass instead of
        // inside view creation.
        sparks.post { sparks.setSparks(sparks.createDefaultSparks()) }
    }

    companion object

}
