/*
 * Plays a sound resource once and frees the player after it finishes.
 */
package alnolia.client.minenex.com.base.utils

import android.content.Context
import android.media.MediaPlayer
import javax.inject.Inject

class SoundPlayer @Inject constructor(private val context: Context){
    fun play(fileResId: Int, onCompleteListener: (() -> Unit)? = null) {
        // create returns null when the resource cannot be loaded, so nothing plays and no callback
        // runs.
        MediaPlayer.create(context, fileResId)?.apply {
            setOnCompletionListener {
                onCompleteListener?.invoke()
                // Released after the callback, so the callback still runs first.
                it.release()
            }
            setOnPreparedListener {
                start()
            }
        }
    }

}
