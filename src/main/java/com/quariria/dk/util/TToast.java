/*
 * Shows centred short toasts, either in the platform's default style or inflated from a custom
 * background layout whose text view receives the message. Each call stores the new toast in the
 * shared static mToast, replacing the previous reference without cancelling it.
 */
package com.quariria.dk.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quariria.dk.R;

public class TToast {
    public static Toast mToast;

    public static void show(Context context, String msg) {
        mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setText(msg);
        mToast.show();
    }


    public static void showBG(Activity context, String msg) {
        mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Inflated with a null parent, so layout params declared on the root of layout_toast_bg
        // are not applied. The Activity parameter is needed for its layout inflater.
        View view = context.getLayoutInflater().inflate(R.layout.layout_toast_bg, null);
        TextView mTextView = view.findViewById(R.id.ToastContent);
        mTextView.setText(msg);
        mToast.setView(view);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

}
