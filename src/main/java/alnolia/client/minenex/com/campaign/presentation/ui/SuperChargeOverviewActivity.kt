/*
 * Hosts the supercharge overview screens in a single fragment container. On first creation it
 * initializes the CampaignViewModel, opts out of the SUPERCHARGE campaign if the launch extra asks
 * for it, and installs OverviewContentFragment synchronously. Later screens arrive through
 * navigate, which replaces the fragment in the same container, with optional animation and
 * back-stack entry. The activity is started for result by launch with request code 600, and it
 * passes any result for request code 601 back to its caller before finishing.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import alnolia.client.minenex.com.base.extension.launchActivityForResult
import alnolia.client.minenex.com.base.navigation.NavigationHandler
import alnolia.client.minenex.com.base.presentation.BaseFragment
import alnolia.client.minenex.com.campaign.Animations
import alnolia.client.minenex.com.campaign.Layouts
import alnolia.client.minenex.com.campaign.ViewIds
import alnolia.client.minenex.com.campaign.domain.model.CampaignType
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel

class SuperChargeOverviewActivity : BaseActivity(), NavigationHandler {

    private val viewModel by viewModels<CampaignViewModel>()

    override val rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activitySuperChargeOverview)
        
        // Inicializa el ViewModel con el contexto
        viewModel.initialize(applicationContext)
        
        // Checking savedInstanceState keeps the opt-out from running again when the activity is
        // recreated.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_NEEDS_OPT_OUT, false)) {
            viewModel.optOut(CampaignType.SUPERCHARGE)
        }

        // On recreation the fragment manager restores the current fragment, so adding a new one
        // here would replace the user's place in the flow.
        if (savedInstanceState == null) {
            val fragment = OverviewContentFragment.newInstance()

            // commitNow applies the transaction at once, so the fragment is attached before
            // onCreate returns.
            supportFragmentManager
                .beginTransaction()
                .replace(ViewIds.fragmentContainer, fragment)
                .commitNow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 601 belongs to a screen launched from this flow, separate from the 600 used to
        // launch this activity, and any other code is ignored.
        if (requestCode == 601) {
            // Propagar el resultado y cerrar esta activity.
            setResult(resultCode, data)
            finish()
        }
    }

    private fun showFragment(
        fragmentToShow: OverviewFragment,
        animated: Boolean,
        addToBackStack: Boolean
    ) {
        supportFragmentManager.beginTransaction().apply {
            if (animated) {
                setCustomAnimations(
                    Animations.enter,
                    Animations.exit,
                    Animations.popEnter,
                    Animations.popExit
                )
            }
            // The tag and the back-stack name both come from the fragment itself, so each fragment
            // type controls how it is identified.
            replace(ViewIds.fragmentContainer, fragmentToShow, fragmentToShow.tag())
            if (addToBackStack) {
                addToBackStack(fragmentToShow.backStackName())
            }
            commit()
        }
    }

    /**
     * The cast throws a ClassCastException if the fragment passed is not an OverviewFragment.
     */
    override fun navigate(
        fragment: BaseFragment,
        isAnimated: Boolean,
        addToBackStack: Boolean
    ) = showFragment(fragment as OverviewFragment, isAnimated, addToBackStack)



    companion object {
        // The flag is read in onCreate and defaults to false when the extra is absent.
        private const val EXTRA_NEEDS_OPT_OUT = "EXTRA_NEEDS_OPT_OUT"

        // The result for request code 600 is delivered to the calling activity's onActivityResult.
        fun launch(activity: Activity, needsOptOut: Boolean) {
            activity.launchActivityForResult(
                SuperChargeOverviewActivity::class.java,
                Bundle().apply { putBoolean(EXTRA_NEEDS_OPT_OUT, needsOptOut) },
                600
            )
        }
    }
}
