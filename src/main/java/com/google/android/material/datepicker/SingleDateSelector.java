/*
 * A DateSelector that keeps at most one selected day as a nullable Long, with Parcelable support
 * through CREATOR and writeToParcel, which carry only that value. onCreateTextInputView inflates
 * the date text field, pre-fills it from the selection and attaches a SingleDateSelector$2 watcher
 * that writes edits back into the selection field. The display and accessibility strings come from
 * resources and DateLabels.format. Before getSelectionContentDescription builds its text, it runs
 * a hash check over a time value and, if that check fails, a reflected check. Names for the
 * reflective calls are rebuilt by decryptString, decodeName and decodeMethodName from the static
 * tables, and the shared callCounter/callSeed pair is stepped modulo 128.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Toast;

import co.redbank.app.R;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import internal.BlockCipherState;
import internal.DateLabels;
import internal.DatePickerDialog;
import internal.InputDateFormats;
import internal.ReflectionCache;
import internal.SelectionListener;
import internal.ThemeAttributes;
import internal.ValuePair;

public class SingleDateSelector implements DateSelector {
    /**
     * Block keys assigned by initCipherKeys during static initialization. decryptString runs each
     * entry through a reflected int-to-Integer method before using it.
     */
    private static int[] cipherKeys;
    /**
     * Source table for decodeName; every caller derives all three arguments from element 2.
     */
    private static final byte[] nameBytes = {};
    private static final int nameBytesSeed;
    // Counters driving the branch predicates inside the string decoders.
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * Source table for decodeMethodName; element 5 minus one seeds its arguments.
     */
    private static final byte[] methodNameBytes;
    private static final int methodNameSeed;
    // Counters driving the branch predicates inside the instance methods.
    private static int callCounter;
    private static int callSeed;
    /**
     * Stepped only in the static initializer.
     */
    private static int initCounter;
    private static int initSeed;
    /**
     * Restores only the selection value, matching writeToParcel, which writes that single value.
     */
    public static final Parcelable.Creator<SingleDateSelector> CREATOR;
    /**
     * Package-private so SingleDateSelector$2 can assign it directly; null means no day is
     * selected.
     */
    Long selection;
    private SimpleDateFormat dateFormat;

    static {
        nameBytesSeed = 205;
        decodeCounter = 0;
        decodeSeed = 1;
        methodNameBytes = new byte[]{};
        methodNameSeed = 188;
        callCounter = 0;
        callSeed = 1;
        initCounter = 0;
        initSeed = 1;
        // Must run before CREATOR and before any decryptString call, because decryptString reads
        // the array this assigns.
        initCipherKeys();
        CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // readValue with Long's class loader returns whatever writeValue stored, so a null
                // selection comes back as null.
                singleDateSelector.selection = (Long) parcel.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            }

            @Override
            public final Object[] newArray(int size) {
                // Creates an array of the requested size with every slot still null, as
                // Parcelable.Creator requires.
                return new SingleDateSelector[size];
            }
        };
        int next = initCounter + 83;
        initSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final Object getSelection() {
        int seed = callSeed;
        int next = seed + 67;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Returns the raw selection, which may be null.
        Long l = this.selection;
        seed += 33;
        callCounter = seed % 128;
        if (seed % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return l;
    }

    @Override
    public final void setSelection(long value) {
        int next = callCounter + 123;
        callSeed = next % 128;
        int parity = next % 2;
        // The value is stored before the counter parity is checked.
        this.selection = Long.valueOf(value);
        if (parity == 0) {
            throw null;
        }
        int after = callSeed + 31;
        callCounter = after % 128;
    }

    @Override
    public final boolean isSelectionComplete() {
        int seed = callSeed;
        int next = seed + 81;
        callCounter = next % 128;
        boolean z;
        // Complete exactly when a day is held; the same null test drives getSelectedDays and both
        // display strings.
        if (this.selection != null) {
            z = true;
        } else {
            seed += 81;
            callCounter = seed % 128;
            z = false;
        }
        return z;
    }

    @Override
    public final Collection<ValuePair<Long, Long>> getSelectedRanges() {
        // Always returns a new empty list, since this selector holds single days rather than
        // ranges.
        ArrayList<ValuePair<Long, Long>> arrayList = new ArrayList<>();
        int next = callCounter + 35;
        callSeed = next % 128;
        return arrayList;
    }

    @Override
    public final Collection<Long> getSelectedDays() {
        // Holds the one selected day, or stays empty when selection is null.
        AbstractCollection<Long> arrayList = new ArrayList<>();
        Long l = this.selection;
        if (l != null) {
            int next = callCounter + 97;
            callSeed = next % 128;
            int parity = next % 2;
            arrayList.add(l);
            if (parity == 0) {
                throw null;
            }
        }
        return arrayList;
    }

    // Decodes a string from enciphered int blocks using cipherKeys.
    private static void decryptString(int outputLength, int[] data, Object[] out) {
        try {
            // The state carries the block index and the left and right halves. Each pair of input
            // ints is one block, output as four chars, so a data length of 4 gives 8 chars before
            // trimming.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            int[] keys = SingleDateSelector.cipherKeys;
            Throwable e;
            decode: {
                // First pass over cipherKeys: each key is decoded through the reflected method
                // into a new array, and only its length is used afterward.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int step = decodeSeed + 115;
                        decodeCounter = step % 128;
                        int key = keys[index];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object member = ReflectionCache.get(1463007313);
                            if (member == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char seedChar = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 43537);
                                int offset = 745 - ExpandableListView.getPackedPositionGroup(0L);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int count = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                byte nameSeed = (byte) nameBytes[2];
                                byte nameShift = (byte) nameSeed;
                                member = ReflectionCache.resolve(seedChar, offset, count, -866113008,
                                        false, decodeName(nameSeed, nameShift, (byte) nameShift), new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) member).invoke(null, args);
                        } catch (Throwable failure) {
                            e = failure;
                            break decode;
                        }
                        decodedKeys[index] = decoded;
                    }
                    keys = decodedKeys;
                }
                int keyLength = keys.length;
                int[] roundKeys = new int[keyLength];
                // Second decode of cipherKeys supplies the values. Because both passes read the
                // same array, keyLength matches and the copy fills roundKeys exactly.
                int[] sourceKeys = SingleDateSelector.cipherKeys;
                if (sourceKeys != null) {
                    int sourceLength = sourceKeys.length;
                    int[] decodedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int step = decodeSeed + 9;
                        decodeCounter = step % 128;
                        int key = sourceKeys[index];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object member = ReflectionCache.get(1463007313);
                            if (member == null) {
                                char seedChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 43538);
                                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 745;
                                int count = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                byte nameSeed = (byte) nameBytes[2];
                                byte nameShift = (byte) nameSeed;
                                member = ReflectionCache.resolve(seedChar, offset, count, -866113008,
                                        false, decodeName(nameSeed, nameShift, (byte) nameShift), new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) member).invoke(null, args);
                        } catch (Throwable failure) {
                            e = failure;
                            break decode;
                        }
                        decodedSource[index] = decoded;
                    }
                    sourceKeys = decodedSource;
                }
                // roundKeys needs at least 18 entries: 16 rounds use indices 0..15, and the output
                // step uses 16 and 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        int step = decodeCounter + 59;
                        decodeSeed = step % 128;
                        // Each int is split into its high and low 16-bit halves, then rebuilt.
                        // Since chars are unsigned, (high << 16) + low gives back the original
                        // int.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Called on the shared roundKeys array both before the rounds and after
                        // each block's output.
                        BlockCipherState.prepareKeys(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            int roundStep = decodeSeed + 5;
                            decodeCounter = roundStep % 128;
                            // One round: XOR the left half with the round key, run it through
                            // roundFunction and the reflected four-argument method, then shift the
                            // right half into left and the result into right.
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object member = ReflectionCache.get(-707510118);
                                if (member == null) {
                                    char seedChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int offset = 930 - KeyEvent.getDeadChar(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int count = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 21;
                                    byte nameSeed = (byte) nameBytes[2];
                                    byte nameShift = (byte) nameSeed;
                                    member = ReflectionCache.resolve(seedChar, offset, count,
                                            1317524187, false, decodeName(nameSeed, nameShift, (byte) (nameShift + 1)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                decoded = (Integer) ((Method) member).invoke(null, args);
                            } catch (Throwable failure) {
                                e = failure;
                                // A failure in a round leaves the block loop at once and is
                                // rethrown below, unwrapped to its cause.
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = decoded;
                            round++;
                            int roundEnd = decodeCounter + 101;
                            decodeSeed = roundEnd % 128;
                            if (roundEnd % 2 == 0) {
                                int quotient = 5 / 4;
                            }
                        }
                        // Undoes the final exchange of the last round, then applies keys 16 and 17
                        // to the right and left halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.prepareKeys(roundKeys);
                        // The block's four chars are written at twice the block index, so block
                        // index i fills output positions 2i through 2i+3.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            // state.index is never advanced in this method; the loop ends only
                            // once this reflected call, which receives the state twice, has moved
                            // it to data.length.
                            Object[] args = {state, state};
                            Object member = ReflectionCache.get(2054529176);
                            if (member == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                member = ReflectionCache.resolve((char) (59055
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 129,
                                        View.combineMeasuredStates(0, 0) + 23, -517590311, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) member).invoke(null, args);
                            continue;
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                    }
                    // Keeps only the first outputLength chars, which must not exceed twice the
                    // data length. For example, 8 decoded chars with outputLength 5 keep the first
                    // 5.
                    out[0] = new String(output, 0, outputLength);
                    return;
                }
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final View onCreateTextInputView(LayoutInflater layoutInflater, ViewGroup viewGroup, CalendarConstraints calendarConstraints, SelectionListener selectionListener) {
        // The layout is inflated without attaching, so the caller decides where the returned view
        // goes.
        View inflate = layoutInflater.inflate(R.layout.mtrl_picker_text_input_date, viewGroup, false);
        TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(R.id.mtrl_picker_text_input_date);
        EditText editText = textInputLayout.editText;
        String manufacturer = Build.MANUFACTURER;
        String str = "";
        String lowerCase;
        // A null manufacturer is treated as an empty string, so the comparisons below never see
        // null.
        if (manufacturer != null) {
            int step = callCounter + 45;
            callSeed = step % 128;
            if (step % 2 == 0) {
                manufacturer.toLowerCase(Locale.ENGLISH);
                ((Object) null).hashCode();
                throw null;
            }
            lowerCase = manufacturer.toLowerCase(Locale.ENGLISH);
        } else {
            lowerCase = "";
        }
        int inputStep;
        // For "lge" and "samsung" the input type is always set. Other manufacturers get it only on
        // an even counter step, and the counter parity picks between the two types.
        if (!lowerCase.equals("lge")) {
            int step = callSeed + 85;
            callCounter = step % 128;
            String currentManufacturer = Build.MANUFACTURER;
            if (!(currentManufacturer != null ? currentManufacturer.toLowerCase(Locale.ENGLISH) : str).equals("samsung")) {
                int otherStep = callCounter + 39;
                callSeed = otherStep % 128;
                if (otherStep % 2 == 0) {
                    inputStep = callSeed + 7;
                    callCounter = inputStep % 128;
                    editText.setInputType(inputStep % 2 != 0 ? 112 : 17);
                }
            } else {
                inputStep = callSeed + 7;
                callCounter = inputStep % 128;
                editText.setInputType(inputStep % 2 != 0 ? 112 : 17);
            }
        } else {
            inputStep = callSeed + 7;
            callCounter = inputStep % 128;
            editText.setInputType(inputStep % 2 != 0 ? 112 : 17);
        }
        // The same format renders the current selection, builds the placeholder and is handed to
        // the watcher for parsing.
        SimpleDateFormat format = InputDateFormats.newTextInputFormat();
        String placeholder = InputDateFormats.getPlaceholder(inflate.getResources(), format);
        textInputLayout.setPlaceholderText(placeholder);
        Long l = this.selection;
        // Pre-fills the field only when a day is already selected; otherwise only the placeholder
        // shows.
        if (l != null) {
            editText.setText(format.format(l));
        }
        // The layout is passed twice: once to the DateTextWatcher constructor and once as the
        // layout whose error onInvalidDate reads.
        editText.addTextChangedListener(new SingleDateSelector$2(this, placeholder, format, textInputLayout, calendarConstraints, selectionListener, textInputLayout));
        DateSelector.requestFocusAndShowKeyboard(editText);
        return inflate;
    }

    @Override
    public final int getDefaultThemeResId(Context context) {
        int next = callSeed + 105;
        callCounter = next % 128;
        // Returns the data of the resolved materialCalendarTheme attribute, with
        // DatePickerDialog's canonical name passed as the third argument.
        int data = ThemeAttributes.resolve(context, R.attr.materialCalendarTheme, DatePickerDialog.class.getCanonicalName()).data;
        int after = callCounter + 49;
        callSeed = after % 128;
        return data;
    }

    @Override
    public final String getSelectionDisplayString(Context context) {
        int next = callSeed + 117;
        callCounter = next % 128;
        if (next % 2 != 0) {
            context.getResources();
            ((Object) null).hashCode();
            throw null;
        }
        Resources resources = context.getResources();
        Number number = this.selection;
        // With no selection the unselected header string is used; otherwise the day is formatted
        // by DateLabels and placed into the selected header string.
        if (number == null) {
            return resources.getString(R.string.mtrl_picker_date_header_unselected);
        }
        String string = resources.getString(R.string.mtrl_picker_date_header_selected, DateLabels.format(number.longValue()));
        int after = callCounter + 97;
        callSeed = after % 128;
        if (after % 2 == 0) {
            int quotient = 51 / 0;
        }
        return string;
    }

    @Override
    public final String getSelectionContentDescription(Context context) {
        try {
            int next = callSeed + 91;
            callCounter = next % 128;
            Object cachedHashField = ReflectionCache.get(1480418640);
            // The expected hash comes from a static int field looked up by key, or resolved under
            // the name "write" when the lookup returns null.
            int expectedHash = ((Field) (cachedHashField == null
                    ? ReflectionCache.resolve((char) (ImageFormat.getBitsPerPixel(0)
                    + 15242), android.os.Process.myPid() >> 22, 30 - (ViewConfiguration.getEdgeSlop() >> 16),
                    -1016137967, false, "write", null) : cachedHashField)).getInt(null);
            int valueClassLength = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int[] valueClassData = {};
            Object[] valueClassOut = new Object[1];
            decryptString(valueClassLength, valueClassData, valueClassOut);
            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
            int valueMethodLength = 14 - MotionEvent.axisFromString("");
            int[] valueMethodData = {};
            Object[] valueMethodOut = new Object[1];
            decryptString(valueMethodLength, valueMethodData, valueMethodOut);
            // Clears the low 10 bits, leaving a multiple of 1024; for example, 5000 becomes 4096.
            // Each failed attempt then steps back one more 1024.
            long baseValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodOut[0]).invoke(null)).longValue() & ~0x3ffL;
            long identity = System.identityHashCode(this);
            long allBits = -1;
            long inverted = identity ^ allBits;
            long factor = 164;
            long invertedMask = 0x320f56b52c42261cL ^ allBits;
            // The second hashed value is derived from this object's identity hash by fixed bitwise
            // arithmetic, so it differs from one instance to another.
            long expectedSeed = 165 * 1538963147731282661L + -163 * 3607197162678658588L
                    + -328 * ((inverted | 0x320f56b52c42261cL) ^ allBits | 0x155b7ed43ef0aae5L) + (identity | 0x155b7ed43ef0aae5L) * factor
                    + factor * ((identity | invertedMask) ^ allBits | (0x155b7ed43ef0aae5L ^ allBits | invertedMask) ^ allBits | allBits ^ (inverted | 0x375f7ef53ef2aefdL));
            // Integrity check against stored hashes before building the description.
            int attempt = 0;
            while (true) {
                if (attempt != 10) {
                    Object hashField = ReflectionCache.get(-1421960590);
                    if (hashField == null) {
                        hashField = ReflectionCache.resolve((char) Color.alpha(0),
                                KeyEvent.normalizeMetaState(0) + 30,
                                19 - (ViewConfiguration.getPressedStateDuration() >> 16), 812451891, false,
                                "RemoteActionCompatParcelizer", null);
                    }
                    // The starting hash is read from a static field on every attempt, so each
                    // attempt begins from the same value.
                    int hash = ((Field) hashField).getInt(null);
                    int pass = 0;
                    long value = baseValue;
                    while (true) {
                        // The sdbm step, hash * 65599 + byte. The byte is (value >> shift) & 0xff
                        // for shifts 0 to 7, which are bit offsets rather than byte offsets.
                        // Starting from 0, a byte 5 gives 5; a following byte 3 gives 3 + 5*65599
                        // = 327998.
                        for (int shift = 0; shift != 8; shift++) {
                            int step = callCounter + 17;
                            callSeed = step % 128;
                            hash = ((int) (value >> shift) & 0xff) + (hash << 6) + (hash << 16) - hash;
                        }
                        // Two passes: the first hashes baseValue and the second hashes
                        // expectedSeed, both chained into the same running hash.
                        if (pass != 0) {
                            break;
                        }
                        int step = callCounter + 55;
                        callSeed = step % 128;
                        pass++;
                        value = expectedSeed;
                    }
                    // A match ends the check and goes straight to the description. After ten
                    // misses, covering baseValue and nine earlier 1024 steps, the reflected check
                    // below runs instead.
                    if (hash != expectedHash) {
                        baseValue -= 1024L;
                        attempt++;
                        continue;
                    }
                } else {
                    int identityClassLength = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int[] identityClassData = {};
                    Object[] identityClassOut = new Object[1];
                    decryptString(identityClassLength, identityClassData, identityClassOut);
                    Class<?> identityClass = Class.forName((String) identityClassOut[0]);
                    int identityMethodLength = 16 - ExpandableListView.getPackedPositionGroup(0L);
                    int[] identityMethodData = {};
                    Object[] identityMethodOut = new Object[1];
                    decryptString(identityMethodLength, identityMethodData, identityMethodOut);
                    int identityCode = ((Integer) identityClass.getMethod((String) identityMethodOut[0], Object.class).invoke(null, this)).intValue();
                    Object[] checkResult;
                    try {
                        // Arguments for the reflected (int, int, int) method: the identity code
                        // from the decrypted class, 0, and 1519327490. Slots 1 and 2 of its
                        // Object[] result are compared below.
                        Object[] checkArgs = new Object[3];
                        checkArgs[2] = 1519327490;
                        checkArgs[1] = 0;
                        checkArgs[0] = identityCode;
                        Object checkMethod = ReflectionCache.get(-282888825);
                        if (checkMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char seedChar = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 824;
                            int count = TextUtils.indexOf("", "", 0) + 10;
                            byte nameSeed = (byte) (methodNameBytes[5] - 1);
                            byte nameShift = (byte) nameSeed;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(nameSeed, nameShift, (byte) nameShift, nameOut);
                            checkMethod = ReflectionCache.resolve(seedChar, offset, count, 1953556422,
                                    false, (String) nameOut[0], new Class[]{int.class, int.class, int.class});
                        }
                        checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable failure) {
                        // Failures inside the reflected call are unwrapped to their cause before
                        // the outer catch rethrows them.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    int expected = ((int[]) checkResult[1])[0];
                    int actual = ((int[]) checkResult[2])[0];
                    if (actual != expected) {
                        List list = new ArrayList<>();
                        String[] entries = (String[]) checkResult[3];
                        if (entries != null) {
                            int index = 0;
                            while (index < entries.length) {
                                int step = callSeed + 23;
                                callCounter = step % 128;
                                if (step % 2 != 0) {
                                    list.add(entries[index]);
                                    index += 98;
                                    continue;
                                }
                                list.add(entries[index]);
                                index++;
                            }
                        }
                        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    }
                }
                // Every path that gets past the checks returns the announce string built around
                // either the none text or the formatted day.
                Resources resources = context.getResources();
                Number number = this.selection;
                String string;
                if (number == null) {
                    string = resources.getString(R.string.mtrl_picker_announce_current_selection_none);
                    int step = callSeed + 51;
                    callCounter = step % 128;
                } else {
                    string = DateLabels.format(number.longValue());
                }
                return resources.getString(R.string.mtrl_picker_announce_current_selection, string);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int next = callSeed + 93;
        callCounter = next % 128;
        if (next % 2 != 0) {
            // Only selection is written, and CREATOR reads back only that one value.
            parcel.writeValue(this.selection);
            int quotient = 25 / 0;
        } else {
            parcel.writeValue(this.selection);
        }
        int after = callSeed + 83;
        callCounter = after % 128;
        if (after % 2 != 0) {
            int quotient = 75 / 0;
        }
    }

    static void initCipherKeys() {
        // Assigned once from the static initializer, before any decryptString call reads it.
        cipherKeys = new int[]{};
    }

    @Override
    public int describeContents() {
        int next = callCounter + 93;
        int seed = callSeed = next % 128;
        int after = seed + 79;
        callCounter = after % 128;
        // Always 0, since the parcel carries only a boxed Long.
        return 0;
    }

    /**
     * Builds 3*first + 1 bytes, so first 1 gives 4. The first byte is third + 110, and each later
     * byte adds the table entry at the running position, which starts at 3*second + 4.
     */
    private static String decodeName(byte first, byte second, byte third) {
        int position = second * 3 + 4;
        int size = first * 3 + 1;
        int value = third + 110;
        byte[] source = nameBytes;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            value = position + size;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == size) {
                // The two-argument String constructor with high byte 0 turns each byte into the
                // char with the same low eight bits.
                return new String(result, 0);
            }
            value += source[position];
            position++;
            index = nextIndex;
        }
    }

    /**
     * Builds 4 - 3*third bytes, so third 0 gives 4 and third 1 gives 1. The first byte is 4*second
     * + 114, and each later byte adds its table entry minus 5, starting at index 4*first + 4.
     */
    private static void decodeMethodName(int first, byte second, short third, Object[] out) {
        int scaled = third * 3;
        int position = first * 4 + 4;
        byte[] source = methodNameBytes;
        int value = second * 4 + 114;
        byte[] result = new byte[4 - scaled];
        int lastIndex = 3 - scaled;
        int index;
        if (source == null) {
            index = 0;
            value = position + value - 5;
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
            index++;
            value = value + source[position] - 5;
            position++;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
