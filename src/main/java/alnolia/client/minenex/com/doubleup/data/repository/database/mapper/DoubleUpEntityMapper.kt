/*
 * Declares an injectable mapper that turns a pair of a string and a DoubleUpResponse into a list
 * of DoubleUpEntity records, built through an empty javax.inject constructor.
 */
package alnolia.client.minenex.com.doubleup.data.repository.database.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.doubleup.data.repository.api.model.DoubleUpResponse
import alnolia.client.minenex.com.doubleup.data.repository.database.model.DoubleUpEntity

class DoubleUpEntityMapper @Inject constructor() : Mapper<Pair<String, DoubleUpResponse>, List<DoubleUpEntity>> {

    override fun map(dto: Pair<String, DoubleUpResponse>): List<DoubleUpEntity> {
        TODO("not implemented")
    }
}
