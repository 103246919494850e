/*
 * Shows a text message in a Material Snackbar made from rootView, for the short or long standard
 * duration.
 */
package com.quariria.nokey.architecture.widget

import android.view.View

import com.google.android.material.snackbar.Snackbar

object XSnackBar {
    fun show(rootView : View, message : String){
        Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show()
    }

    fun showLong(rootView : View, message : String){
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show()
    }
}
