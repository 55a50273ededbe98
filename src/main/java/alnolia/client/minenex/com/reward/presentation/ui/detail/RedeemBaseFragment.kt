/*
 * Base for the redeem screens: it inflates a shared skeleton with a toolbar, title, help button
 * and scrolling content area, then inflates the subclass's layoutResId into that area and calls
 * onContentCreated. Views are looked up in onViewCreated, while listeners and content inflation
 * are set up in onActivityCreated, so subclasses get the container only after the toolbar and
 * scroll view exist. The reward id, image URL and title are read lazily from the fragment
 * arguments, and goNext carries those arguments into the next fragment before navigating.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.increaseViewHitArea
import alnolia.client.minenex.com.base.navigation.FragmentNavigator
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.RewardViewModel
import alnolia.client.minenex.com.reward.presentation.ui.BrandRedeemActivity

abstract class RedeemBaseFragment : TrackingFragment() {

    private lateinit var content: ConstraintLayout
    private lateinit var scrollView: NestedScrollView
    private var mainLayout: View? = null
    /**
     * Resolved on first use, which happens inside the scroll listener while the fragment is
     * attached and resources are reachable.
     */
    private val scrolledElevation: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
    }
    val toolbarTitle: String by lazy {
        // Missing arguments and a missing key both yield an empty string, so the title is never
        // null.
        val title = arguments?.getString("REWARD_TITLE_EXTRA", "") ?: ""
        title
    }

    abstract val layoutResId: Int
    lateinit var toolbar: Toolbar
    override fun getSnackBarContainer(): View? = mainLayout
    val rewardId: String by lazy {
        val rewardId = arguments?.getString("REWARD_ID_EXTRA", "") ?: ""
        rewardId
    }

    val imgUrl: String by lazy {
        val imgUrl = arguments?.getString("REWARD_IMG_URL_EXTRA", "") ?: ""
        imgUrl
    }

    @Inject
    lateinit var navigator: FragmentNavigator
    @Inject
    lateinit var viewModel: RewardViewModel
    lateinit var help: TextView
    lateinit var title: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_redeem_skeleton, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainLayout = view.findViewById(R.id.snackBarContainer)
        toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        scrollView = view.findViewById(R.id.scrollView)
        help = view.findViewById(R.id.helpBtn)
        title = view.findViewById(R.id.title)
        title.text = toolbarTitle

        content = view.findViewById(R.id.content)
        // The safe call matters because layoutTransition exists only if the skeleton layout
        // declares one; CHANGING makes size changes of existing children animate, not just
        // additions and removals.
        content.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

        if (useYellowTheme()) {
            setToolbar(R.color.nectar_yellow, R.color.dark_yellow, R.drawable.ic_back_arrow_yellow)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 0)
                    ViewCompat.setElevation(toolbar, scrolledElevation)
                else
                    ViewCompat.setElevation(toolbar, 0f)
            }
        )
        // attachToRoot is true, so the subclass layout goes straight into content, which is why
        // onContentCreated receives content rather than the inflated root.
        LayoutInflater.from(requireContext()).inflate(layoutResId, content, true)
        onContentCreated(content)
    }

    /**
     * Keys present in both bundles end up with this fragment's values because putAll overwrites;
     * if the next fragment has no arguments, it is given this fragment's Bundle object itself.
     */
    fun goNext(fragment: RedeemBaseFragment) {
        val bundle = arguments
        // Merge this fragment's arguments into the next fragment's, or hand them over as they are
        fragment.arguments = fragment.arguments?.apply { bundle?.let { putAll(it) } } ?: bundle
        navigator.go(fragment)
    }

    abstract fun onContentCreated(view: ConstraintLayout)

    fun showHelp(clickHandler: ToolbarClickListener) {
        help.isVisible = true
        // Enlarges the help button's touch target by the icon_touchable_area dimension without
        // changing how it looks.
        increaseViewHitArea(help, help.resources.getDimensionPixelSize(R.dimen.icon_touchable_area))
        help.setOnClickListener {
            clickHandler.onHelpClicked()
        }
    }

    fun hideTitle() {
        title.isGone = true
    }

    private fun useYellowTheme(): Boolean {
        // Only BrandRedeemActivity keeps the skeleton's default toolbar styling; any other host,
        // and a null activity, gets the yellow theme.
        return activity !is BrandRedeemActivity
    }

    /**
     * Touches only the toolbar background, back icon and title colour; the help button keeps its
     * own styling.
     */
    private fun setToolbar(@ColorRes bgResId: Int, @ColorRes textColorResId: Int, @DrawableRes navigationResId: Int) {
        toolbar.setBackgroundResource(bgResId)
        toolbar.setNavigationIcon(navigationResId)
        title.setTextColor(ContextCompat.getColor(title.context, textColorResId))
    }

    interface ToolbarClickListener {
        fun onHelpClicked()
    }
}
