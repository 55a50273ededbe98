/*
 * Reacts to each password edit by passing the current password to the view model's lookupPostcode.
 * It observes the result for the fragment's view lifecycle and updates the layout's criteria from
 * it.
 */
package com.minenex.client.registration3

import com.minenex.client.ui2.LiveDataUtils
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout

class PasswordChangeListener internal constructor(
    private val fragment: PasswordStep
) : PasswordLayout.PasswordListener {

    override fun onChanged() {

        // Each edit starts a new observation. A null value or a null enabled flag is treated as
        // false when updating the criteria.
        LiveDataUtils.observeLiveData(
            fragment,
            fragment.viewLifecycleOwner,
            PasswordStep.getPresenter(fragment).lookupPostcode(PasswordStep.getPasswordLayout(fragment).password)
        ) { identityLiveData ->


            PasswordStep.getPasswordLayout(fragment).updateCriteria(identityLiveData.value?.enabled ?: false)

        }


    }
}
