/*
 * Full-area overlay that switches between a progress panel and a retry panel inside a host
 * container. The Builder collects the texts and retry listener, checks the container type, and
 * constructs the view. show attaches it on the UI thread, and showFailure swaps to the retry
 * panel, using a no-connection title for network errors. The retry button runs the listener and
 * returns to the progress panel, and hide removes the overlay. While it holds focus, it consumes
 * every key event.
 */
package com.talvafen.app.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.system.ErrnoException;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvafen.app.R;

import java.net.ConnectException;
import java.net.UnknownHostException;

@SuppressLint("ViewConstructor")
public class LoadingView extends ConstraintLayout {

    @BindView(R.id.loadingLayout)
    View loadingView;

    @BindView(R.id.failureLayout)
    View failureView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.loadingTitleTextView)
    TextView loadingTitleTextView;

    @BindView(R.id.tryAgainTitleTextView)
    TextView tryAgainTitleTextView;

    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;

    /**
     * The parent view that the overlay is added to and removed from; it is chosen by the Builder.
     */
    private ViewGroup container;
    /**
     * hide and showFailure cast this to Activity without a check, so an Activity context is
     * required for them.
     */
    private Context hostContext;
    /**
     * Set true once the overlay is attached on the UI thread. hide sets it false right away, even
     * before the removal it posts has run.
     */
    private boolean showing = false;

    LoadingView(Context context, CharSequence loadingTitle, CharSequence tryAgainTitle, CharSequence tryAgainButtonText, ViewGroup container, View.OnClickListener tryAgainListener) {
        super(context);
        this.container = container;
        this.hostContext = context;
        setUp(loadingTitle, tryAgainTitle, tryAgainButtonText, tryAgainListener);
    }

    private void showLoading() {
        // Because this already runs on the UI thread, the removal inside hide runs at once. That
        // keeps a repeat show from adding a view that still has a parent, which would throw.
        hide();
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView.setVisibility(VISIBLE);
        failureView.setVisibility(GONE);
        showing = true;
    }

    public void show() {
        // Nothing happens when the context is not an Activity.
        if (hostContext instanceof Activity)
            ((Activity) hostContext).runOnUiThread(this::showLoading);
    }

    public void showFailure(Throwable throwable) {
        // Zero means the try-again title given to the Builder is kept.
        @StringRes int tryAgainTitle = 0;

        // An UnknownHostException, a ConnectException, or a cause of type ErrnoException selects
        // the no-connection title. A null throwable keeps the original title.
        if (throwable != null &&
                ((throwable instanceof UnknownHostException) || (throwable instanceof ConnectException) ||
                        throwable.getCause() instanceof ErrnoException))
            tryAgainTitle = R.string.error_no_internet_connection;

        final @StringRes int finalTryAgainTitle = tryAgainTitle;
        ((Activity) hostContext).runOnUiThread(() -> {
            if(finalTryAgainTitle != 0)
                tryAgainTitleTextView.setText(finalTryAgainTitle);
            loadingView.setVisibility(GONE);
            failureView.setVisibility(VISIBLE);
        });
    }

    public void hide() {
        ((Activity) hostContext).runOnUiThread(() -> container.removeView(LoadingView.this));
        showing = false;
    }

    void setUp(CharSequence loadingTitle, CharSequence tryAgainTitle, CharSequence tryAgainButtonText, View.OnClickListener tryAgainListener) {
        // The layout is inflated into this view before binding, because the bound ids live in that
        // layout.
        inflate(getContext(), R.layout.loading_view, this);
        ButterKnife.bind(this);

        // Taking focus routes key events to this view, where dispatchKeyEvent consumes them.
        setFocusableInTouchMode(true);
        requestFocus();

        loadingTitleTextView.setText(loadingTitle);
        tryAgainTitleTextView.setText(tryAgainTitle);
        tryAgainButton.setText(tryAgainButtonText);
        // The listener may be null; the panels still flip back to loading after a tap.
        tryAgainButton.setOnClickListener(v -> {
            if (tryAgainListener != null) {
                tryAgainListener.onClick(v);
            }
            loadingView.setVisibility(VISIBLE);
            failureView.setVisibility(GONE);
        });
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Returning true without calling super consumes every key event, the back key included, while
     * the overlay has focus.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return true;
    }

    public static class Builder {
        private Context context;
        private CharSequence loadingTitle;
        private CharSequence tryAgainTitle;
        private CharSequence tryAgainButtonText;
        private ViewGroup container;
        private View.OnClickListener tryAgainListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Uses the activity's content root as the container.
         */
        public LoadingView showIn(Activity activity) {
            container = activity.findViewById(android.R.id.content);
            return build(container);
        }

        public LoadingView build(ViewGroup target) {
            container = target;
            // Only RelativeLayout, FrameLayout or ConstraintLayout is accepted, and any other
            // parent throws. Texts that were never set reach the view as null.
            if (!(target instanceof RelativeLayout) && !(target instanceof FrameLayout) && !(target instanceof ConstraintLayout))
                throw new RuntimeException("Unsupported target view. Parent should be one of RelativeLayout, FrameLayout or ConstraintLayout");
            return new LoadingView(context, loadingTitle, tryAgainTitle, tryAgainButtonText, container, tryAgainListener);
        }

        public LoadingView.Builder setLoadingTitle(CharSequence loadingTitle) {
            this.loadingTitle = loadingTitle;
            return this;
        }

        public LoadingView.Builder setTryAgainButtonText(CharSequence tryAgainButtonText) {
            this.tryAgainButtonText = tryAgainButtonText;
            return this;
        }

        public LoadingView.Builder setTryAgainListener(View.OnClickListener tryAgainListener) {
            this.tryAgainListener = tryAgainListener;
            return this;
        }

        public LoadingView.Builder setTryAgainTitle(CharSequence tryAgainTitle) {
            this.tryAgainTitle = tryAgainTitle;
            return this;
        }
    }
}
