/*
 * Reward error carrying a message plus a flag marking an already-redeemed failure.
 */
package alnolia.client.minenex.com.reward.domain.model.base

import alnolia.client.minenex.com.base.domain.model.ErrorDomainData

class RewardErrorDomainData(
    override val message: String,
    val alreadyRedeemedError: Boolean
) : ErrorDomainData
