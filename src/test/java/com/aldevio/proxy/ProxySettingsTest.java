/*
 * Drives the browser's proxy setting through its own settings UI under Robolectric and checks the
 * result in the JVM's http and https proxy properties. Each test starts MainActivity with start,
 * reaches the proxy row with openProxyRow, and chooses a mode index with pick. It then reads the
 * row's description, the mode ProxyManager saved and the system properties. Orbot and the I2P app
 * exist only when install registers them. Tests that pause, resume or restart rely on start having
 * set controller.
 */
package com.aldevio.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aldevio.testing.AppTestCase;
import com.aldevio.voicebrowser.MainActivity;
import com.aldevio.webview_core.R;

import info.guardianproject.netcipher.proxy.OrbotHelper;

import net.i2p.android.router.service.IRouterState;
import net.i2p.android.router.service.IRouterStateCallback;
import net.i2p.android.router.service.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Properties;

/**
 * The proxy row of the settings panel (side menu option button, option panel, settings), the four
 * modes picked there, and the saved Tor or I2P mode taking effect when the browser resumes. The
 * WebView proxy is observed through the system properties WebkitProxy.setProxy sets.
 */
@RunWith(RobolectricTestRunner.class)
public class ProxySettingsTest extends AppTestCase {

    private Application app;
    /**
     * Snapshot of the JVM properties taken before each test; the app writes the proxy host and
     * port there, and restoring the whole set keeps one test's proxy from reaching the next.
     */
    private Properties savedProperties;
    private ActivityController<MainActivity> controller;

    @Before
    public void keepSystemProperties() {
        app = RuntimeEnvironment.getApplication();
        // Cloned because System.getProperties returns the live table the app keeps writing to; the
        // copy is what restoreSystemProperties puts back.
        savedProperties = (Properties) System.getProperties().clone();
        // These static flags are plain booleans, which the inherited singleton reset leaves alone,
        // so each test clears them itself before the activity starts.
        ProxyManager.useI2P = false;
        ProxyManager.i2pStarted = false;
    }

    @After
    public void restoreSystemProperties() {
        System.setProperties(savedProperties);
    }

    private MainActivity start() {
        // setup takes the activity through create, start and resume; the idle that follows runs
        // work posted during those steps, such as the resume-time offer dialogs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registering the package with the shadow package manager is what makes Orbot or the I2P
        // app count as installed; without it, both are absent.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Side menu option button, then the option panel's settings button; returns the proxy row. */
    private View openProxyRow(MainActivity a) {
        DialogFragment open = (DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("com.aldevio.dialog.OptionsFragment");
        // The settings panel reuses this tag, so a panel still open from an earlier call is
        // dismissed first; otherwise the lookup below could return the old fragment instead of the
        // new one.
        if (open != null) {
            open.dismiss();
            idle();
        }
        a.findViewById(R.id.topbar_imgbtn_option).performClick();
        idle();
        DialogFragment panel = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("optionDialog");
        panel.getView().findViewById(R.id.menuOption).performClick();
        idle();
        DialogFragment settings = (DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("com.aldevio.dialog.OptionsFragment");
        return settings.getView().findViewById(R.id.webviewcore_fragment_setting_function_proxy);
    }

    private static String description(View row) {
        return ((TextView) ((View) row.getParent())
                .findViewById(R.id.webviewcore_fragment_setting_function_proxy_line2)).getText().toString();
    }

    private static AlertDialog latest() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Opens the chooser from the row and taps the mode. */
    private void pick(MainActivity a, int mode) {
        ShadowAlertDialog.reset();
        openProxyRow(a).performClick();
        idle();
        // Taps the list item at index mode: 0 is None, 1 Manual, 2 Tor (Orbot), 3 I2P, the order
        // the chooser's four items have throughout these tests.
        shadowOf(latest()).clickOnItem(mode);
        idle();
    }

    private static String title(AlertDialog d) {
        return shadowOf(d).getTitle().toString();
    }

    private static void assertProxy(String host, String port) {
        // Only the http host and port and the https host are compared; mode None is expected to
        // leave an empty host and port "0" rather than removing them.
        assertEquals(host, System.getProperty("http.proxyHost"));
        assertEquals(port, System.getProperty("http.proxyPort"));
        assertEquals(host, System.getProperty("https.proxyHost"));
    }

    @Test
    public void rowDescribesTheSavedModeAndOpensTheChooserPresetToIt() {
        ProxyManager.saveDefaultProxy(1);
        ProxyManager.saveProxyHost("127.0.0.2");
        ProxyManager.saveProxyPort(3128);
        MainActivity a = start();
        View row = openProxyRow(a);
        assertEquals("Manual 127.0.0.2:3128", description(row));

        // The row and its description line are tapped in turn, and each must open the same chooser
        // preset to the saved mode 1.
        for (View tapped : new View[] {row, ((View) row.getParent())
                .findViewById(R.id.webviewcore_fragment_setting_function_proxy_line2)}) {
            ShadowAlertDialog.reset();
            tapped.performClick();
            idle();
            AlertDialog chooser = latest();
            assertEquals(app.getString(R.string.http_proxy), title(chooser));
            assertEquals(4, chooser.getListView().getCount());
            assertEquals("Tor (Orbot)", chooser.getListView().getItemAtPosition(2));
            assertEquals(1, chooser.getListView().getCheckedItemPosition());
        }
    }

    @Test
    public void noneTurnsTheWebViewProxyOff() {
        // Set beforehand so the later check proves that picking None overwrites an existing proxy
        // with an empty host and port 0.
        System.setProperty("http.proxyHost", "127.0.0.2");
        ProxyManager.saveDefaultProxy(1);
        MainActivity a = start();
        pick(a, 0);
        assertFalse(latest().isShowing());
        assertProxy("", "0");
        assertEquals("None", description(openProxyRow(a)));
    }

    @Test
    public void manualKeepsTheTypedHostAndPortAndProxiesThroughThem() {
        MainActivity a = start();
        pick(a, 1);
        AlertDialog dialog = latest();
        assertEquals(app.getString(R.string.manual_proxy), title(dialog));
        EditText host = (EditText) dialog.findViewById(R.id.proxyHost);
        EditText port = (EditText) dialog.findViewById(R.id.proxyPort);
        assertEquals("localhost", host.getText().toString());
        assertEquals("8118", port.getText().toString());
        host.setText("127.0.0.2");
        port.setText("3128");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertProxy("127.0.0.2", "3128");

        // The row reads "Manual host:port", and reopening Manual presets the fields to the values
        // just saved.
        assertEquals("Manual 127.0.0.2:3128", description(openProxyRow(a)));
        pick(a, 1);
        assertEquals("127.0.0.2", ((EditText) latest().findViewById(R.id.proxyHost)).getText().toString());
        assertEquals("3128", ((EditText) latest().findViewById(R.id.proxyPort)).getText().toString());
    }

    @Test
    public void torWithoutOrbotShowsTheInstallToastAndFallsBackToNone() {
        MainActivity a = start();
        pick(a, 2);
        // With no Orbot package, picking Tor only shows the install toast, and the saved mode
        // drops back to 0.
        assertEquals(app.getString(R.string.install_orbot), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ProxyManager.getDefaultProxy());
        assertEquals("None", description(openProxyRow(a)));
    }

    @Test
    public void torWithOrbotStartsItAndProxiesThroughItOnResume() {
        MainActivity a = start();
        install("org.torproject.android");
        pick(a, 2);
        assertNull(ShadowToast.getLatestToast());
        assertEquals("Tor (Orbot)", description(openProxyRow(a)));

        ShadowAlertDialog.reset();
        // A pause and resume makes the activity check for proxy apps; accepting the offer saves
        // mode 2 and sets the proxy to localhost:8118.
        controller.pause().resume();
        idle();
        // first resume after Orbot appeared: offered once
        assertEquals(app.getString(R.string.use_tor_prompt), shadowOf(latest()).getMessage().toString());
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, ProxyManager.getDefaultProxy());
        assertProxy("localhost", "8118");
        boolean startRequested = false;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            startRequested |= "org.torproject.android.intent.action.START".equals(i.getAction());
        }
        // The start broadcast is expected exactly when OrbotHelper does not report Orbot running,
        // so the check holds whichever way the environment answers.
        assertEquals(!OrbotHelper.isOrbotRunning(a), startRequested);
    }

    @Test
    public void i2pWithoutTheAppShowsTheInstallPromptAndFallsBackToNone() {
        MainActivity a = start();
        pick(a, 3);
        // Without the I2P app, the dialog's title and message come from the I2P helper library's
        // resources, and the mode falls back to 0.
        assertEquals(app.getString(net.i2p.android.lib.helper.R.string.install_i2p_android), title(latest()));
        assertEquals(app.getString(net.i2p.android.lib.helper.R.string.you_must_have_i2p_android),
                shadowOf(latest()).getMessage().toString());
        assertEquals(0, ProxyManager.getDefaultProxy());
        assertEquals("None", description(openProxyRow(a)));
    }

    @Test
    public void i2pWithTheAppBindsRequestsAStartAndProxiesThroughItOnRestart() {
        MainActivity a = start();
        install("net.i2p.android");
        pick(a, 3);
        assertEquals(3, ProxyManager.getDefaultProxy());
        assertEquals("I2P", description(openProxyRow(a)));

        ShadowAlertDialog.reset();
        // The full stop and restart binds to the router and sets i2pStarted; the offer to use I2P
        // follows, and accepting it proxies through localhost:4444.
        controller.pause().stop().restart().resume();
        idle();
        assertTrue(ProxyManager.i2pStarted);
        AlertDialog offer = latest();
        assertEquals(app.getString(R.string.use_i2p_prompt), shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(app.getString(net.i2p.android.lib.helper.R.string.start_i2p_android), title(latest()));
        assertProxy("localhost", "4444");
    }

    @Test
    public void manualKeepsTheSavedPortWhenTheTypedOneIsNotANumber() {
        MainActivity a = start();
        pick(a, 1);
        ((EditText) latest().findViewById(R.id.proxyHost)).setText("proxy.lan");
        ((EditText) latest().findViewById(R.id.proxyPort)).setText("80a");
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertProxy("proxy.lan", "8118");
        assertEquals("Manual proxy.lan:8118", description(openProxyRow(a)));
    }

    @Test
    public void installedProxyAppsAreOfferedOnceAtResume() {
        // Cleared so the null check after declining shows that declining Tor sets no proxy.
        System.clearProperty("http.proxyHost");
        install("org.torproject.android");
        start();
        AlertDialog offer = latest();
        assertEquals(app.getString(R.string.use_tor_prompt), shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(0, ProxyManager.getDefaultProxy());
        assertNull(System.getProperty("http.proxyHost"));

        // I2P appears too: both are offered as the mode list, preset to the saved mode
        install("net.i2p.android");
        ShadowAlertDialog.reset();
        // With both apps installed, the next resume shows the mode list titled http_proxy and
        // preset to the saved mode 0, instead of a yes or no offer.
        controller.pause().resume();
        AlertDialog list = latest();
        assertEquals(app.getString(R.string.http_proxy), title(list));
        assertEquals(0, list.getListView().getCheckedItemPosition());
        shadowOf(list).clickOnItem(3);
        list.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(3, ProxyManager.getDefaultProxy());
        assertProxy("localhost", "4444");

        // offered once: the next resume just applies the saved mode
        System.clearProperty("http.proxyHost");
        ShadowAlertDialog.reset();
        controller.pause().resume();
        // No dialog appears, because each app is offered once; this resume only re-applies the
        // saved mode, which sets the cleared property again.
        assertNull(latest());
        assertProxy("localhost", "4444");
    }

    @Test
    public void savedI2PModeAsksOnceAfterTheBindAndOnlyWhileTheRouterIsStopped() {
        install("net.i2p.android");
        // Mode 3 and the checkForI2P setting are stored before start, so startup applies
        // localhost:4444 and shows one dialog, the helper library's start prompt.
        ProxyManager.saveDefaultProxy(3);
        com.aldevio.data.AppSettings.getInstance2().putBooleanSetting("checkForI2P", Boolean.TRUE);
        start();
        assertProxy("localhost", "4444");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(app.getString(net.i2p.android.lib.helper.R.string.start_i2p_android), title(latest()));

        controller.pause().stop();
        // Stopping releases the router-state connection the activity had bound, which leaves
        // exactly one unbound connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        // The next bind receives a router-state stub whose isStarted is true and whose state is
        // RUNNING, so after restart the app sees a running router.
        shadowOf(app).setComponentNameAndServiceForBindService(null, new IRouterState.Stub() {
            @Override public void registerCallback(IRouterStateCallback c) {}
            @Override public void unregisterCallback(IRouterStateCallback c) {}
            @Override public boolean isStarted() { return true; }
            @Override public State getState() { return State.RUNNING; }
        });
        controller.restart().resume();
        idle();
        // The bind sets i2pStarted, and the shown-dialog count stays at 1 because the start prompt
        // is not shown again while the router runs.
        assertTrue(ProxyManager.i2pStarted);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
