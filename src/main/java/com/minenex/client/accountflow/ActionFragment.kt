/*
 * Provides the base for the account-flow screens. It inflates one shared skeleton layout and
 * places each subclass's own layout, from getLayoutResId, into its content container, then hands
 * that view to bindContent. Subclasses supply the title and the content layout, and they react to
 * button taps by overriding onPrimaryAction or onSecondaryAction. onCreateView stores the binding,
 * onViewCreated wires the listeners and inserts the content, and onDestroyView clears the binding.
 * Because of this, baseBinding and every helper that uses it only work between onCreateView and
 * onDestroyView.
 */
package com.minenex.client.accountflow

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.AccountViewModel
import com.minenex.client.binding2.AccountSkeletonBinding
import com.minenex.client.clicks.BaseFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountActivity

abstract class ActionFragment: BaseFragment() {

    /**
     * This is final, so every subclass anchors to the skeleton container. It reads baseBinding, so
     * it must not be called while no view exists.
     */
    final override fun getAnchorView(): View = baseBinding.container

    /**
     * This is scoped to the host activity, so all fragments in the same activity share one
     * AccountViewModel instance.
     */
    protected val viewModel by activityViewModels<AccountViewModel>()

    private var _binding: AccountSkeletonBinding? = null

    /**
     * This throws a NullPointerException if it is read before onCreateView or after onDestroyView.
     */
    val baseBinding: AccountSkeletonBinding
        get() = _binding!!

    abstract fun getTitleResId(): Int

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun bindContent(contentRoot: View)

    /**
     * This is lazy because resources needs an attached fragment. It is first computed on the first
     * scroll event.
     */
    private val spacing by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
    }

    open fun onPrimaryAction() {}
    open fun onSecondaryAction() {}

    fun setMessage(text: String) {
        baseBinding.title.text = text
    }

    fun setButtonLabels(
        @StringRes primaryRes: Int? = null,
        @StringRes secondaryRes: Int? = null
    ) {
        // A null resource hides that button. For example, setButtonLabels(primaryRes = someRes)
        // shows the primary button, hides the secondary one and keeps the dock visible.
        primaryRes?.let {
            baseBinding.primaryButton.run { text = context.getString(it) }

            baseBinding.primaryButton.isVisible = true
        } ?: run {
            baseBinding.primaryButton.isVisible = false
        }

        secondaryRes?.let {
            baseBinding.secondaryButton.setText(it)
            baseBinding.secondaryButton.isVisible = true
        } ?: run {
            baseBinding.secondaryButton.isVisible = false
        }

        // The dock is hidden only when both buttons are hidden.
        baseBinding.buttonDock.isVisible =
            baseBinding.primaryButton.isVisible ||
                    baseBinding.secondaryButton.isVisible
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AccountSkeletonBinding.inflate(inflater, container)
            .also { _binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the reference so the fragment does not keep the destroyed view hierarchy
        // alive while it sits on the back stack.
        _binding = null
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseBinding.helpButton.setOnClickListener {
            findNavController().navigate(
                /* resId = */ R.id.action_accountFragment_to_bentoFragment,
                /* args = */ Bundle().apply { putString("slug", "account-help") }
            )
        }

        baseBinding.primaryButton.setOnClickListener {
            // A tap on a primary button in the error state only clears the error, and the next tap
            // runs onPrimaryAction.
            if (baseBinding.primaryButton.isError) {
                baseBinding.primaryButton.isError = false
            } else {
                onPrimaryAction()
            }
        }

        baseBinding.secondaryButton.setOnClickListener {
            onSecondaryAction()
        }

        baseBinding.backArrowView.setOnClickListener {
            activity?.let {
                // popBackStack returns false when there is nothing left to pop, so the activity is
                // finished instead. The tap does nothing while the fragment is detached.
                if (!findNavController().popBackStack())
                    it.finish()
            }
        }

        // Raise the toolbar while the content is scrolled away from the top
        baseBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                ViewCompat.setElevation(baseBinding.toolbar, spacing)
            } else {
                ViewCompat.setElevation(baseBinding.toolbar, 0f)
            }
        }

        // A title of View.NO_ID hides the title.
        if (getTitleResId() == View.NO_ID) {
            baseBinding.title.isGone = true
        } else {
            baseBinding.title.isVisible = true
            baseBinding.title.text = getString(getTitleResId())
        }

        // The view is inflated with attachToParent false and then added by hand, so the inflated
        // root, not the container, is what bindContent receives.
        LayoutInflater.from(requireContext()).inflate(
            getLayoutResId(),
            baseBinding.content,
            false
        ).also {
            baseBinding.content.addView(it)
            bindContent(it)
        }

        // layoutTransition is null unless the content container declares one. CHANGING also
        // animates size changes inside it.
        baseBinding.content.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    }

    fun showHelpButton() {
        baseBinding.helpButton.visibility = View.VISIBLE
    }

    fun setLoadingVisible(visible: Boolean) {
        baseBinding.loadingProgress.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun openAccountScreen(toScreen: String) {
        requireActivity().run {
            // A null name with INCLUSIVE clears the whole activity fragment back stack. The cast
            // that follows requires the host to be AccountActivity.
            supportFragmentManager.popBackStack(
                /* name = */ null,
                /* flags = */ FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            (this as AccountActivity).showMessage(toScreen)
        }
    }

    fun stopPrimaryLoading() {
        baseBinding.primaryButton.stopLoading()
    }
}
