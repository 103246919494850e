package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.LoginSplashAgreementsActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;

public class DialogHint {

    private class SecretAgreementCheckTextView extends ClickableSpan{

        private Context context;

        public SecretAgreementCheckTextView(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View widget) {
            // The agreement page opens only when the network check passes; otherwise a one-button
            // message is shown instead.
            if(MvUtils.checkNetState(context)) {
                Intent intent = new Intent(context, LoginSplashAgreementsActivity.class);
                Bundle rai = new Bundle();
                // Only this value differs from UserAgreementCheckTextView, which passes
                // "web_protocol".
                rai.putString("AgreementType","web_policy");
                intent.putExtras(rai);
                context.startActivity(intent);
            }
            else
            {
                showMsgDialogOneBtn(context,null,"网络不给力，请检查后重试");
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The super call applies the default link colour and underline; both are overridden
            // below so the span reads as plain black text.
            super.updateDrawState(ds);
            ds.setColor(Color.BLACK);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Draws as SecretAgreementCheckTextView does, with black text and no underline, then replaces
     * only the colour.
     */
    private class SecretAgreementCheckTextViewBlue extends SecretAgreementCheckTextView{
        private Context context;
        public SecretAgreementCheckTextViewBlue(Context context) {
            super(context);
            this.context = context;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            // The super call must come first: it sets black, and the blue set after it wins, while
            // the underline stays off.
            super.updateDrawState(ds);
            // This two-argument getColor needs API 23 or later.
            ds.setColor(context.getResources().getColor(R.color.color_ndms_3674BA,null));
        }
    }

    private class UserAgreementCheckTextView extends ClickableSpan{

        private Context context;
        private LoadDialog dialog;

        public UserAgreementCheckTextView(Context context,LoadDialog dialog) {
            this.context = context;
            this.dialog =dialog;
        }

        @Override
        public void onClick(View widget) {
            if(MvUtils.checkNetState(context)) {
                Intent intent = new Intent(context, LoginSplashAgreementsActivity.class);
                Bundle rai = new Bundle();
                rai.putString("AgreementType","web_protocol");
                intent.putExtras(rai);
                context.startActivity(intent);
            }
            else
            {
                showMsgDialogOneBtn(context,null,"网络不给力，请检查后重试");
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLACK);
            ds.setUnderlineText(false);
        }
    }

    public static class DialogDismissListener implements DialogInterface.OnDismissListener{
        private Context context;

        public DialogDismissListener(Context context) {
            this.context = context;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // The context must be an Activity, or this cast throws ClassCastException.
            WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
            // Sets the window back to full opacity when the dialog is dismissed.
            lp.alpha = 1f;
            ((Activity)context).getWindow().setAttributes(lp);
        }
    }
    public interface OnSettingClickListener{

        void onslideSelectViewClicked(int position);
        void onLightSeekBarClicked(int progress);

    }
    public interface OnClickOKListener {
        void onClickOK();
    }

    public interface EConnectOnClickListener {
        void onConfirm();
        void onCancel();
    }

    public interface OnClickItemListener {
        void onClickOK(String id, String major_name_en, String major_name,
                       String minor_name_en, String minor_name);
    }

    /**
     * 点击确定得到获取的值
     *
     */
    public interface OnMyClickListener {
        void onClickOK(String mac);
    }

    public interface DialogViewListener {
        View showView(LoadDialog in_dialog);
    }
}
