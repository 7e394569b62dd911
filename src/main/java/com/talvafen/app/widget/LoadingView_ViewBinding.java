/*
 * Finds LoadingView's six bound views by id under the source view and assigns them to its fields.
 * ButterKnife's required lookups throw when a view is missing or has the wrong type. unbind does
 * nothing, so the fields keep their references.
 */
package com.talvafen.app.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvafen.app.R;

public class LoadingView_ViewBinding implements Unbinder {

    public LoadingView_ViewBinding(LoadingView target, View source) {
        // Views that need a specific class are looked up with a type check, so a layout holding a
        // different widget under the same id fails at this point.
        target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
        target.tryAgainTitleTextView = Utils.findRequiredViewAsType(source, R.id.tryAgainTitleTextView, "field 'tryAgainTitleTextView'", TextView.class);
        target.loadingTitleTextView = Utils.findRequiredViewAsType(source, R.id.loadingTitleTextView, "field 'loadingTitleTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The two panel fields are plain Views, so they are looked up without a cast.
        target.failureView = Utils.findRequiredView(source, R.id.failureLayout, "field 'failureView'");
        target.loadingView = Utils.findRequiredView(source, R.id.loadingLayout, "field 'loadingView'");
    }

    @Override
    public void unbind() {}
}
