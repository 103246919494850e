package cn.co.alridor.smartGLINKSHIJI.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** The increment or decrement button of a {@link NumberPicker}. */
public class NumberPickerButton extends ImageButton {

    public NumberPickerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
