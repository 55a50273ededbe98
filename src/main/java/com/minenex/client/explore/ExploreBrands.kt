/*
 * An explore pod holding a list of categories plus three optional featured categories, any of
 * which may be null; Poko derives equals, hashCode and toString from the constructor properties.
 */
package com.minenex.client.explore

import com.minenex.client.pod.ExplorePod
import dev.drewhamilton.poko.Poko

@Poko
public class ExploreBrands(
    public val categories: List<Category>,
    public val featuredCategory: FeaturedCategory?,
    public val firstPopularCategory: FeaturedCategory?,
    public val secondPopularCategory: FeaturedCategory?
) : ExplorePod() {

    /**
     * Value type for featured entries, compared by key, name and imageUrl.
     */
    @Poko
    public class FeaturedCategory(
        public val key: String,
        public val name: String,
        public val imageUrl: String
    )

    @Poko
    public class Category(
        public val name: String,
        public val key: String
    )

}
