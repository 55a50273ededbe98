package com.minenex.client.mapping2

import com.minenex.client.display2.ClickedItemModel
import com.minenex.client.identity3.GenericPod
import com.minenex.client.ui.PartnerOfferImage
import java.util.Date

class TrackerProgressMapper(
    private val colourMapper: ColourMapper
) {

    fun map(pod: GenericPod): ClickedItemModel.PodFooter {
        val data = pod.footer()
        // A missing expiry date is stored as Date(0), and status is then GONE. Otherwise isActive
        // chooses between ACTIVE and LIMITED.
        return ClickedItemModel.PodFooter(
            campaignStatusRgbData = colourMapper.map(data.statusColour()),
            partnerOffers = data.partnerOffers().map { offer -> PartnerOfferImage(offer.name(), offer.imageUrl()) },
            campaignStatusTextRgbData = colourMapper.map(data.statusTextColour()),
            offerExpiryDate = data.expiryDate() ?: Date(0),
            status = if (data.expiryDate() == null) {
                ClickedItemModel.PodFooter.Status.GONE
            } else if (data.isActive()) {
                ClickedItemModel.PodFooter.Status.ACTIVE
            } else {
                ClickedItemModel.PodFooter.Status.LIMITED
            }
        )
    }
}
