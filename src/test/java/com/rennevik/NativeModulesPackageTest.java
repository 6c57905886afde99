/*
 * Checks NativeModulesPackage and the status bar module against a Robolectric activity's window.
 * Each test gets a new activity from startActivity, creates modules through the package and makes
 * its calls. It then idles the main looper so changes handed to the UI thread are applied, and
 * reads the window back.
 */
package com.rennevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeModulesPackageTest {
    private Activity activity;
    private Window window;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        window = activity.getWindow();
    }

    /**
     * With withActivity false the context is never resumed, so it has no current activity and the
     * status bar module drops every change.
     */
    private List<NativeModule> createModules(boolean withActivity) {
        ReactApplicationContext context = new ReactApplicationContext(activity);
        if (withActivity) {
            context.onHostResume(activity);
        }
        return new NativeModulesPackage().createNativeModules(context);
    }

    private StatusBarManagerCompatModule statusBar(boolean withActivity) {
        // Relies on the package listing the status bar module first.
        return (StatusBarManagerCompatModule) createModules(withActivity).get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean hasFlag(int flag) {
        // A flag counts as set when its bit is on in the window's layout flags, whatever the other
        // bits are.
        return (window.getAttributes().flags & flag) != 0;
    }

    @Test
    public void packageCreatesBothModules() {
        List<NativeModule> modules = createModules(true);

        assertEquals(2, modules.size());
        assertTrue(modules.get(0) instanceof StatusBarManagerCompatModule);
        assertEquals("KeyboardObserver", modules.get(1).getName());
    }

    @Test
    public void setColorSetsTheStatusBarColour() {
        StatusBarManagerCompatModule module = statusBar(true);

        module.setColor(Color.RED, false);
        idle();
        assertEquals(Color.RED, window.getStatusBarColor());

        module.setColor(Color.BLUE, true);
        // Advancing the main looper clock by one second runs the 300 ms animation to its end, so
        // the last frame's colour is the target.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Color.BLUE, window.getStatusBarColor());
    }

    @Test
    public void flagsFollowTranslucentAndHidden() {
        StatusBarManagerCompatModule module = statusBar(true);

        module.setTranslucent(true);
        // Both changes are queued before a single idle; they use different mask bits, so neither
        // undoes the other.
        module.setHidden(true);
        idle();
        assertTrue(hasFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS));
        assertTrue(hasFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));

        module.setTranslucent(false);
        module.setHidden(false);
        idle();
        assertFalse(hasFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS));
        assertFalse(hasFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
    }

    @Test
    public void darkContentMeansALightStatusBar() {
        StatusBarManagerCompatModule module = statusBar(true);
        View decorView = window.getDecorView();

        module.setStyle("dark-content");
        idle();
        // Masking isolates the light-status-bar bit, which "dark-content" sets and any other style
        // clears.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        module.setStyle("light-content");
        idle();
        assertEquals(0, decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void withoutAnActivityNothingChanges() {
        StatusBarManagerCompatModule module = statusBar(false);
        // The colour is read before the calls, so the check needs no knowledge of the window's
        // default.
        int color = window.getStatusBarColor();

        module.setColor(Color.RED, false);
        module.setTranslucent(true);
        module.setStyle("dark-content");
        module.setHidden(true);
        idle();

        // These checks assume a fresh window has neither flag and no light bit.
        assertEquals(color, window.getStatusBarColor());
        assertFalse(hasFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS));
        assertFalse(hasFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
        assertEquals(0, window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
