/*
 * Runs VoiceManager.downloadFile on this thread for the static downloadLink. A null or empty link
 * makes the thread end without doing anything.
 */
package com.aldevio.voice.catalog;

class DownloadThread extends Thread
{
   final VoiceManager    manager;

   DownloadThread( VoiceManager manager )
   {
      this.manager = manager;
   }

   @Override
   public void run()
   {
      if( VoiceManager.downloadLink != null && VoiceManager.downloadLink.length() > 0 )
      {
         manager.downloadFile( VoiceManager.downloadLink );
      }
   }
}
