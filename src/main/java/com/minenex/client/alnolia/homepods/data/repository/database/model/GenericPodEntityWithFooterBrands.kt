/*
 * Adds a list of brand entities to a generic pod and hands the same base, themed header, body and
 * footer parts unchanged to the parent constructor.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

/**
 * Generated equals and hashCode include footerBrands, so two pods that differ only in their brand
 * lists compare unequal.
 */
data class GenericPodEntityWithFooterBrands(
    override val baseEntity: GenericPodBaseEntity,
    override val headerEntity: GenericPodHeaderWithTheme,
    override val bodyEntity: GenericPodBodyWithTheme,
    override val footerEntity: GenericPodFooterWithThemes,
    val footerBrands: List<GenericPodBrandEntity>,
) : GenericPodEntity(baseEntity, headerEntity, bodyEntity, footerEntity)
