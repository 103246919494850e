package com.quariria.dk.widget.datapicker;

/**
 * Called with the picked row: its index, its text and the item itself.
 */
public interface OnDataPickListener<T> {
    void onDataPick(int index, String item, T data);
}
