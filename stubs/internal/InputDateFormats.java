// Stand-in for Material's date input format helper: the strict UTC format, with two-digit days and
// months and four-digit years and without the locale's quoted words and invisible marks, which no
// one types, that a typed date is read with, and its pattern as the placeholder.
package internal;

import android.content.res.Resources;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class InputDateFormats {
    public static SimpleDateFormat newTextInputFormat() {
        SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        format.applyPattern(format.toPattern().replaceAll("\\s*'[^']*'|\\p{Cf}", "")
                .replaceAll("d+", "dd").replaceAll("M+", "MM").replaceAll("y+", "yyyy"));
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }

    public static String getPlaceholder(Resources resources, SimpleDateFormat format) {
        return format.toPattern();
    }
}
