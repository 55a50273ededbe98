package com.minenex.client.screens

import com.minenex.client.clicks.BaseFragment

/** A page of brand search results: its screen is tracked under the search title on every resume. */
abstract class BaseSearchFragment : BaseFragment() {

    abstract val searchTitle: String

    override fun getScreenName(): String = searchTitle
}
