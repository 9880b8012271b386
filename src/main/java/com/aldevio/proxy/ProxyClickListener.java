/*
 * OK-button handler for the proxy choice list. It applies whichever mode ProxyIndexListener last
 * saved, or the preselected saved mode if no item was tapped.
 */
package com.aldevio.proxy;

import android.app.Activity;
import android.content.DialogInterface;

class ProxyClickListener implements DialogInterface.OnClickListener
{
   final ProxyManager   manager;
   final Activity       activity;

   ProxyClickListener( ProxyManager manager, Activity activity )
   {
      this.manager = manager;
      this.activity = activity;
   }

   @Override
   public void onClick( DialogInterface dialog, int which )
   {
      manager.applyProxy( activity );
   }
}
