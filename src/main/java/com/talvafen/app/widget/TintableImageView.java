/*
 * Image view that adds nothing to AppCompatImageView and has only the constructor used when
 * inflating from layout XML.
 */
package com.talvafen.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TintableImageView extends AppCompatImageView {

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
