/*
 * Shows the closing success screen of the first-card order, where a tap on the card view takes the
 * user home. That tap finishes this activity and the ones below it that share its affinity. It
 * then asks the injected navigator to open the home tab, passing along the result launcher
 * registered here.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.SubtitleCardBinding
import com.minenex.client.cardrequest.SuccessHostFragment
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.navigation.Navigator
import javax.inject.Inject

class FirstNectarCardSuccessFragment : SuccessHostFragment() {

  override fun getScreenName(): String = getString(R.string.screen_order_first_card_success)

  @Inject lateinit var navigator: Navigator

  /**
   * Registered as a property initializer, so it exists before the fragment is created, as the
   * Activity Result API requires; its result is ignored.
   */
  private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Back presses are swallowed on this screen
    activity?.onBackPressedDispatcher?.addCallback(this) {}
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // No binding is kept as a field; onViewCreated binds the view again to reach firstView.
    return SubtitleCardBinding.bind(inflater.inflate(R.layout.fragment_order_card_success_fragment, container, false)).root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    SubtitleCardBinding.bind(view).firstView.setOnClickListener {
      navigateHome()
    }
  }

  private fun navigateHome() {
    activity?.let {activity ->
      activity.finishAffinity()
      navigator.openHome(activity, HomeTabActivity.HomeTab.HOME,null,resultLauncher)
    }
  }

}
