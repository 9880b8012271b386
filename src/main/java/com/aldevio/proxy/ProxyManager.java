/*
 * Keeps the app's HTTP proxy setting in AppSettings: a mode number (0 none, 1 custom, 2 Tor, 3
 * I2P) plus a custom host and port. It pushes the chosen host and port into WebView through
 * WebkitProxy. resumeProxies either offers newly found Tor or I2P apps in a dialog, whose
 * listeners save a mode and call applyProxy, or it calls applyProxy directly. applyProxy maps the
 * mode to a host and port and calls enableProxy. For I2P, startI2P binds the helper, and
 * ProxyStartListener shares the static flags i2pStarted and useI2P with applyProxy so the start
 * request waits until both the binding and the mode are ready.
 */
package com.aldevio.proxy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.aldevio.data.AppSettings;
import com.aldevio.voicebrowser.MyApplication;
import com.aldevio.voicebrowserbase.R;

import info.guardianproject.netcipher.proxy.OrbotHelper;
import info.guardianproject.netcipher.web.WebkitProxy;

import net.i2p.android.ui.I2PAndroidHelper;

public class ProxyManager
{
   private static final String    TAG         = ProxyManager.class.getSimpleName();

   /**
    * Created lazily by getInstance; the private constructor leaves that as the only way to get an
    * instance.
    */
   private static ProxyManager    instance    = null;
   /**
    * Set by ProxyStartListener once the helper is bound, and cleared by stopI2P.
    */
   static boolean                 i2pStarted  = false;
   /**
    * Set by applyProxy in mode 3 and not cleared anywhere in this class. ProxyStartListener reads
    * it to decide whether to request an I2P start.
    */
   static boolean                 useI2P      = false;

   /**
    * Bound in startI2P and unbound in stopI2P. It is built from the application context rather
    * than an activity.
    */
   final I2PAndroidHelper         i2pHelper;

   private ProxyManager( Context aContext )
   {
      i2pHelper = new I2PAndroidHelper( aContext.getApplicationContext() );
   }

   /**
    * Returns mode unchanged except for 2 and 3, which drop to 0 when their check fails. Mode 3
    * also calls promptToInstall(activity) on a fresh helper before falling back.
    */
   public static int checkProxyMode( int mode, Activity activity )
   {
      if( mode == 2 )
      {
         if( !OrbotHelper.isOrbotInstalled( activity ) )
         {
            showToast( activity, R.string.install_orbot );
            mode = 0;
         }
      }
      else if( mode == 3 )
      {
         I2PAndroidHelper aI2PHelper = new I2PAndroidHelper( activity.getApplicationContext() );
         if( !aI2PHelper.isI2PAndroidInstalled() )
         {
            aI2PHelper.promptToInstall( activity );
            mode = 0;
         }
      }
      return mode;
   }

   /**
    * Not synchronized. The first call builds the instance from MyApplication.appContext, which
    * must already be non-null because the constructor calls getApplicationContext on it.
    */
   public static ProxyManager getInstance()
   {
      if( instance == null )
         instance = new ProxyManager( MyApplication.appContext );
      return instance;
   }

   /**
    * Looks up the saved mode's label in proxy_choices_array, and a mode outside the array yields
    * an empty label. For mode 1 the custom address is appended; with the defaults that is the
    * label plus " localhost:8118".
    */
   public static String describeProxy( Resources resources )
   {
      int defaultProxy = getDefaultProxy();
      String proxyName = "";
      String[] proxyNames = resources.getStringArray( R.array.proxy_choices_array );
      if( defaultProxy >= 0 && defaultProxy < proxyNames.length )
         proxyName = proxyNames[ defaultProxy ];
      if( defaultProxy == 1 )
         proxyName += " " + getProxyHost() + ':' + getProxyPort();
      return proxyName;
   }

   public static void saveDefaultProxy( int proxy )
   {
      AppSettings.getInstance2().putIntSetting( "idx_defaultproxy", proxy );
   }

   public static void showManualProxyDialog( final Context context )
   {
      // Prefills the fields with the saved host and port. Only the OK button has a listener, so
      // closing the dialog any other way saves nothing.
      LayoutInflater factory = LayoutInflater.from( context );
      final View getProxyView = factory.inflate( R.layout.picker_manual_proxy, null );

      final EditText userInputHost = ( EditText )getProxyView.findViewById( R.id.proxyHost );
      final EditText userInputPort = ( EditText )getProxyView.findViewById( R.id.proxyPort );

      // Integer.MAX_VALUE has 10 digits, so the filter allows 9. Any string of up to 9 digits
      // parses as an int in ProxyApplyListener.
      final int maxPortLength = Integer.toString( Integer.MAX_VALUE ).length();
      userInputPort.setFilters( new InputFilter[]
      { new InputFilter.LengthFilter( maxPortLength - 1 ) } );
      userInputHost.setText( getProxyHost() );
      userInputPort.setText( Integer.toString( getProxyPort() ) );

      new AlertDialog.Builder( context ).setTitle( R.string.manual_proxy ).setView( getProxyView ).setPositiveButton( R.string.common_ok, new ProxyApplyListener( userInputHost, userInputPort ) ).show();
   }

   private static void showToast( Context c, int res )
   {
      // Both showToast overloads do nothing for a null context, and the String overload also does
      // nothing for null text.
      if( c != null )
         showToast( c, c.getString( res ) );
   }

   private static void showToast( Context c, String t )
   {
      if( c == null || t == null )
         return;
      Toast.makeText( c, t, Toast.LENGTH_SHORT ).show();
   }

   public static void enableProxy( String proxyHost, int proxyPort )
   {
      try
      {
         // Any exception here is only logged at debug level, so callers get no sign that setting
         // the proxy failed.
         WebkitProxy.setProxy( MyApplication.class.getName(), MyApplication.appContext, null, proxyHost, proxyPort );
      }
      catch( Exception e )
      {
         Log.d( TAG, "error enabling web proxying", e );
      }
   }

   public static String getProxyHost()
   {
      return AppSettings.getInstance2().getStringSetting( "useProxyHost", "localhost" );
   }

   static void saveProxyHost( String proxyHost )
   {
      AppSettings.getInstance2().putStringSetting( "useProxyHost", proxyHost );
   }

   private static void saveCheckForTor( boolean checkForTor )
   {
      // Records that Tor has been offered, so resumeProxies offers it only while this flag is
      // unset.
      AppSettings.getInstance2().putBooleanSetting( "checkForTor", Boolean.valueOf( checkForTor ) );
   }

   public static int getProxyPort()
   {
      // 8118 is also the port applyProxy uses for Tor, so an unset custom port equals the Tor
      // port.
      return AppSettings.getInstance2().getIntSetting( "useProxyPort", 8118 );
   }

   static void saveProxyPort( int proxyPort )
   {
      AppSettings.getInstance2().putIntSetting( "useProxyPort", proxyPort );
   }

   void applyProxy( Activity activity )
   {
      String proxyHost;
      int proxyPort;
      // Mode 1 and any unknown value fall through to the custom case.
      switch( getDefaultProxy() )
      {
      case 0: // none
         // Mode 0 returns before enableProxy, so this method neither sets nor clears a proxy.
         return;
      case 2:// tor
         proxyHost = "localhost";
         proxyPort = 8118;
         // The proxy is set even while Orbot is still starting; the start request is not waited
         // on.
         if( !OrbotHelper.isOrbotRunning( activity ) )
         {
            OrbotHelper.requestStartTor( activity );
         }
         break;
      case 3:// i2p
         proxyHost = "localhost";
         proxyPort = 4444;
         // Paired with ProxyStartListener: whichever of this and the start callback runs second
         // makes the requestI2PAndroidStart(activity) call.
         useI2P = true;
         if( i2pStarted && !i2pHelper.isI2PAndroidRunning() )
         {
            i2pHelper.requestI2PAndroidStart( activity );
         }
         break;
      default:// custom
         proxyHost = getProxyHost();
         proxyPort = getProxyPort();
         break;
      }

      enableProxy( proxyHost, proxyPort );
   }

   private static void saveCheckForI2P( boolean checkForI2P )
   {
      // Records that I2P has been offered, so resumeProxies offers it only while this flag is
      // unset.
      AppSettings.getInstance2().putBooleanSetting( "checkForI2P", Boolean.valueOf( checkForI2P ) );
   }

   public static int getDefaultProxy()
   {
      return AppSettings.getInstance2().getIntSetting( "idx_defaultproxy", 0 );
   }

   private static boolean isCheckForTor()
   {
      return AppSettings.getInstance2().getBooleanSetting( "checkForTor", Boolean.valueOf( false ) );
   }

   private static boolean isCheckForI2P()
   {
      return AppSettings.getInstance2().getBooleanSetting( "checkForI2P", Boolean.valueOf( false ) );
   }

   /**
    * Once per install for each of Orbot and I2P Android found on the device, offers it as the
    * proxy; otherwise applies the saved mode.
    */
   public void resumeProxies( Activity activity )
   {
      boolean torInstalled = OrbotHelper.isOrbotInstalled( activity );
      boolean offerTor = torInstalled && !isCheckForTor();
      boolean i2pInstalled = i2pHelper.isI2PAndroidInstalled();
      boolean offerI2P = i2pInstalled && !isCheckForI2P();
      if( !offerTor && !offerI2P )
      {
         applyProxy( activity );
         return;
      }
      // Both flags are saved before the dialog shows, so dismissing it without choosing still
      // counts as offered.
      if( offerTor )
         saveCheckForTor( true );
      if( offerI2P )
         saveCheckForI2P( true );

      AlertDialog.Builder builder = new AlertDialog.Builder( activity );
      // When both apps are installed the full list is shown even if only one is new, for example
      // when Tor was offered earlier and I2P has just been installed. The list preselects the
      // saved mode.
      if( torInstalled && i2pInstalled )
      {
         builder.setTitle( R.string.http_proxy ).setSingleChoiceItems( activity.getResources().getStringArray( R.array.proxy_choices_array ), getDefaultProxy(), new ProxyIndexListener( this ) ).setPositiveButton( R.string.common_ok, new ProxyClickListener( this, activity ) );
      }
      else
      {
         // One listener serves both buttons and tells them apart by the which argument.
         ProxyChoiceListener choiceListener = new ProxyChoiceListener( this, torInstalled, activity );
         builder.setMessage( torInstalled ? R.string.use_tor_prompt : R.string.use_i2p_prompt ).setPositiveButton( R.string.yes, choiceListener ).setNegativeButton( R.string.no, choiceListener );
      }
      builder.show();
   }

   public void startI2P( Activity activity )
   {
      // Binds only when the saved mode is I2P. The bind callback then requests a start if
      // applyProxy has set useI2P.
      if( getDefaultProxy() == 3 )
      {
         i2pHelper.bind( new ProxyStartListener( this, activity ) );
      }
   }

   public void stopI2P()
   {
      i2pHelper.unbind();
      // Clearing i2pStarted means a later applyProxy in mode 3 leaves the start request to the
      // next bind callback.
      i2pStarted = false;
   }

}
