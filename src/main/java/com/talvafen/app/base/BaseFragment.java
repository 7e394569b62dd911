package com.talvafen.app.base;

import android.os.Bundle;

import com.talvafen.app.R;

import dagger.android.g.d_2;

public abstract class BaseFragment extends d_2 {
	@Override
	public void S1(Bundle savedInstanceState) {
		super.S1(savedInstanceState);
	}

	protected void hideLoading() {
		BaseActivity activity = ((BaseActivity) M0());
		if (activity != null){
			activity.hideLoading();
		}
	}

	protected void showDefaultLoading() {
		BaseActivity activity = ((BaseActivity) M0());
		if (activity != null)
			activity.showLoading(w1(R.string.wait_please), w1(R.string.error_try_again), w1(R.string.try_again), null);
	}
}
