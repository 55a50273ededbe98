package com.minenex.client.dialog

/**
 * The home screen with its bottom tabs, as the screens and fragments inside it see it.
 */
interface HomeTabActivity {

    /** The bottom tabs; HOME_TAB_EXTRA carries a tab by its name. */
    enum class HomeTab {
        HOME,
        SAVED,
        CARD,
        TRANSACTION
    }

    fun refreshAll()

    fun setRefreshEnabled(enabled: Boolean)

    fun selectTab(tab: HomeTab)
}
