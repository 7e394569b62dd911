/*
 * Toolbar widget with left and right image buttons, a title and a logo, inflated from its own
 * layout. Clicks on both buttons and on the title reach one handler, which reports a position
 * number to a single listener. setType picks one of six fixed visibility layouts.
 * setBackgroundColor is applied to the inner container instead of to this view.
 */
package com.talvafen.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvafen.app.R;

public class MZToolbar extends ConstraintLayout {

    @BindView(R.id.toolbarContainer)
    ConstraintLayout toolbarContainer;

    @BindView(R.id.leftButton)
    ImageButton leftButton;

    @BindView(R.id.rightButton)
    ImageButton rightButton;

    @BindView(R.id.titleTextView)
    TextView titleTextView;

    @BindView(R.id.logoImageView)
    ImageView logoImageView;

    /**
     * Holds only one listener; while it is null, clicks are ignored.
     */
    private OnToolbarClickListener listener;

    public MZToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.mz_toolbar, this);
        ButterKnife.bind(this);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * The position numbers are: title 0, left button 1, right button 2. Any other id reports
     * nothing.
     */
    @OnClick({R.id.leftButton, R.id.rightButton, R.id.titleTextView})
    void onItemClick(View v) {
        if (listener == null) return;

        switch (v.getId()) {
            case R.id.leftButton:
                listener.onToolbarItemClick(1);
                break;
            case R.id.rightButton:
                listener.onToolbarItemClick(2);
                break;
            case R.id.titleTextView:
                listener.onToolbarItemClick(0);
                break;
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // This view's own background is left unchanged.
        toolbarContainer.setBackgroundColor(color);
    }

    public void setLeftButtonDrawable(@DrawableRes int drawableRes) {
        leftButton.setImageResource(drawableRes);
    }

    public void setLeftButtonVisibility(int visibility) {
        leftButton.setVisibility(visibility);
    }

    public void setOnToolbarClickListener(OnToolbarClickListener listener) {
        this.listener = listener;
    }

    public void setRightButtonDrawable(@DrawableRes int drawableRes) {
        rightButton.setImageResource(drawableRes);
    }

    public void setRightButtonVisibility(int visibility) {
        rightButton.setVisibility(visibility);
    }

    /**
     * The overloads for resource ids and for CharSequence both write to the same title view.
     */
    public void setTitle(@StringRes int stringRes) {
        titleTextView.setText(stringRes);
    }

    public void setTitleColor(int color) {
        titleTextView.setTextColor(color);
    }

    /**
     * The types are: 0 left, title and right; 1 title only; 2 left and title; 3 left, right and
     * logo; 4 right and logo; 5 right and title. Hidden items are INVISIBLE, so they keep their
     * space in the layout. Any other value leaves visibility unchanged.
     */
    public void setType(int toolbarType) {
        switch (toolbarType) {
            case 0: {
                leftButton.setVisibility(VISIBLE);
                titleTextView.setVisibility(VISIBLE);
                rightButton.setVisibility(VISIBLE);
                logoImageView.setVisibility(INVISIBLE);
                break;
            }
            case 1: {
                titleTextView.setVisibility(VISIBLE);
                leftButton.setVisibility(INVISIBLE);
                logoImageView.setVisibility(INVISIBLE);
                rightButton.setVisibility(INVISIBLE);
                break;
            }
            case 2: {
                leftButton.setVisibility(VISIBLE);
                titleTextView.setVisibility(VISIBLE);
                rightButton.setVisibility(INVISIBLE);
                logoImageView.setVisibility(INVISIBLE);
                break;
            }
            case 3: {
                leftButton.setVisibility(VISIBLE);
                rightButton.setVisibility(VISIBLE);
                logoImageView.setVisibility(VISIBLE);
                titleTextView.setVisibility(INVISIBLE);
                break;
            }
            case 4: {
                rightButton.setVisibility(VISIBLE);
                logoImageView.setVisibility(VISIBLE);
                leftButton.setVisibility(INVISIBLE);
                titleTextView.setVisibility(INVISIBLE);
                break;
            }
            case 5: {
                rightButton.setVisibility(VISIBLE);
                titleTextView.setVisibility(VISIBLE);
                leftButton.setVisibility(INVISIBLE);
                logoImageView.setVisibility(INVISIBLE);
                break;
            }
        }
    }

    /**
     * This overload takes a Drawable instead of a resource id.
     */
    public void setLeftButtonDrawable(Drawable drawable) {
        leftButton.setImageDrawable(drawable);
    }

    public void setRightButtonDrawable(Drawable drawable) {
        rightButton.setImageDrawable(drawable);
    }

    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
    }

    public interface OnToolbarClickListener {
        void onToolbarItemClick(int position);
    }
}
