package com.aldevio.proxy;

import android.app.Activity;
import android.content.DialogInterface;

class ProxyClickListener implements DialogInterface.OnClickListener
{
   final ProxyManager   m;
   final Activity       a;

   ProxyClickListener( ProxyManager m, Activity a )
   {
      this.m = m;
      this.a = a;
   }

   @Override
   public void onClick( DialogInterface dialog, int which )
   {
      // Applies whatever mode is stored when the button is clicked.
      m.applyProxy( a );
   }
}
