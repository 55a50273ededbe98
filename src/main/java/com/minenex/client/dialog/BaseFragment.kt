/*
 * Gives fragments tag and back-stack names built from their class's simple name.
 */
package com.minenex.client.dialog

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    fun getStackName() = "STACK_${this::class.simpleName}"

    fun getTagName() = "TAG_${this::class.simpleName}"

    override fun onResume() {
        super.onResume()
    }

}
