/*
 * Single-method callback that requests the loading of more items.
 */
package com.talvafen.app.widget.listener;

public interface LoadMoreListener {
    void onLoadMore();
}
