/*
 * Hosts one fragment container for the double-up flow and picks its first screen from how it was
 * launched. The companion start methods build the launching intent, adding either a maximum value
 * or a Type extra. onCreate reads those extras, refreshes categories in the injected view model,
 * stores the maximum on it, and shows the chosen fragment with the whole extras bundle as its
 * arguments. Later screens arrive through FragmentNavigator.go, which routes into the same
 * showFragment transaction.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import alnolia.client.minenex.com.base.presentation.SnackBarActivity
import javax.inject.Inject
import alnolia.client.minenex.com.base.navigation.FragmentNavigator
import alnolia.client.minenex.com.base.presentation.BaseFragment
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed.DoubleUpQuantityModifierFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.CategoryDetailsFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.IntroductionHowFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.modal.DoubleUpGapWeekFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.modal.DoubleUpNotEnoughPointsFragment

private const val BUNDLE_KEY_MAX_DOUBLE_UP_VALUE = "BUNDLE_KEY_MAX_DOUBLE_UP_VALUE"
private const val BUNDLE_KEY_TYPE = "BUNDLE_KEY_TYPE"

class DoubleUpActivity : SnackBarActivity(), FragmentNavigator {

    /**
     * Serialized into the launch intent under BUNDLE_KEY_TYPE; when no value is present, as after
     * start, onCreate falls back to the quantity screen or the introduction.
     */
    enum class Type {
        CATEGORIES, NOT_ENOUGH_POINTS, GAP_WEEK
    }

    @Inject
    internal lateinit var viewModel: DoubleUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_double_up)

        viewModel.updateCategories()
        // Defaults to 0 when absent, which is the case for startCategories and startModal, since
        // only start puts this extra.
        viewModel.maximumDoubleUpValue = intent.getIntExtra(BUNDLE_KEY_MAX_DOUBLE_UP_VALUE, 0)

        // Branches are checked in order: an explicit Type wins, and only with none does
        // getShouldSkipInfoScreen choose between the quantity screen and the introduction.
        val fragment= when {
            intent.getSerializableExtra(BUNDLE_KEY_TYPE) == Type.CATEGORIES -> CategoryDetailsFragment.newInstance(0)
            intent.getSerializableExtra(BUNDLE_KEY_TYPE) == Type.NOT_ENOUGH_POINTS -> DoubleUpNotEnoughPointsFragment()
            intent.getSerializableExtra(BUNDLE_KEY_TYPE) == Type.GAP_WEEK -> DoubleUpGapWeekFragment()
            ( viewModel.getShouldSkipInfoScreen() ) -> DoubleUpQuantityModifierFragment()
            else -> IntroductionHowFragment()
        }

        // Every launch extra, including the maximum and the type, reaches the first fragment as
        // its arguments.
        fragment.arguments = intent.extras
        // The first screen appears without animation and is not added to the back stack.
        showFragment(fragment, false, false)
    }

    private fun showFragment(fragment: DoubleUpBaseFragment, shouldAnimate: Boolean, addToBackStack: Boolean) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (shouldAnimate) {
            transaction.setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }
        // replace removes whatever fragment is already in the container, so only one screen shows
        // at a time; the tag comes from the fragment itself.
        transaction.replace(R.id.fragment_container, fragment, fragment.fragmentTag())
        if (addToBackStack) {
            transaction.addToBackStack(fragment.fragmentStackName())
        }
        transaction.commit()
    }

    override fun go(
        fragment: BaseFragment,
        shouldAnimate: Boolean,
        addToBackStack: Boolean
    ) {
        // Only DoubleUpBaseFragment instances can be shown; any other BaseFragment makes this cast
        // throw ClassCastException.
        showFragment(fragment as DoubleUpBaseFragment, shouldAnimate, addToBackStack)
    }

    override fun getSnackbarView(): View? {
        return null
    }

    companion object {
        fun start(
            activity: Activity,
            maxAvailable: Int
        ) {
            val intent = Intent(activity, DoubleUpActivity::class.java)
            intent.putExtra(BUNDLE_KEY_MAX_DOUBLE_UP_VALUE, maxAvailable)
            activity.startActivity(intent)
        }

        fun startCategories(activity: Activity){
            val intent = Intent(activity, DoubleUpActivity::class.java)
            intent.putExtra(BUNDLE_KEY_TYPE, Type.CATEGORIES)
            activity.startActivity(intent)
        }

        fun startModal(activity: Activity, state: String){
            val intent = Intent(activity, DoubleUpActivity::class.java)
            // Compares against the enum name, so only the exact string NOT_ENOUGH_POINTS picks
            // that modal; any other value opens GAP_WEEK.
            if (state == Type.NOT_ENOUGH_POINTS.name) {
                intent.putExtra(BUNDLE_KEY_TYPE, Type.NOT_ENOUGH_POINTS)
            } else {
                intent.putExtra(BUNDLE_KEY_TYPE, Type.GAP_WEEK)
            }
            activity.startActivity(intent)
        }
    }

}
