/*
 * Base for registration step screens. A subclass supplies a RegistrationStepConfiguration, and
 * onViewCreated applies it to the binding and to the hosting ProgressActivity: toolbar, help
 * button, back arrow or progress icon, and step progress. The step's page layout is then inflated
 * into the content container, and setStepContent fills it with the shared sign-up data. The
 * binding exists only between onCreateView and onDestroyView. The primary and footer buttons call
 * onStepShown and the tertiary button calls onStepHidden. After a state restore, focus is cleared
 * and the keyboard hidden once the fragment resumes.
 */
package com.minenex.client.registration.ui.fragment

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.clicks.BaseFragment
import com.minenex.client.tracking2.ConsentManager
import com.minenex.client.databinding.FragmentRegistrationBinding
import com.minenex.client.ui2.hideKeyboard
import com.minenex.client.keyboard.KeyboardVisibilityListener
import com.minenex.client.logging.Logger
import com.minenex.client.navigation.Navigator
import com.minenex.client.registration3.ProgressActivity
import com.minenex.client.registration.RegistrationViewModel
import com.minenex.client.signup.SignUpFacade

import kotlinx.coroutines.launch

abstract class RegistrationFragment : BaseFragment() {

    /**
     * A titleTextResource of -1 hides the title view. A null secondaryButtonTextResource leaves
     * the tertiary button as the layout defines it. progressBarValue, -1 by default, is passed
     * unchanged to showStepProgress.
     */
    data class RegistrationStepConfiguration(
        val titleTextResource: Int = -1,
        val pageContentLayoutResource: Int,
        val primaryButtonTextResource: Int,
        val secondaryButtonTextResource: Int? = null,
        val isDocked: Boolean = true,
        val hasHelp: Boolean = true,
        val navigationIconIsArrow: Boolean = true,
        val showToolbar: Boolean = true,
        val progressBarValue: Int = -1
    )

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentRegistrationBinding? = null

    /**
     * Nothing shown here assigns these, and reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseScreenNavigator: Navigator
    lateinit var consentManager: ConsentManager

    /**
     * Scoped to the activity, so every step fragment in the same activity reads the same
     * signUpData.
     */
    protected val viewModel: RegistrationViewModel by activityViewModels()

    /**
     * Lazy, so resources are read on first use rather than at construction, before the fragment is
     * attached.
     */
    private val toolbarElevation: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
    }

    override fun getAnchorView(): View = binding.snackBarContainer

    /**
     * The !! throws NullPointerException if this is read outside the view lifecycle, including
     * from getAnchorView.
     */
    val binding: FragmentRegistrationBinding
        get() = _binding!!

    abstract fun getStepConfiguration(): RegistrationStepConfiguration

    abstract fun setStepContent(content: ConstraintLayout, signUpFacade: SignUpFacade)

    open fun onStepShown() {
    }

    open fun onStepHidden() {
    }

    /**
     * Always shows the fixed business-offers text, whatever the configuration's
     * secondaryButtonTextResource says. It needs a live binding, so call it only while the view
     * exists.
     */
    fun setSecondaryButton(onClick: () -> Unit) {
        with(binding) {
            topdeckSelectSecondaryBtn.apply {
                visibility = View.VISIBLE
                setText(context.getString(R.string.registration_business_offers_secondary_btn))
                setOnClickListener { onClick.invoke() }
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegistrationBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after super releases the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // layoutTransition is null unless the layout enables one, and then the call is skipped.
        binding.content.apply {
            layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        }

        val stepConfiguration = getStepConfiguration()

        // Every activity cast assumes the host is a ProgressActivity. Any other host throws
        // ClassCastException.
        binding.keyboardHost.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener((activity as ProgressActivity).getToolbarContainer(), this)
        )
        (activity as ProgressActivity).setToolbarContainerVisible(stepConfiguration.showToolbar)
        (activity as ProgressActivity).setButtonVisible(stepConfiguration.hasHelp)

        binding.primaryButton.apply {
            setText(getString(stepConfiguration.primaryButtonTextResource))
            setOnClickListener { v: View? -> onStepShown() }
        }

        stepConfiguration.secondaryButtonTextResource?.let { secondaryButtonTextResource ->
            binding.tertiaryButton.apply {
                text = getString(secondaryButtonTextResource)
                visibility = View.VISIBLE
                setOnClickListener { v: View? ->
                    onStepHidden()
                }
            }
        }

        binding.footerButton.apply {
            setText(getString(stepConfiguration.primaryButtonTextResource))
            setOnClickListener {
                onStepShown()
            }
        }

        // When the resource is -1, apply returns the non-null view and the run branch is skipped.
        // Any other value makes takeIf yield null, so run shows the title.
        stepConfiguration.titleTextResource.takeIf { it == -1 }?.let {
            binding.titleView.apply { visibility = View.GONE }
        } ?: run {
            binding.titleView.apply {
                visibility = View.VISIBLE
                text = getString(stepConfiguration.titleTextResource)
            }
        }

        if (stepConfiguration.navigationIconIsArrow) {
            (activity as ProgressActivity).showBackArrow()
        } else {
            (activity as ProgressActivity).showProgress()
        }
        // Only one of the dock and the footer is visible. For example, isDocked true shows the
        // dock and hides the footer.
        binding.buttonDock.visibility = if (stepConfiguration.isDocked) View.VISIBLE else View.GONE
        // The footer is the undocked steps' button; a docked step has its button in the dock.
        binding.footerButton.visibility = if (stepConfiguration.isDocked) View.GONE else View.VISIBLE
        (activity as ProgressActivity).showStepProgress(stepConfiguration.progressBarValue)

        val contentLayout = binding.content

        // The layout is attached directly to content. An InflateException is only logged, and only
        // if it has a message, so setStepContent still runs on a possibly empty container.
        try {
            LayoutInflater.from(requireContext()).inflate(
                stepConfiguration.pageContentLayoutResource,
                contentLayout,
                true
            )
        } catch (e: InflateException) {
            e.message?.let { errorMessage ->
                Logger.error(errorMessage)
            }
        }

        // This must come after inflation, so the step's page layout is already inside content when
        // the subclass receives it.
        setStepContent(binding.content, viewModel.signUpData)
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Launched in lifecycleScope, so the block is cancelled if the fragment is destroyed
        // before reaching RESUMED. hideKeyboard is skipped when the view is gone.
        lifecycleScope.launch {
            lifecycle.withResumed {// runs once the fragment has reached the RESUMED state
                binding.content.findFocus()?.clearFocus()
                view?.let { activity?.hideKeyboard(it) }
            }
        }
    }

    companion object {

        /**
         * Example: an offset of 12 sets the dp_4 pixel elevation, and an offset of 0 or below sets
         * elevation 0. Reading the private toolbarElevation is allowed because the companion is
         * inside the class.
         */
        @JvmStatic
        fun updateToolbarElevation(
            toolbar: View,
            fragment: RegistrationFragment,
            offset: Int
        ) = when {
            offset > 0 -> ViewCompat.setElevation(toolbar, fragment.toolbarElevation)
            else -> ViewCompat.setElevation(toolbar, 0F)
        }
    }
}
