/*
 * Adapts a Kotlin no-argument callback to MediaPlayer completion: when playback ends it runs the
 * callback, if one is set, and then releases the player.
 */
package com.minenex.client.audio;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
   public final kotlin.jvm.functions.Function0 onFinished;

   public CompletionListener(kotlin.jvm.functions.Function0 onFinished) {
      this.onFinished = onFinished;
   }

   public final void onCompletion(MediaPlayer player) {
      kotlin.jvm.functions.Function0 callback = this.onFinished;
      if (callback != null) {
         callback.invoke();
      }

      // Runs even when onFinished is null.
      player.release();
   }
}
