package com.aldevio.voice.catalog;

class PlaybackStopTask implements Runnable
{
   final VoiceManager    m;

   PlaybackStopTask( VoiceManager m )
   {
      this.m = m;
   }

   @Override
   public void run()
   {
      // Reloads the manager when posted.
      m.reload();
   }
}
