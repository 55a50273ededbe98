/*
 * Returns the host activity's ViewModelStore, throwing if the fragment has no activity.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import androidx.fragment.app.Fragment

class ViewModelStoreGetter(private val fragment: Fragment) : () -> Any {
  override fun invoke(): Any = fragment.requireActivity().viewModelStore
}
