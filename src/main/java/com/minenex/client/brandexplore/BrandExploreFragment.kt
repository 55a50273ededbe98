/*
 * Shows one brand's detail screen from a BrandDetail in the fragment arguments, building up to
 * three offer sections (collect, redeem, shop online) from the brand's optional details.
 * onCreateView reads the arguments and binds each present section through bindSection. It then
 * decides, from how many sections exist, whether they show a how-to button or inline how-to text.
 * Clicks on how-to, terms and CTA first notify the host activity, which must implement
 * DetailNavigator, and then launch a screen or hand off to OfferActionController.
 */
package com.minenex.client.brandexplore

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.auth.session.SessionViewModel
import com.minenex.client.brand.BrandDetail
import androidx.core.content.ContextCompat
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.databinding.BrandDetailBinding
import com.minenex.client.databinding.OfferSectionBinding
import com.minenex.client.howtouse3.DetailNavigator
import com.minenex.client.navigation.Navigator
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.reward3.RewardViewModel
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.ui2.loadImage
import com.minenex.client.ui2.loadImageCropped
import com.minenex.client.ui2.makeLinksClickable
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.brand.presentation.ui.detail.TermsAndConditionsActivity

class BrandExploreFragment : InjectableFragment() {

  private val loyaltyViewModel: OfferViewModel by activityViewModels()
  private val brandViewModel: RewardViewModel by activityViewModels()
  private val accountViewModel: SessionViewModel by activityViewModels()
  /**
   * Set in onCreateView from the host activity; every click handler reads it, so they only work
   * once the view has been created.
   */
  private lateinit var parentActivity: DetailNavigator

  @Inject
  lateinit var navigator: Navigator

  /**
   * Null when there are no arguments or the key is absent; onCreateView then finishes the activity
   * instead of binding anything.
   */
  private val brandDetail: BrandDetail? by lazy {
    @Suppress("DEPRECATION")
    arguments?.getParcelable("BRAND_EXTRA")
  }

  /**
   * Becomes an empty string when absent, so it can be passed to analytics and to the next screen
   * without null checks.
   */
  private val categoryName: String by lazy {
    arguments?.getString("CATEGORY_NAME_EXTRA").orEmpty()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    val binding = BrandDetailBinding.inflate(inflater, container)
    // Throws ClassCastException if the host activity does not implement DetailNavigator.
    parentActivity = requireActivity() as DetailNavigator

    brandDetail?.let { detail ->

      if (detail.img.isNotEmpty()) {

        (binding.contentView as ImageView).loadImageCropped(detail.img)
      }

      if (detail.sponsorImg.isNotEmpty()) {

        (binding.goBackBtn as ImageView).run {

          loadImage(detail.sponsorImg)
          visibility = View.VISIBLE
        }
      }

      // Holds only the sections whose detail exists, in collect, redeem, shop-online order; its
      // size drives the visibility choice below.
      val sections = mutableListOf<OfferSectionBinding>()

      detail.collect?.let {

        val collectionLayout = binding.golCta as OfferSectionBinding
        sections.add(collectionLayout)
        bindSection(detail, collectionLayout, getString(R.string.explore_brand_collect_points), it, getString(R.string.explore_how_to_collect), DetailNavigator.HowToUseDetailsType.COLLECT)
      }

      detail.redeem?.let {

        val redeemLayout = binding.noOfferSubText as OfferSectionBinding
        sections.add(redeemLayout)
        bindSection(detail, redeemLayout, getString(R.string.explore_brand_redeem_points), it, getString(R.string.explore_how_to_redeem), DetailNavigator.HowToUseDetailsType.REDEEM)
      }

      detail.shopOnline?.let {

        val shopOnlineLayout = binding.title as OfferSectionBinding
        sections.add(shopOnlineLayout)
        bindSection(detail, shopOnlineLayout, getString(R.string.explore_brand_collect_points), it, getString(R.string.explore_how_to_collect), DetailNavigator.HowToUseDetailsType.SHOP_ONLINE)
      }

      // bindSection hides both how-to layouts, so this loop must run after binding. Example:
      // collect and redeem both present gives size 2, so each section shows its how-to button;
      // only redeem present gives size 1, so its how-to text is shown inline instead.
      sections.forEach {

        if (sections.size != 1) {

          it.howToButtonLayout.isVisible = true
          it.root.isVisible = true

        } else {

          it.howToUseTextViewLayout.isVisible = true
          it.root.isVisible = true
          // Only ends the lambda for this element; the loop itself carries on, though with a
          // single section nothing is left.
          return@forEach
        }
      }

    } ?: run {

      // The view is still inflated and returned, unbound, while the activity finishes.
      requireActivity().finish()
    }

    return binding.root
  }

  private fun bindSection(
    brandDetail: BrandDetail,
    binding: OfferSectionBinding,
    sectionName: String,
    typeDetail: BrandDetail.Detail,
    buttonText: String,
    type: DetailNavigator.HowToUseDetailsType) {

    if (brandDetail.isVldx) {
      binding.vldxVatDisclaimerCard.isVisible = true
    }

    binding.run {

      titleText.text = typeDetail.title

      with(descriptionText) {

        text = typeDetail.description.displayText
        movementMethod = LinkMovementMethod.getInstance()
        makeLinksClickable(requireActivity()) { url, text ->

          LinkClickHandler(analytics).handleLink(brandDetail, url, categoryName, text)
        }
      }

      // Financial brands show the terms inline and hide the terms button, so
      // openTermsAndConditions cannot be reached from their sections.
      if (brandDetail.isFinancial) {

        financialTermsTitle.isVisible = true
        financialTermsText.run {
          isVisible = true
          text = typeDetail.termsAndConditions.displayText
          movementMethod = LinkMovementMethod.getInstance()
        }
        termsButton.isVisible = false
      }

      // The same flag also picks the screen title used in openTermsAndConditions.
      if (brandDetail.isVldx) {
        termsButton.text = getString(R.string.brand_vldx_terms_and_conditions_title)
      }

      termsButton.setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
      termsButton.setOnClickListener { openTermsAndConditions(brandDetail, typeDetail) }

      howToButtonLayout.isVisible = false
      howToButton.setOnClickListener {
        openDetails(type, sectionName, brandDetail)
      }
      howToButton.text = buttonText

      howToUseTextViewLayout.isVisible = false
      with(howToUseTextView) {

        text = typeDetail.howTo.displayText
        movementMethod = LinkMovementMethod.getInstance()
      }

      with(ctaButton) {
        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no CTA
        // text.
        visibility = if (typeDetail.ctaText.isEmpty()) View.INVISIBLE else View.VISIBLE
        // The button itself is handed on to OfferActionController together with the offer.
        setOnClickListener { startApply(typeDetail, this, brandDetail) }
        setButtonText(typeDetail.ctaText)
      }
    }
  }

  private fun openDetails(type: DetailNavigator.HowToUseDetailsType, sectionName: String,
                          brandDetail: BrandDetail) {

    parentActivity.onHowToClicked(type)

    // The extras reuse the BRAND_EXTRA and CATEGORY_NAME_EXTRA keys this fragment reads, plus the
    // section title and the type's enum name.
    ActivityUtils.startActivityWithFlags(requireActivity(), parentActivity.howToUseActivityClass(), Bundle().apply {
        putParcelable("BRAND_EXTRA", brandDetail)
        putString("TITLE_EXTRA", sectionName)
        putString("DETAILS_TYPE_EXTRA", type.name)
        putString("CATEGORY_NAME_EXTRA", categoryName)
      }
    )
  }

  private fun startApply(detail: BrandDetail.Detail, applyButton: ProgressButton, brandDetail: BrandDetail) {

    parentActivity.onCtaClicked(detail.ctaText)
    // A new controller is built on every click and shares the activity-scoped view models with any
    // other fragment in the same activity.
    OfferActionController(parentActivity, loyaltyViewModel, brandViewModel, accountViewModel, navigator, applyButton).handleOfferClick(brandDetail.name, categoryName, brandDetail, detail)
  }

  private fun openTermsAndConditions(brandDetail: BrandDetail, detail: BrandDetail.Detail) {

    parentActivity.onTermsClicked()

    // Only the title resource differs between the branches; both show this section's plain-text
    // terms.
    if (brandDetail.isVldx) {

      TermsAndConditionsActivity2.Launcher.launch(requireActivity(), TermsAndConditionsActivity::class.java,
        detail.termsAndConditions.plainText, R.string.brand_vldx_terms_and_conditions_title)

    } else {

      TermsAndConditionsActivity2.Launcher.launch(requireActivity(), TermsAndConditionsActivity::class.java,
        detail.termsAndConditions.plainText, R.string.terms_and_conditions_title)
    }
  }

  override fun getScreenName() = ""
}
