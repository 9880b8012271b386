package com.aldevio.voice.catalog;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener
{
   final VoiceManager    m;

   CompletionListener( VoiceManager m )
   {
      this.m = m;
   }

   @Override
   public void onCompletion( MediaPlayer mp )
   {
      // All completion handling lives in the manager.
      m.onPlaybackFinished();
   }
}
