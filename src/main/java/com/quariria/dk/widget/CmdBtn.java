/*
 * A compound button that inflates an image-plus-label layout and switches it among three states:
 * open, close and hide. Drawables and labels come from the CmdBtn styleable attributes, and every
 * missing drawable defaults to the same grey lock icon. open(), close() and hide() set the status
 * field and then call changeStatus, which applies that status to the image and the label.
 */
package com.quariria.dk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quariria.dk.R;

public class CmdBtn extends FrameLayout {
    ImageView cmdImg;
    TextView cmdDesc;

    /**
     * Holds 0 (STATUS_CLOSE) until a state method runs, while addLayout starts the views with the
     * hide image and the close label.
     */
    int status;

    int hideBg;
    int openBg;
    int closeBg;

    String openDesc;
    String closeDesc;

    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CLOSE = 0;
    public static final int STATUS_HIDE = -1;

    public CmdBtn(@NonNull Context context) {
        // Delegates with null attrs, so every drawable takes its default and both labels are null.
        this(context, null);
    }

    public CmdBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initArr(context, attrs, 0);
    }

    public CmdBtn(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initArr(context, attrs, defStyleAttr);
    }

    private void initArr(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, 
                                 R.styleable.CmdBtn, defStyleAttr, 
                                 0);
        openBg = array.getResourceId(R.styleable.CmdBtn_open_bg, R.mipmap.ic_lock_gray);
        closeBg = array.getResourceId(R.styleable.CmdBtn_close_bg, R.mipmap.ic_lock_gray);
        // getString returns null when the attribute is absent, and setText(null) then shows an
        // empty label.
        openDesc = array.getString(R.styleable.CmdBtn_open_desc);
        closeDesc = array.getString(R.styleable.CmdBtn_close_desc);
        hideBg = array.getResourceId(R.styleable.CmdBtn_hide_bg, R.mipmap.ic_lock_gray);
        // Recycled before addLayout, so every value needed later must already be copied into a
        // field.
        array.recycle();

        addLayout(context);
    }

    private void addLayout(Context c) {
        // Inflated without a parent, so layout params on the XML root are dropped and addView
        // applies FrameLayout's defaults.
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(c).inflate(R.layout.layout_cmd, null);
        cmdImg = layout.findViewById(R.id.cmdImg);
        cmdDesc = layout.findViewById(R.id.cmdDesc);
        cmdImg.setImageResource(hideBg);
        cmdDesc.setText(closeDesc);
        addView(layout);
    }

    public void open() {
        status = STATUS_OPEN;
        changeStatus();
    }

    public void close() {
        status = STATUS_CLOSE;
        changeStatus();
    }

    /**
     * hide(false) always goes to close, not back to the state before hiding. For example, open(),
     * hide(true), hide(false) ends closed.
     */
    public void hide(boolean isHide) {
        if (isHide) {
            status = STATUS_HIDE;
        } else {
            status = STATUS_CLOSE;
        }
        changeStatus();
    }

    public boolean isOpen(){
        return status == STATUS_OPEN;
    }

    public boolean isHide() {
        return status == STATUS_HIDE;
    }

    /**
     * Any status other than hide or close, including STATUS_OPEN, shows the open image and label.
     * Hide and close share the close label and differ only in image.
     */
    public void changeStatus() {
        if (status == STATUS_HIDE) {
            cmdImg.setImageResource(hideBg);
            cmdDesc.setText(closeDesc);
        } else if (status == STATUS_CLOSE) {
            cmdImg.setImageResource(closeBg);
            cmdDesc.setText(closeDesc);
        } else {
            cmdImg.setImageResource(openBg);
            cmdDesc.setText(openDesc);
        }
    }
}
