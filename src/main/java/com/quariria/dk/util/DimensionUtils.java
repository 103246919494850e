/*
 * Converts dp to pixels with the system display density and rounds by adding 0.5 before
 * truncating. For example, 10dp at density 2.75 gives 27.5 + 0.5, which is 28.
 */
package com.quariria.dk.util;

import android.content.res.Resources;

public class DimensionUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
