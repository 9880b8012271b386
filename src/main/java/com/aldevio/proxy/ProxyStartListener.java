package com.aldevio.proxy;

import android.app.Activity;

import net.i2p.android.a.g;

class ProxyStartListener implements g
{
   final ProxyManager m;
   final Activity a;

   ProxyStartListener( ProxyManager m, Activity a )
   {
      this.m = m;
      this.a = a;
   }

   @Override
   public void a()
   {
      // Set before the check so a later applyProxy also sees the helper as started.
      ProxyManager.i2pStarted = true;

      if( ProxyManager.useI2P && !m.i2pHelper.d() )
      {
         m.i2pHelper.b( a );
      }
   }
}
