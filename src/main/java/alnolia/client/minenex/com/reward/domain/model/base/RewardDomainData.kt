/*
 * Reward result wrapper passing an optional T payload and an optional RewardErrorDomainData, both
 * defaulting to null, to DomainData.
 */
package alnolia.client.minenex.com.reward.domain.model.base

import alnolia.client.minenex.com.base.domain.model.DomainData

class RewardDomainData<T>(
    data: T? = null,
    error: RewardErrorDomainData? = null
) : DomainData<T, RewardErrorDomainData>(data, error)
