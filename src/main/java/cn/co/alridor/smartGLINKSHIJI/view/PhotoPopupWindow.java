/*
 * Builds a full-width, 142dp-high popup with take-picture, pick-picture and cancel entries, and
 * hands every tap on them to one listener. The constructor inflates the layout and registers this
 * class as the click handler of all three views. onClick then forwards the clicked view, so the
 * listener tells the choices apart by view id. The caller shows and dismisses the popup and sets
 * the listener through setOnGetIconListener.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

/**
 * 修改头像的弹出框窗口
 */
public class PhotoPopupWindow extends PopupWindow implements View.OnClickListener {

    //PopupWindow里的控件
    private TextView cancelText,takePictureText,getPictureText;
    private View mPopWindow;
    private OnGetIconListener listener;


    public PhotoPopupWindow(Context context){
        super(context);
        init(context);
    }


    private void init(Context context){
        //引用布局
        mPopWindow = LayoutInflater.from(context).inflate(R.layout.layout_pop_userphoto,null);
        //按照id进行初始化
        takePictureText = mPopWindow.findViewById(R.id.text_pop_takepictures);
        getPictureText = mPopWindow.findViewById(R.id.text_pop_getpictures);
        cancelText = mPopWindow.findViewById(R.id.text_pop_cancel);

       //设置点击监听
        takePictureText.setOnClickListener(this);
        getPictureText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        //设置PopWindow的view
        this.setContentView(mPopWindow);
        //设置PopWindow的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//屏宽
        // Util.dip2px turns the 142dp height into pixels for this context.
        this.setHeight(Util.dip2px(context,142));//142dp
        //设置PopupWindow可获取焦点
        this.setFocusable(true);
        //设置PopupWindow背景，透明
        this.setBackgroundDrawable(new ColorDrawable(0));
        //设置PopupWindow点击外面是否可以被消失
        this.setOutsideTouchable(false);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps are ignored and the popup stays open.
        if (listener == null){
            return;
        }
        // All three ids forward the same view, so the listener must check its id; any other id is
        // ignored.
        switch (v.getId()){
            case R.id.text_pop_takepictures:
                listener.OnGetIcon(v);
                break;

            case R.id.text_pop_getpictures:
                listener.OnGetIcon(v);
                break;

            case R.id.text_pop_cancel:
                listener.OnGetIcon(v);
                break;
        }
    }


    public interface  OnGetIconListener{
         void OnGetIcon(View view);
    }

    public void setOnGetIconListener(OnGetIconListener listener){
        this.listener = listener;
    }


}
