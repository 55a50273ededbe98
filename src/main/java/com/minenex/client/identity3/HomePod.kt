package com.minenex.client.identity3

/**
 * A pod of the home feed, as the home pods API maps it.
 */
open class HomePod(id: String, imageUrl: String) : ImageIdentifier(id, imageUrl)
