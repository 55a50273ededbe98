/*
 * Declares an empty, open, module-internal class with no members, which DerivedItem extends.
 */
package com.minenex.client.hierarchy

internal open class BaseItem
