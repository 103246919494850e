// Stand-in for the WheelView library (com.contrarywind:wheelview; not served by any registry here): a small working wheel on Android's own View.
package com.contrarywind.listener;

/** Told which item a WheelView stopped on. */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
