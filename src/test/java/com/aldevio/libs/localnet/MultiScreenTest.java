/*
 * Robolectric tests of the multi-screen feature: this app acting as a server that opens URLs sent
 * to it, and the client list that finds other screens and forwards the next opened URL to the
 * selected one. The network work is real and runs on other threads, so tests poll with waitFor,
 * which sleeps and idles the main looper until discovery or delivery shows up. Objects of types f
 * and e_2 started by a test are kept in fields so stopNetwork can stop them after every test,
 * together with the static DLNAService and the DeviceController search. Server and client settings
 * are changed only through the settings panel and its dialogs, via openSettings and setServer.
 */
package com.aldevio.libs.localnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aldevio.dialog.OptionsFragment;
import com.aldevio.libs.localnet.dlna.Client.DeviceController;
import com.aldevio.libs.localnet.dlna.Client.DevicesActivity;
import com.aldevio.libs.localnet.dlna.Service.DLNAService;
import com.aldevio.libs.localnet.dlna.settings.ServerSettings;
import com.aldevio.libs.localnet.dlna.util.UpnpUtils;
import com.aldevio.testing.AppTestCase;
import com.aldevio.voicebrowser.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import a.a.d.e_2;
import a.a.d.f;

@RunWith(RobolectricTestRunner.class)
public class MultiScreenTest extends AppTestCase {

    /**
     * The query holds characters that need escaping inside an XML action argument, so the round
     * trip checks they arrive unchanged.
     */
    private static final String PAGE = "http://example.org/a?b=1&c=<2>";

    /** Every device and control point a test starts is stopped here, so no port stays bound. */
    private final List<f> devices = new CopyOnWriteArrayList<f>();
    /**
     * Assigned only by the first test; null in the others, hence the check in stopNetwork.
     */
    private e_2 controlPoint;

    @After
    public void stopNetwork() {
        // DLNAService and DeviceController hold static state that outlives any activity, so they
        // are stopped after every test regardless of its outcome.
        DLNAService.stop();
        DeviceController.getInstance().stopSearch();
        if (controlPoint != null) controlPoint.n();
        for (f device : devices) device.x();
    }

    @Test
    public void serverTurnedOnInSettingsOpensTheUrlASetUrlCarriesAndStopsWithTheMainActivity() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(setServer(main.get(), true));
        assertTrue(ServerSettings.isServerEnabled());
        f own = DLNAService.getDevice();
        assertNotNull(own);

        // The other screen: a control point that finds this app's device and sends it a page.
        controlPoint = new e_2();
        assertTrue(controlPoint.m());
        assertTrue(controlPoint.h());
        f found = waitForDevice(own.p());
        assertEquals(DLNAService.DEVICE_NAME, found.v());
        assertTrue(UpnpUtils.hasUrlService(found));
        a.a.d.a_2 setUrl = found.k("SetUrl");
        setUrl.a("Url", PAGE);
        assertTrue(setUrl.g());
        // Delivery is confirmed when the web view's shadow records PAGE as the last loaded URL.
        waitFor(() -> PAGE.equals(shadowOf(main.get().webView).getLastLoadedUrl()));

        // Destroying the main activity must clear DLNAService's device, after which the same
        // action call returns false.
        main.pause().stop().destroy();
        assertNull(DLNAService.getDevice());
        assertFalse(found.k("SetUrl").g());
    }

    @Test
    public void clientListShowsOtherUrlDevicesAndTheNextOpenedUrlReachesTheSelectedOne() throws Exception {
        List<String> received = new CopyOnWriteArrayList<String>();
        // The first f carries the URL service type and records each received Url in the list; the
        // second carries another service type and records nothing.
        f screen = startDevice("Other screen", UpnpUtils.URL_SERVICE_TYPE, received);
        f lamp = startDevice("Lamp", "urn:test:service:Light:1", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        openSettings(main).findViewById(R.id.plugin_mulscreen_setting_client).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DevicesActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DevicesActivity> list = Robolectric.buildActivity(DevicesActivity.class, intent).setup();
        ListView lv = list.get().findViewById(R.id.lv_main);
        assertEquals(0, lv.getCount());
        // Before any search the list is empty and its empty view is shown.
        assertTrue(lv.getEmptyView().isShown());

        Button search = list.get().findViewById(R.id.btn_main);
        search.performClick();
        assertEquals(main.getString(R.string.stop), search.getText().toString());
        // Waiting until lamp is known to the controller proves discovery reached it, so the
        // following -1 means it was filtered out, not just not yet found.
        waitFor(() -> known(lamp) && row(lv, screen) >= 0);
        assertEquals(-1, row(lv, lamp));
        assertFalse(lv.getEmptyView().isShown());

        int pos = row(lv, screen);
        // The label is the name, a space, and the host and port from UpnpUtils.
        assertEquals("Other screen " + UpnpUtils.getHostAndPort(screen), label(lv, pos));
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
        // An item click finishes the list activity; destroying it leaves DeviceController no
        // longer searching.
        assertTrue(list.get().isFinishing());
        list.pause().stop().destroy();
        assertFalse(DeviceController.getInstance().isSearching());

        // The user opens a page from the URL bar: it goes to the selected screen.
        ((EditText) main.findViewById(com.aldevio.webview_core.R.id.webview_child_inputurl_text)).setText(PAGE);
        // The go button's URL goes to the screen picked above, so waiting on received proves the
        // forwarding.
        main.findViewById(com.aldevio.webview_core.R.id.webview_child_inputurl_btngo).performClick();
        waitFor(() -> received.contains(PAGE));
    }

    @Test
    public void clientButtonWithTheServerOnOffersToStopItFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        setServer(main, true);
        TextView client = openSettings(main).findViewById(R.id.plugin_mulscreen_setting_client);

        client.performClick();
        // getLatestAlertDialog returns the most recently shown dialog, so this relies on the click
        // having shown one.
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.clientServerBothCloseServer),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ServerSettings.isServerEnabled());
        assertNotNull(DLNAService.getDevice());

        client.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ServerSettings.isServerEnabled());
        assertNull(DLNAService.getDevice());
        assertEquals(DevicesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The server dialog now shows it off.
        assertFalse(setServer(main, false));
        assertNull(DLNAService.getDevice());
    }

    @Test
    public void listLeavesOutThisDeviceButShowsAnotherCopyOfTheAppUnderTheAppName() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        setServer(main, true);
        f own = DLNAService.getDevice();
        // Another phone running this app: same name and service, same host, another port.
        f twin = startDevice(DLNAService.DEVICE_NAME, UpnpUtils.URL_SERVICE_TYPE, null);
        assertTrue(UpnpUtils.isHostMatch(own));
        assertFalse(UpnpUtils.isHostMatch(twin));

        // No view opens the list while the server runs (the client button stops it first).
        ActivityController<DevicesActivity> list = Robolectric.buildActivity(DevicesActivity.class).setup();
        ListView lv = list.get().findViewById(R.id.lv_main);
        list.get().findViewById(R.id.btn_main).performClick();
        // Waiting for own to be known makes the -1 below mean excluded rather than not yet
        // discovered.
        waitFor(() -> known(own) && row(lv, twin) >= 0);
        assertEquals(-1, row(lv, own));
        // The twin is labelled with the app name from resources, not with DEVICE_NAME.
        assertEquals(main.getString(R.string.app_name) + " " + UpnpUtils.getHostAndPort(twin), label(lv, row(lv, twin)));
        // A device that was not selected leaves the network: it leaves the list too.
        devices.remove(twin);
        twin.x();
        waitFor(() -> row(lv, twin) < 0);

        Button search = list.get().findViewById(R.id.btn_main);
        // The second click on the same button stops the search started above and turns the text
        // back.
        search.performClick();
        assertFalse(DeviceController.getInstance().isSearching());
        assertEquals(main.getString(R.string.search), search.getText().toString());
        list.pause().stop().destroy();
    }

    /** Settings panel as the user opens it: side menu option button, option panel, settings. */
    private static android.view.View openSettings(MainActivity main) {
        main.findViewById(com.aldevio.webview_core.R.id.topbar_imgbtn_option).performClick();
        idle();
        android.support.v4.app.DialogFragment panel = (android.support.v4.app.DialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("optionDialog");
        panel.getView().findViewById(com.aldevio.webview_core.R.id.menuOption).performClick();
        idle();
        return main.getSupportFragmentManager().findFragmentByTag(OptionsFragment.class.getName()).getView();
    }

    /** Sets the server through its dialog; returns whether the box showed it on. */
    private static boolean setServer(MainActivity main, boolean on) {
        openSettings(main).findViewById(R.id.plugin_mulscreen_setting_server).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.plugin_dlna_server), shadowOf(dialog).getTitle().toString());
        CheckBox enable = dialog.findViewById(R.id.enable);
        boolean was = enable.isChecked();
        enable.setChecked(on);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return was;
    }

    /**
     * Registers every started f in devices so stopNetwork stops it even if the test fails later.
     */
    private f startDevice(String name, String serviceType, final List<String> received) {
        f device = new f("urn:test:device:Screen:1", name);
        device.a(serviceType, "SetUrl");
        // The handler's result is the result of the add, so with a null list it returns false and
        // records nothing.
        device.a(action -> received != null && received.add(action.b("Url")));
        assertTrue(device.w());
        devices.add(device);
        return device;
    }

    private f waitForDevice(String location) throws Exception {
        // A one-element array lets the lambda store its result, since it can only capture
        // effectively final locals; if several entries match, the last one wins.
        final f[] found = new f[1];
        waitFor(() -> {
            for (f d : controlPoint.d()) if (location.equals(d.p())) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    /** Whether the client's control point has found the device. */
    private static boolean known(f device) {
        for (f d : DeviceController.getInstance().getDevices()) if (device.p().equals(d.p())) return true;
        return false;
    }

    /**
     * Linear scan comparing p() of each list item with the given one; -1 when absent, and each
     * item is cast to f.
     */
    private static int row(ListView lv, f device) {
        for (int k = 0; k < lv.getCount(); k++) {
            if (device.p().equals(((f) lv.getItemAtPosition(k)).p())) return k;
        }
        return -1;
    }

    private static String label(ListView lv, int pos) {
        return ((TextView) lv.getAdapter().getView(pos, null, lv)).getText().toString();
    }

    /**
     * Up to 100 polls 50 ms apart, about five seconds; idle() each round runs callbacks posted to
     * the main looper, and the final assertion evaluates the condition once more.
     */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int k = 0; k < 100 && !condition.getAsBoolean(); k++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
