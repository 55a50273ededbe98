/*
 * Lists the categories as an introduction step. The adapter is filled from the view model's
 * categories and told whether this screen hides its call to action, using a flag from the
 * arguments. As the adapter's click listener, tapping a category opens CategoryDetailsFragment at
 * that position, while continuing opens DoubleUpQuantityModifierFragment.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.introduction

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.ui.adapter.CategoriesAdapter
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed.DoubleUpQuantityModifierFragment
import javax.inject.Inject

private const val HIDE_CTA_EXTRA: String = "HIDE_CTA_EXTRA"

internal class IntroductionCategoriesFragment : DoubleUpBaseFragment(), CategoriesAdapter.OnItemClickListener {

    companion object {
        /**
         * The hideCta flag is kept in arguments, so it survives recreation of the fragment.
         */
        fun newInstance(hideCta: Boolean): IntroductionCategoriesFragment {
            return IntroductionCategoriesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(HIDE_CTA_EXTRA, hideCta)
                }
            }
        }
    }

    override fun getThemeResId(): Int = R.style.BaseTheme

    @Inject
    lateinit var categoriesAdapter: CategoriesAdapter

    override fun getLayoutResId(): Int = -1

    override fun screenName(): String = getString(R.string.screen_double_up_introduction_third)

    override fun onContentCreated(view: ConstraintLayout) {
        showRecyclerView(categoriesAdapter)

        observe(viewLifecycleOwner, viewModel.getCategories()) {
            // Read again on every emission; when there are no arguments the call to action stays
            // visible.
            val isOnCategoriesScreen = arguments?.getBoolean(HIDE_CTA_EXTRA) ?: false
            categoriesAdapter.update(it.items, isOnCategoriesScreen)
        }
    }

    override fun onItemClicked(position: Int) {
        // Passes the tapped position on so the details list opens scrolled to the same category.
        goNext(CategoryDetailsFragment.newInstance(position))
    }

    override fun onContinue() {
        goNext(DoubleUpQuantityModifierFragment())
    }
}
