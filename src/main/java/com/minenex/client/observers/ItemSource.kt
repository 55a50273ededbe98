/*
 * Contract for a source exposing a list of Item values and a count.
 */
package com.minenex.client.observers

interface ItemSource {
    val items: List<Item>
    val count: Int
}
