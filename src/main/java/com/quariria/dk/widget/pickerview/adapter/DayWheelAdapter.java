/*
 * Serves a list of day strings by index, count and lookup through the raw WheelAdapter interface.
 */
package com.quariria.dk.widget.pickerview.adapter;

import java.util.ArrayList;

/**
 * 日期滚轮适配器
 */
public class DayWheelAdapter implements WheelAdapter {
    private ArrayList<String> days = new ArrayList<>();
    private int monthValue;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public DayWheelAdapter(ArrayList<String> days) {
        this.days = days;
    }

    @Override
    public Object getItem(int index) {
        return days.get(index);
    }

    @Override
    public int getItemsCount() {
        return days.size();
    }

    @Override
    public int indexOf(Object o) {
        return days.indexOf(o);
    }
}
