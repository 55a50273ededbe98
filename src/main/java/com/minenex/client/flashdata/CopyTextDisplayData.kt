/*
 * Groups an optional title and subtitle with two button labels.
 */
package com.minenex.client.flashdata

data class CopyTextDisplayData(
    val title: String?,
    val subtitle: String?,
    val continueButton: String,
    val cancelButton: String
)
