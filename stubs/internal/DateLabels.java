// Stand-in for Material's date label helper: a readable date for a UTC midnight in milliseconds.
package internal;

import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateLabels {
    public static String format(long utcMillis) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(utcMillis);
    }
}
