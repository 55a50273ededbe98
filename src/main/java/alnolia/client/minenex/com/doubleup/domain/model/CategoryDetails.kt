/*
 * Describes a details list as typed rows: a header, titles, subtitles, subtitle items, plain items
 * and a footer, where Header and Footer are data-free singletons and every other row carries one
 * name.
 */
package alnolia.client.minenex.com.doubleup.domain.model

/**
 * Holder class for viewType based items
 */
data class CategoryDetails(
    val items: List<ViewType> = mutableListOf()
) {
    enum class Type {
        TYPE_HEADER,
        TYPE_TITLE,
        TYPE_SUBTITLE,
        TYPE_SUBTITLE_ITEM,
        TYPE_ITEM,
        TYPE_FOOTER
    }

    /**
     * Subclasses fix their Type tag here, so code can switch on type alone.
     */
    sealed class ViewType(
        val type: Type
    ) {

        object Header : ViewType(Type.TYPE_HEADER)

        data class Title(
            val name: String
        ) : ViewType(Type.TYPE_TITLE)

        data class Subtitle(
            val name: String
        ) : ViewType(Type.TYPE_SUBTITLE)

        data class SubtitleItem(
            val name: String
        ) : ViewType(Type.TYPE_SUBTITLE_ITEM)

        data class Item(
            val name: String
        ) : ViewType(Type.TYPE_ITEM)

        object Footer : ViewType(Type.TYPE_FOOTER)
    }
}
