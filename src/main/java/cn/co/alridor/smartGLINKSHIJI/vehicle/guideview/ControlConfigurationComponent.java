package cn.co.alridor.smartGLINKSHIJI.vehicle.guideview;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Guide component of the common-control grid: points out that a control with the configuration
 * badge can be configured (air conditioner, seek car).
 */
public class ControlConfigurationComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        TextView tip = new TextView(inflater.getContext());
        tip.setText("点击右上角图标，可进行功能配置");
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (8 * inflater.getContext().getResources().getDisplayMetrics().density);
        tip.setPadding(padding, padding, padding, padding);
        return tip;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
