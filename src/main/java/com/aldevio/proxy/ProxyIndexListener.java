/*
 * Saves the tapped list index directly as the proxy mode, so the choice array's order must match
 * the mode numbers. Nothing is applied until OK.
 */
package com.aldevio.proxy;

import android.content.DialogInterface;

class ProxyIndexListener implements DialogInterface.OnClickListener
{
   final ProxyManager manager;

   ProxyIndexListener( ProxyManager manager )
   {
      this.manager = manager;
   }

   @Override
   public void onClick( DialogInterface dialog, int which )
   {
      ProxyManager.saveDefaultProxy( which );
   }
}
