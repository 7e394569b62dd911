/*
 * Callback for a load that ends with either some data or an empty result.
 */
package com.talvafen.app.base;

public interface DataListener<T> {
	void onLoaded(T data);
	void onEmpty();
}
