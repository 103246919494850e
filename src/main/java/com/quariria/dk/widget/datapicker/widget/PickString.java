package com.quariria.dk.widget.datapicker.widget;

/**
 * An item the picker can show: the text of its row.
 */
public interface PickString {
    String pickDisplayName();
}
