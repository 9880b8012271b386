/*
 * Handles the yes/no prompt that resumeProxies shows when exactly one of Tor or I2P is installed.
 */
package com.aldevio.proxy;

import android.app.Activity;
import android.content.DialogInterface;

class ProxyChoiceListener implements DialogInterface.OnClickListener
{
   final ProxyManager manager;
   final boolean      useTor;
   final Activity     activity;

   ProxyChoiceListener( ProxyManager manager, boolean useTor, Activity activity )
   {
      this.manager = manager;
      this.useTor = useTor;
      this.activity = activity;
   }

   @Override
   public void onClick( DialogInterface dialog, int which )
   {
      switch( which )
      {
      // Yes stores mode 2 (Tor) or mode 3 (I2P), chosen by useTor, then applies it straight away.
      case DialogInterface.BUTTON_POSITIVE:
         ProxyManager.saveDefaultProxy( useTor ? 2 : 3 );

         manager.applyProxy( activity );
         break;
      // No stores mode 0 but does not call applyProxy.
      case DialogInterface.BUTTON_NEGATIVE:
         ProxyManager.saveDefaultProxy( 0 );

         break;
      }
   }
}
