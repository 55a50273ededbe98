package com.minenex.client.audio

import android.content.Context
import androidx.annotation.StringRes

/** A message for the screen, resolved against a context when it is shown. */
sealed interface TextSource {
    fun resolve(context: Context): CharSequence
}

/** No message. */
object EmptyText : TextSource {
    override fun resolve(context: Context): CharSequence = ""
}

/** A message from the app's string resources. */
data class ResourceString(@StringRes val resId: Int) : TextSource {
    override fun resolve(context: Context): CharSequence = context.getString(resId)
}

/** A message as the server or the code gives it. */
data class RawText(val text: String) : TextSource {
    override fun resolve(context: Context): CharSequence = text
}
