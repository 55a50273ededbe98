/*
 * Links bottom sheet states to the CategoryActivity's content. Collapsing loads the activity's
 * selected category into its content fragment. Expanding refills the filter list with categories,
 * hides partner offers and sets the peek height to the given view's height. Slide events are
 * ignored.
 */
package alnolia.client.minenex.com.brand.presentation.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.minenex.client.binding2.PreferencesBinding

internal class CategoryBottomSheetCallback(
    private val activity: CategoryActivity,
    private val sheet: PreferencesBinding,
    private val behavior: BottomSheetBehavior<View>,
    private val view: View
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        with(activity) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // If no category is selected, collapsing loads nothing.
                selectedCategory?.apply {
                    contentFragment.selectCategory(key)
                }
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                categoryFiltersAdapter.setItems(categories)
                sheet.partnerOffers.apply {
                    visibility = View.GONE
                }
                // Measured at expansion time, so the height follows the view's current layout.
                val peek = view.height
                behavior.peekHeight = peek
            }
        }

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
