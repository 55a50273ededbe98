/*
 * Declares an empty open class that other classes may extend.
 */
package com.minenex.client.comparison

internal open class Placeholder
