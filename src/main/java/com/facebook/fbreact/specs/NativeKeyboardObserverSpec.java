/*
 * An abstract React Native native-module base named "KeyboardObserver" that subclasses must
 * finish. It also holds two private static routines that turn char arrays into strings.
 * decodeString transforms its input in two-char blocks through up to 16 rounds, and decodeChars
 * combines each data char with a key stream that changes as it goes. Each step in both routines is
 * a static Method taken from MethodCache by an int key, and MethodCache.resolve is called only
 * when the cached lookup returns null. The static counters are shared by every call, and in
 * decodeString the parity of stateIndexA decides how each block is loaded.
 */
package com.facebook.fbreact.specs;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;
import java.lang.reflect.Method;

import cipher.MethodCache;
import cipher.PairCursor;
import cipher.StreamState;

public abstract class NativeKeyboardObserverSpec extends ReactContextBaseJavaModule implements TurboModule {
    /**
     * getName returns this value, and React Native uses it to find the module from JavaScript.
     */
    public static final String NAME = "KeyboardObserver";
    private static final byte[] emptyBytes = new byte[0];
    /**
     * Only its low three bits are used: 186 & 7 is 2, so decodeChars passes 2 and 0 as the byte
     * arguments when resolving the three-argument step.
     */
    private static final int seedA = 186;
    /**
     * Both counters are reduced with % 128, so while they stay non-negative they remain in 0..127,
     * and every call to either routine updates them.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    private static final byte[] encodedTable = new byte[0];
    private static final int seedB = 245;
    private static int nameState = 0;
    private static int nameIndex = 1;
    /**
     * These masks are XORed with a 64-bit constant where they are used, and casts then keep only
     * the low 16 bits of the result.
     */
    private static char keyMaskA = '\ub803';
    private static char keyMaskB = '\u572d';
    private static char keyMaskC = '\u45d8';
    private static char keyMaskD = '\u83fe';
    private static long keyMaskLong = 8238378488928494718L;
    private static int keyMaskInt = 1036870782;
    private static char keyMaskE = '\u54bf';

    @Override // com.facebook.react.bridge.NativeModule
    public String getName() {
        // Neither write changes what is returned. The second write replaces the first, so
        // nameIndex ends as (nameState + 55) % 128, which is 55 when nameState is 0.
        int counter = nameState;
        nameIndex = (counter + 53) % 128;
        nameIndex = (counter + 55) % 128;
        return NAME;
    }

    /**
     * The context goes to ReactContextBaseJavaModule, and subclasses must supply it through this
     * constructor.
     */
    public NativeKeyboardObserverSpec(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    // Decrypts the input two chars at a time over 16 rounds; the round function is loaded reflectively.
    private static void decodeString(int outputLength, char[] array, Object[] out) {
        // Any Throwable from a reflective call, checked or not, reaches the outer catch and is
        // rethrown unchanged through sneakyThrow.
        try {
            PairCursor cursor = new PairCursor();
            // The output buffer is as long as the input. outputLength later trims it, so it must
            // not exceed array.length, or the String constructor throws.
            char[] cArr = new char[array.length];
            cursor.position = 0;
            char[] temp = new char[2];
            // This method never advances cursor.position itself. Only the resolved two-argument
            // step invoked after each block moves it, so the loop ends only if that step advances
            // the position.
            while (cursor.position < array.length) {
                int step = stateIndexA + 89;
                stateIndexB = step % 128;
                // If stateIndexA is 0, step is 89, which is odd. The block then takes two
                // consecutive chars and runs all 16 rounds, and stateIndexB becomes 89. An even
                // step duplicates one char and starts at round 1.
                int parity = step % 2;
                // delta drops by 40503 each round and soon goes negative. After two rounds it is
                // 58224 - 81006 = -22782, and the int arithmetic carries the sign into the mix.
                int delta = 58224;
                int round;
                if (parity == 0) {
                    temp[0] = array[cursor.position];
                    temp[1] = array[cursor.position];
                    round = 1;
                } else {
                    temp[0] = array[cursor.position];
                    temp[1] = array[cursor.position + 1];
                    round = 0;
                }
                while (true) {
                    Throwable error;
                    failed: {
                        // Each round does two half-steps. The right char is replaced using a value
                        // mixed from the left, then the left is replaced using a value mixed from
                        // the new right.
                        if (round < 16) {
                            char right = temp[1];
                            char left = temp[0];
                            // Java precedence makes this (left + delta) XOR ((left << 4) + mask).
                            // The mask's XOR with the long constant is narrowed to a char first.
                            int mixed = left + delta ^ (left << 4) + (char) (int) (keyMaskC ^ 0xcabf76bd0ea1ad9L);
                            int shifted = left >>> 5;
                            char mask = keyMaskD;
                            char newRight;
                            try {
                                Object[] objArr = new Object[4];
                                objArr[3] = (int) mask;
                                objArr[2] = shifted;
                                objArr[1] = mixed;
                                objArr[0] = (int) right;
                                // Both half-steps look up key 263803499 with the same four-int
                                // signature, so they rely on the same helper. The resolve
                                // arguments are computed only on a cache miss.
                                Object method = MethodCache.cached(263803499);
                                if (method == null) {
                                    char first = (char) View.combineMeasuredStates(0, 0);
                                    int second = 1930 - View.resolveSizeAndState(0, 0, 0);
                                    int third = 16 - TextUtils.getCapsMode("", 0, 0);
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    method = MethodCache.resolve(first, second, third,
                                            -1796554710, false, methodName(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The null target means the resolved method must be static. Its
                                // result is cast to Character, so a different return type fails
                                // here and goes to the catch.
                                newRight = (Character) ((Method) method).invoke(null, objArr);
                            } catch (Throwable th) {
                                error = th;
                                // Leaving the labelled block skips the rest of the round and jumps
                                // to the unwrapping code. There, an InvocationTargetException's
                                // cause, the helper's own exception, is what propagates.
                                break failed;
                            }
                            // The new right char must be stored before the second half-step,
                            // because that half-step mixes from newRight and not from the old
                            // value.
                            temp[1] = newRight;
                            char leftAgain = temp[0];
                            int mixed2 = newRight + delta
                                    ^ (newRight << 4) + (char) (int) (keyMaskA ^ 0xcabf76bd0ea1ad9L);
                            int shifted2 = newRight >>> 5;
                            char mask2 = keyMaskB;
                            char newLeft;
                            try {
                                Object[] objArr2 = new Object[4];
                                objArr2[3] = (int) mask2;
                                objArr2[2] = shifted2;
                                objArr2[1] = mixed2;
                                objArr2[0] = (int) leftAgain;
                                Object method = MethodCache.cached(263803499);
                                if (method == null) {
                                    char first = (char) (android.os.Process.myTid() >> 22);
                                    int second = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1930;
                                    int third = (byte) KeyEvent.getModifierMetaStateMask() + 17;
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    method = MethodCache.resolve(first, second, third,
                                            -1796554710, false, methodName(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, objArr2);
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                            temp[0] = newLeft;
                            // The round count and delta change only after both half-steps succeed,
                            // so a failure leaves no partly advanced round.
                            delta -= 40503;
                            round++;
                            int next = stateIndexB + 101;
                            stateIndexA = next % 128;
                            continue;
                        }
                        // A block writes two output slots at once, so the position plus one must
                        // be inside the array. An odd-length input fails on the last block.
                        cArr[cursor.position] = temp[0];
                        cArr[cursor.position + 1] = temp[1];
                        try {
                            // The same cursor object is passed as both arguments. The helper must
                            // update its position in place for the outer loop to move on.
                            Object[] objArr3 = {cursor, cursor};
                            Object method = MethodCache.cached(669127088);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char first = (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int second = 2022 - TextUtils.indexOf("", '0', 0);
                                int third = View.MeasureSpec.getMode(0) + 16;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolve(first, second, third, -1129217039,
                                        false, methodName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, objArr3);
                            // This break leaves only the round loop. Control returns to the outer
                            // while, which tests the cursor position again.
                            break;
                        } catch (Throwable th) {
                            error = th;
                        }
                    }
                    // This is reached only from a failed block. It prefers the wrapped cause so
                    // that callers see the helper's exception and not the reflection wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first outputLength chars are kept, which drops any padding left from the
            // block-sized processing.
            out[0] = new String(cArr, 0, outputLength);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the data chars against a key stream whose steps are loaded reflectively.
    private static void decodeChars(char keyChar, int keyInt, char[] encodedArr, char[] dataArr, char[] keyArr, Object[] out) {
        try {
            int tempValue = 2;
            StreamState state = new StreamState();
            char[] cArr = new char[keyArr.length];
            char[] cArr2 = new char[encodedArr.length];
            // The routine works on copies, so the caller's key and encoded arrays are not changed
            // by the mixing below.
            System.arraycopy(keyArr, 0, cArr, 0, keyArr.length);
            System.arraycopy(encodedArr, 0, cArr2, 0, encodedArr.length);
            // The first key char is XORed with keyChar and the third encoded char is shifted by
            // keyInt. keyArr needs at least one element and encodedArr at least three.
            cArr[0] = (char) (keyChar ^ cArr[0]);
            cArr2[2] = (char) (keyInt + cArr2[2]);
            char[] cArr3 = new char[dataArr.length];
            state.index = 0;
            stateIndexA = (stateIndexB + 59) % 128;
            if (((stateIndexB + 59) % 128) % tempValue != 0) {
                int i = 2 / 3;
            }
            // Each pass writes exactly one output char at state.index and then increments the
            // index. The output therefore has the same length as dataArr.
            while (state.index < dataArr.length) {
                Throwable error;
                failed: {
                    int intValue;
                    int intValue2;
                    try {
                        Object[] objArr = {state};
                        Object method = MethodCache.cached(-1524431591);
                        if (method == null) {
                            char first = (char) Gravity.getAbsoluteGravity(0, 0);
                            int second = 1930 - TextUtils.getCapsMode("", 0, 0);
                            int third = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            byte b = (byte) 3;
                            byte b1 = (byte) (b - 3);
                            method = MethodCache.resolve(first, second, third, 1047566168,
                                    false, methodName(b, b1, (byte) b1), new Class[]{Object.class});
                        }
                        // The two int results act as array indices into the encoded copy and the
                        // key copy, so the helpers must return values inside those arrays' bounds.
                        intValue = (Integer) ((Method) method).invoke(null, objArr);
                        Object[] objArr2 = {state};
                        Object method2 = MethodCache.cached(-106330449);
                        if (method2 == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method2 = MethodCache.resolve((char) ((uptimeMillis < 0L
                                    ? -1 : uptimeMillis == 0L ? 0 : 1) + 59053),
                                    128 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    KeyEvent.normalizeMetaState(0) + 23, 1660556526, false, "",
                                    new Class[]{Object.class});
                        }
                        intValue2 = (Integer) ((Method) method2).invoke(null, objArr2);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                    // Indexing by state.index % 4 cycles through the first four key chars, so
                    // keyArr needs at least four elements whenever dataArr is non-empty.
                    int i3 = cArr[state.index % 4] * 32718;
                    char c = cArr2[intValue];
                    try {
                        Object[] objArr = new Object[3];
                        objArr[2] = (int) c;
                        objArr[1] = i3;
                        objArr[0] = state;
                        Object method = MethodCache.cached(1021488655);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char first = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 31818);
                            int second = (KeyEvent.getMaxKeyCode() >> 16) + 1300;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int third = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23;
                            byte b = (byte) (seedA & 7);
                            byte b1 = (byte) (b - 2);
                            method = MethodCache.resolve(first, second, third, -1481556914,
                                    false, methodName(b, b1, (byte) b1), new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, objArr);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                    int i4 = cArr[intValue2] * 32718;
                    char c2 = cArr2[intValue];
                    char charValue;
                    try {
                        Object[] objArr = new Object[2];
                        objArr[1] = (int) c2;
                        objArr[0] = i4;
                        Object method = MethodCache.cached(-17866229);
                        if (method == null) {
                            method = MethodCache.resolve((char) TextUtils.getOffsetBefore("", 0),
                                    265 - TextUtils.lastIndexOf("", '0'),
                                    28 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1706881098, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, objArr);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                    cArr2[intValue2] = charValue;
                    // state.current is never assigned in this method, so the key char stored here
                    // comes from the helpers invoked above with state.
                    cArr[intValue2] = state.current;
                    int index = state.index;
                    char c3 = dataArr[state.index];
                    // The output char is the updated key char XOR the data char XOR three
                    // mask-derived values. The long expression is cast to int and then to char, so
                    // only its low 16 bits survive.
                    cArr3[index] = (char) (int) (cArr[intValue2] ^ c3
                            ^ (keyMaskLong ^ 0x725499963dcd647eL)
                            ^ (int) (keyMaskInt ^ 0x725499963dcd647eL)
                            ^ (char) (int) (keyMaskE ^ 0x725499963dcd647eL));
                    // The counter update after the increment affects decodeString's later block
                    // choices, because both routines share stateIndexA and stateIndexB.
                    state.index++;
                    int i5 = stateIndexB + 77;
                    stateIndexA = i5 % 128;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The whole buffer is used. Unlike decodeString, there is no length argument to trim
            // it.
            out[0] = new String(cArr3);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Hidden names are not decoded here.
    private static String methodName(byte first, byte second, byte third) {
        throw new UnsupportedOperationException("hidden method names are not decoded");
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler needs no throws
        // clause. Because of erasure the cast does nothing at run time, and the original throwable
        // propagates. The return type lets callers write throw sneakyThrow(t), which marks the end
        // of that code path.
        throw (T) thrown;
    }
}
