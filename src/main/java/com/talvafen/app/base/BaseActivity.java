/*
 * Base activity that builds one LoadingView overlay the first time any showLoading overload runs
 * and reuses it for every later show, hide and failure call. hideLoading and showError do nothing
 * until that first showLoading call has created the view. Each overload resolves its strings and
 * ends in the CharSequence version.
 */
package com.talvafen.app.base;

import android.os.Bundle;
import android.view.View;

import com.talvafen.app.R;
import com.talvafen.app.widget.LoadingView;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class BaseActivity extends DaggerAppCompatActivity {
	private LoadingView loadingView;

	protected void hideLoading() {
		if (loadingView != null) loadingView.hide();
	}

	protected void showError(Throwable e) {
		if (loadingView != null) loadingView.showFailure(e);
	}

	protected void showDefaultLoading() {
		showLoading(getText(R.string.wait_please), getText(R.string.error_try_again), getText(R.string.try_again), null);
	}

	protected void showLoading(int title, int description, int buttonText, View.OnClickListener listener) {
		showLoading(getText(title), getText(description), getText(buttonText), listener);
	}

	protected void showLoading(View.OnClickListener listener) {
		showLoading(getText(R.string.wait_please), getText(R.string.error_try_again), getText(R.string.try_again), listener);
	}

	protected void showLoading(CharSequence title, CharSequence description, CharSequence buttonText, View.OnClickListener listener) {

		// Title, texts and listener are applied only when the view is first built, so later calls
		// with other arguments just show the existing view again with its original texts and
		// listener.
		if (loadingView == null) {
			LoadingView.Builder builder = new LoadingView.Builder(this);
			builder.setLoadingTitle(title);
			builder.setTryAgainTitle(description);
			builder.setTryAgainButtonText(buttonText);
			builder.setTryAgainListener(listener);

			loadingView = builder.showIn(this);
		}
		if (!loadingView.isShowing()) loadingView.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
}
