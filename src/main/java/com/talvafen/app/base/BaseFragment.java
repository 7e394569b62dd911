/*
 * Forwards loading show and hide calls to the host activity, which must be a BaseActivity because
 * getActivity() is cast directly; when the fragment has no activity both calls do nothing.
 */
package com.talvafen.app.base;

import android.os.Bundle;

import com.talvafen.app.R;

import dagger.android.support.DaggerFragment;

public abstract class BaseFragment extends DaggerFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	protected void hideLoading() {
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity != null){
			activity.hideLoading();
		}
	}

	protected void showDefaultLoading() {
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity != null)
			activity.showLoading(getString(R.string.wait_please), getString(R.string.error_try_again), getString(R.string.try_again), null);
	}
}
