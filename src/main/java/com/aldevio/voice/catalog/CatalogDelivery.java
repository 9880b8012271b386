/*
 * Runs on the main thread after CatalogRequest: the callback sees the body, or null, before
 * VoiceManager clears loading and AppHolder refreshes its locales.
 */
package com.aldevio.voice.catalog;

import com.aldevio.net.JsonCallback;

class CatalogDelivery implements Runnable
{
   final VoiceManager    manager;
   final JsonCallback    callback;
   final String          result;

   CatalogDelivery( VoiceManager manager, JsonCallback callback, String result )
   {
      this.manager = manager;
      this.callback = callback;
      this.result = result;
   }

   @Override
   public void run()
   {
      callback.onResult( result );
      manager.onCatalogDelivered();
   }
}
