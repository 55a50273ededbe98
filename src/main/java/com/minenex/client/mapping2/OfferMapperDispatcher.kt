/*
 * Chooses a display mapper for a pod in two steps. First the body type is translated into an
 * OfferType2, then that offer type picks the mapper. Any body type without its own branch,
 * DETAILED included, becomes STANDARD and is built by ActiveOfferMapper.
 */
package com.minenex.client.mapping2

import com.minenex.client.display2.ClickedItemModel
import com.minenex.client.display2.OfferType2
import com.minenex.client.identity3.GenericPod

class OfferMapperDispatcher(
    private val activeOfferMapper: ActiveOfferMapper,
    private val baseOfferMapper: BaseOfferMapper,
    private val simpleOfferMapper: SimpleOfferMapper,
    private val offerWithLinksMapper: OfferWithLinksMapper,
) {

    fun map(pod: GenericPod): ClickedItemModel {
        val offerType = when (pod.bodyType) {
            GenericPod.BodyType.IMAGE -> OfferType2.IMAGE
            GenericPod.BodyType.TRACKER -> OfferType2.TRACKER
            GenericPod.BodyType.SKINNY -> OfferType2.SKINNY
            GenericPod.BodyType.OFFERS -> OfferType2.OFFERS
            else -> OfferType2.STANDARD
        }
        // This when has no else branch, so it must name every OfferType2 value to compile.
        // STANDARD and TRACKER share ActiveOfferMapper.
        return when (offerType) {
            OfferType2.STANDARD -> activeOfferMapper.map(pod)
            OfferType2.OFFERS -> simpleOfferMapper.map(pod)
            OfferType2.SKINNY -> offerWithLinksMapper.map(pod)
            OfferType2.TRACKER -> activeOfferMapper.map(pod)
            OfferType2.IMAGE -> baseOfferMapper.map(pod)
        }
    }
}
