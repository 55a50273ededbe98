package com.minenex.client.select

/**
 * Something that can be selected with a clause object.
 */
internal interface SelectClause<R> {
    /**
     * Returns whether clauseObject was accepted by this select.
     */
    fun trySelectWith(
        clauseObject: Any?,
        errorStrategy: Any?
    ): Boolean
}
