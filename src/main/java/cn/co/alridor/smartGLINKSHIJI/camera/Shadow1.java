package cn.co.alridor.smartGLINKSHIJI.camera;

import android.content.Context;
import android.util.AttributeSet;

/** Dims the preview around the tax form frame of the number recognition screen. */
public class Shadow1 extends Shadow {

    public Shadow1(Context context) {
        this(context, null);
    }

    public Shadow1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float heightRatio() {
        return 1.41f;
    }
}
