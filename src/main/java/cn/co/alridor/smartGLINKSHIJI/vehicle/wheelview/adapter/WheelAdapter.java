/*
 * Lets a wheel count its items, fetch one by index and find an item's index.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.wheelview.adapter;

/**
 * 滚轮适配器接口
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
