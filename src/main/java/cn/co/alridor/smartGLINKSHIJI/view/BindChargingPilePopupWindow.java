/*
 * Shows a bottom-sheet-style popup whose WebView renders the supplied HTML, with cancel and agree
 * buttons. Each button dismisses the popup and reports the choice to a listener set from outside.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.co.alridor.smartGLINKSHIJI.R;

public class BindChargingPilePopupWindow extends PopupWindow implements View.OnClickListener {

    private OnBindChargingPileAgreementListener listener;

    public BindChargingPilePopupWindow(Context context, String htmlString) {
        super(context);
        init(context, htmlString);
    }

    private void init(Context context, String htmlString) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_bindchargingpile, null);

        WebView webView = contentView.findViewById(R.id.web_pop_bindpile);
        Button btnCancle = contentView.findViewById(R.id.btn_pop_bindpile_cancel);
        Button btnCommit = contentView.findViewById(R.id.btn_pop_bindpile_commit);
        btnCommit.setOnClickListener(this);
        btnCancle.setOnClickListener(this);

        // JavaScript is enabled for the supplied HTML, which is loaded with no base URL and
        // decoded as UTF-8.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A translucent black background; on many platform versions a popup needs a background for
        // focus and outside-touch settings to act.
        setBackgroundDrawable(new ColorDrawable(0x68000000));
        // With focusable true and outside touches off, the popup closes only through a button or
        // the back key.
        setOutsideTouchable(false);
    }

    @Override
    public void onClick(View v) {
        // When no listener is set, a click is ignored entirely and the popup stays open.
        if (listener != null){
            switch (v.getId()){
                case R.id.btn_pop_bindpile_cancel:
                    // Each branch dismisses first and then calls the listener, so the listener
                    // runs with the popup already closed.
                    dismiss();
                    listener.OnCancelBindPileListener();
                    break;
                case R.id.btn_pop_bindpile_commit:
                    dismiss();
                    listener.OnAgreeBindPileListener();
                    break;
            }
        }
    }

    public void setOnBindChargingPileAgreementListener(OnBindChargingPileAgreementListener listener) {
        this.listener = listener;
    }

    public interface OnBindChargingPileAgreementListener{
        void OnCancelBindPileListener();
        void OnAgreeBindPileListener();
    }
}
