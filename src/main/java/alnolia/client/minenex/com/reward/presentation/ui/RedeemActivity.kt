package alnolia.client.minenex.com.reward.presentation.ui

import android.os.Bundle
import android.view.View
import com.minenex.client.alnolia.common.presentation.ui.SnackBarActivity
import javax.inject.Inject
import alnolia.client.minenex.com.base.navigation.FragmentNavigator
import alnolia.client.minenex.com.base.presentation.BaseFragment
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.RewardViewModel
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment

/**
 * Base reward activity class responsible for holding the reward container fragment and
 * initiating the transition between fragments within the reward flow.
 */
abstract class RedeemActivity : SnackBarActivity(), FragmentNavigator {

  @Inject
  lateinit var viewModel: RewardViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The layout must be set before the transaction so that fragment_container exists.
    setContentView(R.layout.activity_redeem)

    // Intent extras become the landing fragment's arguments. It is shown unanimated and off the
    // back stack, so back leaves the activity.
    getLandingFragment().apply {
      arguments = intent.extras
      showFragment(this, shouldAnimate = false, addToBackStack = false)
    }
  }


  /**
   * This should return the entry (landing) fragment for the redeem feature.
   */
  abstract fun getLandingFragment(): RedeemBaseFragment

  private fun showFragment(fragment: RedeemBaseFragment, shouldAnimate: Boolean, addToBackStack: Boolean) {
    supportFragmentManager.beginTransaction().apply {
      if (shouldAnimate) {
        // Arguments are enter, exit, popEnter and popExit, so going back reverses the slide.
        setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
      }

      // replace removes the current fragment. It can only be reached again if it was added to the
      // back stack.
      replace(R.id.fragment_container, fragment, fragment.fragmentTag())

      if (addToBackStack) {
        addToBackStack(fragment.fragmentStackName())
      }
    }.commit()
  }

  override fun getSnackbarView(): View? = null

  // Extra fragment navigation methods
  override fun go(fragment: BaseFragment, shouldAnimate: Boolean, addToBackStack: Boolean) {
    // Only RedeemBaseFragment is accepted. Any other BaseFragment throws a ClassCastException.
    showFragment(fragment as RedeemBaseFragment, shouldAnimate, addToBackStack)
  }
}

/**
 * These keys are public and shared by the activities in this package.
 */
const val REWARD_ID_EXTRA = "REWARD_ID_EXTRA"
const val REWARD_TITLE_EXTRA = "REWARD_TITLE_EXTRA"
const val REWARD_IMG_URL_EXTRA = "REWARD_IMG_URL_EXTRA"
