/*
 * Bind callback for the I2P helper. It marks the helper as bound, and if applyProxy has already
 * chosen I2P and the router is not running, it asks I2P Android to start using the stored
 * activity.
 */
package com.aldevio.proxy;

import android.app.Activity;

import net.i2p.android.ui.I2PAndroidHelper;

class ProxyStartListener implements I2PAndroidHelper.Callback
{
   final ProxyManager manager;
   final Activity activity;

   ProxyStartListener( ProxyManager manager, Activity activity )
   {
      this.manager = manager;
      this.activity = activity;
   }

   @Override
   public void onI2PAndroidBound()
   {
      ProxyManager.i2pStarted = true;

      if( ProxyManager.useI2P && !manager.i2pHelper.isI2PAndroidRunning() )
      {
         manager.i2pHelper.requestI2PAndroidStart( activity );
      }
   }
}
