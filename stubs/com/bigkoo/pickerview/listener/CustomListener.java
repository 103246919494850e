// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView; not served by any registry here): a small working option picker on Android's own views.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told about the picker's custom layout once it is inflated, to find and wire its views. */
public interface CustomListener {

    void customLayout(View v);
}
