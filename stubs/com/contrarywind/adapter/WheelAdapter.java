// Stand-in for the WheelView library (com.contrarywind:wheelview; not served by any registry here): a small working wheel on Android's own View.
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
