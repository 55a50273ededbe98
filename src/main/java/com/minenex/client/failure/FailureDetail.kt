/*
 * Labeled text with a nullable silent flag, which the one-argument constructor sets to false.
 */
package com.minenex.client.failure

import com.minenex.client.error.Labeled

class FailureDetail(
    override val text: String,
    val silent: Boolean?
) : Labeled {

    constructor(text: String) : this(text, false)
}
