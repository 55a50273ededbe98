/*
 * Declares one suspending operation that clears everything, for implementers to supply.
 */
package alnolia.client.minenex.com.reward.data

interface RewardsData {
    suspend fun clearAll()
}
