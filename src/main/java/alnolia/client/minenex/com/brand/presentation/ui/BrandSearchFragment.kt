/*
 * A fragment that shows the brands of one chosen category in a list and passes brand data back to
 * its host through BrandSearchListener. selectCategory stores the category id and observes the
 * view model for that category. Each result records the category name, sends analytics, hides the
 * progress indicator, fills the adapter and forwards the data to the listener. loadBrands only
 * forwards all-brands data to the listener. onCreateView must run before any category result
 * arrives, and categoryAdapter must be set before onViewCreated, because both touch lateinit
 * state.
 */
package alnolia.client.minenex.com.brand.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.brands.BrandPanelAdapter
import com.minenex.client.brand.Brand
import com.minenex.client.brand.Category2
import com.minenex.client.brand.FilteredCategories
import com.minenex.client.brand2.BrandViewModel
import com.minenex.client.databinding.FragmentUnsavedOffersBinding
import com.minenex.client.navigation.Navigator
import com.minenex.client.ui2.observeLiveData
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import javax.inject.Inject

class BrandSearchFragment : BrandSearchFragmentBase(), BrandPanelAdapter.OnBrandClickListener {

    /**
     * Assigned in onCreateView; reading it earlier throws, since it is lateinit.
     */
    private lateinit var _binding: FragmentUnsavedOffersBinding
    private val binding get() = _binding

    override val searchTitle: String
        get() = getString(R.string.screen_explore_search_all_brands)

    @Inject
    lateinit var navigator: Navigator

    private val viewModel: BrandViewModel by viewModels<BrandViewModel>()
    private var listener: BrandSearchListener? = null
    /**
     * Empty until the first category result arrives, so clicks made before then send empty strings
     * to analytics and navigation.
     */
    private var categoryName: String = ""
    private var categoryId: String = ""

    lateinit var categoryAdapter: BrandPanelAdapter

    fun loadBrands() {

        // The fragment is the lifecycle owner here, and this data goes only to the listener, not
        // to this fragment's adapter.
        observeLiveData(this, viewModel.getAllBrands()) { data ->
            listener?.showBrands(data)
        }
    }

    override fun onBrandClicked(item: Brand, views: Array<View>) {
        analytics.trackCategoryOffer(categoryId, categoryName, item.name)
        // The cast needs the fragment to be attached, because a null activity cannot be cast to
        // Activity.
        navigator.openExploreDetail(activity as Activity, item.id, item.imageUrl, categoryName, views)
    }

    fun selectCategory(categoryId: String) {
        // The id is stored before observing so brand clicks report the category that was
        // requested.
        this.categoryId = categoryId
        observeLiveData(this, viewModel.getBrandsByCategory(categoryId)) { data ->
            categoryName = data.name
            analytics.trackCategoryView(data.name)
            showCategories(data.brands)
            listener?.showCategoryDetails(data)
        }
    }

    private fun showCategories(categories: List<Brand>) {
        binding.progressIndicator.apply {
            visibility = View.GONE
            stopAnimating()
        }
        // An empty list hides the list but leaves the adapter's previous items in place.
        if (categories.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
        } else {
            categoryAdapter.setItems(categories)
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    fun refresh() {
        viewModel.refreshAll()
    }

    fun setListener(listener: BrandSearchListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The progress indicator runs until the first category result hides it in showCategories.
        _binding = FragmentUnsavedOffersBinding.inflate(inflater, container)
        binding.progressIndicator.apply {
            visibility = View.VISIBLE
            startAnimating()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            // Any scroll in progress is stopped before the layout manager and adapter are
            // replaced.
            stopScroll()
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = categoryAdapter
        }
    }

    /**
     * Implemented by the host to receive the brand data that this fragment loads.
     */
    interface BrandSearchListener {

        fun showBrands(categories: List<Category2>)

        fun showCategoryDetails(filteredCategories: FilteredCategories)
    }
}
