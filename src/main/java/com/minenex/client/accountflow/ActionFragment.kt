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

/**
 * Base for account flow screens. It inflates a shared skeleton with a toolbar, title, buttons and
 * a scroll area, then places the subclass layout inside the content area.
 */
abstract class ActionFragment: BaseFragment() {

    final override fun getAnchorView(): View = binding.container

    protected val viewModel by activityViewModels<AccountViewModel>()

    private var _binding: AccountSkeletonBinding? = null

    /**
     * This is valid only between onCreateView and onDestroyView. Reading it outside that window
     * throws.
     */
    val binding: AccountSkeletonBinding
        get() = _binding!!

    abstract fun getTitleResId(): Int

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun bindContent(contentRoot: View)

    /**
     * This is lazy because resources need the fragment to be attached to a context.
     */
    private val spacing by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
    }

    open fun onPrimaryAction() {}
    open fun onSecondaryAction() {}

    fun setMessage(text: String) {
        binding.title.text = text
    }

    fun setButtonLabels(
        @StringRes primaryRes: Int? = null,
        @StringRes secondaryRes: Int? = null
    ) {
        primaryRes?.let {
            binding.primaryButton.run { text = context.getString(it) }

            binding.primaryButton.isVisible = true
        } ?: run {
            binding.primaryButton.isVisible = false
        }

        secondaryRes?.let {
            binding.secondaryButton.setText(it)
            binding.secondaryButton.isVisible = true
        } ?: run {
            binding.secondaryButton.isVisible = false
        }

        // The dock is hidden when neither button is shown.
        binding.buttonDock.isVisible =
            binding.primaryButton.isVisible ||
                    binding.secondaryButton.isVisible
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
        // Drops the binding so a fragment kept on the back stack does not hold its destroyed
        // views.
        _binding = null
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.helpButton.setOnClickListener {
            findNavController().navigate(
                /* resId = */ R.id.action_accountFragment_to_bentoFragment,
                /* args = */ Bundle().apply { putString("slug", "account-help") }
            )
        }

        binding.primaryButton.setOnClickListener {
            // A click on a button in its error state only clears the error. The action runs on the
            // next click.
            if (binding.primaryButton.isError) {
                binding.primaryButton.isError = false
            } else {
                onPrimaryAction()
            }
        }

        binding.secondaryButton.setOnClickListener {
            onSecondaryAction()
        }

        binding.backArrowView.setOnClickListener {
            activity?.let {
                // When the nav controller has nothing left to pop, the activity is closed instead.
                if (!findNavController().popBackStack())
                    it.finish()
            }
        }

        // Raise the toolbar while the content is scrolled away from the top
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                ViewCompat.setElevation(binding.toolbar, spacing)
            } else {
                ViewCompat.setElevation(binding.toolbar, 0f)
            }
        }

        // A title of View.NO_ID hides the title.
        if (getTitleResId() == View.NO_ID) {
            binding.title.isGone = true
        } else {
            binding.title.isVisible = true
            binding.title.text = getString(getTitleResId())
        }

        // The layout is inflated with attachToRoot false and then added separately, so bindContent
        // receives the inflated child rather than the container.
        LayoutInflater.from(requireContext()).inflate(
            getLayoutResId(),
            binding.content,
            false
        ).also {
            binding.content.addView(it)
            bindContent(it)
        }

        binding.content.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    }

    fun showHelpButton() {
        binding.helpButton.visibility = View.VISIBLE
    }

    fun setLoadingVisible(visible: Boolean) {
        binding.loadingProgress.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun openAccountScreen(toScreen: String) {
        requireActivity().run {
            // Clears the whole fragment back stack before the activity opens the requested screen.
            // The cast throws if the host is not an AccountActivity.
            supportFragmentManager.popBackStack(
                /* name = */ null,
                /* flags = */ FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            (this as AccountActivity).showMessage(toScreen)
        }
    }

    fun stopPrimaryLoading() {
        binding.primaryButton.stopLoading()
    }
}
