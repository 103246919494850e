// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView; not served by any registry here): a small working option picker on Android's own views.
package com.bigkoo.pickerview.listener;

/** Told that a picker was dismissed; the argument is the picker. */
public interface OnDismissListener {

    void onDismiss(Object o);
}
