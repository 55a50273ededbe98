/*
 * Shows the brands of one category inside a hosted BrandSearchFragment, with a bottom sheet for
 * picking a category when none was passed in. onCreate inflates the layout, commits the fragment
 * and sets this activity as its listener. It then hands the fragment the category id, and the
 * fragment's results come back through showCategoryDetails and showBrands. The activity also
 * implements the filter adapter's category-selected callback, and the category picked there feeds
 * openCategoryResults. The spinner is shown only when the id is empty, and only then does onCreate
 * ask the fragment to load brands.
 */
package alnolia.client.minenex.com.brand.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.minenex.client.brands.CategoryFilterAdapter
import com.minenex.client.brand.Category2
import com.minenex.client.brand.FilteredCategories
import com.minenex.client.databinding.ExploreCategoryMotionBinding
import com.minenex.client.binding2.PreferencesBinding
import com.minenex.client.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import java.util.Locale

/**
 * The lazy properties below read these keys as literal strings, so a change here must be mirrored
 * there.
 */
const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"

@AndroidEntryPoint
internal class CategoryActivity : CategoryHiltActivity(),
    CategoryFilterAdapter.OnCategorySelectedListener,
    BrandSearchFragment.BrandSearchListener {
    @Inject
    lateinit var screenNavigator: Navigator

    @Inject
    lateinit var categoryFiltersAdapter: CategoryFilterAdapter
    private lateinit var binding: ExploreCategoryMotionBinding
    /**
     * Set by onCategorySelected and read by openCategoryResults only when categoryId is empty.
     */
    internal var selectedCategory: Category2? = null
    /**
     * Kept so the next setupBottomSheet call can remove the previous callback before adding a new
     * one, so this code leaves at most one registered.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Replaced wholesale by showBrands, which clears it first so repeated deliveries do not pile
     * up duplicates.
     */
    internal val categories = arrayListOf<Category2>()
    internal val contentFragment = BrandSearchFragment()

    // Taken from the deep link's last path segment, otherwise from the extras
    private val categoryId: String by lazy {
        // Falls back to an empty string when there is no intent, no deep-link data, no last path
        // segment or no extra. An empty id is what makes the spinner visible in onCreate.
        intent?.let {
            if (Intent.ACTION_VIEW == intent.action) {
                it.data?.let { it ->
                    analytics.trackDeepLink(it)
                    it.lastPathSegment
                }
            } else {
                it.extras?.getString("EXTRA_CATEGORY_ID")
            }
        } ?: ""
    }

    private val categoryName: String by lazy {
        // Empty when the extra is missing. Used here only for the category-view event tracked in
        // onCreate.
        intent?.getStringExtra("EXTRA_CATEGORY_NAME") ?: ""
    }

    /**
     * No content view is supplied here; onCreate sets it from the view binding instead.
     */
    override fun getContentView(): View? {
        return null
    }

    override fun getScreenName(): String = getString(R.string.screen_explore_category)

    override fun initViews() {
        contentFragment.refresh()
    }

    /**
     * Only records the pick and shows its name on the spinner, and nothing is reloaded here. The
     * pick is used later, when the search field opens the explore screen.
     */
    override fun onCategorySelected(category: Category2) {
        selectedCategory = category
        binding.categorySpinner.text = category.name
    }

    override fun showCategoryDetails(data: FilteredCategories) {
        val brandsCount = data.brands.size
        data.name.let { categoryName ->
            binding.titleTextView.text = if (categoryName == "All") {
                val name = categoryName.lowercase(Locale.getDefault())
                resources.getString(R.string.explore_category_title_all, name, brandsCount)
            } else {
                resources.getString(R.string.explore_category_title, brandsCount, categoryName)
            }
        }
        // The empty state depends on the brand list alone. The motion layout is re-laid out
        // afterwards so the new title and visibility are measured.
        binding.emptyListLayout.visibility = if (data.brands.isEmpty()) View.VISIBLE else View.GONE
        binding.motionLayout.requestLayout()
    }

    override fun showBrands(categories: List<Category2>) {
        this.categories.clear()
        this.categories.addAll(categories)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracked before the layout is inflated, with an empty name when the extra is missing.
        analytics.trackCategoryView(categoryName)
        binding = ExploreCategoryMotionBinding.inflate(layoutInflater).also { setContentView(it.root) }

        val fragment = supportFragmentManager.beginTransaction()
        fragment.replace(R.id.fragment_container, contentFragment, null)
        // Now, so that the fragment is attached before the calls below reach its view model.
        fragment.commitNow()

        contentFragment.setListener(this)
        // Reading categoryId here runs its lazy initializer, so a deep link is tracked at this
        // point.
        contentFragment.selectCategory(categoryId)

        binding.upButton.setOnClickListener {
            finish()
        }

        binding.searchView.setOnClickListener {
            openCategoryResults(this@CategoryActivity)
        }

        // Opened from a deep link ending in an id, the spinner stays hidden and loadBrands is not
        // called here. Opened without an id, the spinner shows and brands load.
        binding.categorySpinner.isVisible = categoryId.isEmpty()
        if (binding.categorySpinner.isVisible) {
            binding.categorySpinner.setOnClickListener {
                setupBottomSheet(this@CategoryActivity)
            }

            contentFragment.loadBrands()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        private fun openCategoryResults(activity: CategoryActivity) {
            // Prefers the id the screen was opened with. Only when that is empty does it fall back
            // to the key of the category picked in the sheet, which may still be null.
            activity.screenNavigator.openExplore(
                activity,
                activity.categoryId.ifEmpty { activity.selectedCategory?.key }
            )
        }

        /**
         * Runs on every spinner tap. Each time it empties the adapter, rebuilds the layout manager
         * and replaces the previous sheet callback with a new one. The screen and filter-opened events are tracked on
         * every open.
         */
        private fun setupBottomSheet(activity: CategoryActivity) {
            activity.apply {
                trackScreen(getString(R.string.screen_brands_select_category))
                val bottomSheet = findViewById<View>(R.id.bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                // With hiding disabled the sheet cannot be dismissed by swiping; it can only
                // collapse.
                behavior.setHideable(false)
                val sheetBinding = PreferencesBinding.bindFilters(bottomSheet)
                sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
                sheetCallback = CategoryBottomSheetCallback(this, sheetBinding, behavior, bottomSheet)
                    .also { behavior.addBottomSheetCallback(it) }
                categoryFiltersAdapter.setItems(ArrayList())
                // The tap collapses rather than hides the sheet, matching the non-hideable setting
                // above.
                sheetBinding.online.setOnClickListener {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
                (sheetBinding.missingPoints as RecyclerView).apply {
                    layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
                    adapter = categoryFiltersAdapter
                }
                analytics.trackStart()
            }
        }
    }
}
