package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a temperature as "NN℃" (empty until one is set).
 */
public class TemperatureView extends AppCompatTextView {

    public TemperatureView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public TemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemperatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTemperature(int temperature) {
        setText(temperature + "℃");
    }
}
