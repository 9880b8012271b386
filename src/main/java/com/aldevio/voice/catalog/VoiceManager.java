/*
 * Holds the voice server client's state: catalog loading, the one MediaPlayer used by speak, and a
 * download queue. reload starts a CatalogRequest, whose CatalogDelivery later clears loading.
 * speak builds a /speak address and plays it. downloadVoice runs one DownloadThread at a time;
 * downloadFile then posts a DownloadEndTask, so onDownloadEnded can start the next id in
 * pendingVoices.
 */
package com.aldevio.voice.catalog;

import android.media.MediaPlayer;
import android.net.Uri;

import com.aldevio.core.BaseApplication;
import com.aldevio.tts.AppHolder;
import com.aldevio.tts.voice.TtsVoice;
import com.aldevio.webview_core.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * The network voices: the voice server's catalog, playing its audio and downloading a voice's
 * data. The server address is the setting string_voiceserver.
 */
public class VoiceManager
{
   /** AppSettings key of the voice server's address. */
   public static final String SERVER_KEY = "string_voiceserver";
   public static final String DEFAULT_SERVER = "http://127.0.0.1:8765";

   private static VoiceManager instance = null;

   /** Link DownloadThread downloads. */
   public static String downloadLink = null;
   /** The player of the audio being spoken; null when nothing plays. */
   public static MediaPlayer player = null;

   JSONArray catalog = null;
   List< TtsVoice > voices = new ArrayList< TtsVoice >();
   /**
    * True from reload until onCatalogDelivered, so only one catalog request runs at a time.
    */
   boolean loading = false;
   /**
    * Voice ids waiting behind the running download, served first in, first out.
    */
   private final LinkedList< String > pendingVoices = new LinkedList< String >();
   /**
    * The map keeps insertion order, so extra query parameters appear in the order first set;
    * setting a key again replaces its value in place.
    */
   private final Map< String, String > parameters = new LinkedHashMap< String, String >();

   public static VoiceManager getInstance()
   {
      if( instance == null )
         instance = new VoiceManager();
      return instance;
   }

   public static String getServerUrl()
   {
      String url = AppSettings.getInstance().getStringSetting( SERVER_KEY, DEFAULT_SERVER );
      // "http://host:8765/" and "http://host:8765" name the same server.
      if( url.endsWith( "/" ) )
         url = url.substring( 0, url.length() - 1 );
      return url;
   }

   public List< TtsVoice > getVoices()
   {
      return voices;
   }

   /**
    * Asks the server for the catalog while no voice is known and no request is running.
    */
   public void reload()
   {
      // Once voices holds anything, reload asks for nothing more.
      if( voices.isEmpty() && !loading )
      {
         loading = true;
         new CatalogRequest( this, getServerUrl() + "/catalog", new CatalogParser( this ) ).start();
      }
   }

   /**
    * Called on the main thread after the catalog result went to its callback.
    */
   void onCatalogDelivered()
   {
      loading = false;
      AppHolder.getInstance().updateLocales();
   }

   public void setParameter( String key, String value )
   {
      parameters.put( key, value );
   }

   /**
    * Plays the server's audio of the text in the voice; the previous audio is stopped.
    */
   public boolean speak( String voiceId, String text )
   {
      stop();
      Uri.Builder b = Uri.parse( getServerUrl() + "/speak" ).buildUpon();
      b.appendQueryParameter( "voice", voiceId );
      for( Map.Entry< String, String > e : parameters.entrySet() )
         b.appendQueryParameter( e.getKey(), e.getValue() );
      // The query is voice, then each parameter, then text, each encoded. Voice "a", parameter
      // rate=2 and text "hi there" give "/speak?voice=a&rate=2&text=hi%20there".
      b.appendQueryParameter( "text", text );

      MediaPlayer mp = new MediaPlayer();
      // The player is published before prepare, so a stop during preparation releases this player.
      player = mp;
      mp.setOnPreparedListener( new PreparedListener( this ) );
      mp.setOnCompletionListener( new CompletionListener( this ) );
      try
      {
         mp.setDataSource( b.build().toString() );
         mp.prepareAsync();
         return true;
      }
      catch( Exception e )
      {
         BaseApplication.log( "voice audio failed: " + e );
         // Releasing on failure leaves player null, as when nothing plays.
         stop();
         return false;
      }
   }

   public void stop()
   {
      if( player != null )
      {
         player.release();
         player = null;
      }
   }

   /**
    * The audio ended (or failed, which MediaPlayer reports the same way): the player is freed.
    */
   public void onPlaybackFinished()
   {
      stop();
   }

   public File getVoiceFile( String voiceId )
   {
      // A voice's data lives at files/voices/<voiceId> in private storage.
      return new File( new File( BaseApplication.appContext.getFilesDir(), "voices" ), voiceId );
   }

   /**
    * Downloads the voice's data from the server unless it is stored or being downloaded. One
    * download runs at a time (DownloadThread reads the one downloadLink); others wait their turn.
    */
   public void downloadVoice( String voiceId )
   {
      String link = getServerUrl() + "/voices/" + Uri.encode( voiceId );
      // A voice that is already stored, downloading now or waiting is ignored, so repeated calls
      // queue each id at most once.
      if( getVoiceFile( voiceId ).exists() || link.equals( downloadLink ) || pendingVoices.contains( voiceId ) )
         return;
      if( downloadLink != null )
      {
         pendingVoices.add( voiceId );
         return;
      }
      BaseApplication.getHandler().post( new ShowDownloadLinkToast( this ) );
      // The link is set before the thread starts, so the thread finds it and later calls see a
      // download running.
      downloadLink = link;
      new DownloadThread( this ).start();
   }

   /**
    * On the main thread once a download ended: the next waiting voice goes.
    */
   void onDownloadEnded()
   {
      // The link is cleared first; otherwise the downloadVoice call below would find a download
      // running and queue the id again.
      downloadLink = null;
      if( !pendingVoices.isEmpty() )
         downloadVoice( pendingVoices.removeFirst() );
   }

   /**
    * Saves what the link serves as the data of the voice named by its last path segment. Runs on
    * DownloadThread.
    */
   public void downloadFile( String link )
   {
      BaseApplication.getHandler().post( new ShowDownloadingToast( this ) );
      // The last path segment comes back decoded, so a voice id "en us" sent as "en%20us" maps
      // back to getVoiceFile("en us").
      File file = getVoiceFile( Uri.parse( link ).getLastPathSegment() );
      // Bytes go to a .part file that is renamed only after a full read, so the exists check in
      // downloadVoice never sees a half-written voice.
      File part = new File( file.getPath() + ".part" );
      try
      {
         file.getParentFile().mkdirs();
         HttpURLConnection conn = ( HttpURLConnection ) new URL( link ).openConnection();
         conn.setConnectTimeout( 10000 );
         conn.setReadTimeout( 30000 );
         InputStream in = conn.getInputStream();
         OutputStream out = new FileOutputStream( part );
         byte[] buf = new byte[ 8192 ];
         int n;
         while( ( n = in.read( buf ) ) > 0 )
            out.write( buf, 0, n );
         out.close();
         in.close();
         conn.disconnect();
         part.renameTo( file );
      }
      catch( Exception e )
      {
         BaseApplication.log( "voice download failed: " + e );
         part.delete();
      }
      // This is posted on success and failure alike, which frees downloadLink for the next voice.
      BaseApplication.getHandler().post( new DownloadEndTask( this ) );
   }
}
