/*
 * Shows an introduction sheet that is set up once the content view exists. At that point it binds
 * the layout and records a screen-view analytics event. It then loads a cropped header image from
 * a fixed URL, makes both the close and confirm buttons dismiss the sheet, and fills three element
 * rows with a title, description and icon. The binding is held in a nullable field assigned only
 * in onContentViewCreated. The injected tracker must already be set by then, because that method
 * uses it straight away.
 */
package com.minenex.client.hilt2

import android.view.View
import androidx.annotation.DrawableRes
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.databinding.NectarPricesIntroductionBinding
import com.minenex.client.databinding.NectarPricesIntroductionElementView
import com.minenex.client.ui2.loadImageCropped
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NectarPricesIntroductionSheet : BaseHiltFragment() {
    @Inject
    lateinit var analytics: AnalyticsTracker

    private var binding: NectarPricesIntroductionBinding? = null

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_np_introduction

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme_Putty

    override fun onContentViewCreated(view: View) {
        // Inside apply the binding is the receiver, so header, closeButton and the element views
        // resolve against it, and the configured binding is what gets stored in the field.
        binding = NectarPricesIntroductionBinding.bind(view).apply {
            analytics.trackNamedEvent(getString(R.string.screen_nectar_prices_introduction_overlay), null)
            header.nectarPricesImage.loadImageCropped("https://assets.shop.example/images/nfe_logo.png")
            closeButton.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener { dismiss() }
            setupElement(element1, R.string.introducing_element1_title, R.string.introducing_element1_description, R.drawable.introduction_element1)
            setupElement(element2, R.string.introducing_element2_title, R.string.introducing_element2_description, R.drawable.introduction_element2)
            setupElement(element3, R.string.introducing_element3_title, R.string.introducing_element3_description, R.drawable.introduction_element3)
        }
    }

    /**
     * This is an extension on the sheet binding so it can be called from inside the apply block.
     * Its parameter named binding shadows the outer one, so the body writes to the element row
     * that is passed in, not to the sheet itself.
     */
    private fun NectarPricesIntroductionBinding.setupElement(
        binding: NectarPricesIntroductionElementView,
        titleRes: Int,
        captionRes: Int,
        @DrawableRes iconRes: Int,
    ) {
        binding.apply {
            title.setText(getString(titleRes))
            description.setText(getString(captionRes))
            icon.setImageResource(iconRes)
        }
    }
}
