package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.co.alridor.smartGLINKSHIJI.databinding.PopupMapBottomBarBinding;

import com.baidu.mapapi.search.sug.SuggestionResult;

/**
 * Bottom bar of the charging map that shows a searched destination (name and address) with a
 * "set as destination" action. The action tells the listener to plan the route; every dismissal
 * (by the screen or by the user) tells it the search has ended. The bar does not take focus, so
 * the map behind it stays usable.
 */
public class DestinationPopupWindow extends PopupWindow {

    private final Activity activity;
    private final PopupListener listener;
    private final PopupMapBottomBarBinding binding;

    public DestinationPopupWindow(Activity activity, PopupListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        binding = PopupMapBottomBarBinding.inflate(LayoutInflater.from(activity));
        binding.tvSetAsDestination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DestinationPopupWindow.this.listener != null) {
                    DestinationPopupWindow.this.listener.confirm();
                }
            }
        });
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (DestinationPopupWindow.this.listener != null) {
                    DestinationPopupWindow.this.listener.dismiss();
                }
            }
        });
    }

    /** Shows (or refreshes) the bar for the given suggestion at the bottom of the screen. */
    public void showPopupWindow(SuggestionResult.SuggestionInfo info) {
        if (info == null) {
            return;
        }
        binding.tvDestination.setText(info.key != null ? info.key : "");
        StringBuilder detail = new StringBuilder();
        if (!TextUtils.isEmpty(info.city)) {
            detail.append(info.city);
        }
        if (!TextUtils.isEmpty(info.district)) {
            detail.append(info.district);
        }
        if (!TextUtils.isEmpty(info.address)) {
            detail.append(info.address);
        }
        binding.tvDestinationDetail.setText(detail.toString());
        if (!isShowing() && !activity.isFinishing()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismissPopupWindow() {
        if (isShowing()) {
            dismiss();
        }
    }

    public interface PopupListener {
        /** "Set as destination" was tapped: plan the route to the shown place. */
        void confirm();

        /** The bar was closed. */
        void dismiss();
    }
}
