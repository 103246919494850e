/*
 * Shows a short or a long Snackbar anchored to the given view. Snackbar.make searches upward from
 * that view for a parent to host the bar.
 */
package com.quariria.dk.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class TSnackbar {

    public static void show(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void showLong(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
