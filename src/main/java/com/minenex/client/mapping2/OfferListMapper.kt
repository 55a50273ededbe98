/*
 * Maps a mixed list into display models, keeping only the GenericPod entries and their order.
 * DETAILED and TRACKER pods are mapped directly in this class. Every other body type goes to
 * OfferMapperDispatcher.
 */
package com.minenex.client.mapping2

import com.minenex.client.display2.ClickedItemModel
import com.minenex.client.identity3.GenericPod
import java.util.ArrayList

class OfferListMapper(
    private val mapperDispatcher: OfferMapperDispatcher,
    private val standardOfferMapper: StandardOfferMapper,
    private val detailedOfferMapper: DetailedOfferMapper
) {

    fun mapAll(dto: List<Any?>): ArrayList<ClickedItemModel> {
        val mappedList = ArrayList<ClickedItemModel>()

        // Nulls and objects of other types are dropped without notice, so the result can be
        // shorter than the input. An empty input gives an empty list.
        val validPods = dto.filterIsInstance<GenericPod>()

        validPods.forEach { pod ->
            val mappedItem = when (pod.bodyType) {
                GenericPod.BodyType.DETAILED -> {
                    detailedOfferMapper.map(pod)
                }

                GenericPod.BodyType.TRACKER -> {
                    // TRACKER pods are built here, so the dispatcher's TRACKER branch is never
                    // reached from this method.
                    standardOfferMapper.map(pod)
                }

                // Fallback to the general dispatcher
                else -> {
                    mapperDispatcher.map(pod)
                }
            }

            mappedList.add(mappedItem)
        }

        return mappedList
    }
}
