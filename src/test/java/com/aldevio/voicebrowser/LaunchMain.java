/*
 * Starts the voice server on port 8765, then builds MainActivity through Robolectric's full
 * create-to-resume setup and drains the main looper so work posted during startup has run. It then
 * prints the activity and application class names and an indented tree of the visible views.
 * Finally it takes the activity through pause, stop and destroy and stops the server.
 */
package com.aldevio.voicebrowser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.stub.VoiceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): brings up MyApplication and MainActivity under Robolectric, the way
 * the launcher does, with the voice server stand-in running, and prints what the screen shows.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMain {

    @Test
    public void start() throws Exception {
        // the network voices' server stand-in, at the default address of the string_voiceserver setting
        VoiceServer voices = new VoiceServer().start(8765);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Without this, runnables posted to the main thread during startup would not have run, and
        // views they add or fill would be missing from the printout.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + controller.get().getClass().getName() + " (application "
                + controller.get().getApplication().getClass().getName() + ")");
        print(controller.get().getWindow().getDecorView(), "");
        controller.pause().stop().destroy();
        voices.stop();
        System.out.println("== closed");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children, so GONE and
        // INVISIBLE subtrees never appear in the tree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views without an id (View.NO_ID is -1) and generated non-positive ids print with no
        // name.
        String id = view.getId() > 0 ? idName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces, so a grandchild of the decor view is
                // indented by four.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
