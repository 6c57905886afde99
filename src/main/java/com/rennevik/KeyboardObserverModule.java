package com.rennevik;

import com.facebook.fbreact.specs.NativeKeyboardObserverSpec;
import com.facebook.react.bridge.ReactApplicationContext;

/** The module that JS reaches as KeyboardObserver; its spec declares no methods. */
public class KeyboardObserverModule extends NativeKeyboardObserverSpec {
  public KeyboardObserverModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }
}
