/*
 * Holds a static table of encoded characters and turns slices of it into strings. decodeString
 * makes two passes over a slice: the first sends each character through one reflective transform,
 * then sends the result through a second transform together with its position, the shared seed and
 * the caller's key, keeping the longs. The second pass narrows each long to a char and builds the
 * String that goes in result[0]. A third reflective call moves a shared IndexHolder cursor forward
 * in both passes, and each reflective method is fetched from MethodCache by integer id and
 * resolved only when the lookup returns null. Any failure is unwrapped to its cause and thrown on
 * unchecked.
 */
package io.sentry.metrics;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.IndexHolder;
import support.MethodCache;

public class MetricsBatchProcessor$1 {
    private static final byte[] emptyBytes = {};
    private static final int alphabetSize;
    private static int counterA;
    private static int counterB;
    private static final byte[] emptyTable;
    private static final int tableSize;
    private static int firstIndex;
    private static int secondIndex;
    private static int stepCounter;
    private static int loopCounter;
    private static int index;
    /**
     * The table read by decodeString, which needs offset plus length to stay within its 1963
     * entries.
     */
    private static char[] chars;
    /**
     * Every decodeString call passes this same value into the second transform.
     */
    private static long seed;

    // Fills the encoded character table from a Latin-1 byte string and sets the related constants.
    static {
        // getBytes declares a checked exception, so the whole initializer is wrapped and failures
        // pass through rethrow.
        try {
            alphabetSize = 36;
            counterA = 0;
            counterB = 1;
            emptyTable = new byte[]{};
            tableSize = 192;
            firstIndex = 0;
            secondIndex = 1;
            char[] cs = new char[1963];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1963);
            chars = cs;
            seed = 4442449083075210258L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Decodes {@code length} characters of {@link #chars}, starting at {@code offset}, with {@code key}
     * and stores the resulting string in {@code result[0]}.
     */
    private static void decodeString(char key, int length, int offset, Object[] result) {
        try {
            IndexHolder callback = new IndexHolder();
            // One long per output character, so every transform finishes before any char is built.
            long[] values = new long[length];
            // The cursor lives in IndexHolder rather than a local so the reflective advance call
            // can move it; the loop makes progress only through that call.
            callback.position = 0;
            Throwable error;
            while (true) {
                if (callback.position < length) {
                    int i = callback.position;
                    // An offset or length beyond the table throws here, and the outer catch passes
                    // that on through rethrow.
                    char character = chars[offset + i];
                    long candidate;
                    try {
                        Object[] args = {(int) character};
                        Object method = MethodCache.lookup(-753564846);
                        // On a cache miss the resolve arguments are computed from platform queries
                        // at call time.
                        if (method == null) {
                            char seedChar = (char) (64508 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            float minVolume = AudioTrack.getMinVolume();
                            // The sign of the minimum volume becomes -1, 0 or 1 and is added to
                            // 577, so a volume of 0.0 gives 577.
                            int nameOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 577;
                            int nameLength = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            byte zero = (byte) 0;
                            method = MethodCache.resolve(seedChar, nameOffset, nameLength, 1212551443,
                                    false, methodName(zero, (byte) zero, (byte) emptyBytes.length), new Class[]{int.class});
                        }
                        // invoke returns a boxed Long that the cast unboxes; a failing call sets
                        // error and leaves the outer loop, skipping the second pass.
                        candidate = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long position = i;
                    long currentSeed = MetricsBatchProcessor$1.seed;
                    long calculated;
                    try {
                        // The array is filled from the last index down, but each slot matches the
                        // long, long, long, int signature: candidate, position, seed, key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentSeed;
                        args[1] = position;
                        args[0] = candidate;
                        Object method = MethodCache.lookup(452217667);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char seedChar = (char) (8697 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int nameOffset = 586 - Color.blue(0);
                            int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 14;
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            method = MethodCache.resolve(seedChar, nameOffset, nameLength, -2119706366,
                                    false, methodName(zero, zeroByte, (byte) zeroByte),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        calculated = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    values[i] = calculated;
                    try {
                        // The cursor is passed in both argument slots, and this call is what
                        // advances it.
                        Object[] args = {callback, callback};
                        Object method = MethodCache.lookup(-1383123714);
                        if (method == null) {
                            char seedChar = (char) ExpandableListView.getPackedPositionType(0L);
                            int nameOffset = 683 - TextUtils.indexOf("", '0', 0, 0);
                            int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 7;
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            method = MethodCache.resolve(seedChar, nameOffset, nameLength, 920430271, false,
                                    methodName(zero, zeroByte, (byte) (zeroByte + 3)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // Both counters stay in 0 to 127 through the modulo; from loopCounter 0 this
                    // gives stepCounter 7.
                    int next = loopCounter + 7;
                    stepCounter = next % 128;
                    continue;
                }
                char[] result2 = new char[length];
                // Resetting the cursor lets the same holder and advance call drive the second
                // pass.
                callback.position = 0;
                while (true) {
                    if (callback.position >= length) {
                        result[0] = new String(result2);
                        return;
                    }
                    // The narrowing cast keeps only the low 16 bits, so 0x10041 becomes 'A'
                    // (0x41).
                    result2[callback.position] = (char) (int) values[callback.position];
                    try {
                        Object[] args = {callback, callback};
                        Object method = MethodCache.lookup(-1383123714);
                        if (method == null) {
                            char seedChar = (char) TextUtils.indexOf("", "");
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nameOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 684;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int nameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 7;
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            method = MethodCache.resolve(seedChar, nameOffset, nameLength, 920430271, false,
                                    methodName(zero, zeroByte, (byte) (zeroByte + 3)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        // This break leaves only the inner loop; the break after it then reaches
                        // the error handling with error set.
                        break;
                    }
                    // Continuing the earlier example, stepCounter 7 gives (7 + 89) % 128 = 96.
                    int next = stepCounter + 89;
                    loopCounter = next % 128;
                }
                break;
            }
            // Reflective calls wrap the real failure; surface it when present
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Throwables thrown at the two lines above are caught here too and leave unchanged
            // through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Hidden names are not decoded here.
    private static String methodName(byte first, byte second, byte third) {
        throw new UnsupportedOperationException("hidden method names are not decoded");
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as it is; the RuntimeException
        // return type lets callers write throw rethrow(e) so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }
}
