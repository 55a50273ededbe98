package com.minenex.client.badge

import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.DisplayBadge
import alnolia.client.minenex.com.campaign.presentation.ui.TrackerDetailsFragment
import com.minenex.client.databinding2.BadgeDetailsBinding
import com.minenex.client.ui2.ViewExtensions

public class ExpiredBadgeFragment : BaseBadgeDetailsFragment() {

  /**
   * Set in setupContentView and cleared in onDestroyView, so every binding!! is valid only while the
   * view exists.
   */
  private var binding: BadgeDetailsBinding? = null

  @LayoutRes
  override fun getLayoutResId(): Int = R.layout.fragment_badge_details_no_progress_expired

  override fun setupContentView(view: View) {
    BadgeDetailsBinding.bind(view).also { binding = it }
    // Missing arguments or a missing title fall back to an empty string.
    val title = arguments?.getString("TITLE") ?: ""
    binding!!.titleText.text = title
    binding!!.descriptionText.apply {
      val description = arguments?.getString("DESCRIPTION") ?: ""
      ViewExtensions.setHtmlText(this, description)
      // Hide the description when it renders to nothing
      visibility = if (!TextUtils.isEmpty(this.text)) View.VISIBLE else View.GONE
    }
  }

  /**
   * Throws if called before setupContentView or after onDestroyView, when binding is null.
   */
  override fun applyAccentColor(@ColorInt color: Int) {
    binding!!.titleText.setTextColor(color)
    binding!!.descriptionText.setTextColor(color)
  }

  override fun getScreenName(): String = getString(R.string.screen_campaign_badge_expired)

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  companion object {
    fun newInstance(displayBadge: DisplayBadge, eventId: String) =
      ExpiredBadgeFragment().apply { arguments = TrackerDetailsFragment.createArguments(displayBadge, eventId) }
  }
}
