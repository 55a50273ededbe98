package com.minenex.client.howitworks

/**
 * The "how to use" content of an offer: tabs (sections), each a list of items. HowToUseLoader
 * builds it from an offer's stored howTo JSON; HowToUse shows one tab per section.
 */
data class HowItWorks(val sections: List<HowToUseSection>) {

    data class HowToUseSection(val title: String, val items: List<HowToUseItem>) {

        /**
         * The adapter's view types are these ordinals.
         */
        enum class ItemType { TYPE_TITLE, TYPE_DETAIL, TYPE_CTA, TYPE_NOT_CLICKABLE_CTA }

        sealed class HowToUseItem(val type: ItemType) {
            data class TitleItem(val title: String) : HowToUseItem(ItemType.TYPE_TITLE)

            data class DetailItem(val number: String, val detail: String, val isActive: Boolean) :
                HowToUseItem(ItemType.TYPE_DETAIL)

            data class CtaItem(val label: String) : HowToUseItem(ItemType.TYPE_CTA)

            object NotClickableCtaItem : HowToUseItem(ItemType.TYPE_NOT_CLICKABLE_CTA)
        }
    }
}
