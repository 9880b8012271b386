/*
 * Receives the voice catalog JSON text and rebuilds the manager's catalog and voice list from it.
 * It then schedules another reload through RetryCatalogTask two seconds later, whatever the
 * result. Each catalog item adds one TtsVoice per entry in its tts array, and all of them share
 * that item's locale.
 */
package com.aldevio.voice.catalog;

import com.aldevio.core.BaseApplication;
import com.aldevio.core.StringUtils;
import com.aldevio.net.JsonCallback;
import com.aldevio.tts.voice.TtsVoice;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CatalogParser implements JsonCallback
{
   final VoiceManager    manager;

   CatalogParser( VoiceManager manager )
   {
      this.manager = manager;
   }

   @Override
   public void onResult( String result )
   {
      // An empty result skips parsing and leaves the previous catalog and voices in place.
      if( !StringUtils.isEmpty( result ) )
      {
         try
         {
            // If the text is not a JSON array this throws before anything is replaced, so the old
            // data stays.
            manager.catalog = new JSONArray( result );
            // The list is replaced rather than appended to, so voices from an earlier load are
            // dropped.
            manager.voices = new ArrayList< TtsVoice >();

            int len = manager.catalog.length();
            for( int i = 0; i < len; ++i )
            {
               JSONObject item = manager.catalog.optJSONObject( i );
               if( item == null )
                  continue;

               String locale = item.optString( "locale" );
               String country = "";

               if( locale == null )
                  continue;

               // Replacing '-' keeps the string's length, so the index is valid in the original.
               // "zh-CN" gives language "zh" and country "CN". "en" and "_US" (index not above 0)
               // stay whole with an empty country.
               int u = locale.replace( '-', '_' ).indexOf( '_' );
               if( u > 0 )
               {
                  country = locale.substring( u + 1 );
                  locale = locale.substring( 0, u );
               }

               JSONArray tts = item.optJSONArray( "tts" );
               if( tts == null )
                  continue;
               int tl = tts.length();

               for( int j = 0; j < tl; ++j )
               {
                  JSONObject t = tts.optJSONObject( j );
                  if( t == null )
                     continue;

                  String id = t.optString( "id" );
                  if( id == null )
                     continue;
                  String name = t.optString( "name" );
                  if( name == null )
                     continue;

                  TtsVoice v = new TtsVoice( id, name, locale, new Locale( locale, country ) );
                  manager.voices.add( v );
               }
            }
         }
         catch( JSONException e )
         {
            e.printStackTrace();
         }
      }

      // Posted on every call, including after an empty result or a failed parse.
      BaseApplication.getHandler().postDelayed( new RetryCatalogTask( this ), 2000 );
   }
}
