/*
 * Applies JS status bar requests for colour, translucency, icon style and hiding to the window of
 * the React context's current activity. Each of the four setters wraps its window change in a
 * lambda and passes it to onWindow. onWindow drops the change when there is no activity, and
 * otherwise runs it on the UI thread, where the window is also fetched.
 */
package com.rennevik;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;

import java.util.function.Consumer;

/** Sets the status bar of the current activity's window for JS; with no activity it does nothing. */
public class StatusBarManagerCompatModule extends NativeStatusBarManagerCompatSpec {
  private static final long COLOR_ANIMATION_MILLIS = 300;

  public StatusBarManagerCompatModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public void setColor(double color, boolean animated) {
    onWindow(window -> {
      if (!animated) {
        // A double holding any int value casts back exactly, so 0xFF3366CC, the int -13408564,
        // arrives unchanged.
        window.setStatusBarColor((int) color);
        return;
      }
      // Animates from the current colour to the target over 300 ms, with ArgbEvaluator blending
      // each channel separately.
      ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), window.getStatusBarColor(), (int) color);
      animator.setDuration(COLOR_ANIMATION_MILLIS);
      animator.addUpdateListener(update -> window.setStatusBarColor((Integer) update.getAnimatedValue()));
      animator.start();
    });
  }

  @Override
  public void setTranslucent(boolean translucent) {
    int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    // setFlags changes only the bits in the mask, so false clears this one flag and leaves every
    // other window flag as it was.
    onWindow(window -> window.setFlags(translucent ? flag : 0, flag));
  }

  @Override
  public void setStyle(String style) {
    onWindow(window -> {
      View decorView = window.getDecorView();
      // The light-status-bar bit is cleared and the rest are kept; only "dark-content" sets it
      // again, so any other style, null included, ends with it cleared.
      int flags = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      if ("dark-content".equals(style)) {
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      }
      decorView.setSystemUiVisibility(flags);
    });
  }

  @Override
  public void setHidden(boolean hidden) {
    int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
    onWindow(window -> window.setFlags(hidden ? flag : 0, flag));
  }

  private void onWindow(Consumer<Window> change) {
    Activity activity = getCurrentActivity();
    if (activity != null) {
      UiThreadUtil.runOnUiThread(() -> change.accept(activity.getWindow()));
    }
  }
}
