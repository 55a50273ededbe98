/*
 * Open class holding a read-only string id, built from an id and an image URL.
 */
package com.minenex.client.identity3

open class ImageIdentifier(
    val id: String,
    imageUrl: String,
)
