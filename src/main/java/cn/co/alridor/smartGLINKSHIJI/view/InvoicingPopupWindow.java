package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutPopInvoicingBinding;

/**
 * Invoice confirmation sheet. It repeats the title, the tax number (company titles only) and the
 * e-mail address entered on the invoicing form. The back icon and the commit button are handed
 * to the OnInvoicingListener, which dismisses the popup or submits the invoice.
 */
public class InvoicingPopupWindow extends PopupWindow implements View.OnClickListener {

    private final Context context;
    private OnInvoicingListener listener;

    /**
     * @param rise          invoice title
     * @param dutyparagraph tax number; empty for a personal title, which hides its row
     * @param email         address the invoice is sent to
     */
    public InvoicingPopupWindow(Context context, String rise, String dutyparagraph, String email) {
        super(context);
        this.context = context;
        LayoutPopInvoicingBinding binding = LayoutPopInvoicingBinding.inflate(LayoutInflater.from(context));
        boolean isCompany = !TextUtils.isEmpty(dutyparagraph);
        binding.textInvoicingpopType.setText(isCompany ? "企业" : "个人");
        binding.textInvoicingpopName.setText(rise);
        binding.textInvoicingpopDutyparagraph.setText(dutyparagraph);
        binding.relInvoicingpopDutyparagraph.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        binding.textInvoicingpopEmail.setText(email);
        binding.imgInvoicingpopBack.setOnClickListener(this);
        binding.btnInvoicingpopCommit.setOnClickListener(this);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        background(0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                background(1f);
            }
        });
    }

    /** Window alpha of the activity behind the popup, 0 (transparent) to 1 (opaque). */
    private void background(float f) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = f;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public void setOnInvoicingListener(OnInvoicingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.OnInvoicing(v);
        }
    }

    public interface OnInvoicingListener {
        /** v is the back icon (img_invoicingpop_back) or the commit button (btn_invoicingpop_commit). */
        void OnInvoicing(View v);
    }
}
