package com.minenex.client.audio;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
   public final com.minenex.client.b9.a onFinished;

   public CompletionListener(com.minenex.client.b9.a onFinished) {
      this.onFinished = onFinished;
   }

   public final void onCompletion(MediaPlayer player) {
      com.minenex.client.b9.a callback = this.onFinished;
      if (callback != null) {
         callback.invoke();
      }

      // Released after the callback, even when onFinished is null; the player cannot be reused
      // afterwards.
      player.release();
   }
}
