package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.PopupMapInformationBinding;

/**
 * Map information sheet of the charging map: an explanatory text (string map_information_text)
 * with a close icon. The activity behind it is dimmed while it is shown.
 */
public class MapInfoPopupWindow extends PopupWindow {

    private final Activity activity;

    public MapInfoPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        PopupMapInformationBinding binding = PopupMapInformationBinding.inflate(LayoutInflater.from(activity));
        binding.tvMapInformation.setText(R.string.map_information_text);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                background(1f);
            }
        });
    }

    public void showPopupWindow() {
        if (isShowing() || activity.isFinishing()) {
            return;
        }
        background(0.5f);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void background(float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }
}
