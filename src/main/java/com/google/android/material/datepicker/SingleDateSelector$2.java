/*
 * Holds one selected date for a SingleDateSelector and reacts to the date text watcher callbacks
 * it inherits. onDateChanged writes the given value straight into the selector's package-private
 * selection field, with null clearing it, and passes the stored value to the SelectionListener.
 * onInvalidDate runs a time-gated check whose last time and last result sit in static fields
 * reached through ReflectionCache, and calls onIncompleteSelection when the result's codes in
 * slots 0 and 3 match. The class, method and field names used by the reflective steps are rebuilt
 * at run time by decryptString, decodeName, decodeFieldName and decodeReflectionName from the
 * static tables. callCounter/callSeed and decodeCounter/decodeSeed are shared by every instance
 * and are stepped modulo 128 on each call.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import internal.DateTextWatcher;
import internal.PairCipherState;
import internal.ReflectionCache;
import internal.SelectionListener;

final class SingleDateSelector$2 extends DateTextWatcher {
    /**
     * Source table for decodeName: the first character comes from the third argument, and each
     * later character adds the next entry starting at index second + 5.
     */
    private static final byte[] nameBytes = {};
    private static final int nameBytesSeed;
    // Counters driving the branch predicates inside the string decoders.
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * Source table for decodeReflectionName; onInvalidDate derives the class key from element 14
     * and the method key from element 22.
     */
    private static final byte[] reflectionNameBytes;
    private static final int reflectionNameSeed;
    /**
     * Source table for decodeFieldName; onInvalidDate derives every seed for the field names it
     * resolves from element 6.
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    // Counters driving the branch predicates inside the instance methods.
    private static int callCounter;
    private static int callSeed;
    /**
     * Grid alphabet for decryptString. Each entry is passed through a reflected one-int method
     * before use, and decoded pairs index into it as row * width + column.
     */
    private static char[] cipherAlphabet;
    /**
     * Encoded grid width; decryptString passes it through the same reflected method as the
     * alphabet, and the result is the row length in all position arithmetic.
     */
    private static char encodedGridWidth;
    /**
     * Selector whose selection field is overwritten on every onDateChanged.
     */
    private SingleDateSelector selector;
    /**
     * Receives onSelectionChanged from onDateChanged and onIncompleteSelection from onInvalidDate.
     */
    private SelectionListener listener;
    /**
     * Layout whose error is read at the start of onInvalidDate. onCreateTextInputView passes the
     * same layout here that it passes to the superclass.
     */
    private TextInputLayout textInputLayout;

    static {
        nameBytesSeed = 195;
        decodeCounter = 0;
        decodeSeed = 1;
        reflectionNameBytes = new byte[]{};
        reflectionNameSeed = 14;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 186;
        callCounter = 0;
        callSeed = 1;
        cipherAlphabet = new char[]{};
        encodedGridWidth = '\u8ea5';
    }

    /**
     * The first four arguments go to the DateTextWatcher constructor unchanged; only the selector,
     * the listener and the second layout are kept by this class.
     */
    SingleDateSelector$2(SingleDateSelector singleDateSelector, String str, DateFormat dateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, SelectionListener selectionListener, TextInputLayout targetLayout) {
        super(str, dateFormat, textInputLayout, calendarConstraints);
        this.selector = singleDateSelector;
        this.listener = selectionListener;
        this.textInputLayout = targetLayout;
    }

    @Override
    public final void onDateChanged(Long l) {
        // Each step adds an odd constant and reduces modulo 128, so both counters stay in 0..127
        // and never overflow.
        int next = callCounter + 9;
        callSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int step;
        // A null value clears the selection. The listener then receives null, which
        // SingleDateSelector.isSelectionComplete reports as incomplete.
        if (l == null) {
            this.selector.selection = null;
            step = callSeed + 25;
            callCounter = step % 128;
        } else {
            // Stores the value reboxed through Long.valueOf, so the selector keeps its own Long
            // reference for the same day.
            this.selector.selection = Long.valueOf(l.longValue());
            step = callCounter + 31;
            callSeed = step % 128;
        }
        SingleDateSelector selector = this.selector;
        // The listener gets the value read back from the selector, so it sees exactly what was
        // stored, null included.
        this.listener.onSelectionChanged(selector.selection);
    }

    @Override
    public final void onInvalidDate() {
        try {
            this.textInputLayout.getError();
            // The field holding the last check time is looked up by numeric key. If the lookup
            // returns null, it is resolved with a name rebuilt by decodeFieldName. The field is
            // static, so it is read and written with a null receiver.
            Object lastCheckField = ReflectionCache.get(-522073811);
            int index = 0;
            if (lastCheckField == null) {
                char seedChar = (char) Gravity.getAbsoluteGravity(0, 0);
                int offset = Drawable.resolveOpacity(0, 0) + 699;
                int count = 7 - ImageFormat.getBitsPerPixel(0);
                byte nameSeed = fieldNameBytes[6];
                byte nameShift = (byte) -nameSeed;
                Object[] nameOut = new Object[1];
                decodeFieldName((byte) (nameSeed + 1), nameShift, (byte) nameShift, nameOut);
                lastCheckField = ReflectionCache.resolve(seedChar, offset, count, 2075286380, false,
                        (String) nameOut[0], null);
            }
            long lastCheck = ((Field) lastCheckField).getLong(null);
            Object[] result;
            // Reuses the cached check result while it is recent, otherwise recomputes it.
            check: {
                // Reuse window: the cached result is used while lastCheck + 1917 is at least the
                // current value. For example, with lastCheck 10000, a current value of 11500
                // reuses it (11917 ≥ 11500), but 12000 recomputes.
                if (lastCheck != -1L) {
                    int classNameLength = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte classNameKey = (byte) (View.MeasureSpec.getSize(0) + 60);
                    char[] classNameData = {};
                    Object[] classNameOut = new Object[1];
                    // Builds the class name from a length and key computed by platform calls. Its
                    // no-argument static method supplies the Long current value compared below.
                    decryptString(classNameLength, classNameKey, classNameData, classNameOut);
                    Class<?> valueClass = Class.forName((String) classNameOut[0]);
                    int methodNameLength = TextUtils.lastIndexOf("", '0') + 16;
                    byte methodNameKey = (byte) (Color.green(0) + 7);
                    char[] methodNameData = {};
                    Object[] methodNameOut = new Object[1];
                    decryptString(methodNameLength, methodNameKey, methodNameData, methodNameOut);
                    if (lastCheck + 1917L >= ((Long) valueClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                        Object resultField = ReflectionCache.get(1985110977);
                        if (resultField == null) {
                            char seedChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            int offset = TextUtils.lastIndexOf("", '0') + 700;
                            int count = View.getDefaultSize(0, 0) + 8;
                            byte nameSeed = (byte) -fieldNameBytes[6];
                            byte nameShift = (byte) (nameSeed - 1);
                            Object[] nameOut = new Object[1];
                            decodeFieldName(nameSeed, nameShift, (byte) nameShift, nameOut);
                            resultField = ReflectionCache.resolve(seedChar, offset, count, -318639744,
                                    false, (String) nameOut[0], null);
                        }
                        Object[] cached = (Object[]) ((Field) resultField).get(null);
                        // Builds a four-slot copy with new int[1] holders for slots 0, 1 and 3, so
                        // this call never writes into the cached array's holders. Slot 2 shares
                        // the cached String[] entries.
                        result = new Object[4];
                        int[] checkCode = (int[]) (result[0] = new int[1]);
                        result[1] = new int[1];
                        int[] resultCode = (int[]) (result[3] = new int[1]);
                        int cachedResultCode = ((int[]) cached[3])[0];
                        int cachedCheckCode = ((int[]) cached[0])[0];
                        String[] entries = (String[]) cached[2];
                        ((int[]) resultCode)[0] = cachedResultCode;
                        ((int[]) checkCode)[0] = cachedCheckCode;
                        result[2] = entries;
                        // Slot 1 gets a fresh value from elapsed time, bit-mixed and then put
                        // through three xorshift steps (x ^= x << 13; x ^= x >>> 17; x ^= x << 5).
                        // For example, a mixed value of 1 becomes 8193, stays 8193, and ends as
                        // 270369.
                        int now = (int) SystemClock.elapsedRealtime();
                        int mixed = 1298232401 + (~(0x99419a70 | now) | 0x2071dbe) * -366
                                + (~(now | 0x9b479ffe) | 0x11830) * 366 - 1972895169;
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) result[1])[0] = folded ^ folded << 5;
                        break check;
                    }
                }
                // Recompute path: a decrypted class name and method name give a no-argument static
                // method whose result is used as the Context for the check.
                int classNameLength = 26 - ExpandableListView.getPackedPositionGroup(0L);
                byte classNameKey = (byte) (60 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                char[] classNameData = {};
                Object[] classNameOut = new Object[1];
                decryptString(classNameLength, classNameKey, classNameData, classNameOut);
                Class<?> contextClass = Class.forName((String) classNameOut[0]);
                float maxVolume = AudioTrack.getMaxVolume();
                int methodNameLength = 19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                byte methodNameKey = (byte) (ExpandableListView.getPackedPositionType(0L) + 100);
                char[] methodNameData = {};
                Object[] methodNameOut = new Object[1];
                decryptString(methodNameLength, methodNameKey, methodNameData, methodNameOut);
                Context context = (Context) contextClass.getMethod((String) methodNameOut[0]).invoke(null, null);
                // A ContextWrapper with no base context is turned into null, and any other
                // non-null context is replaced by its application context. A null result stays
                // null.
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int identityClassLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
                byte identityClassKey = (byte) (124 - TextUtils.indexOf("", ""));
                char[] identityClassData = {};
                Object[] identityClassOut = new Object[1];
                decryptString(identityClassLength, identityClassKey, identityClassData, identityClassOut);
                // The decrypted class and method take one Object and return an Integer; this
                // watcher is passed as that object, and the returned int goes into the check
                // arguments.
                Class<?> identityClass = Class.forName((String) identityClassOut[0]);
                int identityMethodLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                byte identityMethodKey = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 45);
                char[] identityMethodData = {};
                Object[] identityMethodOut = new Object[1];
                decryptString(identityMethodLength, identityMethodKey, identityMethodData, identityMethodOut);
                int identityCode = ((Integer) identityClass.getMethod((String) identityMethodOut[0], Object.class).invoke(null, this)).intValue();
                try {
                    // Arguments in declared order: the context (possibly null), the identity code,
                    // 0, and -1972895169, the same constant that ends the mixing sum in the reuse
                    // branch.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = -1972895169;
                    checkArgs[2] = 0;
                    checkArgs[1] = identityCode;
                    checkArgs[0] = context;
                    byte[] names = reflectionNameBytes;
                    byte classKey = (byte) names[14];
                    byte classShift = (byte) classKey;
                    Object[] checkClassOut = new Object[1];
                    // Class and method names come from decodeReflectionName. The method is looked
                    // up with a (Context, int, int, int) signature and invoked statically; it must
                    // return an Object[] laid out like the cached result.
                    decodeReflectionName(classKey, classShift, (byte) (classShift - 1), checkClassOut);
                    Class<?> checkClass = Class.forName((String) checkClassOut[0]);
                    byte methodKey = (byte) (names[22] - 1);
                    Object[] checkMethodOut = new Object[1];
                    decodeReflectionName(methodKey, (byte) methodKey, (byte) 32, checkMethodOut);
                    result = (Object[]) checkClass.getMethod((String) checkMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, checkArgs);
                } catch (Throwable failure) {
                    // Reflection wraps failures inside the invoked method. When a cause exists it
                    // is thrown instead, so the outer catch passes on the original error.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Stores the new result in the same static field the reuse branch reads, so a
                // later call inside the time window can skip the recomputation.
                Object resultField = ReflectionCache.get(1985110977);
                if (resultField == null) {
                    char seedChar = (char) View.MeasureSpec.getSize(0);
                    int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 699;
                    int count = TextUtils.lastIndexOf("", '0', 0) + 9;
                    byte nameSeed = (byte) -fieldNameBytes[6];
                    byte nameShift = (byte) (nameSeed - 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(nameSeed, nameShift, (byte) nameShift, nameOut);
                    resultField = ReflectionCache.resolve(seedChar, offset, count, -318639744, false,
                            (String) nameOut[0], null);
                }
                ((Field) resultField).set(null, result);
                long longValue;
                try {
                    int valueClassLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
                    float length = PointF.length(0.0F, 0.0F);
                    byte valueClassKey = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 60);
                    char[] valueClassData = {};
                    Object[] valueClassOut = new Object[1];
                    // The current value is read from a decrypted class's no-argument method. Any
                    // failure here becomes a RuntimeException with no message or cause.
                    decryptString(valueClassLength, valueClassKey, valueClassData, valueClassOut);
                    Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                    int valueMethodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
                    byte valueMethodKey = (byte) (7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    char[] valueMethodData = {};
                    Object[] valueMethodOut = new Object[1];
                    decryptString(valueMethodLength, valueMethodKey, valueMethodData, valueMethodOut);
                    longValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodOut[0]).invoke(null)).longValue();
                } catch (Exception exception) {
                    throw new RuntimeException();
                }
                Long checkTime = longValue;
                // Records the time of this check in the field read at the top of the method; this
                // reopens the reuse window for later calls.
                Object checkTimeField = ReflectionCache.get(-522073811);
                if (checkTimeField == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char seedChar = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = 700 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int count = 8 - View.MeasureSpec.getMode(0);
                    byte nameSeed = fieldNameBytes[6];
                    byte nameShift = (byte) -nameSeed;
                    Object[] nameOut = new Object[1];
                    decodeFieldName((byte) (nameSeed + 1), nameShift, (byte) nameShift, nameOut);
                    checkTimeField = ReflectionCache.resolve(seedChar, offset, count, 2075286380, false,
                            (String) nameOut[0], null);
                }
                ((Field) checkTimeField).set(null, checkTime);
                int step = callCounter + 111;
                callSeed = step % 128;
                if (step % 2 == 0) {
                    int remainder = 5 % 5;
                }
            }
            // Matching codes in slots 0 and 3 are the only path that notifies the listener, and it
            // returns right after.
            int checkCode = ((int[]) result[0])[0];
            if (((int[]) result[3])[0] == checkCode) {
                Object[] refreshed = new Object[4];
                int[] refreshedCheck = (int[]) (refreshed[0] = new int[1]);
                refreshed[1] = new int[1];
                int[] refreshedResult = (int[]) (refreshed[3] = new int[1]);
                int previousMix = ((int[]) result[1])[0];
                int resultCode = ((int[]) result[3])[0];
                int storedCheckCode = ((int[]) result[0])[0];
                String[] entries = (String[]) result[2];
                ((int[]) refreshedResult)[0] = resultCode;
                ((int[]) refreshedCheck)[0] = storedCheckCode;
                refreshed[2] = entries;
                // The refreshed slot 1 combines the previous slot-1 value with a mix of this
                // watcher's identity hash, then goes through the same three xorshift steps as the
                // reuse branch.
                int identityHashCode = System.identityHashCode(this);
                int mixed = previousMix + (485771040 + (0xede7af6e | identityHashCode) * -381
                        + (~(~identityHashCode | 0x2de72f6e) | 0xe8c6834e) * 381 - 298850355);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[1])[0] = folded ^ folded << 5;
                this.listener.onIncompleteSelection();
                return;
            }
            List list = new ArrayList<>();
            String[] entries = (String[]) result[2];
            // A null entries array skips the copy loop; otherwise each entry is appended in order.
            if (entries != null) {
                int step = callCounter + 31;
                callSeed = step % 128;
                for (; index < entries.length; index++) {
                    int loopStep = callSeed + 13;
                    callCounter = loopStep % 128;
                    list.add(entries[index]);
                }
            }
            throw null;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow unchanged, so the method
            // needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from a pair-substitution cipher over cipherAlphabet.
    private static void decryptString(int outputLength, byte key, char[] data, Object[] out) {
        try {
            // The state carries the pair index, both pair characters and the row and column of
            // each. The row and column fields are read below but never assigned in this method.
            PairCipherState state = new PairCipherState();
            char[] alphabet = cipherAlphabet;
            Throwable e;
            decode: {
                // Each alphabet character is replaced by the result of a reflected static method
                // taking an int and returning a Character. The same method decodes the grid width
                // just below.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        char encoded = alphabet[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object member = ReflectionCache.get(323297148);
                            if (member == null) {
                                char seedChar = (char) (23180 - ExpandableListView.getPackedPositionType(0L));
                                int offset = 2123 - TextUtils.getOffsetBefore("", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int count = 42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte nameSeed = (byte) 0;
                                byte nameShift = (byte) (nameSeed - 1);
                                member = ReflectionCache.resolve(seedChar, offset, count, -2011787971,
                                        false, decodeName(nameSeed, nameShift, (byte) (nameShift + 4)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) member).invoke(null, args);
                        } catch (Throwable failure) {
                            e = failure;
                            // Any reflective failure leaves the labelled block and is rethrown at
                            // the end, unwrapped to its cause when one exists.
                            break decode;
                        }
                        decodedAlphabet[index] = decoded;
                    }
                    alphabet = decodedAlphabet;
                }
                char encodedWidth = encodedGridWidth;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object member = ReflectionCache.get(323297148);
                    if (member == null) {
                        char seedChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 23180);
                        int offset = 2123 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int count = 41 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte nameSeed = (byte) 0;
                        byte nameShift = (byte) (nameSeed - 1);
                        member = ReflectionCache.resolve(seedChar, offset, count, -2011787971, false,
                                decodeName(nameSeed, nameShift, (byte) (nameShift + 4)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) member).invoke(null, args);
                } catch (Throwable failure) {
                    e = failure;
                    break decode;
                }
                // An odd length leaves the last character without a partner; it is decoded alone
                // by subtracting the key. For example, with length 5 the pairs are at 0 and 2, and
                // index 4 becomes data[4] - key.
                char[] result = new char[outputLength];
                int pairedLength;
                if (outputLength % 2 != 0) {
                    pairedLength = outputLength - 1;
                    result[pairedLength] = (char) (data[pairedLength] - key);
                } else {
                    pairedLength = outputLength;
                }
                // With a paired length of 0 no pair loop runs, so only the optional single
                // character and the final XOR apply.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.first = data[state.index];
                        state.second = data[state.index + 1];
                        // Two identical characters cannot be placed as a pair on the grid, so each
                        // is decoded by subtracting the key, like the odd tail character.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - key);
                            result[state.index + 1] = (char) (state.second - key);
                        } else {
                            int column;
                            try {
                                // The 13 arguments alternate the state and the width in the order
                                // the resolved method's parameter types give. The returned column
                                // is compared with the state's secondColumn to choose the case.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object member = ReflectionCache.get(-469881217);
                                if (member == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char seedChar = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    int offset = 726 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int count = 10 - KeyEvent.keyCodeFromString("");
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) (nameSeed - 1);
                                    member = ReflectionCache.resolve(seedChar, offset, count,
                                            2024651838, false, decodeName(nameSeed, nameShift, (byte) -nameShift),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) member).invoke(null, args);
                            } catch (Throwable failure) {
                                e = failure;
                                break decode;
                            }
                            // Same-column case: the first position comes from another reflected
                            // method, and the second is read straight from the state's second row
                            // and column.
                            if (column == state.secondColumn) {
                                int step = decodeCounter + 31;
                                decodeSeed = step % 128;
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object member = ReflectionCache.get(-2143216592);
                                    if (member == null) {
                                        char seedChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        int offset = 447 - View.MeasureSpec.getSize(0);
                                        float length = PointF.length(0.0F, 0.0F);
                                        int count = 21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                        byte nameSeed = (byte) 0;
                                        byte nameShift = (byte) (nameSeed - 1);
                                        member = ReflectionCache.resolve(seedChar, offset, count,
                                                454200945, false, decodeName(nameSeed, nameShift, (byte) (nameShift + 1)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstPosition = (Integer) ((Method) member).invoke(null, args);
                                } catch (Throwable failure) {
                                    e = failure;
                                    break decode;
                                }
                                int secondPosition = state.secondRow * width
                                        + state.secondColumn;
                                result[state.index] = alphabet[firstPosition];
                                result[state.index + 1] = alphabet[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                int step = decodeCounter + 25;
                                decodeSeed = step % 128;
                                state.firstColumn = (state.firstColumn
                                        + width - 1) % width;
                                state.secondColumn = (state.secondColumn
                                        + width - 1) % width;
                                int firstPosition = state.firstRow * width
                                        + state.firstColumn;
                                int secondPosition = state.secondRow * width
                                        + state.secondColumn;
                                result[state.index] = alphabet[firstPosition];
                                result[state.index + 1] = alphabet[secondPosition];
                            } else {
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                int secondPosition = state.secondRow * width
                                        + state.firstColumn;
                                result[state.index] = alphabet[firstPosition];
                                result[state.index + 1] = alphabet[secondPosition];
                            }
                        }
                        // Moves on to the next pair. The loop ends when the index reaches the even
                        // paired length.
                        state.index += 2;
                    }
                }
                // Every output character, including the odd tail and identical pairs, is XORed
                // with 0x359a after the pair step. For example, a decoded 0x3500 becomes 0x009a.
                int index = 0;
                while (index < outputLength) {
                    result[index] ^= 0x359a;
                    index++;
                    int step = decodeCounter + 3;
                    decodeSeed = step % 128;
                }
                // Results come back through out[0] because the method returns nothing.
                out[0] = new String(result);
                return;
            }
            // Reached only by a break from a failed reflective call.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a name of 1 - 2*first bytes, so first must be 0 or negative: 0 gives one byte, -1
     * gives three. The first byte is third + 65, and each later byte adds the next table entry,
     * starting at index second + 5.
     */
    private static String decodeName(byte first, byte second, int third) {
        byte[] source = nameBytes;
        int value = third + 65;
        int doubled = first * 2;
        int position = second + 4;
        // A positive first gives a negative size here and throws NegativeArraySizeException.
        byte[] result = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int index;
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == lastIndex) {
                // The two-argument String constructor with high byte 0 turns each byte into the
                // char with the same low eight bits, so the result holds only chars 0..255.
                return new String(result, 0);
            }
            index++;
            value += source[position];
        }
    }

    /**
     * Builds 16*second + 4 bytes: the first is 114 - 41*third, and each later one adds the table
     * entry at the running position, which starts at 19*first + 4. With second 0 the name has 4
     * bytes and reads 3 entries.
     */
    private static void decodeFieldName(short first, short second, short third, Object[] out) {
        int position = first * 19 + 4;
        byte[] source = fieldNameBytes;
        int scaled = second * 16;
        int value = 114 - third * 41;
        byte[] result = new byte[scaled + 4];
        int lastIndex = scaled + 3;
        int index;
        if (source == null) {
            index = 0;
            value = position + value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index++;
            value += delta;
            position++;
        }
    }

    /**
     * Builds 34 - 29*first bytes, so first 0 gives 34 and first 1 gives 5. The first byte is
     * 8*second + 111, and each later byte adds its table entry minus 3, starting at index third +
     * 5.
     */
    private static void decodeReflectionName(int first, short second, short third, Object[] out) {
        byte[] source = reflectionNameBytes;
        int scaled = first * 29;
        int position = third + 4;
        int value = second * 8 + 111;
        byte[] result = new byte[34 - scaled];
        int lastIndex = 33 - scaled;
        int index = -1;
        if (source == null) {
            value = value + position - 3;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            position++;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + source[position] - 3;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable passes through unchanged.
        // The RuntimeException return type lets callers write throw rethrow(...) and satisfy the
        // compiler.
        throw (T) thrown;
    }
}
