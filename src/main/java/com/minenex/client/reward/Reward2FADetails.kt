/*
 * Serializable value holding a resend count plus the sentBy and sentTo strings.
 */
package com.minenex.client.reward

import java.io.Serializable

data class Reward2FADetails(
    val codeResendCount: Int,
    val sentBy: String,
    val sentTo: String
) : Serializable
