/*
 * Robolectric tests that drive the feedback window through the main activity's real entry points
 * and check the conversation list it shows. openWindow clicks the Other panel's comment entry,
 * takes the intent the main activity started, and builds CustomFeedbackActivity from that intent,
 * so each test sees the window as a user would reach it. The list helpers ask the adapter for a
 * fresh row at a position, so a row reflects the adapter's data at call time and does not depend
 * on the list having been laid out. Tests call idle() after actions so work posted to the main
 * looper runs, and some checks are made deliberately before and after that call. The last test
 * rewrites the stored conversation in shared preferences between two openings of the window.
 */
package com.aldevio.libs.feedback.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aldevio.feedback.adapter.ReplyAdapter;
import com.aldevio.feedback.model.FeedbackMessage;
import com.aldevio.feedback.status.SendStatus;
import com.aldevio.libs.feedback.umeng.activity.CustomFeedbackActivity;
import com.aldevio.pkcore.R;
import com.aldevio.testing.AppTestCase;
import com.aldevio.voicebrowser.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FeedbackWindowTest extends AppTestCase {

    /**
     * Option button of the webview core module's top bar; it opens the dialog tagged
     * "optionDialog" that leads to settings.
     */
    private static final int WEBCORE_OPTION = com.aldevio.webview_core.R.id.topbar_imgbtn_option;

    /**
     * setup() takes the activity through create, start and resume; the idle() afterwards runs work
     * queued during startup so that later clicks see a finished screen.
     */
    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void assertOpensFeedback(MainActivity main) {
        // getNextStartedActivity pops the oldest intent the shadow recorded, so asserting non-null
        // first gives a clear failure instead of a NullPointerException on getComponent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CustomFeedbackActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * The assertion message names the tag, so a missing dialog says which one; the cast fails if
     * the fragment under that tag is not a DialogFragment.
     */
    private static View dialogView(FragmentActivity activity, String tag) {
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " shown", f);
        return f.getView();
    }

    /** The feedback window opened the way the Other panel's comment entry opens it. */
    private CustomFeedbackActivity openWindow() {
        MainActivity main = startMain();
        main.findViewById(com.aldevio.voicebrowserbase.R.id.webview_tabpage_other_comment).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Building from the captured intent hands the window whatever extras the entry put on it.
        ActivityController<CustomFeedbackActivity> c = Robolectric.buildActivity(CustomFeedbackActivity.class, started).setup();
        idle();
        return c.get();
    }

    private static void type(CustomFeedbackActivity window, String text) {
        ((EditText) window.findViewById(R.id.fb_send_content)).setText(text);
    }

    private static ListView list(CustomFeedbackActivity window) {
        return (ListView) window.findViewById(R.id.fb_reply_list);
    }

    /** The row the list shows at a position. */
    private static View row(CustomFeedbackActivity window, int position) {
        ListView list = list(window);
        // A null convertView makes the adapter inflate a new row each time, so read rows only
        // after idle() when the finished send state is wanted.
        return list.getAdapter().getView(position, null, list);
    }

    private static String content(View row) {
        return ((TextView) row.findViewById(R.id.fb_reply_content)).getText().toString();
    }

    /**
     * Only VISIBLE counts: INVISIBLE and GONE both give false, and an id missing from the row
     * throws, which is why the developer row is checked with findViewById directly.
     */
    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void otherPanelCommentEntryOpensTheFeedbackWindow() {
        MainActivity main = startMain();
        main.findViewById(com.aldevio.voicebrowserbase.R.id.webview_tabpage_other_comment).performClick();
        assertOpensFeedback(main);
    }

    @Test
    public void settingsFeedbackRowOpensTheFeedbackWindow() {
        MainActivity main = startMain();
        main.findViewById(WEBCORE_OPTION).performClick();
        idle();
        View options = dialogView(main, "optionDialog");
        options.findViewById(com.aldevio.webview_core.R.id.menuOption).performClick();
        idle();
        ViewGroup appRows = (ViewGroup) dialogView(main, com.aldevio.dialog.OptionsFragment.class.getName())
                .findViewById(com.aldevio.webview_core.R.id.webviewcore_framgment_setting_app_root);
        // Taking the last child ties the test to row order: a row added after feedback makes the
        // title assertion fail before any click.
        Button row = (Button) appRows.getChildAt(appRows.getChildCount() - 1).findViewById(R.id.text);
        assertEquals(main.getString(com.aldevio.libs.feedback.umeng.R.string.feedback), row.getText().toString());
        row.performClick();
        assertOpensFeedback(main);
    }

    @Test
    public void twoMessagesShowInOrderWithTheirSendState() {
        CustomFeedbackActivity window = openWindow();
        assertEquals(window.getString(com.aldevio.libs.feedback.umeng.R.string.feedback),
                ((TextView) window.findViewById(R.id.fb_reply_top_title)).getText().toString());
        assertEquals(0, list(window).getCount());

        type(window, "first");
        window.findViewById(R.id.fb_send_btn).performClick();
        type(window, "second");
        window.findViewById(R.id.fb_send_btn).performClick();
        assertEquals(2, list(window).getCount());
        assertEquals("first", content(row(window, 0)));
        assertEquals("second", content(row(window, 1)));
        // Checked before idle(), while the send completion for the latest row is still queued.
        assertTrue("progress while sending", shown(row(window, 1), R.id.fb_reply_progressBar));
        assertEquals("", ((EditText) window.findViewById(R.id.fb_send_content)).getText().toString());

        // Lets the posted send completion run so both rows reach their final state.
        idle();
        assertEquals(2, list(window).getCount());
        for (int i = 0; i < 2; i++) {
            View row = row(window, i);
            assertFalse(shown(row, R.id.fb_reply_progressBar));
            assertFalse(shown(row, R.id.fb_reply_state_failed));
            assertFalse(((TextView) row.findViewById(R.id.fb_reply_date)).getText().toString().isEmpty());
        }
    }

    @Test
    public void emptySendDoesNothingAndLongMessagesAreCut() {
        CustomFeedbackActivity window = openWindow();
        window.findViewById(R.id.fb_send_btn).performClick();
        idle();
        assertEquals(0, list(window).getCount());

        char[] longText = new char[300];
        Arrays.fill(longText, 'x');
        type(window, new String(longText));
        window.findViewById(R.id.fb_send_btn).performClick();
        idle();
        assertEquals(1, list(window).getCount());
        // new String(longText, 0, 256) is the first 256 of the 300 x's, so the row must hold
        // exactly that prefix.
        assertEquals(new String(longText, 0, 256), content(row(window, 0)));
    }

    @Test
    public void enterInTheFieldSendsOnce() {
        CustomFeedbackActivity window = openWindow();
        EditText field = (EditText) window.findViewById(R.id.fb_send_content);
        type(window, "by enter");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals(1, list(window).getCount());
        assertEquals("by enter", content(row(window, 0)));
    }

    @Test
    public void pullingDownRefreshesTheConversation() throws Exception {
        CustomFeedbackActivity window = openWindow();
        type(window, "kept");
        window.findViewById(R.id.fb_send_btn).performClick();
        idle();

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) window.findViewById(R.id.fb_reply_refresh);
        pullDown(refresh);
        assertTrue("spinner shows", refresh.isRefreshing());
        // The main looper is paused in this mode, so idleFor advances its clock one second and
        // runs the spinner's scheduled animation work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The layout calls its listener when the spinner's view animation ends, an end that
        // Robolectric does not deliver: make the call it would make.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is a private field of SwipeRefreshLayout, so this lookup fails with
        // NoSuchFieldException if the support library stores its listener under another name.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idle();
        // After the refresh the spinner is off and the message sent before the pull is still the
        // only row.
        assertFalse("spinner stops", refresh.isRefreshing());
        assertEquals(1, list(window).getCount());
        assertEquals("kept", content(row(window, 0)));
    }

    /**
     * All events share downTime t: down at y 10, then moves every 20 px from 20 to 400 (20 moves,
     * event time t + y), then up at 400 at t + 500, a 390 px drag; x is the horizontal centre, 0
     * if the view has no width.
     */
    private static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 400; y += 20) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 400, 0));
    }

    @Test
    public void failedSendShowsItsMark() {
        CustomFeedbackActivity window = openWindow();
        FeedbackMessage failed = new FeedbackMessage();
        failed.setSender("user_reply");
        failed.setContent("lost");
        failed.setStatus(SendStatus.NotSent);
        ListView list = list(window);
        // No path of the on-device conversation fails a send, so the row is drawn directly.
        View row = new ReplyAdapter(window, Arrays.asList(failed), "dev_reply").getView(0, null, list);
        assertEquals("lost", content(row));
        assertTrue(shown(row, R.id.fb_reply_state_failed));
        assertFalse(shown(row, R.id.fb_reply_progressBar));
    }

    @Test
    public void savedConversationReopensWithTheDevelopersRepliesInTheirOwnRows() throws Exception {
        CustomFeedbackActivity window = openWindow();
        type(window, "question");
        window.findViewById(R.id.fb_send_btn).performClick();
        idle();
        window.finish();

        // A reply of the developer reaches the stored conversation.
        SharedPreferences store = RuntimeEnvironment.getApplication().getSharedPreferences("fb_conversations", 0);
        // Relies on the earlier send having stored an id under default_conversation; the
        // conversation itself is a JSON array saved under "conversation_" plus that id.
        String key = "conversation_" + store.getString("default_conversation", null);
        JSONArray replies = new JSONArray(store.getString(key, null));
        long time = 1500000000000L;
        replies.put(new JSONObject().put("content", "answer").put("type", "dev_reply").put("time", time).put("state", "sent"));
        // commit() writes synchronously, so the reopened window reads the added reply.
        store.edit().putString(key, replies.toString()).commit();

        window = openWindow();
        assertEquals(2, list(window).getCount());
        View user = row(window, 0);
        assertEquals("question", content(user));
        assertFalse(shown(user, R.id.fb_reply_progressBar));
        View dev = row(window, 1);
        assertEquals("answer", content(dev));
        // The developer row has no progress bar view at all, showing it is drawn from a row layout
        // of its own.
        assertNull(dev.findViewById(R.id.fb_reply_progressBar));
        // The expected date uses the default date-time format of the test's default locale and
        // time zone, the same formatting the row must apply to the stored time.
        assertEquals(DateFormat.getDateTimeInstance().format(new Date(time)),
                ((TextView) dev.findViewById(R.id.fb_reply_date)).getText().toString());
    }
}
