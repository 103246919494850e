package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

/**
 * General popup built from any layout. The Builder fills the layout's views (HTML text into a
 * WebView, click and check listeners) and shows the popup centred or at the bottom of the window
 * of the given anchor view. While it is shown the activity window is dimmed; dismissing restores it.
 */
public class ChargingPileGeneralPopup extends PopupWindow {

    private final Context context;

    private ChargingPileGeneralPopup(Context context, View contentView, int width, int height) {
        super(contentView, width, height, true);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                background(1f);
            }
        });
    }

    /** f is the window alpha from 0 (transparent) to 1 (opaque); it dims the whole activity. */
    private void background(float f) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = f;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private final View contentView;
        private int width = -2;
        private int height = -2;

        public Builder(Context context, int layoutId) {
            this.context = context;
            this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }

        /** Width and height in pixels or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT. */
        public Builder setWH(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Shows an HTML fragment (UTF-8) in the WebView with the given id. */
        public Builder setWebView(int viewId, String html) {
            View view = contentView.findViewById(viewId);
            if (view instanceof WebView) {
                ((WebView) view).loadDataWithBaseURL(null, html != null ? html : "", "text/html", "utf-8", null);
            }
            return this;
        }

        public Builder setClickListener(int viewId, View.OnClickListener listener) {
            View view = contentView.findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(listener);
            }
            return this;
        }

        public Builder setCheckListener(int viewId, CompoundButton.OnCheckedChangeListener listener) {
            View view = contentView.findViewById(viewId);
            if (view instanceof CompoundButton) {
                ((CompoundButton) view).setOnCheckedChangeListener(listener);
            }
            return this;
        }

        private ChargingPileGeneralPopup build() {
            return new ChargingPileGeneralPopup(context, contentView, width, height);
        }

        /** Shows the popup in the middle of the anchor's window. */
        public ChargingPileGeneralPopup showCenter(View anchor) {
            ChargingPileGeneralPopup popup = build();
            popup.background(0.5f);
            popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
            return popup;
        }

        /** Shows the popup along the bottom of the anchor's window. */
        public ChargingPileGeneralPopup showBottom(View anchor) {
            ChargingPileGeneralPopup popup = build();
            popup.background(0.5f);
            popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            return popup;
        }
    }
}
