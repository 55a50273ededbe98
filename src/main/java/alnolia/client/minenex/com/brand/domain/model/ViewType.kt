/*
 * Models the rows of a brand list: each case carries its position in that list and a fixed
 * Categories.Type tag, so one sealed type can hold headers, titles, brand items, footers and
 * picks.
 */
package alnolia.client.minenex.com.brand.domain.model

sealed class ViewType(val position: Int, val type: Categories.Type) {

    data class Header(val title: String, val pos: Int
    ) : ViewType(pos, Categories.Type.TYPE_HEADER)

    data class Title(val title: String, val pos: Int
    ) : ViewType(pos, Categories.Type.TYPE_TITLE)

    data class Item(val pos: Int, val brand: Brand
    ) : ViewType(pos, Categories.Type.TYPE_BRAND)

    data class Footer(val pos: Int
    ) : ViewType(pos, Categories.Type.TYPE_FOOTER)

    data class Picks(val pos: Int, val brands: List<Brand>
    ) : ViewType(pos, Categories.Type.TYPE_PICKS)

}
