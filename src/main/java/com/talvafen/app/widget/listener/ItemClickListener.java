/*
 * Reports a clicked item of type T through onMuseumClick, whatever the item's kind.
 */
package com.talvafen.app.widget.listener;

public interface ItemClickListener<T> {
    void onMuseumClick(T item);
}
