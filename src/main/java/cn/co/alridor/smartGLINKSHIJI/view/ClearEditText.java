/*
 * Shows the clear icon by putting clearDrawable into the right slot of the compound drawables, and
 * hides it by emptying that slot. The view is its own focus listener and text watcher. Both toggle
 * the icon, so it shows only while the field is focused and holds text. A touch-up within the
 * icon's width at the right edge empties the field.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input field with a clear button at its end. The button is the end (right) compound drawable
 * of the layout, or the system's clear icon when none is set; it shows while the field has the
 * focus and holds text, and a tap on it empties the field.
 * <p>
 * The view uses its own OnFocusChangeListener; screens follow the focus through
 * setOnEditFocusChangeListener.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /** Told when the field gains or loses the focus. */
    public interface OnEditFocusChangeListener {
        void onFocusChange(boolean hasFocus);
    }

    private Drawable clearDrawable;
    private boolean hasFocus;
    private OnEditFocusChangeListener onEditFocusChangeListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Index 2 of the relative array is the end drawable; if that is unset, the absolute right
        // drawable is used.
        clearDrawable = drawables[2] != null ? drawables[2] : getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // An intrinsic size is kept only if it lies between 0 and twice size: text size 40
            // gives size 48, so a 128 px wide icon is drawn 48 px wide.
            int size = (int) (getTextSize() * 1.2f);
            int w = clearDrawable.getIntrinsicWidth() > 0 && clearDrawable.getIntrinsicWidth() < size * 2
                    ? clearDrawable.getIntrinsicWidth() : size;
            int h = clearDrawable.getIntrinsicHeight() > 0 && clearDrawable.getIntrinsicHeight() < size * 2
                    ? clearDrawable.getIntrinsicHeight() : size;
            clearDrawable.setBounds(0, 0, w, h);
        }
        // Starts hidden; init runs before any text or focus has arrived.
        setClearIconVisible(false);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setOnEditFocusChangeListener(OnEditFocusChangeListener listener) {
        this.onEditFocusChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clearDrawable != null && isClearIconShown()) {
            // The hit area spans only the icon's width inside the right padding, at any height:
            // width 600, padding 20 and icon 48 accept x from 532 to 580.
            int right = getWidth() - getPaddingRight();
            int left = right - clearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                // The up event is consumed, so super never sees this tap.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        Editable text = getText();
        setClearIconVisible(hasFocus && text != null && text.length() > 0);
        if (onEditFocusChangeListener != null) {
            onEditFocusChangeListener.onFocusChange(hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Only while focused, so setText on an unfocused field leaves the icon hidden.
        if (hasFocus) {
            setClearIconVisible(s != null && s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private boolean isClearIconShown() {
        // Compares by identity with the right slot, the same slot setClearIconVisible writes.
        return getCompoundDrawables()[2] == clearDrawable;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // Keeps the left, top and bottom drawables while swapping only the right one.
        setCompoundDrawables(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }
}
