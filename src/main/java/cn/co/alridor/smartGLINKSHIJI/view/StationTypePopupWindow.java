/*
 * Shows a full-width popup with two choices, public and private, inflated from a layout, and
 * reports the tapped choice to one registered listener. A tap on either choice dismisses the popup
 * first and then passes the tapped view to the listener, which tells the two apart by view id. The
 * height is the visible window area minus 50dp. The context must be an Activity, because both init
 * and background() cast it to one.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

public class StationTypePopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private OnStationTypeListener listener;
    public StationTypePopupWindow(Context context) {
        super(context);

        this.context = context;
        init(context);
    }

    private void init(Context context) {
        View xView = LayoutInflater.from(context).inflate(R.layout.layout_pop_stationtype, null);
        TextView tvPublic = (TextView) xView.findViewById(R.id.text_stationpop_public);
        TextView tvPrivate = (TextView) xView.findViewById(R.id.text_stationpop_private);
        tvPublic.setOnClickListener(this);
        tvPrivate.setOnClickListener(this);

        setContentView(xView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The cast throws ClassCastException if the popup was built with a context that is not an
        // Activity.
        Rect rect = new Rect();
        ((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //高度为可见区域高度减去50dp
        setHeight(rect.height()- Util.dip2px(context,50));
        setFocusable(true);
        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(false);
    }

    //设置窗口透明度
    public void background(float f) {
        // This changes the alpha of the whole host Activity window, not the popup: 1.0 is opaque
        // and smaller values dim it.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // Dismissal happens before the listener runs and also when no listener is set.
        dismiss();
        if(listener!=null){
            // Both ids forward the same call, so the listener must check v.getId() to know which
            // choice was made. Any other id does nothing.
            switch (view.getId()){
                case R.id.text_stationpop_public:
                    listener.OnStationType(view);
                    break;
                case R.id.text_stationpop_private:
                    listener.OnStationType(view);
                    break;
            }
        }
    }

    public void setOnStationTypeListener(OnStationTypeListener listener){
        this.listener = listener;
    }

    public interface OnStationTypeListener{
        void OnStationType(View v);
    }
}
