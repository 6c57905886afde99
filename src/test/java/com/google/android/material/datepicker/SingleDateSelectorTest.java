/*
 * Drives SingleDateSelector under Robolectric: its selection state and parcel round trip, the text
 * field it builds for typing a date, that field's pattern and input type, and the header text. The
 * anonymous listener appends each selection it is told of to changes, so a test can check the
 * exact order of notifications; incomplete-selection calls are ignored. Expected texts assume a
 * default locale whose pattern becomes MM/dd/yyyy, except in the one test that switches locale and
 * puts it back.
 */
package com.google.android.material.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Parcel;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import co.redbank.app.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import internal.SelectionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SingleDateSelectorTest {
    /**
     * UTC midnight of 25 December 2026 in epoch milliseconds, the value a typed "12/25/2026" must
     * parse to; JAN_2_2027 is eight days later (8 × 86,400,000 ms).
     */
    private static final long DEC_25_2026 = 1798156800000L;
    private static final long JAN_2_2027 = 1798848000000L;
    private final List<Object> changes = new ArrayList<>();
    private final SelectionListener listener = new SelectionListener() {
        @Override
        public void onSelectionChanged(Object selection) {
            changes.add(selection);
        }

        @Override
        public void onIncompleteSelection() {
        }
    };

    @Test
    public void selectionAndParcelRoundTrip() {
        SingleDateSelector selector = new SingleDateSelector();
        assertFalse(selector.isSelectionComplete());
        assertTrue(selector.getSelectedDays().isEmpty());

        selector.setSelection(DEC_25_2026);

        assertTrue(selector.isSelectionComplete());
        assertEquals(DEC_25_2026, selector.getSelection());
        assertEquals(Collections.singletonList(DEC_25_2026), new ArrayList<>(selector.getSelectedDays()));
        assertTrue(selector.getSelectedRanges().isEmpty());

        // writeToParcel leaves the position at the end of what it wrote, so it is rewound to 0
        // before reading.
        Parcel parcel = Parcel.obtain();
        selector.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(DEC_25_2026, SingleDateSelector.CREATOR.createFromParcel(parcel).getSelection());
        // Writing again from 0 overwrites the same bytes with an empty selector, to check that a
        // null selection also survives the trip.
        parcel.setDataPosition(0);
        new SingleDateSelector().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertNull(SingleDateSelector.CREATOR.createFromParcel(parcel).getSelection());
    }

    private EditText showDateInput(SingleDateSelector selector) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A detached FrameLayout is passed as parent; setContentView then attaches the returned
        // view to the activity.
        View view = selector.onCreateTextInputView(activity.getLayoutInflater(), new FrameLayout(activity),
                new CalendarConstraints(), listener);
        activity.setContentView(view);
        // The field is reached through editText, which TextInputLayout sets when an EditText is
        // added to it.
        return ((TextInputLayout) view.findViewById(R.id.mtrl_picker_text_input_date)).editText;
    }

    @Test
    public void typedDatesBecomeSelections() {
        SingleDateSelector selector = new SingleDateSelector();
        selector.setSelection(DEC_25_2026);

        EditText editText = showDateInput(selector);
        Activity activity = (Activity) editText.getContext();

        // The preset selection is already shown and the field has focus and the soft keyboard;
        // changes stays empty here, so showing the view notifies nothing.
        assertEquals("12/25/2026", editText.getText().toString());
        assertEquals("MM/dd/yyyy", editText.getHint().toString());
        assertTrue(editText.hasFocus());
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());

        editText.setText("01/02/2027");
        assertEquals(JAN_2_2027, selector.getSelection());
        editText.setText("12/25/2026");
        assertEquals(DEC_25_2026, selector.getSelection());
        // Nine characters are fewer than the ten of "MM/dd/yyyy", so no date is read and the
        // selection becomes null; the empty text below does the same.
        editText.setText("12/25/202");
        assertNull(selector.getSelection());
        editText.setText("12/25/2026");
        editText.setText("");
        assertNull(selector.getSelection());
        // Five setText calls give five notifications in order, nulls included.
        assertEquals(Arrays.asList(JAN_2_2027, DEC_25_2026, null, DEC_25_2026, null), changes);

        editText.setText("12/25/2026");
        // Month 13 fails the strict parse and the call is expected to throw; the selection is
        // already null afterwards, so it is cleared before the exception escapes.
        assertThrows(RuntimeException.class, () -> editText.setText("13/45/2026"));
        assertNull(selector.getSelection());
    }

    @Test
    public void localeDatesAreTypedWithoutQuotedWords() {
        Locale locale = Locale.getDefault();
        // The bg short pattern is expected to become dd.MM.yyyy. once quoted words are removed and
        // the fields widened; finally restores the old default so later tests keep it.
        Locale.setDefault(new Locale("bg"));
        try {
            SingleDateSelector selector = new SingleDateSelector();
            EditText editText = showDateInput(selector);

            assertEquals("dd.MM.yyyy.", editText.getHint().toString());
            editText.setText("25.12.2026.");
            assertEquals(DEC_25_2026, selector.getSelection());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void keyboardsWithoutSeparatorsGetTheUriInputType() {
        // Each call builds a new activity and selector, so only the manufacturer string differs:
        // the first two get a plain-text URI field and the third a date field.
        ShadowBuild.setManufacturer("LGE");
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI,
                showDateInput(new SingleDateSelector()).getInputType());
        ShadowBuild.setManufacturer("samsung");
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI,
                showDateInput(new SingleDateSelector()).getInputType());
        ShadowBuild.setManufacturer("Google");
        assertEquals(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE,
                showDateInput(new SingleDateSelector()).getInputType());
    }

    @Test
    public void headerTextsAndTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleDateSelector selector = new SingleDateSelector();

        // With no selection the header is a generic label; after setSelection it is the
        // medium-style date.
        assertEquals("Selected date", selector.getSelectionDisplayString(activity));
        selector.setSelection(DEC_25_2026);
        assertEquals("Dec 25, 2026", selector.getSelectionDisplayString(activity));
        assertEquals(R.style.CalendarTheme, selector.getDefaultThemeResId(activity));
    }
}
