package com.minenex.client.screen

import com.minenex.client.dialog.BaseFragment

/** A screen that shows its content fragments in one container. */
interface ContentScreen {
    fun openFragment(fragment: BaseFragment, shouldAnimate: Boolean, addToBackStack: Boolean)
}
