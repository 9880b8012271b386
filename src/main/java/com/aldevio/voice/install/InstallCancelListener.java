/*
 * Cancel button for the install prompt; it only dismisses the dialog.
 */
package com.aldevio.voice.install;

import android.content.DialogInterface;

final class InstallCancelListener implements DialogInterface.OnClickListener
{
   @Override
   public void onClick( DialogInterface dialog, int which )
   {
      dialog.dismiss();
   }
}
