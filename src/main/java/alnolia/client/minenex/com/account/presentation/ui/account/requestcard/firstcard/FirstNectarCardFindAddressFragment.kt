/*
 * Configures the shared find-address host screen for the first-card order flow, supplying its
 * titles, button label and analytics screen name.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard

import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.cardrequest.FindAddressHostFragment

class FirstNectarCardFindAddressFragment : FindAddressHostFragment() {

  override fun getScreenName(): String = getString(R.string.screen_order_first_card_find_address)

  /**
   * Points the host's addressSource at the save-address destination; a new object is created on
   * each read.
   */
  override val addressSource: NavDirections
    get() = ActionOnlyNavDirections(R.id.toSaveAddress)

  @StringRes
  override fun getTitleResId(): Int = R.string.order_first_card_find_address_title

  @get:StringRes
  override val subTitleResId: Int
    get() = R.string.order_first_card_find_address_subtitle

  override fun bindContent(view: View) {
    super.bindContent(view)
    setButtonLabels(R.string.order_first_card_find_address_btn)
  }
}
