/*
 * Starts the MediaPlayer given at construction once it reports ready, ignoring the player passed
 * to onPrepared.
 */
package com.minenex.client.audio;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
   public final MediaPlayer player;

   public PreparedListener(MediaPlayer player) {
      this.player = player;
   }

   public final void onPrepared(MediaPlayer mediaPlayer) {
      MediaPlayer player = this.player;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "$this_apply");
      player.start();
   }
}
