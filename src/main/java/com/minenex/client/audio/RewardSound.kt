package com.minenex.client.audio

import android.content.Context
import android.media.MediaPlayer
import com.ga.loyalty.android.nectar.activities.R

/** The short sound of a reward landing (a redemption, a game win, the sound setting switched on). */
class RewardSound(private val context: Context) {
    fun playReward() {
        // If create returns null, nothing plays; the player is freed once it has played.
        MediaPlayer.create(context, R.raw.reward_sound)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
