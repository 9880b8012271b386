/*
 * Resets the app's static state after every test, because Robolectric keeps statics between tests.
 * It walks the compiled classes under com/aldevio and com/pelrevan, nulls each static self-typed
 * field and sets every static field named initialized to false. Subclasses call idle after UI
 * actions.
 */
package com.aldevio.testing;

import android.os.Looper;

import org.junit.After;
import org.robolectric.Shadows;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric keeps static fields between tests of one run, while the app's singletons assume a
 * fresh process: after each test every singleton field (a static field typed as its own class) of
 * the app's classes is cleared, so the next test starts the app anew.
 */
public abstract class AppTestCase {

    @After
    public void resetSingletons() throws Exception {
        // appClasses must name the compiled-classes directory; if the property is missing, new
        // File(null) throws NullPointerException.
        File root = new File(System.getProperty("appClasses"));
        for (String pkg : new String[] {"com/aldevio", "com/pelrevan"}) {
            reset(new File(root, pkg), pkg.replace('/', '.'));
        }
    }

    private static void reset(File dir, String pkg) throws Exception {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing directory, so an absent package is skipped.
        if (files == null) return;
        for (File f : files) {
            String name = f.getName();
            if (f.isDirectory()) {
                reset(f, pkg + "." + name);
            } else if (name.endsWith(".class") && !name.startsWith("R$") && !name.equals("R.class")) {
                // Loaded without initialization, so an unused class is not started just to be
                // reset; the substring strips the six characters of ".class".
                Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false,
                        AppTestCase.class.getClassLoader());
                for (Field field : c.getDeclaredFields()) {
                    int m = field.getModifiers();
                    if (!Modifier.isStatic(m) || Modifier.isFinal(m)) continue;
                    // A field qualifies if c can be assigned to its type (its own class or a com.*
                    // supertype); && binds before ||, so any field named initialized qualifies
                    // too.
                    if (field.getType().isAssignableFrom(c) && field.getType().getName().startsWith("com.")
                            || field.getName().equals("initialized")) {
                        field.setAccessible(true);
                        field.set(null, field.getName().equals("initialized") ? Boolean.FALSE : null);
                    }
                }
            }
        }
    }

    /** Runs what the app posted to the main looper. */
    protected static void idle() {
        // Runs only tasks due now; delayed tasks need the clock advanced.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
