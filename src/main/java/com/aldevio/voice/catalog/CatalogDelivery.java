package com.aldevio.voice.catalog;

import com.aldevio.net.JsonCallback;

class CatalogDelivery implements Runnable
{
   final VoiceManager    m;
   final JsonCallback    callback;
   final String          result;

   CatalogDelivery( VoiceManager m, JsonCallback callback, String result )
   {
      this.m = m;
      this.callback = callback;
      this.result = result;
   }

   @Override
   public void run()
   {
      callback.onResult( result );
      m.onCatalogDelivered();
   }
}
