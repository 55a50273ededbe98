/*
 * Returns the host activity's default ViewModel factory, throwing when the fragment is unattached.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import androidx.fragment.app.Fragment

class ViewModelFactoryGetter(private val fragment: Fragment) : () -> Any {
  override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
