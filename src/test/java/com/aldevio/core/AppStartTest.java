/*
 * Starts the real application and main activity under Robolectric and checks app-wide wiring.
 * Analytics calls travel over the event bus to MobclickAgent, and the base activity reports
 * resume, pause and destroy. The update check prompts only for a newer version served by a local
 * HTTP server, and the remote-data cache keeps one row per URL. Shared recorders such as
 * MobclickAgent.events and the last alert dialog are cleared or reset before each test acts.
 */
package com.aldevio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.aldevio.analytics.Analytics;
import com.aldevio.data.AppConstants;
import com.aldevio.data.DatabaseHelper;
import com.aldevio.data.model.RemoteDataRecord;
import com.aldevio.eventbus.EventBus;
import com.aldevio.eventbus.EventSubscriber;
import com.aldevio.testing.AppTestCase;
import com.aldevio.util.UpdateChecker;
import com.aldevio.voicebrowser.MainActivity;
import com.aldevio.voicebrowser.MyApplication;
import com.sun.net.httpserver.HttpServer;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestCase {

    @Test
    public void analyticsCallsReachTheServiceThroughTheBus() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // events keeps every recorded call in order, so earlier entries are cleared to make
        // indexes 0 to 2 below belong to this test.
        MobclickAgent.events.clear();
        Analytics.trackEvent("back");
        Analytics.trackUrl("http://example.org/");
        Analytics.reportError("boom");
        // Each Analytics call arrives with its own prefix: trackEvent as click:, trackUrl as url:,
        // reportError as exception:.
        assertEquals("click:back", MobclickAgent.events.get(0));
        assertEquals("url:http://example.org/", MobclickAgent.events.get(1));
        assertEquals("exception:boom", MobclickAgent.events.get(2));
    }

    @Test
    public void baseActivityPostsItsLifecycle() {
        final List<Object> destroyed = new ArrayList<Object>();
        // A handler that subscribes during the dispatch does not cut it short.
        EventBus.getInstance().registerGlobal("activity_destroy",
                target -> EventBus.getInstance().registerGlobal("activity_destroy", later -> { }));
        EventBus.getInstance().registerGlobal("activity_destroy", new EventSubscriber() {
            @Override
            public void handle(Object target) {
                destroyed.add(target);
            }
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // MobclickAgent.resumed holds the activity after resume and is cleared to null on pause.
        assertSame(controller.get(), MobclickAgent.resumed);
        controller.pause();
        assertNull(MobclickAgent.resumed);
        controller.stop().destroy();
        // Exactly one destroy event reaches the recorder, and its target is the activity itself.
        assertEquals(1, destroyed.size());
        assertSame(controller.get(), destroyed.get(0));
    }

    @Test
    public void updatePromptShowsOnlyForANewerVersion() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // An answer of 1 shows no prompt, while 2 shows one carrying the soft_update_info text.
        assertNull(checkAgainstServerAnswering("1"));
        AlertDialog prompt = checkAgainstServerAnswering("2");
        assertNotNull(prompt);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.aldevio.webview_core.R.string.soft_update_info),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
    }

    private AlertDialog checkAgainstServerAnswering(final String version) throws Exception {
        // Clears the last shown dialog, so a prompt from an earlier call is not mistaken for this
        // one.
        ShadowAlertDialog.reset();
        // Port 0 lets the system pick a free port, which is read back below to build the update
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = version.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
            prefs.edit().putString("string_updateurl", "http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .remove("date_lastupdate").commit();
            new UpdateChecker().checkUpdate(prefs);
            assertTrue(prefs.getLong("date_lastupdate", 0) > 0);
            AlertDialog dialog = null;
            // The prompt appears asynchronously, so the loop waits up to 30 rounds of 100 ms and
            // runs idle() each time for posted main-thread work. It stops at the first dialog;
            // null means none came within about 3 seconds.
            for (int i = 0; i < 30 && dialog == null; i++) {
                Thread.sleep(100);
                idle();
                dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            }
            return dialog;
        } finally {
            // The server is stopped even when an assertion above fails.
            server.stop(0);
        }
    }

    @Test
    public void remoteDataCacheUpdatesTheRowStoredUnderTheSameUrl() {
        DatabaseHelper db = DatabaseHelper.getInstance();
        assertTrue(db.open(RuntimeEnvironment.getApplication()));
        RemoteDataRecord first = new RemoteDataRecord();
        // A fresh record starts with AppConstants.NO_ID rather than a stored id.
        assertEquals(AppConstants.NO_ID, first.id);
        first.url = "http://example.org/catalog";
        first.content = "one";
        db.save(first);
        RemoteDataRecord second = new RemoteDataRecord();
        second.url = first.url;
        second.content = "two";
        db.save(second);
        RemoteDataRecord other = new RemoteDataRecord();
        other.url = "http://example.org/other";
        other.content = "three";
        db.save(other);

        // The second save under the same url replaced the first content, and counting rows
        // straight from userdata.db shows two rows, not three.
        assertEquals("two", db.findByUrl(first.url).content);
        assertEquals("three", db.findByUrl(other.url).content);
        assertNull(db.findByUrl("http://example.org/none"));
        Cursor c = RuntimeEnvironment.getApplication().openOrCreateDatabase("userdata.db", 0, null)
                .rawQuery("SELECT COUNT(*) FROM remotedata", null);
        c.moveToFirst();
        assertEquals(2, c.getInt(0));
        c.close();
    }
}
