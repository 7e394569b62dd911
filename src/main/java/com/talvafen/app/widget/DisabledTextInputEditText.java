/*
 * Material text field that can be switched between read-only and editable at runtime.
 */
package com.talvafen.app.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class DisabledTextInputEditText extends TextInputEditText {
    public DisabledTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Dropping focusability and using TYPE_NULL blocks typing. The previous input type is not
     * kept, so enableInput must be given it again.
     */
    public void disableInput() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        setInputType(InputType.TYPE_NULL);
    }

    public void enableInput(int inputType) {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setInputType(inputType);
    }
}
