package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button that can be unchecked again by tapping it, for option lists whose screen keeps the
 * choices exclusive itself (it clears the others) rather than through a RadioGroup.
 */
public class CustomRadioBt extends AppCompatRadioButton {

    public CustomRadioBt(Context context) {
        super(context);
    }

    public CustomRadioBt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioBt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
