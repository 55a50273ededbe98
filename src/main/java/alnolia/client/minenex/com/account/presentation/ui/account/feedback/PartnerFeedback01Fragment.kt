/*
 * Lets the user search partner brands and pick one to give feedback about. Each change in the
 * search field goes to a view model shared across the activity, and its results LiveData feeds the
 * list adapter. Picking a brand records its name as the feedback category and opens the next step
 * with the brand name and a flag for whether that step offers an in-store row.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.SearchBinding
import com.minenex.client.brand.Brand
import com.minenex.client.brand.ListItem
import com.minenex.client.feedback2.PartnerFeedback01HiltBase
import com.minenex.client.feedback2.PartnerFeedbackViewModel
import com.minenex.client.linkedpartners.PartnerListAdapter
import com.minenex.client.navigation.navigateSafely
import com.minenex.client.ui2.observeLiveData
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper

class PartnerFeedback01Fragment : PartnerFeedback01HiltBase(), PartnerListAdapter.PartnerClickListener {

    /**
     * Scoped to the activity, so the query and results are shared with other fragments of the same
     * activity.
     */
    private val partnerFeedbackViewModel by activityViewModels<PartnerFeedbackViewModel>()

    @Inject
    lateinit var partnersAdapter: PartnerListAdapter

    private var binding: SearchBinding? = null

    override fun getScreenName() = getString(R.string.screen_fb_partner_exp_search)

    override fun getLayoutResId(): Int {
        return R.layout.account_feedback_partner_01_fragment
    }

    override fun getTitleResId() = -1

    override fun bindContent(view: View) {

        // The callback removes itself after its first run, so only the first back press reaches
        // the feedback view model through it.
        registerBackCallback {
            feedbackViewModel.feedbackBackPressed()
            unregisterBackCallback()
        }

        binding = SearchBinding.bind(view).apply {
            recyclerView.stopScroll()
            recyclerView.layoutManager = LinearLayoutManagerWrapper(recyclerView.context)
            recyclerView.adapter = partnersAdapter
            searchField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(editable: Editable?) {
                    partnerFeedbackViewModel.setQuery(editable?.toString().orEmpty())
                }
            })
        }
        // Starting from an empty query means the list does not begin from a search left over in
        // the shared view model.
        partnerFeedbackViewModel.setQuery("")
        observeLiveData(this, this, partnerFeedbackViewModel.results) { exploreResult ->
            updateList(exploreResult.brands, exploreResult.query)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPartnerClick(brand: Brand) {
        suggestionFeedbackCategory(brand.name)
        // The second argument is true only for three brand names, matched exactly with case; for
        // any other name the next screen hides its in-store row.
        findNavController().navigateSafely(
            PartnerFeedback02Action(
                brand.name, brand.name == "Sainsbury's" || brand.name == "Esso" || brand.name == "Argos"
            )
        )
    }

    private fun updateList(list: List<ListItem>, query: String?) = binding!!.apply {
        // The progress bar is hidden once any result arrives, empty or not; an empty list only
        // hides the recycler view and leaves the adapter's old items in place.
        progressBar.isVisible = false

        if (list.isEmpty()) {
            recyclerView.isVisible = false
        }
        else {
            recyclerView.scrollToPosition(0)
            // Scrolling to the top before the swap keeps a new search from opening partway down
            // the list.
            partnersAdapter.updateItems(query.orEmpty(), list)
            recyclerView.isVisible = true
        }
    }
}
