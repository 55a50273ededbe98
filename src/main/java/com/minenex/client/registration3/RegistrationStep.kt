/*
 * Base for the closing registration screen. Its final setStepContent shows the collected card
 * number with a copy-to-clipboard link, or hides the card section when there is none. It then
 * requests brands and observes the brand list with LogoListObserver. setBrandLogo loads a matching
 * brand's logo into a view of the step's content.
 */
package com.minenex.client.registration3

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.brand.Brand
import com.minenex.client.brand2.BrandViewModel
import com.minenex.client.usecase3.BrandUseCase
import com.minenex.client.registration.ui.fragment.RegistrationFragment
import com.minenex.client.signup.SignUpFacade
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.ViewExtensions

abstract class RegistrationStep: RegistrationFragment() {

private val brandViewModel: BrandViewModel by viewModels()


    /**
     * Not injected here. It must be assigned before the copy link is tapped, or the lateinit
     * access throws.
     */
    lateinit var clipboardManager: ClipboardManager


    /**
     * Must be assigned before setStepContent, which reads getBrands from it.
     */
    lateinit var brandUseCase: BrandUseCase


    companion object {

        /**
         * imageToChange is a view id looked up in binding.content. The first brand whose id equals
         * brandId supplies the logo; with no match, the image is left as it is.
         */
        fun setBrandLogo(step: RegistrationStep,list: List<Brand>, imageToChange: Int, brandId: String) {

            val brand = list.firstOrNull {
                it.id == brandId
            }

            if (brand != null)
                NectarImageLoader().load(
                    step.binding.content.findViewById<ImageView>(imageToChange),
                    brand.logo
                )

        }
    }


    final override   fun getScreenName(): String  = getString(R.string.screen_registration_done)


    /**
     * final, so subclasses can supply layouts and configuration but cannot change this content
     * setup.
     */
    final override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {

        val cardNumber =  data.collectorId
        // isBlank treats "" and whitespace-only ids as missing, and hides the whole card block.
        if (cardNumber.isBlank()) {
            layout.findViewById<View>(R.id.cardInformation).visibility = View.GONE
        } else {


            val textView =  layout.findViewById<TextView>(R.id.cardNumber)
            // The null checks let a layout without cardNumber or copyCard views skip those parts
            // instead of crashing.
            if (textView != null) {
                textView.text = getString(R.string.wallet_card_number, cardNumber)
                ViewExtensions.highlightText(textView, cardNumber)
            }

            val copyCard =  layout.findViewById<TextView>(R.id.copyCard)
            if (copyCard != null) {
                ViewExtensions.underlineText(copyCard)
                copyCard.setOnClickListener {


                    // The clip carries the same collectorId that is shown on screen.
                    val clip = ClipData.newPlainText("card Number", cardNumber)
                    clipboardManager.setPrimaryClip(clip)
                }
            }
        }
        // The fetch is requested before observing the brands, and LogoListObserver receives the
        // brand list that getBrands emits.
        brandViewModel.fetchAnonymousBrands()

        LiveDataUtils.observeLiveData(this,viewLifecycleOwner, brandUseCase.getBrands(), LogoListObserver(this))
    }
}
