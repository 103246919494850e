/*
 * Callback that receives the position of a clicked item as an int.
 */
package com.quariria.dk.listener;

public interface ItemClickListener {

    void onClick(int position);
}
