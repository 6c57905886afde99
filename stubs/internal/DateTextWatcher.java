// Stand-in for Material's date text watcher: reads the typed text with the given format once it
// is as long as the placeholder, and hands on the date as UTC midnight milliseconds, or null while
// the text is shorter or no date, reporting an invalid date in the latter case.
package internal;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;

public abstract class DateTextWatcher implements TextWatcher {
    private final String placeholder;
    private final DateFormat dateFormat;

    protected DateTextWatcher(String placeholder, DateFormat dateFormat, TextInputLayout textInputLayout,
            CalendarConstraints constraints) {
        this.placeholder = placeholder;
        this.dateFormat = dateFormat;
    }

    public abstract void onDateChanged(Long date);

    public abstract void onInvalidDate();

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text.length() < placeholder.length()) {
            onDateChanged(null);
            return;
        }
        try {
            onDateChanged(dateFormat.parse(text.toString()).getTime());
        } catch (ParseException e) {
            onDateChanged(null);
            onInvalidDate();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
