/*
 * Starts a prepared MediaPlayer only if it is still the player held in VoiceManager.player. A
 * player that has since been replaced is not started.
 */
package com.aldevio.voice.catalog;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener
{
   final VoiceManager    manager;

   PreparedListener( VoiceManager manager )
   {
      this.manager = manager;
   }

   @Override
   public void onPrepared( MediaPlayer mp )
   {
      if( VoiceManager.player != null && VoiceManager.player.equals( mp ) )
      {
         mp.start();
      }
   }
}
