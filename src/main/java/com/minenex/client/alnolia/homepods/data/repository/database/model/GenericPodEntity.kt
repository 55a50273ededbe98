/*
 * Groups a pod's base, header, body and footer parts; all are open so subclasses can override
 * them.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

open class GenericPodEntity(
    open val baseEntity: GenericPodBaseEntity,
    open val headerEntity: GenericPodHeaderWithTheme,
    open val bodyEntity: GenericPodBodyWithTheme,
    open val footerEntity: GenericPodFooterWithThemes,
)
