/*
 * Stand-in for ElegantNumberButton (no registry serves it): a minus / number / plus view that keeps
 * its number inside a range, starts at 1, and tells its listener of each change.
 */
package com.cepheuen.elegantnumberbutton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ElegantNumberButton extends LinearLayout {

    private final TextView numberView;
    private int number = 1;
    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;
    private OnValueChangeListener listener;

    /**
     * The library's own XML attributes, such as its initial and final number, are not read here,
     * so the number starts at 1 with no bounds until setRange.
     */
    public ElegantNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(v -> change(number - 1));
        numberView = new TextView(context);
        numberView.setGravity(Gravity.CENTER);
        numberView.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> change(number + 1));
        addView(minus);
        addView(numberView);
        addView(plus);
        numberView.setText(String.valueOf(number));
    }

    private void change(int value) {
        if (value < min || value > max) return;
        int old = number;
        setNumber(String.valueOf(value));
        if (listener != null && old != value) listener.onValueChange(this, old, value);
    }

    public String getNumber() {
        return String.valueOf(number);
    }

    public void setNumber(String number) {
        this.number = Integer.parseInt(number);
        numberView.setText(number);
    }

    public void setRange(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public interface OnValueChangeListener {
        void onValueChange(ElegantNumberButton view, int oldValue, int newValue);
    }
}
