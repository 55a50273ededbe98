/*
 * Converts a value of one type into another, one value per call.
 */
package alnolia.client.minenex.com.base.domain.model.mapper

interface Mapper<T : Any?, K> {

    fun map(dto: T): K
}
