/*
 * Adds no behaviour of its own: the three constructors pass straight to QuaririaCircleImageView,
 * and the two-argument one lets layouts inflate the view from XML.
 */
package cn.co.alridor.smartGLINKSHIJI.time;

import android.content.Context;
import android.util.AttributeSet;

import com.quariria.dk.widget.QuaririaCircleImageView;

/**
 * The avatar, cut to a circle.
 */
public class CircleImageView extends QuaririaCircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
