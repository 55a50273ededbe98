/*
 * Shows the campaign intro as a list, with a spinner until loading ends. The view model comes from
 * activityViewModels, so the campaign loaded here is shared with the later steps in the same
 * activity. The binding lives only between onCreateView and onDestroyView. The adapter reports its
 * button press through onCtaButtonClicked, which swaps in the value step with a back-stack entry
 * so Back returns here.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.databinding.FragmentCampaignIntroBinding
import alnolia.client.minenex.com.personalisedredemption.presentation.PersonalisedRedemptionsViewModel
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.IntroAdapter

/**
 * The first step of personalised redemption: loads the campaign (copy and voucher options) and
 * shows its intro; the intro's button goes on to choosing the voucher value.
 */
@AndroidEntryPoint
class IntroFragment : TrackingFragment(), IntroAdapter.IntroClickListener {

    /**
     * Non-null only while the view exists; binding throws if read outside that window.
     */
    private var _binding: FragmentCampaignIntroBinding? = null
    private val binding
        get() = _binding!!

    private val viewModel by activityViewModels<PersonalisedRedemptionsViewModel>()

    /**
     * Injected with this fragment as its click listener; attached in onViewCreated.
     */
    lateinit var introAdapter: IntroAdapter

    override fun getSnackBarContainer(): View = binding.root

    override fun screenName(): String = "The Big Points Swap - Intro"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCampaignIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not held.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back closes the whole activity, not just this step.
        binding.includedAppBarLayout.backBtn.setOnClickListener { requireActivity().finish() }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = introAdapter
        }
        binding.progressBar.visibility = View.VISIBLE
        // Tied to the view's lifecycle, so results stop arriving once the view is destroyed.
        observe(viewLifecycleOwner, viewModel.loadCampaignData()) { outcome ->
            binding.progressBar.visibility = View.GONE
            // Data and error are each checked on their own, so an outcome carrying both shows the
            // list and the error.
            outcome.data?.let { data ->
                binding.recyclerView.visibility = View.VISIBLE
                introAdapter.update(data.intro)
            }
            // Without the campaign there is nothing to choose from, so the message closes the flow.
            outcome.error?.let { error ->
                showIndefiniteErrorMessage(error.msg) { requireActivity().finish() }
            }
        }
    }

    override fun onCtaButtonClicked() {
        // Runs on the activity's fragment manager; the four animations are enter, exit, pop enter
        // and pop exit, so Back slides the intro back in from the left.
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            .replace(R.id.container, VoucherValueFragment.newInstance())
            .addToBackStack(null).commit()
    }

    companion object {
        fun newInstance() = IntroFragment()
    }
}
