package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view;

import android.content.Context;
import android.graphics.RectF;

/**
 * Second step of the car-list guide: highlights the action area at the right of the first car
 * card and explains setting the default car and deleting a car. Drawn like MvGuideCarListView1.
 */
public class MvGuideCarListView2 extends MvGuideCarListView1 {

    public MvGuideCarListView2(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(RectF out, int width, int height) {
        out.set(width * 0.60f, height * 0.11f, width * 0.96f, height * 0.36f);
    }

    @Override
    protected String hintText() {
        return "在这里可将车辆设为默认车辆，或删除车辆";
    }
}
