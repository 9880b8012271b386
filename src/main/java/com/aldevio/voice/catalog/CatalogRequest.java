/*
 * Started once per VoiceManager.reload with the catalog address. Whatever happens, it posts a
 * CatalogDelivery, and that delivery is what clears the manager's loading flag.
 */
package com.aldevio.voice.catalog;

import com.aldevio.core.BaseApplication;
import com.aldevio.net.JsonCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a JSON document off the main thread and hands the body (null on failure) to the
 * callback on the main thread.
 */
class CatalogRequest extends Thread
{
   final VoiceManager    manager;
   final String          url;
   final JsonCallback    callback;

   CatalogRequest( VoiceManager manager, String url, JsonCallback callback )
   {
      this.manager = manager;
      this.url = url;
      this.callback = callback;
   }

   @Override
   public void run()
   {
      String result = null;
      try
      {
         HttpURLConnection conn = ( HttpURLConnection ) new URL( url ).openConnection();
         conn.setConnectTimeout( 10000 );
         conn.setReadTimeout( 10000 );
         // Any status other than 200 leaves result null, the same as a network error.
         if( conn.getResponseCode() == HttpURLConnection.HTTP_OK )
         {
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[ 4096 ];
            int n;
            while( ( n = in.read( buf ) ) > 0 )
               out.write( buf, 0, n );
            in.close();
            // The body is read as UTF-8 whatever charset the response declares.
            result = out.toString( "UTF-8" );
         }
         conn.disconnect();
      }
      catch( Exception e )
      {
         BaseApplication.log( "catalog request failed: " + e );
      }
      // Posting outside the try means failures reach the callback too; without it, loading would
      // stay true and reload would never ask again.
      BaseApplication.getHandler().post( new CatalogDelivery( manager, callback, result ) );
   }
}
