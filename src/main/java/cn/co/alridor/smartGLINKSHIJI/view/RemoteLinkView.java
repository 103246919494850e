/*
 * Plain View subclass with the standard constructor chain. The one- and two-argument constructors
 * pass null attributes and a zero default style down to the three-argument one, which calls init
 * after the superclass setup.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RemoteLinkView extends View {

    private float mCenterX;
    private float mCenterY;

    public RemoteLinkView(Context context) {
        this(context,null);
    }

    public RemoteLinkView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RemoteLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }


}
