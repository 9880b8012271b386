package com.aldevio.proxy;

import android.app.Activity;

import net.i2p.android.ui.I2PAndroidHelper;

class ProxyStartListener implements I2PAndroidHelper.Callback
{
   final ProxyManager m;
   final Activity a;

   ProxyStartListener( ProxyManager m, Activity a )
   {
      this.m = m;
      this.a = a;
   }

   @Override
   public void onI2PAndroidBound()
   {
      // Set before the check so a later applyProxy also sees the helper as started.
      ProxyManager.i2pStarted = true;

      if( ProxyManager.useI2P && !m.i2pHelper.isI2PAndroidRunning() )
      {
         m.i2pHelper.requestI2PAndroidStart( a );
      }
   }
}
