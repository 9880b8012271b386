/*
 * Adds and handles a placeholder voice with id _local_install that leads the user to install a
 * separate speech app. addLocalInstallEntry puts the placeholder into a voice list.
 * handleLocalInstall lets the caller intercept a selection of it and show a download prompt whose
 * buttons are InstallConfirmListener and InstallCancelListener.
 */
package com.aldevio.voice.install;

import android.app.AlertDialog;
import android.content.Context;

import com.aldevio.util.AppUtils;
import com.aldevio.tts.AppHolder;
import com.aldevio.tts.voice.TtsVoice;

import java.util.List;
import java.util.Locale;

public final class VoiceInstallHelper
{
   public static void addLocalInstallEntry( List<TtsVoice> voices )
   {
      // A null list is ignored, and so is any device whose default language is not Chinese.
      if( voices == null )
         return;

      final String chineseLang = Locale.CHINA.getLanguage();

      if( !Locale.getDefault().getLanguage().equals( chineseLang ) )
         return;

      boolean hasVoice = false;
      for( TtsVoice voice : voices )
      {
         if( voice.locale.getLanguage().equals( chineseLang ) )
         {
            hasVoice = true;
            break;
         }
      }

      // The install entry is offered only when no Chinese voice exists and the app is missing
      if( hasVoice )
      {
         return;
      }
      else
      {
         if( AppUtils.isAppInstalled( "com.iflytek.vflynote" ) )
            return;
      }
      // The placeholder's language is chineseLang, the same value the check above compares
      // against.
      voices.add( new TtsVoice( "_local_install", "讯飞语点", chineseLang, Locale.CHINA ) );
   }

   public static boolean handleLocalInstall( TtsVoice voice )
   {
      // Returns true only when the placeholder is chosen and the app is still absent, which tells
      // the caller the selection was handled. Once the app is installed, the placeholder returns
      // false like any other voice.
      if( voice.id.equals( "_local_install" ) )
      {
         if( !AppUtils.isAppInstalled( "com.iflytek.vflynote" ) )
         {
            showDownloadPrompt();
            return true;
         }
      }
      return false;
   }

   private static void showDownloadPrompt()
   {
      Context context = AppHolder.getInstance().getContext();
      // With no context nothing is shown, but handleLocalInstall still returns true.
      if( context != null )
      {
         AlertDialog.Builder dialogBuilder = new AlertDialog.Builder( context );
         dialogBuilder.setMessage( "检测到您未安装语记！\n是否前往下载语记？" );
         dialogBuilder.setTitle( "下载提示" );
         dialogBuilder.setPositiveButton( "确认前往", new InstallConfirmListener() );
         dialogBuilder.setNegativeButton( "残忍拒绝", new InstallCancelListener() );
         AlertDialog alertDialog = dialogBuilder.create();
         alertDialog.show();
      }
   }
}
