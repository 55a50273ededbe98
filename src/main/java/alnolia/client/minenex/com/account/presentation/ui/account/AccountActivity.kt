/*
 * Hosts the account navigation graph and, on a fresh start, can jump straight to one of four
 * screens chosen by an extra. Starter.start adds that extra to the launch, and onCreate maps its
 * string to a navigation action on the NavHostFragment's controller. The jump is skipped when the
 * activity is restored from saved state, so a recreated activity does not push the screen a second
 * time. A new intent delivered to a running instance clears the fragment back stack.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ga.loyalty.android.nectar.activities.R
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.minenex.client.binding2.CoordinatorBinding
import com.minenex.client.navigation.navigateSafely
import androidx.navigation.ActionOnlyNavDirections
import com.minenex.client.ui2.ActivityUtils

class AccountActivity : InjectableAccountActivity() {
    private lateinit var binding: CoordinatorBinding

    override fun getContentView(): View = binding.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's NavHostFragment takes the account graph (xml/account_navigation).
        binding = DataBindingUtil.setContentView(this, R.layout.account_activity)
        // Lets data-bound views in the layout observe LiveData with this activity's lifecycle.
        binding.lifecycleOwner = this

        if (savedInstanceState == null) {
            val firstFragment =
                intent.extras?.let { bundle ->
                    if (!bundle.containsKey("EXTRA_FIRST_FRAGMENT")) {
                        return@let null
                    }

                    // Example: "EXTRA_FIRST_FRAGMENT_CONTACT_US" yields the toContactUs action,
                    // while a null or unknown string yields null and the graph stays on its start
                    // destination.
                    when (bundle.getString("EXTRA_FIRST_FRAGMENT")) {
                        "EXTRA_FIRST_FRAGMENT_PREFERENCES" ->
                            ActionOnlyNavDirections(R.id.toMarketing)
                        "EXTRA_FIRST_FRAGMENT_FEEDBACK_RATE" ->
                            ActionOnlyNavDirections(R.id.toAccountFeedbackRate)
                        "EXTRA_FIRST_FRAGMENT_CONTACT_US" -> ActionOnlyNavDirections(R.id.toContactUs)
                        "EXTRA_FIRST_FRAGMENT_PERSONAL_DETAILS" ->
                            ActionOnlyNavDirections(R.id.toPersonalDetails)
                        else -> null
                    }
                }

            if (firstFragment != null) {
                (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)
                    .navController
                    .navigateSafely(firstFragment)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        clearBackStack()
    }

    fun clearBackStack() {
        // popBackStack only queues each pop, so the count read here is the one from before any pop
        // runs.
        supportFragmentManager.backStackEntryCount.let { lastIndex ->
            if (lastIndex >= 0) {
                for (index in 0..lastIndex) {
                    supportFragmentManager.popBackStack()
                }
            }
        }

        supportFragmentManager.popBackStack()
    }

    object Starter {
        /**
         * A null or empty firstFragment starts the activity with no extras, showing the start
         * destination; onCreate matches only the four EXTRA_FIRST_FRAGMENT_* values.
         */
        fun start(activity: Activity, firstFragment: String?) {
            ActivityUtils.startActivityWithFlags(
                activity = activity,
                activityClass = AccountActivity::class.java,
                extras =
                    if (!firstFragment.isNullOrEmpty()) {
                        bundleOf("EXTRA_FIRST_FRAGMENT" to firstFragment)
                    } else {
                        null
                    },
            )
        }
    }
}
