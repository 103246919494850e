/*
 * A vertical compound view that inflates its layout into itself and shows one integer in the input
 * field. Each click on increment or decrement moves the value one step, wraps it at either bound,
 * tells the listener and refreshes the field. setRange must come first: before it both bounds are
 * 0, and it resets the value to the lower bound.
 */
package cn.co.alridor.smartGLINKSHIJI.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.co.alridor.smartGLINKSHIJI.databinding.FormMydealerNumberPickerBinding;

/**
 * A number between a lower and an upper bound, changed one step at a time with the increment and
 * decrement buttons of form_mydealer_number_picker; the value is shown in its input field.
 */
public class NumberPicker extends LinearLayout implements View.OnClickListener {

    public interface OnChangedListener {
        void onChanged(NumberPicker picker, int oldVal, int newVal);
    }

    private final FormMydealerNumberPickerBinding binding;
    private OnChangedListener mListener;
    private int mStart;
    private int mEnd;
    private int mCurrent;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = FormMydealerNumberPickerBinding.inflate(LayoutInflater.from(context), this);
        binding.increment.setOnClickListener(this);
        binding.decrement.setOnClickListener(this);
    }

    public void setOnChangeListener(OnChangedListener listener) {
        mListener = listener;
    }

    public void setRange(int start, int end) {
        mStart = start;
        mEnd = end;
        mCurrent = start;
        updateView();
    }

    /**
     * Neither clamped nor reported to the listener. A value outside the range wraps on the next
     * click: 20 with a range of 1..12 becomes 1 on increment.
     */
    public void setCurrent(int current) {
        mCurrent = current;
        updateView();
    }

    public int getCurrent() {
        return mCurrent;
    }

    @Override
    public void onClick(View v) {
        changeCurrent(v == binding.increment ? mCurrent + 1 : mCurrent - 1);
    }

    /**
     * Example: with range 1..12 and value 12, increment gives 13, which wraps to 1, and the
     * listener gets (12, 1). The listener also fires when the value does not change, as when start
     * equals end.
     */
    private void changeCurrent(int current) {
        // wraps around at either bound
        if (current > mEnd) {
            current = mStart;
        } else if (current < mStart) {
            current = mEnd;
        }
        int previous = mCurrent;
        mCurrent = current;
        if (mListener != null) {
            // Runs before updateView, so during the callback the field still shows the old value.
            mListener.onChanged(this, previous, mCurrent);
        }
        updateView();
    }

    private void updateView() {
        binding.timepickerInput.setText(String.valueOf(mCurrent));
    }
}
