/*
 * Shows a bottom-anchored card with one charging station's name, address, DC and AC totals and
 * operator name, filled from the StationInfos passed to showPopupWindow. Tapping the card body or
 * the add-comments item first dismisses the window. The same StationInfos is then handed to the
 * PopupListener through toDetail or addComment. Each dismissal of the inner mPopupWindow goes
 * through its dismiss listener, which calls PopupListener.dismiss.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.SearchStationData.Data.StationInfos;

/**
 * @description: 地图上点击充电站详情的显示
 */
public class MapStationDetailPopupWindow extends PopupWindow implements View.OnClickListener {

    private View mPopupView;
    private Activity mContext;
    private PopupWindow mPopupWindow;
    private TranslateAnimation mAnimation;
    private PopupListener mListener;
    /**
     * Replaced on each show and passed back unchanged to the listener when the card is tapped.
     */
    private StationInfos stationInfo;

    private LinearLayout lin_charging_station_detail;
    private TextView tv_charging_station_name,tv_fast_num,tv_slow_num,tv_address,add_comments,tv_cpoName;


    /**
     * 初始化页面，背景等等
     */
    public MapStationDetailPopupWindow(Activity context, PopupListener listener) {
        mContext = context;
        mListener = listener;
        initPopupWindow();
    }


    private void initPopupWindow() {
        mPopupView = View.inflate(mContext, R.layout.popup_charging_station_detail, null);
        // Full width, with height fitted to the card's content.
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                if (mListener != null) {
                    mListener.dismiss();
                }
            }
        });
        ColorDrawable dw = new ColorDrawable();
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setFocusable(false);
        // Being outside-touchable with a background set, the popup is dismissed by a touch outside
        // the card, which in turn calls listener.dismiss.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        //添加动画
        mAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        mAnimation.setInterpolator(new AccelerateInterpolator());
        // The card slides up from one own height below over 200 ms.
        mAnimation.setDuration(200);
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        initListener();
    }

    private void initListener(){
        // Only the card body and add_comments take clicks. The other views are just filled in by
        // showPopupWindow.
        lin_charging_station_detail = mPopupView.findViewById(R.id.lin_charging_station_detail);
        lin_charging_station_detail.setOnClickListener(this);
        tv_charging_station_name = mPopupView.findViewById(R.id.tv_charging_station_name);
        tv_fast_num = mPopupView.findViewById(R.id.tv_fast_num);
        tv_slow_num = mPopupView.findViewById(R.id.tv_slow_num);
        tv_address = mPopupView.findViewById(R.id.tv_address);
        add_comments = mPopupView.findViewById(R.id.add_comments);
        add_comments.setOnClickListener(this);
        tv_cpoName = mPopupView.findViewById(R.id.tv_cpoName);

    }

    @Override
    public void onClick(View view) {
        // Dismissing first fires listener.dismiss, so the listener sees dismiss before toDetail or
        // addComment.
        switch (view.getId()){
            case R.id.lin_charging_station_detail://点击充电站主体信息
                this.dismissPopupWindow();
                if (mListener != null){
                    mListener.toDetail(stationInfo);
                }
                break;
            case R.id.add_comments://点击添加评论
                this.dismissPopupWindow();
                if (mListener != null){
                    mListener.addComment(stationInfo);
                }
                break;
        }
    }

    public interface PopupListener {
        void dismiss();
        void toDetail(StationInfos stationInfo);
        void addComment(StationInfos stationInfo);
    }


    /**
     * 显示popupWindow
     */
    public void showPopupWindow(StationInfos stationInfo) {
        // stationInfo must be non-null because its getters are called directly. The DC total fills
        // the fast count and the AC total fills the slow count, each followed by a unit suffix.
        this.stationInfo = stationInfo;
        tv_charging_station_name.setText(stationInfo.getStationName());
        tv_address.setText(stationInfo.getAddress());
        tv_fast_num.setText(stationInfo.getDcTotal()+"个");
        tv_slow_num.setText(stationInfo.getAcTotal()+"个");
        tv_cpoName.setText(stationInfo.getCpoName());

        // Anchored to the activity's decor view, so the activity window must already be attached
        // when this is called.
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupView.startAnimation(mAnimation);
    }

    public void dismissPopupWindow(){
        // Does nothing when the window is not showing, so callers may invoke it without checking
        // first.
        if (mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }


}
