/*
 * Pairs a help title and text with a Cta action.
 */
package com.minenex.client.nectarprices

import com.minenex.client.cta.Cta

data class Help(
    val title: String,
    val text: String,
    val cta: Cta
)
