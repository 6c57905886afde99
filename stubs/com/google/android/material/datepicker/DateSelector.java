// Stand-in for Material's DateSelector, with the members that SingleDateSelector overrides and
// the keyboard helper that its text input view calls.
package com.google.android.material.datepicker;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Collection;

import internal.SelectionListener;
import internal.ValuePair;

public interface DateSelector extends Parcelable {
    Object getSelection();

    void setSelection(long selection);

    boolean isSelectionComplete();

    Collection<ValuePair<Long, Long>> getSelectedRanges();

    Collection<Long> getSelectedDays();

    View onCreateTextInputView(LayoutInflater inflater, ViewGroup parent, CalendarConstraints constraints,
            SelectionListener listener);

    int getDefaultThemeResId(Context context);

    String getSelectionDisplayString(Context context);

    String getSelectionContentDescription(Context context);

    /** Focuses the text field and asks for the soft keyboard. */
    static void requestFocusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        editText.getContext().getSystemService(InputMethodManager.class).showSoftInput(editText, 0);
    }
}
