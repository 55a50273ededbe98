package com.minenex.client.result

import com.minenex.client.error.Labeled

/**
 * A session error: its message and, when the server asks for a second factor, where the code
 * was sent (sentBy is the channel, sentTo the masked address).
 */
class SessionDetails(
    val error: String,
    val sentBy: String = "",
    val sentTo: String = ""
) : Labeled {
    override val text: String get() = error
}
