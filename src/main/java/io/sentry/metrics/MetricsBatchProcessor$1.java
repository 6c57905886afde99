package io.sentry.metrics;
import java.nio.ByteBuffer;

public class MetricsBatchProcessor$1 {
    private static final byte[] emptyBytes = {};
    private static final int alphabetSize;
    private static int counterA;
    private static int counterB;
    private static final byte[] emptyTable;
    private static final int tableSize;
    private static int firstIndex;
    private static int secondIndex;
    private static char[] chars;
    private static long seed;

    // Fills the encoded character table from a Latin-1 byte string and sets the related constants.
    static {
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
            throw rethrow$(e);
        }
    }
}
