package com.minenex.client.redemption

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.snackbar.Snackbar
import com.minenex.client.injection.activities.REWARD_ID_EXTRA
import com.minenex.client.injection.activities.REWARD_IMG_URL_EXTRA
import com.minenex.client.injection.activities.REWARD_TITLE_EXTRA
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.reward3.RewardViewModel

/**
 * The base of every step of a redemption: the shared skeleton (toolbar with the reward's title,
 * help button, scrolling content) with the step's own layout inflated into its content area. The
 * steps share their host RedeemActivity's RewardViewModel.
 */
abstract class RedemptionStepFragment : Fragment() {

    val viewModel: RewardViewModel by activityViewModels()

    lateinit var analyticsTracker: AnalyticsTracker

    /** The launcher through which the last step opens the home tabs. */
    val navigationOrigin: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    lateinit var help: TextView
    // Under another JVM name, so that the getter does not clash with getTitle() for the Java Hilt bases.
    @get:JvmName("getTitleView") @set:JvmName("setTitleView")
    lateinit var title: TextView
    private lateinit var toolbar: Toolbar
    private var snackBarContainer: View? = null

    /** The reward being redeemed; a missing argument gives "". */
    val offerId: String by lazy { arguments?.getString(REWARD_ID_EXTRA, "") ?: "" }

    val imageUrl: String by lazy { arguments?.getString(REWARD_IMG_URL_EXTRA, "") ?: "" }

    abstract fun getLayoutId(): Int

    abstract fun onLayoutInflated(layout: ConstraintLayout)

    /** The step's screen name for analytics. */
    abstract fun getTitle(): String

    /** Leaves the step as the toolbar's back arrow does. */
    fun navigateBack() = requireActivity().onBackPressedDispatcher.onBackPressed()

    /** Puts an action in place of the toolbar's back arrow, such as asking whether a voucher was used before leaving. */
    fun setUseAction(action: () -> Unit) = toolbar.setNavigationOnClickListener { action() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_redeem_skeleton, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snackBarContainer = view.findViewById(R.id.snackBarContainer)
        toolbar = view.findViewById(R.id.toolbar)
        help = view.findViewById(R.id.helpBtn)
        title = view.findViewById(R.id.title)
        title.text = arguments?.getString(REWARD_TITLE_EXTRA, "") ?: ""
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The toolbar's shadow shows only once content has scrolled under it.
        val elevation = resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
        view.findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                ViewCompat.setElevation(toolbar, if (scrollY > 0) elevation else 0f)
            }
        )
        val content = view.findViewById<ConstraintLayout>(R.id.content)
        content.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        LayoutInflater.from(requireContext()).inflate(getLayoutId(), content, true)
        onLayoutInflated(content)
        trackScreen(getTitle())
    }

    /**
     * Moves on to the next step, which gets this step's arguments on top of its own; back returns
     * here.
     */
    fun showFragment(fragment: RedemptionStepFragment) {
        val bundle = arguments
        fragment.arguments = fragment.arguments?.apply { bundle?.let { putAll(it) } } ?: bundle
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            .replace(R.id.fragment_container, fragment, fragment.javaClass.name)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    fun trackScreen(name: String) {
        analyticsTracker.trackScreen(name)
    }

    /** Shows a step's error (or other message) under its content. */
    fun setTermsText(message: String) {
        snackBarContainer?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    /** A step with a help button: the button's click, and the contact-us step it can lead to. */
    interface ClickHandler {
        fun handleClick() = navigateToContactUs()

        fun navigateToContactUs()
    }

}
