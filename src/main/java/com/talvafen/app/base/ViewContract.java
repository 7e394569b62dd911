/*
 * Lets a presenter toggle a loading state and show messages or errors on its view.
 */
package com.talvafen.app.base;

public interface ViewContract<T> {
	void setLoading(boolean loading);
	void showMessageRes(int textRes);
	void showMessage(CharSequence text);
	void showError(Throwable error);
}
