/*
 * Confirm button for the install prompt. It dismisses the dialog, then opens a fixed download page
 * through AppUtils.openUrl.
 */
package com.aldevio.voice.install;

import android.content.DialogInterface;

import com.aldevio.util.AppUtils;

final class InstallConfirmListener implements DialogInterface.OnClickListener
{
   @Override
   public void onClick( DialogInterface dialog, int which )
   {
      dialog.dismiss();
      AppUtils.openUrl( "http://iss.openspeech.cn/v" );
   }
}
