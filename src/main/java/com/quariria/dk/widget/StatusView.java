package com.quariria.dk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One line of the enable checklist (network, Bluetooth, parked, phone in car, ignition). It shows
 * like StatusBtn: changeStatus(1) passed, changeStatus(2) not passed, changeStatus(0) not checked
 * yet; isOpen() is true only when passed.
 */
public class StatusView extends StatusBtn {

    public StatusView(@NonNull Context context) {
        super(context);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
