package com.aldevio.speechcheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import com.aldevio.service.ServiceProxy;
import com.aldevio.service.TtsSettingsPanel;
import com.aldevio.stub.VoiceServer;
import com.aldevio.testing.AppTestCase;
import com.aldevio.tts.AppHolder;
import com.aldevio.tts.engine.TtsEngine;
import com.aldevio.ui.SpeakWindow;
import com.aldevio.util.ServiceWorker;
import com.aldevio.voice.catalog.VoiceManager;
import com.aldevio.voicebrowser.MainActivity;
import com.aldevio.webview_core.AppSettings;
import com.pelrevan.TabManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SpeechScratchTest {
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    VoiceServer server;

    @Before
    public void setUp() throws Exception {
        Field f = TtsSettingsPanel.class.getDeclaredField("initialized");
        f.setAccessible(true);
        f.set(null, false);
        for (Class<?> k : new Class<?>[] {AppHolder.class, VoiceManager.class, com.aldevio.service.ServiceConnector.class, TabManager.class}) {
            Field g = k.getDeclaredField("instance");
            g.setAccessible(true);
            g.set(null, null);
        }
        server = new VoiceServer().start(0);
        Robolectric.buildActivity(MainActivity.class).setup();
        AppSettings.getInstance().putStringSetting("string_voiceserver", server.getUrl());
        ShadowTextToSpeech.addVoice(new Voice("en-us-dev", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, new HashSet<String>()));
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void tearDown() {
        server.stop();
        ShadowTextToSpeech.reset();
    }

    void initTts() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
    }

    void waitCatalog() throws Exception {
        for (int i = 0; i < 100 && VoiceManager.getInstance().getVoices().isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse(VoiceManager.getInstance().getVoices().isEmpty());
    }

    @Test
    public void settings() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View v = LayoutInflater.from(c.get()).inflate(com.aldevio.webview_core.R.layout.webviewcore_framgment_setting_tts, null);
        TtsSettingsPanel panel = new TtsSettingsPanel();
        panel.bindView(v);
        initTts();
        waitCatalog();
        Spinner eng0 = v.findViewById(com.aldevio.webview_core.R.id.cb_tts_enginelist);
        eng0.getOnItemSelectedListener().onItemSelected(eng0, null, 0, 0);
        Spinner loc = v.findViewById(com.aldevio.webview_core.R.id.cb_tts_localelist);
        Spinner eng = v.findViewById(com.aldevio.webview_core.R.id.cb_tts_enginelist);
        Spinner voi = v.findViewById(com.aldevio.webview_core.R.id.cb_tts_languagelist);
        System.out.println("locales " + loc.getAdapter().getCount() + " engines " + eng.getAdapter().getCount() + " voices " + voi.getAdapter().getCount());
        assertEquals(2, loc.getAdapter().getCount());
        assertEquals(Locale.US, loc.getAdapter().getItem(0));
        assertEquals(2, eng.getAdapter().getCount());
        assertEquals("_local", AppHolder.getInstance().getEngine().getName());
        assertEquals("en-us-dev", AppHolder.getInstance().getVoice().id);
        assertEquals("en-us-dev", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentVoice().getName());
        // pick network engine
        eng.getOnItemSelectedListener().onItemSelected(eng, null, 1, 0);
        assertEquals("_aldevio", AppHolder.getInstance().getEngine().getName());
        assertEquals(2, voi.getAdapter().getCount());
        assertEquals("en_amy", AppHolder.getInstance().getVoice().id);
        // chinese locale: only network engine
        loc.getOnItemSelectedListener().onItemSelected(loc, null, 1, 0);
        assertEquals(1, eng.getAdapter().getCount());
        assertEquals("zh_xiaoyan", AppHolder.getInstance().getVoice().id);
        assertTrue(panel.isInitialized());
        assertEquals(TtsEngine.STATE_READY, panel.getState());
        assertTrue(panel.applySetting("rate", "1.5"));
        assertTrue(panel.applyIndex(0));
        // download with toasts
        for (int i = 0; i < 100 && !VoiceManager.getInstance().getVoiceFile("en_amy").exists(); i++) { Thread.sleep(50); }
        idle();
        assertTrue(VoiceManager.getInstance().getVoiceFile("en_amy").exists());
        assertTrue(VoiceManager.getInstance().getVoiceFile("zh_xiaoyan").exists());
        System.out.println("toasts " + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast());
        System.out.println("server requests " + server.getRequests());
    }

    @Test
    public void readAloudLocalAndNetworkAndBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceProxy proxy = Robolectric.setupService(ServiceProxy.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ServiceProxy.class), proxy.onBind(null));
        ActivityController<SpeakWindow> c = Robolectric.buildActivity(SpeakWindow.class).setup();
        SpeakWindow w = c.get();
        initTts();
        System.out.println("after init: " + AppHolder.getInstance().getEngine() + " " + AppHolder.getInstance().getVoice());
        waitCatalog();
        System.out.println("after catalog: " + AppHolder.getInstance().getEngine() + " " + AppHolder.getInstance().getVoice());
        Spinner eng0 = w.findViewById(com.aldevio.webview_core.R.id.cb_tts_enginelist);
        eng0.getOnItemSelectedListener().onItemSelected(eng0, null, 0, 0);
        assertEquals("_local", AppHolder.getInstance().getEngine().getName());
        WebView wv = TabManager.getInstance().getCurrentTab().getWebView();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 60; i++) sb.append("word").append(i).append(' ');
        String text = sb.toString();
        System.out.println("js: " + shadowOf(wv).getLastEvaluatedJavascript() + " len " + text.length());
        shadowOf(wv).getLastEvaluatedJavascriptCallback().onReceiveValue(org.json.JSONObject.quote(text));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals(text.substring(0, 256), shadowOf(tts).getLastSpokenText());
        idle();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null && !started.getComponent().getClassName().equals(ServiceWorker.class.getName())) {
            System.out.println("started " + started);
        }
        assertNotNull(started);
        System.out.println("worker target " + started.getStringExtra("target"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("spoken " + shadowOf(tts).getSpokenTextList().size());
        assertEquals(text.substring(256), shadowOf(tts).getLastSpokenText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SeekBarCheck: {
            android.widget.SeekBar sbar = w.findViewById(com.aldevio.webview_core.R.id.speakwindow_seekbar);
            System.out.println("progress " + sbar.getProgress());
        }
        Intent stopped = shadowOf(app).getNextStoppedService();
        System.out.println("stopped " + stopped);
        assertNotNull(stopped);

        // network engine
        Spinner eng = w.findViewById(com.aldevio.webview_core.R.id.cb_tts_enginelist);
        eng.getOnItemSelectedListener().onItemSelected(eng, null, 1, 0);
        assertEquals("_aldevio", AppHolder.getInstance().getEngine().getName());
        w.findViewById(com.aldevio.webview_core.R.id.speakwindow_btnspeakcurrent).performClick();
        shadowOf(wv).getLastEvaluatedJavascriptCallback().onReceiveValue(org.json.JSONObject.quote(text));
        MediaPlayer mp = VoiceManager.player;
        assertNotNull(mp);
        String url = server.getUrl() + "/speak?voice=en_amy&text=" + android.net.Uri.encode(text.substring(0, 256));
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(url), shadowOf(mp).getDataSource());
        java.net.HttpURLConnection hc = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        System.out.println("audio " + hc.getResponseCode() + " " + hc.getContentType() + " " + hc.getContentLength());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("mp state " + shadowOf(mp).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        System.out.println("after: player " + VoiceManager.player + " requests " + server.getRequests().size());
        // phone call stops
        TelephonyManager tm = (TelephonyManager) app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertNull(VoiceManager.player);
        c.pause().stop().destroy();
    }
}
