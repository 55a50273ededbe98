/*
 * Declares one suspending call for clearing an implementer's data.
 */
package alnolia.client.minenex.com.bonus.data

interface BonusData {
    suspend fun clearAll()
}
