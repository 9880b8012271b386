/*
 * Exercises text-to-speech through the app's UI, with a local VoiceServer as the network voice
 * backend and ShadowTextToSpeech as the device engine. Setup starts the server, gives the device
 * engine one voice and makes every media source 500 ms long. It also builds a 600-character page,
 * backs ServiceProxy's binding with a real service, starts MainActivity and points the voice
 * catalog at the server. Tests open the settings or the reading window, wait in enginesReady for
 * both engines, and feed the page through pageText. idleFor advances the clock so chunks can
 * finish. Teardown stops the server and clears the statics VoiceManager and TtsEngine hold.
 */
package com.aldevio.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.aldevio.dialog.OptionsFragment;
import com.aldevio.service.ServiceProxy;
import com.aldevio.service.TtsSettingsPanel;
import com.aldevio.stub.VoiceServer;
import com.aldevio.testing.AppTestCase;
import com.aldevio.tts.engine.TtsEngine;
import com.aldevio.ui.SpeakWindow;
import com.aldevio.util.ServiceWorker;
import com.aldevio.voice.catalog.VoiceManager;
import com.aldevio.voicebrowser.MainActivity;
import com.aldevio.webview_core.AppSettings;
import com.aldevio.webview_core.R;
import com.pelrevan.TabManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/** Speech settings, reading a page aloud (device and network voices), background reading. */
@RunWith(RobolectricTestRunner.class)
public class SpeechTest extends AppTestCase {

    private Application app;
    private VoiceServer server;
    private MainActivity main;
    /**
     * Restored after each test because one test switches the default locale to China.
     */
    private Locale savedLocale;
    /** 600 characters: chunks 0-256, 256-512, 512-600. */
    private String page;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        savedLocale = Locale.getDefault();
        // A fresh voice server per test; its URL becomes the catalog address and the prefix of
        // every expected speak request.
        server = new VoiceServer().start(0);
        // The device engine gets exactly one voice, en-us-dev for US English, which is all the
        // device voice lists show.
        ShadowTextToSpeech.addVoice(new Voice("en-us-dev", Locale.US, Voice.QUALITY_NORMAL,
                Voice.LATENCY_NORMAL, false, new HashSet<String>()));
        // Every media source reports a 500 ms duration, so a network chunk that is playing at 100
        // ms has ended by 700 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        StringBuilder sb = new StringBuilder();
        // Each word is 6 characters ("word", one digit, a space), so 100 words give exactly 600,
        // and the substring only pins that length.
        for (int i = 0; sb.length() < 600; i++) sb.append("word").append(i % 10).append(' ');
        page = sb.substring(0, 600);
        // Binding to ServiceProxy hands back the binder of a real service instance, so the app's
        // service calls run against it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ServiceProxy.class),
                Robolectric.setupService(ServiceProxy.class).onBind(null));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The catalog address is saved after the activity is built; enginesReady then waits for
        // the voices to arrive.
        AppSettings.getInstance().putStringSetting(VoiceManager.SERVER_KEY, server.getUrl());
    }

    @After
    public void stop() {
        server.stop();
        Locale.setDefault(savedLocale);
        // These statics are not self-typed, so the singleton reset skips them; clearing them here
        // keeps player, download and call-stop state from reaching the next test.
        VoiceManager.downloadLink = null;
        VoiceManager.player = null;
        TtsEngine.stopOnCalling = true;
    }

    /** Side menu option button, option panel, settings: the speech section. */
    private View openSettings() {
        main.findViewById(R.id.topbar_imgbtn_option).performClick();
        idle();
        main.getSupportFragmentManager().findFragmentByTag("optionDialog").getView().findViewById(R.id.menuOption).performClick();
        idle();
        // The call-stop switch's parent is the speech section, which holds the locale, engine and
        // voice spinners the tests read.
        return (View) main.getSupportFragmentManager().findFragmentByTag(OptionsFragment.class.getName())
                .getView().findViewById(R.id.webviewcore_fragment_setting_tts_callstop).getParent();
    }

    private ActivityController<SpeakWindow> openSpeakWindow() {
        main.findViewById(R.id.topbar_imgbtn_speak).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SpeakWindow.class.getName(), intent.getComponent().getClassName());
        // The speak button only records the intent, so the window is built from that intent and
        // receives its extras.
        return Robolectric.buildActivity(SpeakWindow.class, intent).setup();
    }

    /** The catalog comes from the voice server, then the device engine is ready; the current engine stays. */
    private void enginesReady() throws Exception {
        // The catalog arrives off the main thread: up to 100 waits of 50 ms, 5 seconds in all,
        // each followed by running what was posted.
        for (int i = 0; i < 100 && VoiceManager.getInstance().getVoices().isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(server.getRequests().contains("/catalog"));
        // The device engine's init is completed by hand; afterwards the network engine _aldevio
        // must still be current.
        tts().getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        assertEquals("_aldevio", AppHolder.getInstance().getEngine().getName());
    }

    private static void useDeviceEngine(SpeakWindow w) {
        // Index 0 of the engine list is the device engine, named _local.
        pick(w.findViewById(R.id.speakwindow_container_enginebar), R.id.cb_tts_enginelist, 0);
        assertEquals("_local", AppHolder.getInstance().getEngine().getName());
    }

    private static ShadowTextToSpeech tts() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    /** The page's text arrives from the current tab's WebView. */
    private void pageText() {
        // Answers the app's script on the current tab's WebView with the page as a quoted JSON
        // string, the form such callbacks receive.
        shadowOf(TabManager.getInstance().getCurrentTab().getWebView())
                .getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(page));
    }

    private static void pick(View root, int spinnerId, int position) {
        Spinner s = (Spinner) root.findViewById(spinnerId);
        s.setSelection(position);
        // The listener is called directly so the selection is handled at once, then the work it
        // posted runs.
        s.getOnItemSelectedListener().onItemSelected(s, null, position, position);
        idle();
    }

    private static List<String> shown(View root, int spinnerId) {
        Spinner s = (Spinner) root.findViewById(spinnerId);
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            // Reads each entry as the adapter renders it, so the lists compare display names.
            texts.add(((TextView) s.getAdapter().getView(i, null, s)).getText().toString());
        }
        return texts;
    }

    private static void idleFor(int ms) {
        // Unlike idle, moves the main looper clock forward, so delayed work such as chunk
        // completion and media end can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String voiceId() {
        return AppHolder.getInstance().getVoice().id;
    }

    @Test
    public void settingsPickLocaleEngineAndVoice() throws Exception {
        View tts = openSettings();
        enginesReady();
        // US comes from both engines and China from the network voices only; the network engine
        // starts current, offering Amy and Bob.
        assertEquals(Arrays.asList(Locale.US.getDisplayName(), Locale.CHINA.getDisplayName()),
                shown(tts, R.id.cb_tts_localelist));
        assertEquals(Arrays.asList("Device voice", "Network voice"), shown(tts, R.id.cb_tts_enginelist));
        assertEquals(Arrays.asList("Amy", "Bob"), shown(tts, R.id.cb_tts_languagelist));
        pick(tts, R.id.cb_tts_languagelist, 1);
        assertEquals("en_bob", voiceId());

        // Switching to the device engine narrows the voices to en-us-dev and applies that voice to
        // the TextToSpeech instance.
        pick(tts, R.id.cb_tts_enginelist, 0);
        assertEquals("_local", AppHolder.getInstance().getEngine().getName());
        assertEquals(Arrays.asList("en-us-dev"), shown(tts, R.id.cb_tts_languagelist));
        assertEquals("en-us-dev", voiceId());
        assertEquals("en-us-dev", tts().getCurrentVoice().getName());
        pick(tts, R.id.cb_tts_enginelist, 1);

        // Chinese is offered by the network voices alone.
        pick(tts, R.id.cb_tts_localelist, 1);
        assertEquals(Arrays.asList("Network voice"), shown(tts, R.id.cb_tts_enginelist));
        assertEquals(Arrays.asList("Xiaoyan"), shown(tts, R.id.cb_tts_languagelist));
        assertEquals("zh_xiaoyan", voiceId());
    }

    @Test
    public void installEntryShowsOnlyForAChineseDeviceAndPromptsInsteadOfBeingChosen() throws Exception {
        Locale.setDefault(Locale.CHINA);
        View tts = openSettings();
        enginesReady();
        // The device's locale is chosen first, where only the network engine speaks.
        assertEquals(Arrays.asList("Network voice"), shown(tts, R.id.cb_tts_enginelist));
        pick(tts, R.id.cb_tts_localelist, 0);
        pick(tts, R.id.cb_tts_enginelist, 0);
        // On a Chinese device an extra install entry follows the device voice; choosing it at
        // index 1 opens a prompt and leaves en-us-dev selected.
        assertEquals(2, shown(tts, R.id.cb_tts_languagelist).size());
        assertEquals("en-us-dev", voiceId());

        ShadowAlertDialog.reset();
        pick(tts, R.id.cb_tts_languagelist, 1);
        assertEquals("下载提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("en-us-dev", voiceId());
    }

    @Test
    public void withNoEngineTheWindowSaysSo() {
        // Stopping the server first means no catalog arrives and no engine becomes ready, so the
        // window reports missing speech data.
        server.stop();
        SpeakWindow w = openSpeakWindow().get();
        pageText();
        assertEquals(w.getString(R.string.error_not_found_tts_data),
                ((TextView) w.findViewById(R.id.speakwindow_content)).getText().toString());
    }

    @Test
    public void pageIsReadInChunksThroughTheDeviceEngine() throws Exception {
        SpeakWindow w = openSpeakWindow().get();
        SeekBar seek = (SeekBar) w.findViewById(R.id.speakwindow_seekbar);
        enginesReady();
        useDeviceEngine(w);
        w.findViewById(R.id.speakwindow_btnspeakcurrent).performClick();
        pageText();
        assertEquals(page.substring(0, 256), tts().getLastSpokenText());
        assertTrue(new TtsSettingsPanel().isPlaying());
        assertFalse(tts().isStopped());
        // 250 ms lets the first utterance finish, so the second chunk, 256-512, is spoken.
        idleFor(250);
        assertEquals(page.substring(256, 512), tts().getLastSpokenText());
        // Progress is the start of the current chunk as a percentage: 256 * 100 / 600 = 42 in
        // integer arithmetic.
        assertEquals(256 * 100 / 600, seek.getProgress());
        seek.setProgress(50);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        // Dropping the bar at 50 restarts reading at 50% of 600, character 300, with a
        // 256-character chunk ending at 556.
        assertEquals(page.substring(300, 556), tts().getLastSpokenText());

        // Play while reading stops the engine and no further chunk follows, so the list holds
        // 0-256, 256-512 and 300-556.
        w.findViewById(R.id.speakwindow_play).performClick();
        assertTrue(tts().isStopped());
        idleFor(1000);
        assertEquals(3, tts().getSpokenTextList().size());
        // Play goes on from the seek bar's place to the end.
        w.findViewById(R.id.speakwindow_play).performClick();
        idleFor(1000);
        assertEquals(Arrays.asList(page.substring(300, 556), page.substring(556)),
                tts().getSpokenTextList().subList(3, 5));

        w.findViewById(R.id.speakwindow_closebtn).performClick();
        assertTrue(w.isFinishing());
    }

    @Test
    public void pageIsReadThroughTheNetworkVoicesAudio() throws Exception {
        SpeakWindow w = openSpeakWindow().get();
        enginesReady();
        assertEquals("en_amy", voiceId());
        // applySetting accepts a rate of 1.5, which appears in each speak request together with
        // the voice and the URL-encoded chunk.
        assertTrue(new TtsSettingsPanel().applySetting("rate", "1.5"));
        pageText();

        MediaPlayer first = VoiceManager.player;
        assertEquals(DataSource.toDataSource(server.getUrl() + "/speak?voice=en_amy&rate=1.5&text="
                + Uri.encode(page.substring(0, 256))), shadowOf(first).getDataSource());
        idleFor(100);
        assertTrue(first.isPlaying());
        // The audio ends: the player is freed and the next chunk is played.
        idleFor(600);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(DataSource.toDataSource(server.getUrl() + "/speak?voice=en_amy&rate=1.5&text="
                + Uri.encode(page.substring(256, 512))), shadowOf(VoiceManager.player).getDataSource());

        // Play while the network voice reads drops the player.
        w.findViewById(R.id.speakwindow_play).performClick();
        assertNull(VoiceManager.player);
    }

    @Test
    public void choosingANetworkVoiceDownloadsItsDataOneAtATime() throws Exception {
        View tts = openSettings();
        enginesReady();
        pick(tts, R.id.cb_tts_languagelist, 1);
        File amy = VoiceManager.getInstance().getVoiceFile("en_amy");
        File bob = VoiceManager.getInstance().getVoiceFile("en_bob");
        // Polls until Bob's file exists and downloadLink is null again, so both downloads have
        // ended.
        for (int i = 0; i < 100 && !(bob.exists() && VoiceManager.downloadLink == null); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.text_getdownloadlink)));
        assertTrue(ShadowToast.showedToast(app.getString(R.string.text_downloading)));
        assertEquals(4, ShadowToast.shownToastCount());
        assertTrue(new String(Files.readAllBytes(amy.toPath()), "UTF-8").startsWith("id=en_amy\n"));
        assertTrue(new String(Files.readAllBytes(bob.toPath()), "UTF-8").startsWith("id=en_bob\n"));
        // After the catalog, Amy (current since enginesReady) and then Bob are fetched, in that
        // order.
        assertEquals(Arrays.asList("/catalog", "/voices/en_amy", "/voices/en_bob"), server.getRequests());

        // A stored voice is not fetched again.
        pick(tts, R.id.cb_tts_languagelist, 0);
        idle();
        assertEquals(3, server.getRequests().size());
    }

    @Test
    public void phoneCallStopsReadingOnlyWhenTheSettingIsOn() throws Exception {
        CompoundButton callStop = (CompoundButton) openSettings()
                .findViewById(R.id.webviewcore_fragment_setting_tts_callstop);
        // The call-stop switch starts on; this click turns it off, so a ringing call must not
        // interrupt reading.
        assertTrue(callStop.isChecked());
        callStop.performClick();
        idle();
        SpeakWindow w = openSpeakWindow().get();
        enginesReady();
        useDeviceEngine(w);
        w.findViewById(R.id.speakwindow_btnspeakcurrent).performClick();
        pageText();
        TelephonyManager tm = (TelephonyManager) app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idleFor(250);
        assertEquals(2, tts().getSpokenTextList().size());

        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // With the switch on again, going off-hook stops the engine at once, and no chunk follows.
        callStop.performClick();
        idle();
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(tts().isStopped());
        idleFor(1000);
        assertEquals(2, tts().getSpokenTextList().size());
    }

    @Test
    public void backgroundModeKeepsTheServiceWhileReading() throws Exception {
        ActivityController<SpeakWindow> c = openSpeakWindow();
        enginesReady();
        useDeviceEngine(c.get());
        c.get().findViewById(R.id.speakwindow_btnspeakcurrent).performClick();
        pageText();
        idle();
        // In the default background mode the app binds one service connection and starts the
        // worker service.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        Intent started = shadowOf(app).getNextStartedService();
        if (started.getComponent().getClassName().equals(ServiceProxy.class.getName())) {
            started = shadowOf(app).getNextStartedService(); // the bound service
        }
        assertEquals(ServiceWorker.class.getName(), started.getComponent().getClassName());
        assertEquals(SpeakWindow.class.getName(), started.getStringExtra("target"));
        // The worker's notification leads back to the reading window.
        ServiceWorker worker = Robolectric.buildService(ServiceWorker.class, started).create().startCommand(0, 1).get();
        // getSavedIntent gives the intent wrapped in the notification's PendingIntent.
        Intent back = shadowOf(shadowOf(worker).getLastForegroundNotification().contentIntent).getSavedIntent();
        assertEquals(SpeakWindow.class.getName(), back.getComponent().getClassName());

        // Leaving the window keeps reading in background mode; the end of the text releases all.
        c.pause().stop();
        // After the window stops, reading continues to the third and last chunk; then the worker
        // is stopped and the connection released.
        idleFor(1000);
        assertEquals(3, tts().getSpokenTextList().size());
        assertEquals(ServiceWorker.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        // Without background mode nothing is bound and leaving the window stops reading.
        AppSettings.getInstance().putBooleanSetting("supportbgmode", false);
        c = openSpeakWindow();
        c.get().findViewById(R.id.speakwindow_btnspeakcurrent).performClick();
        pageText();
        idle();
        // With the mode off, reading starts no service; its first chunk is the fourth spoken text,
        // and nothing follows after the stop.
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        c.pause().stop();
        assertTrue(tts().isStopped());
        idleFor(1000);
        assertEquals(4, tts().getSpokenTextList().size());
    }

    @Test
    public void aNewReadingWindowReleasesTheBindingMadeForTheOldOne() throws Exception {
        ActivityController<SpeakWindow> first = openSpeakWindow();
        enginesReady();
        useDeviceEngine(first.get());
        first.get().findViewById(R.id.speakwindow_btnspeakcurrent).performClick();
        pageText();
        idle();
        first.pause().stop();
        ActivityController<SpeakWindow> second = openSpeakWindow();
        second.get().findViewById(R.id.speakwindow_btnspeakcurrent).performClick();
        pageText();
        idle();
        // Opening the second window released the first window's binding and made one new binding.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }
}
