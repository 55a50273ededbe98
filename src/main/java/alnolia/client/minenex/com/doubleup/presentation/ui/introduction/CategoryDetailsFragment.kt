/*
 * Shows the details of every category in one list, scrolled to the category the user picked.
 * newInstance stores that position in the arguments, onCreate asks the view model to refresh the
 * categories, and the observer fills the adapter and scrolls each time the details are emitted.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.introduction

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.ui.adapter.CategoriesDetailAdapter
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment
import javax.inject.Inject

private const val SELECTED_POSITION_EXTRA: String = "SELECTED_POSITION_EXTRA"

internal class CategoryDetailsFragment : DoubleUpBaseFragment() {
    companion object {

        /**
         * Keeps the position in arguments, which are restored when the system recreates the
         * fragment.
         */
        fun newInstance(selectedPosition: Int): CategoryDetailsFragment {
            return CategoryDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(SELECTED_POSITION_EXTRA, selectedPosition)
                }
            }
        }
    }

    @Inject
    lateinit var categoriesAdapter: CategoriesDetailAdapter

    override fun getLayoutResId(): Int = -1

    override fun screenName(): String = getString(R.string.screen_double_up_introduction_third)

    /**
     * Falls back to 0, the top of the list, when there are no arguments or no stored position.
     */
    private val scrollToPosition: Int by lazy { arguments?.getInt(SELECTED_POSITION_EXTRA, 0) ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before the view exists, so the refresh is not repeated
        // when the view is recreated.
        viewModel.updateCategories()
    }

    override fun onContentCreated(view: ConstraintLayout) {
        showRecyclerView(categoriesAdapter)

        // The scroll comes after the adapter update so the target row exists, and it repeats on
        // every emission.
        observe(viewLifecycleOwner, viewModel.getCategoriesDetail()) {
            categoriesAdapter.update(it.items)
            scrollToPosition(scrollToPosition)
        }
    }
}
