/*
 * A small menu with share, store and refer items that reports each tap to a single
 * OnMenuClickListener. This class configures itself as the PopupWindow, setting its own content
 * view, size and background. A type of 1 hides the store item together with its divider line.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;

public class MenuPopupWindow extends PopupWindow implements View.OnClickListener{
    private View mPopWindow;

    private OnMenuClickListener listener;//点击监听

    private TextView shareText;
    private TextView storeText;
    private TextView referText;
    private int layoutType;
    public MenuPopupWindow(Context context, int type) {
        super(context);
        // layoutType must be assigned before init, because init reads it.
        this.layoutType = type;
        init(context);
    }

    private void init(Context context) {
        mPopWindow = LayoutInflater.from(context).inflate(R.layout.layout_pop_menu, null);

        shareText = mPopWindow.findViewById(R.id.text_menupop_share);
        storeText = mPopWindow.findViewById(R.id.text_menupop_store);
        referText = mPopWindow.findViewById(R.id.text_menupop_refer);

        shareText.setOnClickListener(this);
        storeText.setOnClickListener(this);
        referText.setOnClickListener(this);
        //判断布局样式
        if (layoutType==1){
            storeText.setVisibility(View.GONE);
            mPopWindow.findViewById(R.id.view_line).setVisibility(View.GONE);
        }


        this.setContentView(mPopWindow);

        // The width is fixed at 80 dp converted to pixels and truncated. For example, at density
        // 2.75 it is 220 px.
        this.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context
                .getResources().getDisplayMetrics()));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the menu receives key events such as Back while open. The background is
        // fully transparent.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(false);
    }


    @Override
    public void onClick(View view) {
        // Taps are ignored until a listener is set. Each item passes its own view, so the listener
        // tells items apart by view id. The menu does not dismiss itself here.
        if (listener != null){
            switch (view.getId()){
                case R.id.text_menupop_refer:
                    listener.OnMenuClick(view);
                    break;
                case R.id.text_menupop_share:
                    listener.OnMenuClick(view);
                    break;
                case R.id.text_menupop_store:
                    listener.OnMenuClick(view);
                    break;
            }
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener listener){
        this.listener = listener;
    }


    public interface OnMenuClickListener{
        public void OnMenuClick(View v);
    }

}
