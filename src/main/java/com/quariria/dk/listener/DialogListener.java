/*
 * Callback that gets a dialog's result as one boolean named confirm.
 */
package com.quariria.dk.listener;

public interface DialogListener {

    public void onClick(boolean confirm);
}
