/*
 * Runnable that reloads the VoiceManager when run, for posting to a handler.
 */
package com.aldevio.voice.catalog;

class PlaybackStopTask implements Runnable
{
   final VoiceManager    manager;

   PlaybackStopTask( VoiceManager manager )
   {
      this.manager = manager;
   }

   @Override
   public void run()
   {
      manager.reload();
   }
}
