/*
 * The paging part of a list reply: how many items the whole list has.
 */
package com.talvafen.app.data.remote;

public class Paging {

    private int total;

    public int getTotal() {
        return total;
    }
}
