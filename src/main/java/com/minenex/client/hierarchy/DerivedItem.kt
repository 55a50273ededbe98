/*
 * Declares an empty, open, module-internal subclass of BaseItem that adds no members.
 */
package com.minenex.client.hierarchy

internal open class DerivedItem : BaseItem()
