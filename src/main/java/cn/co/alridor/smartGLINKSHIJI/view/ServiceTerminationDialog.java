package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.DialogServiceTerminationBinding;

/**
 * Service-termination notice (layout dialog_service_termination). Confirm is enabled only
 * while the agree box is ticked. Neither button dismisses the dialog by itself except cancel; the
 * listener decides what follows a confirm.
 */
public class ServiceTerminationDialog extends Dialog {

    private DialogServiceTerminationBinding binding;
    private OnConfirmListener onConfirmListener;

    public ServiceTerminationDialog(@NonNull Context context) {
        super(context, R.style.hintDialog);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogServiceTerminationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back and outside taps do nothing; the user must choose one of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.tvConfirm.setEnabled(binding.cbAgree.isChecked());
        binding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.tvConfirm.setEnabled(isChecked);
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.cbAgree.isChecked()) {
                    return;
                }
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onCancel();
                }
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
