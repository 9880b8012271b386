/*
 * Runnable that shows a short toast with the text_downloading string through the application
 * context, so it can be posted to a handler.
 */
package com.aldevio.voice.catalog;

import android.widget.Toast;

import com.aldevio.core.BaseApplication;
import com.aldevio.pkcore.R;

class ShowDownloadingToast implements Runnable
{
   final VoiceManager    manager;

   ShowDownloadingToast( VoiceManager manager )
   {
      this.manager = manager;
   }

   @Override
   public void run()
   {
      Toast.makeText( BaseApplication.appContext, BaseApplication.appContext.getResources().getString( R.string.text_downloading ), Toast.LENGTH_SHORT ).show();
   }
}
