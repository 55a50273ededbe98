/*
 * Swipe-to-refresh listener that also lets callers show and hide a loading indicator.
 */
package com.minenex.client.clicks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

interface LoadingListener : SwipeRefreshLayout.OnRefreshListener {

    fun showLoading()
    fun hideLoading()

}
