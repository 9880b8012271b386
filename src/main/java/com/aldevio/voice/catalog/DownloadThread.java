package com.aldevio.voice.catalog;

class DownloadThread extends Thread
{
   final VoiceManager    m;

   DownloadThread( VoiceManager m )
   {
      this.m = m;
   }

   @Override
   public void run()
   {
      // A null or empty link skips the download. It runs on this thread, not the caller's.
      if( VoiceManager.downloadLink != null && VoiceManager.downloadLink.length() > 0 )
      {
         m.downloadFile( VoiceManager.downloadLink );
      }
   }
}
