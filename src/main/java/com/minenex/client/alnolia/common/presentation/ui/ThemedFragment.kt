package com.minenex.client.alnolia.common.presentation.ui

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A tracked fragment whose whole view is inflated from [getThemedLayoutResId] in its own theme,
 * [getThemeResId] (Double Up's steps: a skeleton layout, drawn in the step's theme).
 */
abstract class ThemedFragment : TrackingFragment() {

    abstract fun getThemedLayoutResId(): Int

    abstract fun getThemeResId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.cloneInContext(ContextThemeWrapper(requireContext(), getThemeResId()))
            .inflate(getThemedLayoutResId(), container, false)
}
