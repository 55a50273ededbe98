/*
 * Lays out a shared skeleton for account screens: a toolbar, an optional title, a scrollable
 * content area and a dock of primary and secondary buttons. onViewCreated binds the skeleton views
 * and routes button clicks to overridable handlers. onActivityCreated then wires back navigation
 * and scroll-driven toolbar elevation, sets the title, inflates the subclass layout into content
 * and passes it to onContentCreated. Subclasses reveal the buttons through showButtonDock.
 */
package alnolia.client.minenex.com.account.presentation.ui

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import javax.inject.Inject
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.presentation.AccountViewModel
import alnolia.client.minenex.com.base.navigation.FragmentNavigator
import alnolia.client.minenex.com.base.presentation.ui.LockableNestedScrollView
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

abstract class AccountBaseFragment : TrackingFragment() {
    @Inject
    lateinit var accountViewModel: AccountViewModel

    private var mainLayout: View? = null
    lateinit var toolbar: Toolbar
    lateinit var scrollView: LockableNestedScrollView
    lateinit var title: TextView
    private lateinit var content: ConstraintLayout
    lateinit var buttonDock: ViewGroup
    private lateinit var primaryButton: ProgressButton
    private lateinit var secondaryButton: Button
    /**
     * Computed on first access, which happens inside the scroll listener; the dp_4 dimension is
     * converted to whole pixels and then to a Float.
     */
    private val scrolledElevation: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_4)
            .toFloat()
    }
    @Inject
    lateinit var navigator: FragmentNavigator

    /**
     * Returning -1 hides the title view instead of loading a string.
     */
    abstract fun getTitleResId(): Int
    abstract fun getLayoutResId(): Int
    /**
     * Called once the subclass layout has been inflated into content, so its views can be looked
     * up there.
     */
    abstract fun onContentCreated(content: ConstraintLayout)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_account_skeleton, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept nullable and handed out by getSnackBarContainer, so snackbars attach to this
        // container.
        mainLayout = view.findViewById(R.id.snackBarContainer)
        toolbar = view.findViewById(R.id.toolbar)
        scrollView = view.findViewById(R.id.scrollView)
        title = view.findViewById(R.id.title)
        content = view.findViewById(R.id.content)
        buttonDock = view.findViewById(R.id.buttonDock)
        primaryButton = view.findViewById(R.id.primaryButton)
        secondaryButton = view.findViewById(R.id.secondaryButton)
        primaryButton.setOnClickListener { onPrimaryBtnClicked() }
        secondaryButton.setOnClickListener { onSecondaryBtnClicked() }

        // Animates size changes inside content; the safe call skips this when the layout has no
        // LayoutTransition.
        content.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * Runs after onViewCreated, so every lateinit view used here is already bound.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            when {
                // Raises the toolbar as soon as content has scrolled down by even one pixel, and
                // flattens it again at scrollY 0.
                scrollY > 0 -> ViewCompat.setElevation(toolbar, scrolledElevation)
                else -> ViewCompat.setElevation(toolbar, 0F)
            }
        })

        if (getTitleResId() == -1) {
            title.visibility = View.GONE
        } else {
            title.visibility = View.VISIBLE
            title.text = getString(getTitleResId())
        }
        // With attachToRoot set to true, the subclass layout is added directly as children of
        // content.
        LayoutInflater.from(requireContext()).inflate(getLayoutResId(), content, true)
        onContentCreated(content)
    }

    open fun onPrimaryBtnClicked() {}

    open fun onSecondaryBtnClicked() {}

    fun setTitle(text: String) {
        title.text = text
    }

    /**
     * Passing no secondary id leaves the secondary button as it was; nothing here hides it, so
     * once shown it stays visible.
     */
    fun showButtonDock(primaryBtnTextResId: Int, secondaryBtnTextResId: Int? = null) {
        primaryButton.setText(primaryBtnTextResId)
        secondaryBtnTextResId?.let {
            secondaryButton.setText(it)
            secondaryButton.visibility = View.VISIBLE
        }
        buttonDock.visibility = View.VISIBLE
    }

    fun stopProgress() {
        primaryButton.stopProgress()
    }

    override fun getSnackBarContainer(): View? {
        return mainLayout
    }
}
