/*
 * Holds an ordered list of view-typed rows: an image header, category entries and a footer.
 */
package alnolia.client.minenex.com.doubleup.domain.model

data class Categories(
    val items: List<ViewType> = mutableListOf()
) {
    enum class Type {
        TYPE_HEADER,
        TYPE_CATEGORY,
        TYPE_FOOTER
    }

    /**
     * Each subclass fixes its Type here, so the tag always matches the subclass.
     */
    sealed class ViewType(
        val type: Type
    ) {

        data class Header(
            val imgUrl: String
        ) : ViewType(Type.TYPE_HEADER)

        data class Item(
            val expandedPosition: Int,
            val category: Category
        ) : ViewType(Type.TYPE_CATEGORY)

        object Footer : ViewType(Type.TYPE_FOOTER)
    }
}
