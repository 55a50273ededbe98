/*
 * Defines the states a DomainBadge can hold.
 */
package alnolia.client.minenex.com.campaign.domain.model

enum class DomainState {
    ACTIVE, DEFAULT, COMPLETED, LOCKED;

    companion object {
        fun resolveState(state: String?) = try {
            // valueOf matches names exactly, so null or an unknown name such as "active" gives
            // DEFAULT.
            state?.let { valueOf(it) } ?: DEFAULT
        } catch (e: IllegalArgumentException) {
            DEFAULT
        }
    }
}
