/*
 * Builds each registration step on one shared skeleton layout and fills it from the step
 * configuration that the subclass returns. onViewCreated binds the skeleton views and applies the
 * configuration to the title, buttons, help button and dock. It then inflates the step's page
 * layout into content, hides the keyboard and calls onContentCreated. Button clicks go to open
 * hooks that subclasses override, and the scroll position drives the toolbar's elevation. The
 * lateinit view fields can be used only after onViewCreated has assigned them.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.animation.LayoutTransition
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.minenex.client.alnolia.analytics.CookieConsent
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.hideKeyboard
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.registration.R

abstract class RegistrationFragment : TrackingFragment() {

    lateinit var title: TextView
    protected lateinit var content: ViewGroup
    lateinit var buttonDock: ViewGroup
    lateinit var primaryButton: ProgressButton
    private lateinit var secondaryButton: Button
    lateinit var primaryRightButton: ProgressButton
    lateinit var toolbar: Toolbar
    lateinit var scrollView: NestedScrollView
    private lateinit var helpButton: Button
    private var mainLayout: View? = null

    /**
     * Snackbars attach to the snackBarContainer view. This returns null until onViewCreated has
     * run.
     */
    override fun getSnackBarContainer(): View? = mainLayout

    @Inject
    lateinit var navigator: ScreenNavigator
    @Inject
    lateinit var consent: CookieConsent

    companion object {
        const val NEWLINE = "\n"
    }

    /**
     * Runs last in onViewCreated, after the page layout has been inflated into content, so
     * subclasses can look up their own views there.
     */
    abstract fun onContentCreated(content: ViewGroup)
    /**
     * Called once for each onViewCreated, before any view is set up. Subclasses must be able to
     * answer before their content exists.
     */
    abstract fun stepConfiguration(): RegistrationStepConfiguration

    /**
     * With a null secondaryButtonTextResource, the secondary button is left as the skeleton
     * defines it. A titleTextResource of -1 hides the title.
     */
    data class RegistrationStepConfiguration(
        val titleTextResource: Int,
        @LayoutRes val pageContentLayoutResource: Int,
        @StringRes val primaryButtonTextResource: Int,
        @StringRes val secondaryButtonTextResource: Int? = null,
        val isDocked: Boolean = true,
        val hasHelp: Boolean = true
    )

    /**
     * These hooks do nothing by default. Of them, only the primary, secondary and help hooks are
     * wired to views in this class.
     */
    open fun onUiEventNoAddressFound(){}
    open fun onUiEventVerifyAnalogue(){}
    open fun onUiEventSignUp(){}
    open fun onPrimaryButtonClicked(){}
    open fun onSecondaryButtonClicked(){}
    open fun onHelpButtonClicked(){}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registration_skeleton, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view is bound before the configuration is applied, because all later steps write
        // to these fields.
        mainLayout = view.findViewById(R.id.snackBarContainer)
        helpButton = view.findViewById(R.id.helpButton)
        primaryButton = view.findViewById(R.id.primaryButton)
        secondaryButton = view.findViewById(R.id.secondaryButton)
        primaryRightButton = view.findViewById(R.id.primaryRightButton)
        toolbar = view.findViewById(R.id.toolbar)
        scrollView = view.findViewById(R.id.scrollView)
        title = view.findViewById(R.id.title)
        content = view.findViewById(R.id.content)
        buttonDock = view.findViewById(R.id.buttonDock)

        (content.layoutTransition)?.enableTransitionType(LayoutTransition.CHANGING)
        val stepConfiguration = stepConfiguration()

        // Lift the toolbar while the content is scrolled away from the top
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val scrolled = scrollY > 0
            // A scrollY of 0 means the content is at the top. Any positive value, such as 12,
            // raises the toolbar by scrolledElevation, and scrolling back to 0 removes it.
            if (scrolled) {
                ViewCompat.setElevation(toolbar, scrolledElevation)
            } else if (!scrolled) {
                ViewCompat.setElevation(toolbar, 0f)
            }
        }

        helpButton.isVisible = stepConfiguration.hasHelp
        helpButton.setOnClickListener {
            onHelpButtonClicked()
        }

        primaryButton.setText(getString(stepConfiguration.primaryButtonTextResource))
        primaryButton.setOnClickListener {
            onPrimaryButtonClicked()
        }
        val secondaryButtonRes = stepConfiguration.secondaryButtonTextResource
        // When the value is null, this code never hides the secondary button or sets its listener,
        // so its state comes from the skeleton.
        if (secondaryButtonRes != null) {
            secondaryButton.text = getString(secondaryButtonRes)
            secondaryButton.isVisible = true
            secondaryButton.setOnClickListener {
                onSecondaryButtonClicked()
            }
        }
        // A title resource of -1 means the step has no title
        if (stepConfiguration.titleTextResource == -1) {
            title.isVisible = false
        } else {
            title.isVisible = true
            title.text = getString(stepConfiguration.titleTextResource)
        }

        buttonDock.isVisible = stepConfiguration.isDocked

        // An inflation failure is logged and swallowed. The step goes on with whatever content
        // holds, and onContentCreated still runs.
        try {
            LayoutInflater.from(requireContext()).inflate(stepConfiguration.pageContentLayoutResource, content, true)
        } catch (ie: InflateException) {
            Logger.logException(ie)
        }

        hideKeyboard()

        onContentCreated(content)
    }

    /**
     * Colours the passed view, which shadows the content field and may differ from it. It hides
     * the title whatever the configuration says, so it must be called after onViewCreated.
     */
    fun makeContentFullScreen(content: ViewGroup) {
        toolbar.isVisible = false
        title.isVisible = false
        scrollView.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.nectar_purple,
                requireContext().theme
            )
        )
        content.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.nectar_purple,
                requireContext().theme
            )
        )
    }

    /**
     * Shows the right-hand primary button. Each call replaces the previous text and listener. The
     * button must already be bound by onViewCreated.
     */
    fun setPrimaryRightButton(@StringRes resId: Int, onClick: () -> Unit) {
        primaryRightButton.isVisible = true
        primaryRightButton.setText(resId)
        primaryRightButton.setOnClickListener {
            onClick()
        }
    }

    /**
     * Lazy, so resources are first read on the first positive scroll, while the view exists. The
     * dimension is rounded to whole pixels before it becomes a float.
     */
    private val scrolledElevation: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
    }
}
