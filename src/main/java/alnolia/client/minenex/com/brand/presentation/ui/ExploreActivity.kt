/*
 * Lists brands, optionally limited to one category passed in the intent, and filters them as the
 * user types in a search box. Each text change sends the query and category id to
 * BrandFilterViewModel, whose filteredBrands LiveData drives showBrands. Separately, a delayed
 * runnable on the main looper sends a search-criteria event once typing pauses. Tapping a brand
 * opens its detail screen through resultLauncher, and an OK result from that screen is passed on
 * as this activity's own result.
 */
package alnolia.client.minenex.com.brand.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.brands.BrandAdapter
import com.minenex.client.brand.Brand
import com.minenex.client.brand.ListItem
import com.minenex.client.databinding.ExploreBinding
import com.minenex.client.navigation.Navigator
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.ViewExtensions
import com.minenex.client.brand2.BrandFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper

@AndroidEntryPoint
internal class ExploreActivity : ExploreHiltActivity(), BrandAdapter.OnItemClickListener {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var brandsAdapter: BrandAdapter

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private lateinit var searchBox: EditText

    private val viewModel: BrandFilterViewModel by viewModels()

    /**
     * Empty when the extra is missing. The same value goes with every filter update.
     */
    private val categoryId: String by lazy {
        intent?.let {
            it.getStringExtra("EXTRA_CATEGORY_ID")
        } ?: ""
    }

    private lateinit var binder: ExploreBinding

    /**
     * Bound to the main looper, so the delayed search event runs on the UI thread where searchBox
     * is read.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val searchRunnable = Runnable {
        submitSearch()
    }
    /**
     * Registered in a property initializer, so before the activity starts, as the result API
     * requires. Only RESULT_OK is forwarded; any other result leaves this activity's result
     * unchanged.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, it.data)
        }
    }

    override fun getContentView(): View? {
        return null
    }

    override fun getScreenName() : String {
        return getString(R.string.screen_explore_search_all_brands)
    }

    /**
     * The shared views passed in are not used; an empty array is sent instead, with a fixed source
     * label.
     */
    override fun onItemClicked(item: Brand, views: Array<View>) {
        navigator.openExploreDetail(
            this@ExploreActivity, item.id, item.imageUrl, "explore section", views = arrayOf(), activityResultLauncher = resultLauncher
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binder = ExploreBinding.inflate(layoutInflater).also { setContentView(it.root) }
        searchBox = findViewById(R.id.searchBox)
        // The progress bar runs until the first filteredBrands delivery, when showBrands hides it.
        binder.progressBar.startAnimating()
        binder.brandsRecyclerView.apply {
            stopScroll()
            layoutManager = LinearLayoutManagerWrapper( RecyclerView.VERTICAL)
            adapter = brandsAdapter
        }
        // Starts with an empty query so the category's full list loads before any typing.
        viewModel.setFilters("", categoryId)

        LiveDataUtils.observeLiveData(this, this, viewModel.filteredBrands, {
            showBrands(it.brands, it.query)
        })

        binder.backArrowView.apply {
            ViewExtensions.expandTouchArea(this, resources.getDimensionPixelSize(R.dimen.icon_touchable_area))
            setOnClickListener { onBackPressed() }
        }

        searchBox.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Typing "ab" runs beforeTextChanged before each edit, removing the pending
                // runnable. Only the runnable posted after "b" survives, so the event fires one
                // second after the last keystroke with "ab". The filter itself updates on every
                // keystroke without delay.
                handler.postDelayed(searchRunnable, 1000)
                viewModel.setFilters(text?.toString() ?: "", categoryId)
            }
            override fun beforeTextChanged(sequence: CharSequence?, index: Int, count: Int, after: Int) {
                handler.removeCallbacks(searchRunnable)
            }
            override fun onTextChanged(sequence: CharSequence?, index: Int, count: Int, after: Int) {}
        })
    }

    override fun onPause() {
        super.onPause()
        // Drops a pending search event so it does not fire after the user leaves the screen.
        handler.removeCallbacks(searchRunnable)
    }

    private fun showBrands(items: List<ListItem>, query: String?) {
        binder.progressBar.visibility = View.GONE
        // An empty result hides the list but leaves the adapter's previous items in place.
        if (items.isEmpty()) {
            binder.brandsRecyclerView.visibility = View.GONE
            binder.emptyListLayout.visibility = View.VISIBLE
        } else {
            // Scrolls to the top before the new items are applied, so each filter result starts
            // from the first row.
            binder.brandsRecyclerView.scrollToPosition(DEFAULT_INDEX)
            brandsAdapter.filterItems(query ?: "", items)
            binder.emptyListLayout.visibility = View.GONE
            binder.brandsRecyclerView.visibility = View.VISIBLE
        }
    }

    private fun submitSearch() {
        val query = searchBox.text.toString()
        // Only non-empty queries are tracked, so clearing the box sends no event.
        if (query.isNotEmpty()) {
            analyticsTracker.trackCriteria(query)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
