package com.aldevio.voice.catalog;

class DownloadEndTask implements Runnable
{
   final VoiceManager    m;

   DownloadEndTask( VoiceManager m )
   {
      this.m = m;
   }

   @Override
   public void run()
   {
      m.onDownloadEnded();
   }
}
