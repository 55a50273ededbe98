package alnolia.client.minenex.com.base.utils

import android.content.Context
import java.io.IOException

object AssetsUtils {
    /** The text of the asset at [path], or null when it can't be read. */
    @JvmStatic
    fun readFromAssetPath(context: Context, path: String): String? = try {
        context.assets.open(path).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        Logger.logE(e.message ?: path)
        null
    }
}
