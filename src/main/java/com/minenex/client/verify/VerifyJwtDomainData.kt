/*
 * Carries four strings and defines equals, hashCode and toString over all of them.
 */
package com.minenex.client.verify

class VerifyJwtDomainData(
        val sentTo: String,
        val hashedCollectorId: String,
        val transactionId: String,
        val handbackUrl: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyJwtDomainData) return false

        if (sentTo != other.sentTo) return false
        if (hashedCollectorId != other.hashedCollectorId) return false
        if (transactionId != other.transactionId) return false
        if (handbackUrl != other.handbackUrl) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so objects that are equal by
     * equals hash alike. For example, all four fields "a" (97) give 97, then 3104, then 96321,
     * then 2986048.
     */
    override fun hashCode(): Int {
        var result = sentTo.hashCode()
        result = 31 * result + hashedCollectorId.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + handbackUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "TbirdVerifyJwtDomainData(sentTo=$sentTo, hashedCollectorId=$hashedCollectorId, transactionId=$transactionId, handbackUrl=$handbackUrl)"
    }
}
