package com.minenex.client.mapping2

import com.minenex.client.display2.ClickedItemModel
import com.minenex.client.identity3.GenericPod
import com.minenex.client.ui.PartnerOfferImage
import java.util.Date

class TrackerProgressMapper(
    private val colourMapper: ColourMapper
) {

    fun map(pod: GenericPod): ClickedItemModel.PodFooter {
        val data = pod.footer
        // A missing date is stored as Date(0), and the state is then GONE. Otherwise a shown
        // countdown marks the offer LIMITED, and no countdown ACTIVE.
        return ClickedItemModel.PodFooter(
            countdownColours = colourMapper.map(data.countDownTheme),
            logos = data.brands.map { brand -> PartnerOfferImage(accessibilityLabel = brand.altText, sponsorImgUrl = brand.imageUrl) },
            background = colourMapper.map(data.footerTheme),
            endDate = data.date ?: Date(0),
            state = if (data.date == null) {
                ClickedItemModel.PodFooter.State.GONE
            } else if (!data.showCountDown) {
                ClickedItemModel.PodFooter.State.ACTIVE
            } else {
                ClickedItemModel.PodFooter.State.LIMITED
            }
        )
    }
}
