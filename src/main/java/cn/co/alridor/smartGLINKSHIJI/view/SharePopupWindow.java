package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutPopShareBinding;

/**
 * Share sheet covering the whole window (shown at 0,0): five share targets (img_pop_share1..5)
 * and a cancel text. Every tap is handed to the OnShareListener, which tells the targets apart by
 * the view id and dismisses the window itself. A tap on the dimmed area outside the sheet closes it.
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

    private OnShareListener listener;

    public SharePopupWindow(Context context) {
        super(context);
        LayoutPopShareBinding binding = LayoutPopShareBinding.inflate(LayoutInflater.from(context));
        binding.imgPopShare1.setOnClickListener(this);
        binding.imgPopShare2.setOnClickListener(this);
        binding.imgPopShare3.setOnClickListener(this);
        binding.imgPopShare4.setOnClickListener(this);
        binding.imgPopShare5.setOnClickListener(this);
        binding.textPopCancel.setOnClickListener(this);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Half-transparent black behind the sheet.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.share(v);
        } else {
            dismiss();
        }
    }

    public void setOnShareListener(OnShareListener listener) {
        this.listener = listener;
    }

    public interface OnShareListener {
        void share(View view);
    }
}
