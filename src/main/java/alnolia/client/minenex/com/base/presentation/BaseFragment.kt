package alnolia.client.minenex.com.base.presentation

import androidx.fragment.app.Fragment

import alnolia.client.minenex.com.base.utils.Logger

/**
 * All fragments in the application should be inherit from this one,
 * otherwise will be necessary implement the dependency injection manually
 */
abstract class BaseFragment : Fragment() {

    /**
     * This is logged on every resume so the visible fragment can be traced.
     */
    private fun fragmentName(): String {
        return "FRAGMENT: ${this::class.simpleName}"
    }

    /**
     * Tag and stack names come from the class name alone, so two instances of one class share
     * them.
     */
    fun fragmentTag(): String {
        return "TAG_${this::class.simpleName}"
    }

    fun fragmentStackName(): String {
        return "STACK_${this::class.simpleName}"
    }

    override fun onResume() {
        super.onResume()
        Logger.logD(fragmentName())
    }
}
