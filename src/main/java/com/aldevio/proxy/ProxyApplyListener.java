/*
 * OK-button handler for the manual proxy dialog. It reads host and port from the two fields, saves
 * both through ProxyManager, then applies them at once with enableProxy. The host is taken as
 * typed, even when empty.
 */
package com.aldevio.proxy;

import android.content.DialogInterface;
import android.widget.EditText;

final class ProxyApplyListener implements DialogInterface.OnClickListener
{
   final EditText hostInput;
   final EditText portInput;

   ProxyApplyListener( EditText userInputHost, EditText userInputPort )
   {
      this.hostInput = userInputHost;
      this.portInput = userInputPort;
   }

   @Override
   public void onClick( DialogInterface dialog, int which )
   {
      String host = hostInput.getText().toString();

      int port;
      try
      {
         // Text that is empty or not a number falls back to the saved port. For example, a cleared
         // field on first use keeps 8118.
         port = Integer.parseInt( portInput.getText().toString() );
      }
      catch( NumberFormatException nfe )
      {
         port = ProxyManager.getProxyPort();
      }

      ProxyManager.saveProxyHost( host );
      ProxyManager.saveProxyPort( port );
      ProxyManager.enableProxy( host, port );
   }
}
