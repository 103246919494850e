/*
 * A button-like view with an image, a label and a selection mark, driven either by a boolean open
 * state or by an integer value. It reuses the CmdBtn styleable attributes and defaults both images
 * to bg_btn. Only the int form records value, which isEnable reads. The boolean form updates
 * isOpen but leaves value as the last int call set it, or 0.
 */
package com.quariria.dk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quariria.dk.R;

public class StatusBtn extends FrameLayout {
    ImageView cmdImg;
    TextView cmdDesc;
    ImageView selectImg;

    int openBg;
    int closeBg;

    String openDesc;
    String closeDesc;
    /**
     * Stays 0 until changeStatus(int) runs, so isEnable starts true.
     */
    private int value;

    private boolean isOpen;

    public StatusBtn(@NonNull Context context) {
        // Calls initArr itself with null attrs instead of delegating, so all defaults apply and
        // both labels are null.
        super(context, null);
        initArr(context, null, 0);
    }

    public StatusBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initArr(context, attrs, 0);
    }

    public StatusBtn(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initArr(context, attrs, defStyleAttr);
    }

    private void initArr(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs,
                                 R.styleable.CmdBtn, defStyleAttr,
                                 0);
        openBg = array.getResourceId(R.styleable.CmdBtn_open_bg, R.drawable.bg_btn);
        closeBg = array.getResourceId(R.styleable.CmdBtn_close_bg, R.drawable.bg_btn);
        openDesc = array.getString(R.styleable.CmdBtn_open_desc);
        closeDesc = array.getString(R.styleable.CmdBtn_close_desc);
        array.recycle();

        addLayout(context);
    }

    private void addLayout(Context c) {
        @SuppressLint("InflateParams") ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(c).inflate(R.layout.layout_status_btn, null);
        cmdImg = layout.findViewById(R.id.cmdImg);
        cmdDesc = layout.findViewById(R.id.cmdDesc);
        selectImg = layout.findViewById(R.id.selectStatus);
        cmdImg.setImageResource(closeBg);
        cmdDesc.setText(closeDesc);
        addView(layout);
    }

    public void changeStatus(boolean isOpen) {
        // The mark's visibility is not touched here, so a mark hidden by changeStatus(3) stays
        // hidden.
        cmdImg.setImageResource(isOpen ? openBg : closeBg);
        cmdDesc.setText(isOpen ? openDesc : closeDesc);
        selectImg.setImageResource(isOpen ? R.mipmap.ic_enable_ok : R.mipmap.ic_enable_no);
        this.isOpen = isOpen;
    }

    public void changeStatus(int value) {

        // Value 3 hides the mark and shows the close image, leaving the label unchanged. Any other
        // value shows the mark and the open image; only value 1 gets the ok mark and the open
        // label. For example, 2 gives the open image, the "no" mark and the close label.
        if (value == 3) {
            selectImg.setVisibility(View.GONE);
            cmdImg.setImageResource(closeBg);
        } else {
            selectImg.setImageResource(value == 1 ? R.mipmap.ic_enable_ok : R.mipmap.ic_enable_no);
            selectImg.setVisibility(View.VISIBLE);
            cmdImg.setImageResource(openBg);
            cmdDesc.setText(value == 1 ? openDesc : closeDesc);
        }
        // isOpen is true only for value 1, whatever image was chosen above.
        isOpen = (value == 1);
        this.value = value;

    }

    public boolean isEnable() {
        // Every value up to 2 counts as enabled, including negatives, so only values of 3 or more
        // return false.
        return value <= 2;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
