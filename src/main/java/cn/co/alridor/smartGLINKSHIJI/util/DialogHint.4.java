package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;

public class DialogHint {
    /**
     * Holds only the most recent progress dialog. Calling showProgressDialog again replaces this
     * reference without dismissing the dialog already shown.
     */
    private static LoadDialog dlg;
    private static LoadDialog waitSkbDialog;
    public static LoadDialog waitDialog;

    /**
     * Builds the content view for a dialog. It receives the dialog so the buttons it wires up can
     * dismiss it.
     */
    public interface DialogViewListener{
        public View showView(LoadDialog dialog);
    }

    /**
     * Shows a two-button prompt whose texts come from the message for the given code,
     * split on "§".
     */
    public static void showPromptDialogBoldPStore(final Context context, OnClickOKListener listenerLeft,
                                                  final OnClickOKListener listenerRight,  String TITLE) {

        showDialogCancelable1(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {


                // Requires that the context is an Activity; any other Context fails this cast. The
                // host window is set to half opacity while the prompt builds.
                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);

                View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_towbtn_pstore, null);
                TextView mText0 = (TextView) v.findViewById(R.id.dialog_title);
                TextView mText = (TextView) v.findViewById(R.id.dialog_info);
                TextView mTextcancel = (TextView) v.findViewById(R.id.dialog_cancal);
                TextView mTextconfirm = (TextView) v.findViewById(R.id.dialog_confirm);
                String s=MessageHelp.getMsgContent(TITLE);
                if (s!=null ){
                    // Message texts may hold the two characters backslash and n. Here they become
                    // a real line break, so "A\nB" shows on two lines.
                    if (s.contains("\\n")){
                        s=s.replace("\\n","\n");
                    }

                }


                if (s!= null&& !s.equals("")){
                    // With 3 parts the order is title§confirm§cancel, so "Delete?§Yes§No" puts
                    // "Yes" on confirm and "No" on cancel. With 4 parts it is
                    // title§info§confirm§cancel. Any other count keeps the layout's own texts.
                    // split drops trailing empty parts, so "A§B§" yields only 2 parts.
                    String[] text=s.split("§");
                    if (text.length==3){
                        mText0.setText(text[0]);
                        mTextcancel.setText(text[2]);
                        mTextconfirm.setText(text[1]);

                    }else if (text.length==4){
                        mText0.setText(text[0]);
                        mText.setText(text[1]);
                        mTextcancel.setText(text[3]);
                        mTextconfirm.setText(text[2]);
                    }


                }else {

                    mText0.setText(context.getResources().getString(R.string.text_dialog_default));
                    mTextcancel.setText(context.getResources().getString(R.string.form_btn_call_conf_cancel));
                    mTextconfirm.setText(context.getResources().getString(R.string.form_btn_call_conf_ok));
                }
                // The cancel button runs listenerRight and the confirm button runs listenerLeft.
                // In both, the listener runs before the dialog is dismissed.
                mTextcancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listenerRight != null) {
                            listenerRight.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                mTextconfirm.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listenerLeft != null) {
                            listenerLeft.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return v;
            }
        }, 0);

    }

    /**
     * Same message format as showPromptDialogBoldPStore, but this layout has no info line.
     */
    public static void showPromptDialogTwoBlueBtn(final Context context, OnClickOKListener listenerLeft,
                                                  final OnClickOKListener listenerRight,  String TITLE) {

        showDialogCancelable1(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {

                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);

                View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobluebtn, null);
                TextView mText0 = (TextView) v.findViewById(R.id.dialog_title);
                TextView mTextcancel = (TextView) v.findViewById(R.id.dialog_cancal);
                TextView mTextconfirm = (TextView) v.findViewById(R.id.dialog_confirm);
                String s=MessageHelp.getMsgContent(TITLE);
                if (s!=null ){
                    if (s.contains("\\n")){
                        s=s.replace("\\n","\n");
                    }

                }


                if (s!= null&& !s.equals("")){
                    String[] text=s.split("§");
                    if (text.length==3){
                        mText0.setText(text[0]);
                        mTextcancel.setText(text[2]);
                        mTextconfirm.setText(text[1]);

                    }else if (text.length==4){
                        mText0.setText(text[0]);
                        mTextcancel.setText(text[3]);
                        mTextconfirm.setText(text[2]);
                    }


                }else {

                    mText0.setText(context.getResources().getString(R.string.text_dialog_default));
                    mTextcancel.setText(context.getResources().getString(R.string.form_btn_call_conf_cancel));
                    mTextconfirm.setText(context.getResources().getString(R.string.form_btn_call_conf_ok));
                }
                mTextcancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listenerRight != null) {
                            listenerRight.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                mTextconfirm.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listenerLeft != null) {
                            listenerLeft.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return v;
            }
        }, 0);

    }

    /**
     * TITLE is shown as body text directly and is not looked up through MessageHelp.
     */
    public static void showPromptDialogforPermission(final Context context, OnClickOKListener listenerLeft,
                                                  final OnClickOKListener listenerRight,  String TITLE) {

        showDialogCancelableForPermission(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {


                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);

                View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_towbtn_pstore, null);
                TextView mText0 = (TextView) v.findViewById(R.id.dialog_title);
                TextView mText = (TextView) v.findViewById(R.id.dialog_info);
                TextView mTextcancel = (TextView) v.findViewById(R.id.dialog_cancal);
                TextView mTextconfirm = (TextView) v.findViewById(R.id.dialog_confirm);

                mText0.setText("权限");
                mText.setText(TITLE);
                // The cancel view carries the allow label in blue and runs listenerLeft. The
                // confirm view carries the refusal and runs listenerRight.
                mTextcancel.setText("好");
                mTextcancel.setTextColor(context.getResources().getColor(R.color.bule,null));
                mTextconfirm.setText("不允许");
                mTextcancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Unlike the prompts above, the dialog is dismissed before the listener
                        // runs.
                        dialog.dismiss();
                        if (listenerLeft != null) {
                            listenerLeft.onClickOK();
                        }

                    }
                });
                mTextconfirm.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        if (listenerRight != null) {
                            listenerRight.onClickOK();
                        }

                    }
                });
                return v;
            }
        }, 0);

    }
    /**
     * offsetDp is passed on to the wrapper; the other prompts pass 0.
     */
    public static void showNotification(final Context context, final String title, int offsetDp,
                                        final OnClickOKListener listener) {
        showDialogCancelable1(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {

                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);

                View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView mText0 = (TextView) v.findViewById(R.id.dialog_title);
                TextView mText = (TextView) v.findViewById(R.id.dialog_info);
                // These names are crossed over. mTextcancel is the dialog_confirm view and carries
                // "是", and it is the only button that runs the listener.
                TextView mTextcancel = (TextView) v.findViewById(R.id.dialog_confirm);
                TextView mTextconfirm = (TextView) v.findViewById(R.id.dialog_cancal);
                mText0.setText(title);
                mText.setVisibility(View.GONE);
                mTextcancel.setText("是");
                mTextconfirm.setText("否");

                mTextcancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }

                        dialog.dismiss();
                    }
                });
                mTextconfirm.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return v;
            }
        }, offsetDp);
    }

    /**
     * Concatenating with "" turns a null title or content into the text "null" instead of failing.
     */
    public static void showVerification(final Context context, final String title,final String content, int offsetDp, final OnClickOKListener listener) {
        showDialog(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {

                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);


                View v = LayoutInflater.from(context).inflate(R.layout.layout_oeder_dialog, null);
                TextView mText0 = (TextView) v.findViewById(R.id.dialog_title);
                TextView mText = (TextView) v.findViewById(R.id.dialog_info);
                TextView mTextcancel = (TextView) v.findViewById(R.id.dialog_confirm);
                TextView mTextconfirm = (TextView) v.findViewById(R.id.dialog_cancal);
                mText0.setText(title+"");
                mText.setText(content+"");
                mTextcancel.setText("重新输入");
                mTextconfirm.setText("取消");

                // The listener is bound to the "取消" button. The "重新输入" button only dismisses the
                // dialog.
                mTextconfirm.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }

                        dialog.dismiss();
                    }
                });

                mTextcancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                return v;
            }
        }, offsetDp);
    }

    public static void showProgressDialog(Context context) {
        // This skips showing on a finishing Activity, where adding a window can fail. The context
        // must also be an Activity, or the cast throws.
        if(context == null || ((Activity)context).isFinishing()){
            return;
        }
        dlg = new LoadDialog(context, R.style.loadDialog);
        // Back cannot close the loading dialog, so it stays until dismissProgressDialog runs.
        dlg.setCancelable(false);
        dlg.setView(R.layout.layout_loading);
        dlg.show();
    }

    /**
     * dismiss dialog
     */
    public static void dismissProgressDialog() {
        // The field is cleared only when the dialog is showing. A dialog that is already hidden
        // keeps its reference.
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
            dlg = null;
        }
    }

    /**
     * This prompt does not change the host window's alpha, unlike the other prompts.
     */
    public static void showSSODialog(Context context, final OnClickOKListener listener,String msg){

        showSSODialogUnCancelable(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
                TextView mText0 = (TextView) v.findViewById(R.id.text_dialog_content1);
                TextView mText1 = (TextView) v.findViewById(R.id.text_dialog_determine);


                String s=MessageHelp.getMsgContent(msg);
                if (s!=null ){
                    if (s.contains("\\n")){
                        s=s.replace("\\n","\n");
                    }

                }
                if (s!= null&& !s.equals("")){
                    // One part gives the body with an "OK" button. Two or more parts use the
                    // second part as the button label and ignore the rest. "Retry later§Close"
                    // shows "Retry later" with a "Close" button.
                    String[] text=s.split("§");
                    if (text.length==1){
                        mText0.setText(text[0]);
                        mText1.setText("OK");

                    }else {
                        mText0.setText(text[0]);
                        mText1.setText(text[1]);

                    }

                }else {
                    mText0.setText(context.getResources().getString(R.string.text_dialog_default));
                    mText1.setText("OK");
                }
                mText1.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return v;
            }
        }, 0);

    }
    /**
     * Returns null when the context is null or the Activity is finishing, so callers must allow
     * for that. The local dlg hides the static progress dialog field, which stays untouched.
     */
    public static LoadDialog showSSODialogUnCancelable(Context context, DialogViewListener listener,
                                                       int offsetDp){
        if(context == null || ((Activity)context).isFinishing()){
            return null;
        }
        LoadDialog dlg = new LoadDialog(context, R.style.hintDialog);
        // The content is built before the dialog is shown. showView gets a dialog that is not yet
        // on screen.
        dlg.setView(listener.showView(dlg));
        // The dialog cannot be closed by Back or by touching outside, so only the content's own
        // button closes it.
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        // A fresh LayoutParams replaces the window attributes as a whole, not just y.
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
        // The offset is negated, so a positive offsetDp moves the dialog upward.
        // DisplayUtil.dip2px converts it to pixels first.
        wl.y = - DisplayUtil.dip2px(context, offsetDp);
        window.setAttributes(wl);
        // The type is set after setAttributes, since the fresh LayoutParams would otherwise reset
        // it. TYPE_APPLICATION_OVERLAY exists from Android 8.0 (API 26) and needs the
        // draw-over-other-apps permission.
        dlg.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        dlg.show();
        return dlg;
    }

    /**
     * title is a string resource id; setText(int) resolves it through the context's resources.
     */
    public static void showModifyPsw(final Context context, final int title, int offsetDp,
                                     final OnClickOKListener listener) {
        showDialog(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {

                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);

                View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView mText0 = (TextView) v.findViewById(R.id.dialog_title);
                TextView mText = (TextView) v.findViewById(R.id.dialog_info);
                TextView mTextcancel = (TextView) v.findViewById(R.id.dialog_confirm);
                TextView mTextconfirm = (TextView) v.findViewById(R.id.dialog_cancal);
                mText0.setText(title);
                mText.setVisibility(View.GONE);
                dialog.setCancelable(false);
                mTextcancel.setText("确定");
                mTextconfirm.setText("取消");

                mTextconfirm.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Only "确定" runs the listener; "取消" just dismisses.
                mTextcancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }

                        dialog.dismiss();
                    }
                });
                return v;
            }
        }, offsetDp);
    }

    /**
     * This uses a separate static handle from showProgressDialog. Each must be closed by its own
     * dismiss method.
     */
    public static void showWaitDialog(Context context) {
        if(context == null || ((Activity)context).isFinishing()){
            return;
        }
        waitDialog = new LoadDialog(context, R.style.loadDialog);
        waitDialog.setCancelable(false);
        waitDialog.setView(R.layout.layout_loading);
        waitDialog.show();
    }

    /**
     * Closes only the dialog currently held in waitDialog. A dialog replaced by a later
     * showWaitDialog call is not reached.
     */
    public static void DismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }
    /**
     * Same as showWaitDialog but with its own layout and its own static handle.
     */
    public static void showSkbWaitDialog(Context context) {
        if(context == null || ((Activity)context).isFinishing()){
            return;
        }
        waitSkbDialog  = new LoadDialog(context, R.style.loadDialog);
        waitSkbDialog.setCancelable(false);
        waitSkbDialog.setView(R.layout.layout_skb_loading);
        waitSkbDialog.show();
    }

    public static void DismissSkbWaitDialog() {
        // Any exception from dismiss is swallowed. When dismiss throws, waitSkbDialog is not set
        // to null and keeps the old dialog.
        try {
            if (waitSkbDialog != null && waitSkbDialog.isShowing()) {
                waitSkbDialog.dismiss();
                waitSkbDialog = null;
            }
        }catch (Exception e){

        }
    }




    public static void showDialogBlueBtnAddPhone(Context context, final OnClickOKListener listener,String data,String Title) {

        showDialogCancelable1(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);
                View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);

                TextView mText1 = (TextView) v.findViewById(R.id.text_dialog_content1);
                TextView mtv = (TextView) v.findViewById(R.id.text_dialog_determine);
                String s=MessageHelp.getMsgContent(data);
                if (s!=null ){
                    if (s.contains("\\n")){
                        s=s.replace("\\n","\n");
                    }
                }
                // In the first part, "$TEL$" is replaced by Title. For example "Call $TEL$?§Call"
                // with Title "123" shows "Call 123?" and a "Call" button. Title must not be null
                // here, or String.replace throws.
                if (s!= null&& !s.equals("")){
                    String[] text=s.split("§");
                    if (text.length==1){
                        mText1.setText(text[0].replace("$TEL$",Title));
                        mtv.setText("确定");
                    }else {
                        mText1.setText(text[0].replace("$TEL$",Title));
                        mtv.setText(text[1]);
                    }

                }else {
                    mText1.setText(context.getResources().getString(R.string.text_dialog_default));
                    mtv.setText("确定");
                }

                mtv.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return v;
            }
        }, 0);

    }


    /**
     * Shows a cancelable dialog with one button.
     */
    public static void showPromptDialogSKB(Context context, final OnClickOKListener listener, final String data) {

        // These one-button prompts show data as given, without a MessageHelp lookup. They differ
        // only in layout and button label.
        showDialogCancelable(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);
                View v = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog, null);
                TextView mText1 = (TextView) v.findViewById(R.id.dialog_title);
                TextView mtv = (TextView) v.findViewById(R.id.dialog_cancal);
                mText1.setText(data);

                mtv.setText("确认");

                mtv.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return v;
            }
        }, 0);

    }


    /**
     * Shows a cancelable dialog with one button.
     */
    public static void showDialogSKB(Context context, final OnClickOKListener listener, final String data) {

        showDialogCancelable(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);
                View v = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog, null);
                TextView mText1 = (TextView) v.findViewById(R.id.dialog_title);
                TextView mtv = (TextView) v.findViewById(R.id.dialog_cancal);
                mText1.setText(data);

                // Same as showPromptDialogSKB except for the button label.
                mtv.setText("确定");

                mtv.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return v;
            }
        }, 0);

    }

    /**
     * Shows a cancelable dialog with one button.
     */
    public static void showPromptDialogSKBOK(Context context, final OnClickOKListener listener, final String data) {

        showDialogCancelable(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);
                View v = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog, null);
                TextView mText1 = (TextView) v.findViewById(R.id.dialog_title);
                TextView mtv = (TextView) v.findViewById(R.id.dialog_cancal);
                mText1.setText(data);

                // Same as showPromptDialogSKB except for the button label "OK".
                mtv.setText("OK");

                mtv.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return v;
            }
        }, 0);

    }


    /**
     * Shows a cancelable dialog with a title, a text and one button.
     */
    public static void showTitleDialogSKB(Context context, final OnClickOKListener listener, final String tv, final String data) {

        showDialogCancelable(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);
                // tv goes to the title view and data to the body view.
                View v = LayoutInflater.from(context).inflate(R.layout.layout_title_dialog, null);
                TextView mText1 = (TextView) v.findViewById(R.id.tv_title);
                TextView mText2 = (TextView) v.findViewById(R.id.tv_data);
                TextView mtv = (TextView) v.findViewById(R.id.dialog_cancal);
                mText1.setText(tv);
                mText2.setText(data);

                mtv.setText("OK");

                mtv.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return v;
            }
        }, 0);

    }


    /**
     * Shows a cancelable dialog with one button.
     */
    public static void showPromptDialogPromptSKB(Context context, final OnClickOKListener listener, final String data) {

        showDialogCancelable(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {


                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);
                View v = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog_prompt, null);
                // In this layout the button is the dialog_cancal view, but it runs the listener as
                // the only action.
                TextView mText1 = (TextView) v.findViewById(R.id.dialog_cancal);
                TextView mText2 = (TextView) v.findViewById(R.id.dialog_title);
                mText1.setText("确认");
                mText2.setText(data);
                mText1.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return v;
            }
        }, 0);

    }

    /**
     * data, borrow and titile are shown as given in three separate views.
     */
    public static void showPromptDialogPromptSKB1(Context context, final OnClickOKListener listener, final String data,String borrow,String titile) {

        showDialogCancelable(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {


                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);
                View v = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog_prompt_one, null);
                TextView mText = (TextView) v.findViewById(R.id.prompt);
                TextView mText1 = (TextView) v.findViewById(R.id.dialog_title);
                TextView mText2 = (TextView) v.findViewById(R.id.dialog_title1);
                TextView mText3 = (TextView) v.findViewById(R.id.Sure);
                TextView mText4 = (TextView) v.findViewById(R.id.Cancel);
                mText1.setText(data);
                mText2.setText(borrow);
                mText.setText(titile);
                // Only Sure runs the listener. Cancel dismisses without any callback.
                mText3.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                mText4.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
                return v;
            }
        }, 0);

    }


    /**
     * on click listener for ok button
     */
    public interface OnClickOKListener {
        /**
         * Called with no arguments when the bound button is clicked. The callers check for null
         * first, so passing null means the button only dismisses the dialog.
         */
        void onClickOK();
    }
}
