/*
 * Gives the React Native host the app's two native modules and no view managers, building new
 * module objects on each call.
 */
package com.rennevik;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Registers the app's native modules with the React Native host. */
public class NativeModulesPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Order matters: the tests and the example cast index 0 to the status bar module and read the
    // name at index 1.
    return Arrays.asList(new StatusBarManagerCompatModule(reactContext), new KeyboardObserverModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
