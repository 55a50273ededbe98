/*
 * A screen listing brands that points can be spent on, with the points balance and a filter by
 * fulfilment type. onCreate builds the list and click handling, then links app bar scrolling to
 * the collapsed title through pointsThreshold, which is computed after the first layout. View
 * model state drives the list, the points text, the available filters and the filter label. The
 * filter button opens SpendFilterDialog with the current selection and enables only the types
 * listed in the latest state, so the sheet needs a state emission to have arrived first.
 */
package alnolia.client.minenex.com.brand.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.appbar.AppBarLayout
import com.minenex.client.brands.SpendBrandAdapter
import com.minenex.client.brand2.BrandListViewModel
import com.minenex.client.databinding.SpendBinding
import com.minenex.client.fulfilment.FulfilmentType
import com.minenex.client.navigation.Navigator
import com.minenex.client.spend.SpendFilterDialog
import com.minenex.client.ui2.highlightText
import com.minenex.client.ui2.observeLiveData
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.abs

class SpendActivity : SpendHiltActivity() {

    @Inject
    lateinit var navigator: Navigator

    internal lateinit var binding: SpendBinding

    private lateinit var adapter: SpendBrandAdapter
    /**
     * Groups digits with the default locale's separator, for example 1234567 becomes 1,234,567
     * where that separator is a comma.
     */
    private val pointsFormat = DecimalFormat("#,###,###")
    private val viewModel: BrandListViewModel by viewModels<BrandListViewModel>()
    // Scroll offset past which the collapsed title is shown; known once the app bar is laid out
    internal var pointsThreshold: Int? = null
    private lateinit var availableFilters: List<FulfilmentType>

    override fun getScreenName(): String = getString(R.string.screen_spend)

    /**
     * Returns null because the content is set from the binding in onCreate.
     */
    override fun getContentView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = SpendBrandAdapter { clickedBrandId ->
            viewModel.findBrand(clickedBrandId)?.let { brand ->
                analytics.trackValue(brand.name)
                navigator.openSpendDetail(this, brand.id, brand.imageUrl, arrayOf())
            }
        }
        binding.recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        val listener = AppBarLayout.OnOffsetChangedListener { _, offset ->
            val pointsThreshold = pointsThreshold ?: return@OnOffsetChangedListener
            // The offset is 0 when fully expanded and grows negative as the bar collapses. For
            // example, with a threshold of 169, an offset of -180 gives 180 and shows the title,
            // while -100 hides it.
            val totalScrollRange = abs(offset)
            binding.titleText.visibility =
                if (totalScrollRange > pointsThreshold) View.VISIBLE else View.GONE
        }
        binding.appBarLayout.addOnOffsetChangedListener(listener)
        binding.appBarLayout.doOnLayout {
            val toolbarHeight = binding.toolbar.measuredHeight
            val titleY = binding.titleView.y
            val titleHeight = binding.titleView.measuredHeight
            // The result is the point where the title's middle passes under the toolbar. For
            // example, y 200, height 51 (integer half 25) and toolbar 56 give 200 + 25 - 56 = 169,
            // truncated to an Int.
            pointsThreshold = (titleY + titleHeight / 2 - toolbarHeight).toInt()
        }

        binding.filterButton.setOnClickListener {
            val initialFilterSelection = viewModel.getSelectedCategory()
            openFilterSheet(initialFilterSelection)
        }
        binding.backArrowView.setOnClickListener { finish() }

        val spendFilterDescBold = getString(R.string.spend_filter_description_bold)
        // The bold phrase is inserted into the formatted description, then highlighted within it.
        val spendFilterDescription = getString(R.string.spend_filter_description, spendFilterDescBold)
        binding.filterDescriptionTextView.text = spendFilterDescription
        binding.filterDescriptionTextView.highlightText(spendFilterDescBold)

        binding.titleText.text = getString(R.string.spend_title)
        // Initial label, replaced by the label for the selected filter on each state emission.
        binding.filterButton.text = getString(R.string.spend_filter)
        observeLiveData(this, viewModel.state) {
            adapter.setItems(it.brands)
            binding.pointsTextView.text = getString(R.string.spend_points, pointsFormat.format(it.points))
            // This is the only place availableFilters is assigned, and openFilterSheet reads it.
            availableFilters = it.availableFilters
            binding.filterButton.visibility = View.VISIBLE
            // Used as an expression, this when must cover every FulfilmentType, so adding a type
            // needs a label here.
            val filterLabel = when (it.selectedFilter) {
                FulfilmentType.ALL -> R.string.spend_filter
                FulfilmentType.ONLINE -> R.string.spend_filter_online
                FulfilmentType.IN_STORE -> R.string.spend_filter_in_store
                FulfilmentType.OVER_PHONE -> R.string.spend_filter_phone
            }
            binding.filterButton.text = getString(filterLabel)
        }

        // Category changes are only tracked for analytics here; the list itself updates through
        // state.
        observeLiveData(this, viewModel.getCategoryChanges()) { category ->
            analytics.trackFilter(category.key)
        }
    }

    private fun openFilterSheet(initialFilterSelection: FulfilmentType) {
        // ALL has no enable flag; each other type is enabled only if the latest state listed it.
        BaseBottomSheet.Presenter.show(
            supportFragmentManager,
            SpendFilterDialog.newInstance(
                initialFilterSelection,
                enableOnline = availableFilters.contains(FulfilmentType.ONLINE),
                enableInStore = availableFilters.contains(FulfilmentType.IN_STORE),
                enablePhone = availableFilters.contains(FulfilmentType.OVER_PHONE)
            )
        )
        // Sent each time the filter sheet is opened.
        analytics.trackResume()
    }

}
