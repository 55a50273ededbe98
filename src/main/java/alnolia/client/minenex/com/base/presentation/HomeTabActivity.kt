/*
 * Lets screens switch the home tab or request a forced refresh, and holds shared result keys and
 * codes.
 */
package alnolia.client.minenex.com.base.presentation

interface HomeTabActivity {
    companion object {
        const val VOUCHER_SUCCESS_CODE = 666
        const val DONATION_SUCCESS = "DONATION_SUCCESS"
        const val REDEMPTION_SUCCESS_KEY = "REDEMPTION_SUCCESS_KEY"
    }

    fun changeTab(tab: NavigationTab)
    fun enableForceRefresh(forceRefresh: Boolean)

    enum class NavigationTab {
        HOME,
        SAVED,
        CARD,
        TRANSACTION;

        companion object {
            /**
             * Matches the exact, case-sensitive enum name; any other string, such as "home", falls
             * back to HOME.
             */
            fun parse(tab: String): NavigationTab {
                values().forEach {
                    if (tab == it.name) return it
                }
                return HOME
            }
        }
    }
}
