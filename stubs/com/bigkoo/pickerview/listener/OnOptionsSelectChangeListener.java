// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView; not served by any registry here): a small working option picker on Android's own views.
package com.bigkoo.pickerview.listener;

/** Told whenever a wheel of the picker stops on another item. */
public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
