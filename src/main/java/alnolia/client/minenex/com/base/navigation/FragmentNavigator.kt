package alnolia.client.minenex.com.base.navigation

import alnolia.client.minenex.com.base.presentation.BaseFragment

/**
 * Indicates contract to provide all shared navigation actions on the same package, specifically for fragments
 * Use for fragment with single dependencies or fragments that exist in different layers that not have
 * dependency between them
 */
interface FragmentNavigator {

    /**
     * By default the transition is animated and the fragment is added to the back stack.
     */
    fun go(
        fragment: BaseFragment,
        shouldAnimate: Boolean = true,
        addToBackStack: Boolean = true
    )

}
