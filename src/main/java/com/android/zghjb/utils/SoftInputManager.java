/*
 * Hides the soft keyboard of one EditText. from makes a new wrapper on each call, and hide can be
 * called any number of times.
 */
package com.android.zghjb.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows or hides the soft keyboard of one text field.
 */
public class SoftInputManager {
    private final EditText mEditText;

    private SoftInputManager(EditText editText) {
        mEditText = editText;
    }

    public static SoftInputManager from(EditText editText) {
        return new SoftInputManager(editText);
    }

    public void hide() {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
        // Focus is cleared even when no InputMethodManager is available, so the field gives up the
        // cursor either way.
        mEditText.clearFocus();
    }
}
