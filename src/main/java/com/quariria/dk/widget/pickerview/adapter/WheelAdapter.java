/*
 * Index-based item access: fetch by position, count, and reverse lookup.
 */
package com.quariria.dk.widget.pickerview.adapter;

public interface WheelAdapter<T> {
    /**
     * 获取数据
     */
    T getItem(int index);

    /**
     * 获取数据个数
     */
    int getItemsCount();


    int indexOf(T item);

}
