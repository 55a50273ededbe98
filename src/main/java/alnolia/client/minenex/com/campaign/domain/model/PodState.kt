/*
 * Enumerates pod states and parses a state string, treating anything unrecognised as DONT_SHOW.
 */
package alnolia.client.minenex.com.campaign.domain.model

enum class PodState {
    NOTOPTED_IN,
    NOTOPTED_IN_DELAYED,
    OPTED_IN,
    COMPLETED,
    FINISHED,
    DONT_SHOW;

    companion object {
        /**
         * Null, an unknown name, or a case mismatch such as "opted_in" all resolve to DONT_SHOW
         * rather than throwing.
         */
        fun resolveState(state: String?): PodState {
            return state?.let {
                try {
                    PodState.valueOf(it)
                } catch (ex:IllegalArgumentException) {
                    PodState.DONT_SHOW
                }
            } ?: PodState.DONT_SHOW
        }
    }
}
