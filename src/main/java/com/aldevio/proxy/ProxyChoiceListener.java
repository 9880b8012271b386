package com.aldevio.proxy;

import android.app.Activity;
import android.content.DialogInterface;

class ProxyChoiceListener implements DialogInterface.OnClickListener
{
   final ProxyManager m;
   final boolean      useTor;
   final Activity     a;

   ProxyChoiceListener( ProxyManager m, boolean useTor, Activity a )
   {
      this.m = m;
      this.useTor = useTor;
      this.a = a;
   }

   @Override
   public void onClick( DialogInterface dialog, int which )
   {
      switch( which )
      {
      case DialogInterface.BUTTON_POSITIVE:
         // Saved before applyProxy, which reads the mode back from settings. Any button other than
         // positive or negative changes nothing.
         ProxyManager.saveDefaultProxy( useTor ? 2 : 3 );

         m.applyProxy( a );
         break;
      case DialogInterface.BUTTON_NEGATIVE:
         ProxyManager.saveDefaultProxy( 0 );

         break;
      }
   }
}
