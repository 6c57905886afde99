/*
 * An abstract React Native module base that declares four status bar bridge methods and computes
 * the module name in getName through a reflective, cached lookup. getName reads a stored timestamp
 * from a static field found through MemberCache and reuses a cached result array while that
 * timestamp plus 1957 is not yet past a reflectively read clock. Otherwise it builds a fresh array
 * from a reflectively loaded class, using a Context and an identity-based hash, and stores the
 * array and a new timestamp only when a Context was found. All class and member names for these
 * lookups are built at run time by transformChars and three byte-table decoders, which share the
 * static tables and seed. Concrete subclasses implement the four setters.
 */
package com.rennevik;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import guard.DecodeState;
import guard.MemberCache;

public abstract class NativeStatusBarManagerCompatSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  /**
   * Public name constant; getName does not return this field but derives an equal string by
   * substring.
   */
  public static final String NAME = "StatusBarManagerCompat";
  private static final byte[] nameBytes = {};
  private static final int nameBytesSeed;
  /**
   * counterA is only written in the reverse branch of transformChars, always as (counterB + n) %
   * 128, so with counterB at 1 it becomes 90 or 118.
   */
  private static int counterA;
  private static int counterB;
  private static final byte[] reflectionNameBytes;
  private static final int reflectionNameSeed;
  private static final byte[] fieldNameBytes;
  private static final int fieldNameSeed;
  /**
   * flowCounterA and flowCounterB are written crosswise in getName, each as the other plus a step,
   * modulo 128.
   */
  private static int flowCounterA;
  private static int flowCounterB;
  /**
   * Passed with every character to the reflective decoder in transformChars.
   */
  private static int seed;

  static {
    nameBytesSeed = 199;
    counterA = 0;
    counterB = 1;
    reflectionNameBytes = new byte[]{};
    reflectionNameSeed = 132;
    fieldNameBytes = new byte[]{};
    fieldNameSeed = 207;
    flowCounterA = 0;
    flowCounterB = 1;
    seed = -303568274;
  }

  /**
   * Passes the context to ReactContextBaseJavaModule; every other field of this class is static.
   */
  public NativeStatusBarManagerCompatSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    // The whole body is wrapped so that checked throwables from reflection leave through
    // sneakyThrow, because getName declares none.
    try {
      // MemberCache.get returns a cached member for the key or null; on null the field is resolved
      // by name, and the name is decoded from fieldNameBytes.
      Object timestampField = MemberCache.get(1569577379);
      if (timestampField == null) {
        char key = (char) KeyEvent.normalizeMetaState(0);
        int offset = 684 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        // Color.argb(0, 0, 0, 0) is 0, so length here is 7.
        int length = Color.argb(0, 0, 0, 0) + 7;
        byte tableByte = fieldNameBytes[43];
        byte seedByte = (byte) tableByte;
        Object[] nameOut = new Object[1];
        decodeFieldName(seedByte, (byte) (seedByte - 1), (byte) tableByte, nameOut);
        timestampField = MemberCache.resolve(key, offset, length, -958510110, false,
            (String) nameOut[0], null);
      }

      // getLong(null) reads a static long; -1 marks that no result has been stored yet, which
      // forces the refresh path.
      long lastCheck = ((Field) timestampField).getLong(null);
      Object[] result;
      check: {
        if (lastCheck != -1L) {
          // The cached result lives 1957 clock units; e.g. a stored 10000 stays valid until the
          // clock reads above 11957.
          long expiry = lastCheck + 1957L;
          char[] classChars = {};
          int classOffset = 179 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
          int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
          int classRotation = View.resolveSize(0, 0) + 15;
          Object[] classOut = new Object[1];
          transformChars(classChars, classOffset, classLength, classRotation, false, classOut);
          Class<?> clockClass = Class.forName((String) classOut[0]);
          char[] methodChars = {};
          long threadTime = SystemClock.currentThreadTimeMillis();
          int methodOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 182;
          long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
          int methodLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 14;
          int methodRotation = 14 - Gravity.getAbsoluteGravity(0, 0);
          Object[] methodOut = new Object[1];
          transformChars(methodChars, methodOffset, methodLength, methodRotation, false, methodOut);
          // Reuse the cached result while it has not expired yet.
          if (expiry >= ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
            // Same key as the store at the end of the refresh path, so this reads the array that
            // path wrote.
            Object cacheField = MemberCache.get(-494212806);
            if (cacheField == null) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
              int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 684;
              int length = Color.alpha(0) + 7;
              byte tableByte = fieldNameBytes[43];
              byte seedByte = (byte) tableByte;
              Object[] nameOut = new Object[1];
              decodeFieldName((byte) (tableByte - 1), seedByte, (byte) (seedByte - 1), nameOut);
              cacheField = MemberCache.resolve(key, offset, length, 2044296059,
                  false, (String) nameOut[0], null);
            }

            Object[] cached = (Object[]) ((Field) cacheField).get(null);
            // Slots 0, 2 and 3 are copied into fresh int[1] holders, so writing slot 1 below
            // leaves the cached array untouched.
            result = new Object[4];
            int[] first = (int[]) (result[0] = new int[1]);
            result[1] = new int[1];
            int[] last = (int[]) (result[3] = new int[1]);
            int firstValue = ((int[]) cached[0])[0];
            int lastValue = ((int[]) cached[3])[0];
            String text = (String) cached[2];
            first[0] = firstValue;
            last[0] = lastValue;
            result[2] = text;
            // Slot 1 is rebuilt from this object's identity hash, mixed with the same constant
            // passed as the loader's third argument on the refresh path, then put through xorshift
            // steps 13, 17 and 5.
            int identityHashCode = System.identityHashCode(this);
            int inverted = ~identityHashCode;
            int masked = ~(identityHashCode | 0x75af4fff);
            int mixed = (~(0xbf53b114 | inverted) | 0xa8086b | masked) * -252 + 465543614
                + (masked | ~(inverted | 0xbffbb97f)) * 252 - 1526637553;
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) result[1])[0] = folded ^ folded << 5;
            // Skips the refresh path and goes straight to the shared slot check below.
            break check;
          }
        }

        // Reached when no timestamp was stored or it has expired.
        char[] providerChars = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int providerOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 178;
        int providerLength = ExpandableListView.getPackedPositionChild(0L) + 27;
        int providerRotation = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] providerOut = new Object[1];
        transformChars(providerChars, providerOffset, providerLength, providerRotation, false, providerOut);
        Class<?> providerClass = Class.forName((String) providerOut[0]);
        char[] getterChars = {};
        int getterOffset = 186 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int getterLength = Color.green(0) + 18;
        int getterRotation = View.resolveSize(0, 0) + 15;
        Object[] getterOut = new Object[1];
        transformChars(getterChars, getterOffset, getterLength, getterRotation, false, getterOut);
        // Invokes a static no-argument getter on the loaded class; its result may be null.
        Context context = (Context) providerClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
        if (context != null) {
          // A ContextWrapper with no base context is dropped, because its getApplicationContext
          // would delegate to that missing base; otherwise the context is narrowed to the
          // application context.
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            int step = flowCounterA + 125;
            flowCounterB = step % 128;
            context = null;
          } else {
            context = context.getApplicationContext();
            int step = flowCounterA + 45;
            flowCounterB = step % 128;
          }
        }

        char[] hashClassChars = {};
        int hashClassOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 178;
        int hashClassLength = 16 - View.MeasureSpec.getSize(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int hashClassRotation = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] hashClassOut = new Object[1];
        transformChars(hashClassChars, hashClassOffset, hashClassLength, hashClassRotation, true, hashClassOut);
        Class<?> hashClass = Class.forName((String) hashClassOut[0]);
        char[] hashMethodChars = {};
        int hashMethodOffset = View.MeasureSpec.getSize(0) + 182;
        int hashMethodLength = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int hashMethodRotation = View.getDefaultSize(0, 0) + 11;
        Object[] hashMethodOut = new Object[1];
        transformChars(hashMethodChars, hashMethodOffset, hashMethodLength, hashMethodRotation, false, hashMethodOut);
        // Invokes a static one-argument method with this and takes its int result as the hash.
        int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();

        try {
          // Argument order matches the (Context, int, int) signature looked up below.
          Object[] args = new Object[3];
          args[2] = -1526637553;
          args[1] = hash;
          args[0] = context;
          byte[] table = reflectionNameBytes;
          byte tableByte = table[13];
          byte seedByte = (byte) tableByte;
          Object[] loaderClassOut = new Object[1];
          decodeReflectionName((byte) (tableByte - 1), seedByte, (byte) (seedByte + 1), loaderClassOut);
          Class<?> loaderClass = Class.forName((String) loaderClassOut[0]);
          byte methodShift = (byte) (table[39] + 1);
          byte methodStart = (byte) (table[5] - 1);
          byte methodBase = (byte) table[13];
          Object[] loaderMethodOut = new Object[1];
          decodeReflectionName(methodShift, methodStart, methodBase, loaderMethodOut);
          result = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class, int.class, int.class)
              .invoke(null, args);
        } catch (Throwable e) {
          // An InvocationTargetException is unwrapped to its cause so the underlying exception
          // propagates; a throwable without a cause is rethrown as is.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        // With a null context the fresh result is used for this call but not cached, and the
        // timestamp stays as it was.
        if (context != null) {
          int step = flowCounterB + 35;
          flowCounterA = step % 128;
          Object cacheField = MemberCache.get(-494212806);
          if (cacheField == null) {
            char key = (char) View.resolveSizeAndState(0, 0, 0);
            int offset = TextUtils.indexOf("", "", 0) + 684;
            int length = (android.os.Process.myPid() >> 22) + 7;
            byte tableByte = fieldNameBytes[43];
            byte seedByte = (byte) tableByte;
            Object[] nameOut = new Object[1];
            decodeFieldName((byte) (tableByte - 1), seedByte, (byte) (seedByte - 1), nameOut);
            cacheField = MemberCache.resolve(key, offset, length, 2044296059, false,
                (String) nameOut[0], null);
          }

          ((Field) cacheField).set(null, result);
          // The clock is read after the array is stored, so the expiry window starts after the
          // store.
          long now;
          try {
            char[] clockChars = {};
            int clockOffset = 179 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int clockLength = Gravity.getAbsoluteGravity(0, 0) + 22;
            int clockRotation = (ViewConfiguration.getTouchSlop() >> 8) + 15;
            Object[] clockOut = new Object[1];
            transformChars(clockChars, clockOffset, clockLength, clockRotation, false, clockOut);
            Class<?> clock = Class.forName((String) clockOut[0]);
            char[] nowChars = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            int nowOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 183;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int nowLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14;
            int nowRotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
            Object[] nowOut = new Object[1];
            transformChars(nowChars, nowOffset, nowLength, nowRotation, false, nowOut);
            now = ((Long) clock.getDeclaredMethod((String) nowOut[0]).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }

          // Boxed because Field.set takes an Object; setting a static long field unboxes it.
          Long timestamp = now;
          Object timestampTarget = MemberCache.get(1569577379);
          if (timestampTarget == null) {
            char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 684;
            int length = View.combineMeasuredStates(0, 0) + 7;
            byte tableByte = fieldNameBytes[43];
            byte seedByte = (byte) tableByte;
            Object[] nameOut = new Object[1];
            decodeFieldName(seedByte, (byte) (seedByte - 1), (byte) tableByte, nameOut);
            timestampTarget = MemberCache.resolve(key, offset, length, -958510110, false,
                (String) nameOut[0], null);
          }

          ((Field) timestampTarget).set(null, timestamp);
        }
      }

      // Slots 0 and 3 must be equal; otherwise throw null raises a NullPointerException.
      int expected = ((int[]) result[3])[0];
      if (((int[]) result[0])[0] != expected) {
        throw null;
      }
      // Works on a copy, so neither the cached array nor the fresh one is modified when slot 1 is
      // rewritten.
      Object[] copy = new Object[4];
      int[] copyFirst = (int[]) (copy[0] = new int[1]);
      copy[1] = new int[1];
      int[] copyLast = (int[]) (copy[3] = new int[1]);
      int stored = ((int[]) result[1])[0];
      int firstValue = ((int[]) result[0])[0];
      int lastValue = ((int[]) result[3])[0];
      String text = (String) result[2];
      copyFirst[0] = firstValue;
      copyLast[0] = lastValue;
      copy[2] = text;
      int identityHashCode = System.identityHashCode(this);
      int inverted = ~identityHashCode;
      // The new slot 1 value is the stored slot 1 plus a term derived from the identity hash, then
      // the same 13, 17, 5 xorshift.
      int mixed = stored + (-1314718612 + (~(0xe3216129 | inverted) | 0xa687466b) * -865
          + ~(identityHashCode | 0x1cde9ed6) * 865 + (~(0xa687466b | inverted) | ~(inverted | 0x1cde9ed6)) * 865);
      int shifted = mixed << 13 ^ mixed;
      int folded = shifted ^ shifted >>> 17;
      Object hashSlot = copy[1];
      ((int[]) hashSlot)[0] = folded ^ folded << 5;
      int checkValue = ((int[]) hashSlot)[0];
      int squared = checkValue * checkValue;
      int scaled = -(259454225 * checkValue);
      // (x ^ y) + ((x & y) << 1) equals x + y, and -~-z - 1 equals -z, so sum is c*c - 259454225*c
      // - 2055947089*c, with c as checkValue.
      int sum = (squared ^ scaled) + ((squared & scaled) << 1) - ~-(checkValue * 2055947089) - 1;
      // ((s | k) << 1) - (k ^ s) equals s + k, so combined is sum + 0xa57cc161.
      int combined = ((sum | 0xa57cc161) << 1) - (0xa57cc161 ^ sum);
      int high = combined >> 26;
      int highQuotient = (((high | 0xffffff81) << 1) - (high ^ 0xffffff81)) / 64;
      int highTerm = (highQuotient & 1) + (highQuotient | 1);
      int mid = combined >> 19;
      int divisor = -(((combined | highTerm) << 1) - (highTerm ^ combined)
          ^ ((mid ^ 0xffffc001) + ((mid & ~0x3ffe) << 1)) / 8192 + 1) + 7;
      int low = divisor >> 17;
      int lowQuotient = ((~0xfffe & low) + (low | 0xffff0001)) / 32768;
      int lowTerm = (lowQuotient ^ 1) + ((lowQuotient & 1) << 1);
      // The start index is 11480 / (k * 164), with k the masked divisor term; only k = 7 gives
      // 11480 / 1148 = 10, which skips the ten-character prefix and returns the name. k = 0
      // divides by zero, and other values give other starts or an out-of-range index.
      return "5\\3\\21\\12\\StatusBarManagerCompat".substring(11480 / ((divisor & -((lowTerm & 1) + (lowTerm | 1))) * 164));
    } catch (Throwable undeclared) {
      // Rethrows the original throwable unchanged.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * The color arrives as a double because JavaScript numbers cross the bridge as doubles.
   */
  @ReactMethod
  public abstract void setColor(double color, boolean animated);

  @ReactMethod
  public abstract void setTranslucent(boolean translucent);

  @ReactMethod
  public abstract void setStyle(String style);

  @ReactMethod
  public abstract void setHidden(boolean hidden);

  // Decodes the given characters and stores the resulting string in out[0].
  private static void transformChars(char[] source, int offset, int length, int rotation, boolean reverse, Object[] out) {
    // Checked throwables from the reflective calls leave through sneakyThrow.
    try {
      // DecodeState carries index, value and rotation, and the reflective advance method receives
      // it.
      DecodeState state = new DecodeState();
      char[] chars = new char[length];
      state.index = 0;

      // state.index changes in this loop only through the reflective advance call, which receives
      // state as both arguments.
      while (state.index < length) {
        state.value = source[state.index];
        // Each source char is shifted by offset, then replaced by the decoder's result for that
        // char and the static seed.
        chars[state.index] = (char) (offset + state.value);
        int position = state.index;
        char current = chars[position];
        int currentSeed = seed;

        char decoded;
        try {
          Object[] args = new Object[2];
          args[1] = currentSeed;
          args[0] = (int) current;
          Object decoder = MemberCache.get(-637520309);
          if (decoder == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            int memberOffset = android.os.Process.getGidForName("") + 848;
            int memberLength = Drawable.resolveOpacity(0, 0) + 8;
            byte zero = (byte) 0;
            byte one = (byte) (zero + 1);
            decoder = MemberCache.resolve(key, memberOffset, memberLength, 1096000522, false,
                decodeName(zero, one, (byte) -one), new Class[]{int.class, int.class});
          }

          // Unboxes the Character returned by the cached (int, int) decoder method.
          decoded = (Character) ((Method) decoder).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        chars[position] = decoded;

        try {
          Object[] args = {state, state};
          Object advance = MemberCache.get(574858912);
          if (advance == null) {
            char key = (char) (android.os.Process.myPid() >> 22);
            int memberOffset = 2181 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int memberLength = ExpandableListView.getPackedPositionType(0L) + 18;
            byte zero = (byte) 0;
            byte same = (byte) zero;
            advance = MemberCache.resolve(key, memberOffset, memberLength, -1190120223, false,
                decodeName(zero, same, (byte) (same - 1)), new Class[]{Object.class, Object.class});
          }

          ((Method) advance).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      // Rotates left by rotation; e.g. "abcde" with rotation 2 becomes "cdeab". A rotation of 0 or
      // less leaves the chars as they are.
      if (rotation > 0) {
        state.rotation = rotation;
        char[] buffer = new char[length];
        System.arraycopy(chars, 0, buffer, 0, length);
        System.arraycopy(buffer, 0, chars, length - state.rotation, state.rotation);
        System.arraycopy(buffer, state.rotation, chars, 0, length - state.rotation);
      }

      // Mirrors the array, so index i takes the char at length - i - 1; the same advance call
      // moves state.index.
      if (reverse) {
        int step = counterB + 89;
        counterA = step % 128;
        char[] reversed = new char[length];
        state.index = 0;

        while (state.index < length) {
          int loopStep = counterB + 117;
          counterA = loopStep % 128;
          reversed[state.index] = chars[length - state.index - 1];

          try {
            Object[] args = {state, state};
            Object advance = MemberCache.get(574858912);
            if (advance == null) {
              char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              int memberOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2181;
              float scrollFriction = ViewConfiguration.getScrollFriction();
              int memberLength = 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
              byte zero = (byte) 0;
              byte same = (byte) zero;
              advance = MemberCache.resolve(key, memberOffset, memberLength, -1190120223,
                  false, decodeName(zero, same, (byte) (same - 1)), new Class[]{Object.class, Object.class});
            }

            ((Method) advance).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }

        chars = reversed;
      }

      // The result goes through out[0] instead of a return value.
      out[0] = new String(chars);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Builds 1 - 3 * start bytes: the first is 108 - base, and each next one adds table[index], with
   * index starting at shift + 5. new String(bytes, 0) maps each byte to a char with a zero high
   * byte.
   */
  private static String decodeName(short start, int base, byte shift) {
    int index = shift + 4;
    int value = 108 - base;
    int count = start * 3;
    byte[] table = nameBytes;
    byte[] bytes = new byte[1 - count];
    int last = 0 - count;
    int position;
    // A null table moves the first value by shift + 4 before the loop.
    if (table == null) {
      value += index;
      position = 0;
    } else {
      position = 0;
    }

    while (true) {
      index++;
      bytes[position] = (byte) value;
      if (position == last) {
        return new String(bytes, 0);
      }

      position++;
      value = table[index] + value;
    }
  }

  /**
   * Builds 44 - 24 * start bytes from a running sum that starts at 77 - 4 * shift and adds table
   * entries read from base * 19 + 4 onward, then stores the string in out[0].
   */
  private static void decodeFieldName(int start, int base, short shift, Object[] out) {
    byte[] table = fieldNameBytes;
    int count = start * 24;
    int index = base * 19 + 4;
    int value = 77 - shift * 4;
    byte[] bytes = new byte[44 - count];
    int last = 43 - count;
    int position;
    if (table == null) {
      int previous = index;
      position = 0;
      index++;
      value += previous;
    } else {
      position = 0;
    }

    while (true) {
      bytes[position] = (byte) value;
      if (position == last) {
        out[0] = new String(bytes, 0);
        return;
      }

      position++;
      byte next = table[index];
      index++;
      value += next;
    }
  }

  /**
   * Builds 44 - 40 * start bytes from a running value that starts at 114 - 15 * base and subtracts
   * table entries read from shift + 5 onward.
   */
  private static void decodeReflectionName(byte shift, int start, byte base, Object[] out) {
    int count = start * 40;
    int index = shift + 4;
    byte[] table = reflectionNameBytes;
    int value = 114 - base * 15;
    byte[] bytes = new byte[44 - count];
    int last = 43 - count;
    int position = -1;
    // With a null table the first value is negated and moved by last, the final position.
    if (table == null) {
      value = -value + last;
      position = -1;
    }

    while (true) {
      position++;
      index++;
      bytes[position] = (byte) value;
      if (position == last) {
        out[0] = new String(bytes, 0);
        return;
      }

      value = -table[index] + value;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
