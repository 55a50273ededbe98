package com.minenex.client.item

/**
 * One selected item, known by its id (ItemSelectionViewModel's selection).
 */
data class Item(val id: Int)
