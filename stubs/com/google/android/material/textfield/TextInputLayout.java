// Stand-in for Material's TextInputLayout: a layout around one EditText, found as editText when
// it is added, that shows the placeholder text as the field's hint.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public EditText editText;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText) {
            editText = (EditText) child;
        }
    }

    public void setPlaceholderText(CharSequence placeholderText) {
        editText.setHint(placeholderText);
    }

    /** The error that the field shows, if any. */
    public CharSequence getError() {
        return editText.getError();
    }
}
