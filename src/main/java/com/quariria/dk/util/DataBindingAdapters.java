/*
 * Sets an ImageView's image from a drawable resource id.
 */
package com.quariria.dk.util;

import android.widget.ImageView;

public class DataBindingAdapters {

    public static void getTextViewDrawLeft(ImageView iv, int resId){
        iv.setImageResource(resId);
    }
}
