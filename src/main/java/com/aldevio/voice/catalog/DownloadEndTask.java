/*
 * Brings the end of downloadFile back to the main thread, where onDownloadEnded starts the next
 * queued voice.
 */
package com.aldevio.voice.catalog;

class DownloadEndTask implements Runnable
{
   final VoiceManager    manager;

   DownloadEndTask( VoiceManager manager )
   {
      this.manager = manager;
   }

   @Override
   public void run()
   {
      manager.onDownloadEnded();
   }
}
