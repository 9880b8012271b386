/*
 * Runnable that shows a short toast with the text_getdownloadlink string through the application
 * context. As a Runnable it can be posted to a handler from another thread.
 */
package com.aldevio.voice.catalog;

import android.widget.Toast;

import com.aldevio.core.BaseApplication;
import com.aldevio.pkcore.R;

class ShowDownloadLinkToast implements Runnable
{
   final VoiceManager    manager;

   ShowDownloadLinkToast( VoiceManager manager )
   {
      this.manager = manager;
   }

   @Override
   public void run()
   {
      Toast.makeText( BaseApplication.appContext, BaseApplication.appContext.getResources().getString( R.string.text_getdownloadlink ), Toast.LENGTH_SHORT ).show();
   }
}
