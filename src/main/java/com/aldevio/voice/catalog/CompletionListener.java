/*
 * Forwards the end of MediaPlayer playback to VoiceManager.onPlaybackFinished.
 */
package com.aldevio.voice.catalog;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener
{
   final VoiceManager    manager;

   CompletionListener( VoiceManager manager )
   {
      this.manager = manager;
   }

   @Override
   public void onCompletion( MediaPlayer mp )
   {
      manager.onPlaybackFinished();
   }
}
