/*
 * Lists the two voucher channels and turns a raw string into one of them.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

enum class VoucherTypeDomainData {
    GOL, INSTORE;

    companion object {
        fun resolveType(type: String?): VoucherTypeDomainData? =
            type?.let {
                try {
                    // The match is exact and case-sensitive, so "gol" or an unknown name yields
                    // null.
                    valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
    }
}
