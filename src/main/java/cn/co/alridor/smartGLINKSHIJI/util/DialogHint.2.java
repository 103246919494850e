package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;

public class DialogHint {

    private static LoadDialog cancelableDialog;
    private static LoadDialog permissionDialog;

    /**
     * This must be paired with the builders whose showView sets the Activity window alpha to 0.5.
     * Dismissing the dialog sets it back to 1, whichever button or path closed it. Context must be
     * an Activity, or the cast throws.
     */
    public static class DialogDismissListener implements OnDismissListener { //关闭时恢复Activity窗口的透明度

        private Context context;

        public DialogDismissListener(Context context) {
            this.context = context;
        }

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // Only alpha is changed, on the Activity's own attributes, so its other window
            // settings stay as they were.
            LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static LoadDialog showDialog(final Context context, boolean isCancelable, final DialogViewListener listener) {
        // Showing a dialog on an Activity that is finishing would attach a window to a dying
        // token, so null is returned instead. Callers must handle the null.
        if (context == null || ((Activity) context).isFinishing()) return null;
        final LoadDialog dialog = new LoadDialog(context, R.style.hintDialog);
        // showView runs before show() and receives the dialog, so its click handlers can dismiss
        // it. Any alpha change made inside showView happens before the window appears.
        dialog.setView(listener.showView(dialog));
        // Only the outside-touch behaviour follows isCancelable. setCancelable is not called here,
        // while the other builders force it to false.
        dialog.setCanceledOnTouchOutside(isCancelable);
        dialog.setOnDismissListener(new DialogDismissListener(context));
        Window window = dialog.getWindow();
        // A fresh LayoutParams replaces every attribute of the dialog window, not only the offset,
        // so anything the style set through window attributes is overwritten here. These x and y
        // values are raw and are not passed through DisplayUtil.dip2px, unlike the yValue
        // builders.
        LayoutParams lp = new LayoutParams();
        lp.x = 80;
        lp.y = -350;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    public interface DialogViewListener {
        View showView(LoadDialog dialog);
    }

    /**
     * 我要修改的Dialog
     */
    public static void showModifyInfoDialog(final Context context, final String cont1, final String cont2, int yValue) {
        showDialog(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                // The window is dimmed here, inside showView, and the dismiss listener set by the
                // builder restores it.
                LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
                TextView cont1View = (TextView) view.findViewById(R.id.text_dialog_content1);
                TextView cont2View = (TextView) view.findViewById(R.id.text_dialog_content2);
                TextView okView = (TextView) view.findViewById(R.id.text_dialog_determine);
                cont1View.setText(cont1);
                cont2View.setText(cont2);
                okView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return view;
            }

        }, yValue);
    }

    public interface OnClickOKListener {     //接收点击Dialog确定按钮的接口
        public void onClickOK();
    }

    /**
     * 取消dialog
     */
    public static void showCancelDialog(final Context context, int y, final OnClickOKListener listener) {
        showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);

                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView contentTitle = (TextView) view.findViewById(R.id.dialog_title);
                TextView contentInfo = (TextView) view.findViewById(R.id.dialog_info);
                TextView yes = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView no = (TextView) view.findViewById(R.id.dialog_cancal);

                contentTitle.setText(R.string.dialog_info_cancel);
                // The two-button layout is reused with the info line removed, so only the title
                // and the yes and no buttons remain.
                contentInfo.setVisibility(View.GONE);        //隐藏其内容
                yes.setText("是");
                no.setText("否");
                yes.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                no.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }, y);
    }

    /**
     * 点击显示 评价dialog
     */
    public static void showAppraiseDialog(final Context context, int y, final OnClickOKListener listener, final OnClickOKListener lookoverListener) {
        showDialogCancelOutside(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);

                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView contentTitle = (TextView) view.findViewById(R.id.dialog_title);
                TextView contentInfo = (TextView) view.findViewById(R.id.dialog_info);
                TextView yes = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView no = (TextView) view.findViewById(R.id.dialog_cancal);

                contentTitle.setText(R.string.dialog_info_appraise1);
                contentInfo.setText(R.string.dialog_info_appraise2);
                // The size and bold style are set in code, so they apply to this dialog only and
                // not to other users of the shared layout.
                contentInfo.setTextSize(17);
                contentInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                yes.setText(R.string.dialog_btn_gotoapprsl);
                no.setText(R.string.dialog_btn_else);
                yes.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                // The second button is not a plain close. It runs lookoverListener, when that is
                // given, before dismissing.
                no.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lookoverListener != null) {
                            lookoverListener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }, y);
    }

    /**
     * 请求提醒dialog
     */
    public static void showRemindTimeDialog(final Context context, final String cont1, int yValue, final OnClickOKListener listener) {
        showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);

                View view = LayoutInflater.from(context).inflate(R.layout.layout_remind_dialog, null);
                TextView title = (TextView) view.findViewById(R.id.dialog_title);
                TextView info = (TextView) view.findViewById(R.id.dialog_info);
                TextView yes = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView no = (TextView) view.findViewById(R.id.dialog_cancal);

                title.setText(R.string.dialog_info_remind1);
                info.setText(R.string.dialog_info_remind2);
                // The info text is assembled as remind2, then cont1, then remind3, so cont1 sits
                // between the two fixed string resources.
                info.append(cont1);
                info.append(context.getResources().getString(R.string.dialog_info_remind3));
                yes.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                no.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }, yValue);
    }


    /**
     * 电话dialog对话框
     */
    public static LoadDialog showDialogPhone(final Context context, DialogViewListener listener, int yValue) {
        // No DialogDismissListener is attached here, because the phone dialogs built on this never
        // dim the Activity window, so there is nothing to restore.
        if (context == null || ((Activity) context).isFinishing()) return null;
        final LoadDialog dialog = new LoadDialog(context, R.style.myDialog);
        dialog.setView(listener.showView(dialog));
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        LayoutParams lp = new LayoutParams();
        // yValue goes through DisplayUtil.dip2px and is negated, so a larger yValue gives a more
        // negative window offset.
        lp.y = -DisplayUtil.dip2px(context, yValue);
        window.setAttributes(lp);
        // Colour 0 is fully transparent, so only the inflated layout draws a background.
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        return dialog;
    }

    /**
     * 电话dialog
     */
    public static void showCallService(final Context context, final String msgcode, final String phone, final OnClickOKListener
            listener) {
        showDialogPhone(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {

                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView title = (TextView) view.findViewById(R.id.dialog_title);
                TextView phoneTv = (TextView) view.findViewById(R.id.dialog_info);
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                String content = MessageHelp.getMsgContent(msgcode);
                if (content != null && !content.equals("")) {
                    // The message is split on "§" and used only when it yields exactly three
                    // parts, in the order title, confirm text, cancel text. For example, "Call
                    // us§Dial§Close" gives title "Call us", confirm "Dial" and cancel "Close". Any
                    // other count falls back to the default strings. String.split drops trailing
                    // empty parts, so "A§B§" yields two parts and also falls back. The phone text
                    // always comes from the phone parameter, never from the message.
                    String[] value = content.split("§");
                    if (value.length == 3) {
                        title.setText(value[0]);
                        phoneTv.setText(phone);
                        cancal.setText(value[2]);
                        confirm.setText(value[1]);
                    } else {
                        title.setText(context.getResources().getString(R.string.dialog_text_default));
                        phoneTv.setText(phone);
                        cancal.setText(context.getResources().getString(R.string.form_btn_call_conf_cancel));
                        confirm.setText(context.getResources().getString(R.string.form_btn_call_conf_ok));
                    }
                } else {
                    title.setText(context.getResources().getString(R.string.dialog_text_default));
                    phoneTv.setText(phone);
                    cancal.setText(context.getResources().getString(R.string.form_btn_call_conf_cancel));
                    confirm.setText(context.getResources().getString(R.string.form_btn_call_conf_ok));
                }

                cancal.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                confirm.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }, 0);
    }

    /**
     * Unlike the four-argument form, the cancel button here runs cancelListener, when given,
     * before dismissing.
     */
    public static void showCallService(final Context context, final String msgcode, final String phone, final OnClickOKListener
            listener, final OnClickOKListener cancelListener) {
        showDialogPhone(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {

                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView title = (TextView) view.findViewById(R.id.dialog_title);
                TextView phoneTv = (TextView) view.findViewById(R.id.dialog_info);
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                String content = MessageHelp.getMsgContent(msgcode);
                if (content != null && !content.equals("")) {
                    String[] value = content.split("§");
                    if (value.length == 3) {
                        title.setText(value[0]);
                        phoneTv.setText(phone);
                        cancal.setText(value[2]);
                        confirm.setText(value[1]);
                    } else {
                        title.setText(context.getResources().getString(R.string.dialog_text_default));
                        phoneTv.setText(phone);
                        cancal.setText(context.getResources().getString(R.string.form_btn_call_conf_cancel));
                        confirm.setText(context.getResources().getString(R.string.form_btn_call_conf_ok));
                    }
                } else {
                    title.setText(context.getResources().getString(R.string.dialog_text_default));
                    phoneTv.setText(phone);
                    cancal.setText(context.getResources().getString(R.string.form_btn_call_conf_cancel));
                    confirm.setText(context.getResources().getString(R.string.form_btn_call_conf_ok));
                }

                cancal.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });

                confirm.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }, 0);
    }

    public interface OnMyClickListener {
        public void onClickOK(String cont);
    }

    /**
     * 获取电话号码dialog
     */
    public static void showGetPhoneDialog(final Context context, int yValue, final OnMyClickListener listener) {
        showDialog(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_getphone, null);
                final EditText phoneEdit = (EditText) view.findViewById(R.id.edit_getphone);
                final TextView error = (TextView) view.findViewById(R.id.text_getphone_error);
                // Tapping the field hides the error again, so a fresh attempt starts without the
                // old message.
                phoneEdit.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        error.setVisibility(View.INVISIBLE);
                    }
                });
                TextView sure = (TextView) view.findViewById(R.id.text_getphone_sure);
                TextView cancel = (TextView) view.findViewById(R.id.text_getphone_cancel);
                sure.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = phoneEdit.getText().toString();
                        // Only the length of 11 and the leading "1" are tested; the other
                        // characters are not checked. On failure the dialog stays open and shows
                        // the error text.
                        if (content.length() == 11 && content.startsWith("1")) {
                            // listener is called without a null check, so callers must pass one.
                            // It runs before dismiss, while the dialog is still showing.
                            listener.onClickOK(content);
                            dialog.dismiss();
                        } else {
                            error.setVisibility(View.VISIBLE);
                        }
                    }
                });
                cancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }, yValue);
    }

    /**
     * 取消触摸外围的dialog
     */
    public static LoadDialog showDialogCancelable1(final Context context, final DialogViewListener listener, int yValue) {
        if (context == null || ((Activity) context).isFinishing()) return null;
        final LoadDialog dialog = new LoadDialog(context, R.style.hintDialog);
        dialog.setView(listener.showView(dialog));
        // With cancelling off, back and outside touches do nothing. The dialog closes only through
        // a dismiss call from its own view or from the caller.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogDismissListener(context));
        Window window = dialog.getWindow();
        LayoutParams lp = new LayoutParams();
        lp.y = -DisplayUtil.dip2px(context, yValue);
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * This has no null guard on context, unlike showDialogCancelable1, so context must be a
     * non-null Activity. Each call overwrites the static reference. An earlier dialog still on
     * screen is then no longer seen by isShowCancelableDialog.
     */
    public static LoadDialog showDialogCancelable(final Context context, final DialogViewListener listener, int yValue) {
        if (((Activity) context).isFinishing()) return null;
        cancelableDialog = new LoadDialog(context, R.style.hintDialog);
        cancelableDialog.setView(listener.showView(cancelableDialog));
        cancelableDialog.setCancelable(false);
        cancelableDialog.setOnDismissListener(new DialogDismissListener(context));
        Window window = cancelableDialog.getWindow();
        LayoutParams lp = new LayoutParams();
        lp.y = -DisplayUtil.dip2px(context, yValue);
        window.setAttributes(lp);
        cancelableDialog.show();
        return cancelableDialog;
    }

    //查询cancelableDialog是否正在显示
    public static boolean isShowCancelableDialog() {
        // This is false both when nothing has been shown and when the last tracked dialog was
        // dismissed by any path, since the reference is never cleared here.
        return cancelableDialog != null && cancelableDialog.isShowing();
    }

    /**
     * 过期日期连续提示类
     */
    public static LoadDialog showDialogExpirationDate(final Context context, DialogViewListener listener, int yValue) {
        if (((Activity) context).isFinishing()) return null;
        // This uses the continuedInfoDialog style. Otherwise it builds the same non-cancelable
        // dialog as showDialogCancelable1, but without the null check on context.
        final LoadDialog dialog = new LoadDialog(context, R.style.continuedInfoDialog);
        dialog.setView(listener.showView(dialog));
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogDismissListener(context));
        Window window = dialog.getWindow();
        LayoutParams lp = new LayoutParams();
        lp.y = -DisplayUtil.dip2px(context, yValue);
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 取消触摸外围的权限dialog
     */
    public static LoadDialog showDialogCancelableForPermission(final Context context, final DialogViewListener listener, int yValue) {
        if (((Activity) context).isFinishing()) return null;
        // Each call replaces the tracked permission dialog. Only the most recent one can be closed
        // through dismissPermissionDialog.
        permissionDialog = new LoadDialog(context, R.style.hintDialog);
        permissionDialog.setView(listener.showView(permissionDialog));
        permissionDialog.setCancelable(false);
        permissionDialog.setOnDismissListener(new DialogDismissListener(context));
        Window window = permissionDialog.getWindow();
        LayoutParams lp = new LayoutParams();
        lp.y = -DisplayUtil.dip2px(context, yValue);
        window.setAttributes(lp);
        permissionDialog.show();
        return permissionDialog;
    }

    //关闭正在显示的permission弹出Dialog
    public static void dismissPermissionDialog() {
        // The reference is cleared only when the dialog was still showing. If it was dismissed
        // some other way, the stale reference stays, and isShowPermissionDialog still reports
        // false for it.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    public static boolean isShowPermissionDialog() {
        return permissionDialog != null && permissionDialog.isShowing();
    }


    /**
     * 不可取消的dialog dialogback
     */
    public static LoadDialog showDialogBack(final Context context, final DialogViewListener listener, int yValue) {
        if (context == null || ((Activity) context).isFinishing()) return null;
        final LoadDialog dialog = new LoadDialog(context, R.style.hintDialog);
        dialog.setView(listener.showView(dialog));
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogDismissListener(context));
        Window window = dialog.getWindow();
        LayoutParams lp = new LayoutParams();
        lp.y = -DisplayUtil.dip2px(context, yValue);
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 提示dialog 其中的内容 可以更改
     */
    public static void showRemindingDialog(Context context, final String title, String cancalValue, int y, final OnClickOKListener listener) {
        showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);

                View view = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog, null);
                TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
                TextView cancal = (TextView) view.findViewById(R.id.dialog_cancal);

                // Concatenating with "" means a null title shows as the text "null" rather than
                // clearing the view.
                titleView.setText(title + "");
                cancal.setText(cancalValue);

                // This layout has only the one button, so the listener is the only path that
                // closes the dialog. showDialogCancelable1 turns off cancelling.
                cancal.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }, y);
    }

    /**
     * 提示dialog
     */
    public static void showPromptDialog(Context context, final OnClickOKListener listener, String msgcode) {
        showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);

                View view = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog, null);
                TextView title = (TextView) view.findViewById(R.id.dialog_title);
                TextView cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                String content = MessageHelp.getMsgContent(msgcode);

                // A message may hold the two characters backslash and n. These are turned into
                // real line breaks before splitting, so a break can sit in the title part.
                if (content != null && content.contains("\\n")) {
                    content = content.replace("\\n", "\n");
                }

                if (content != null && !content.equals("")) {
                    // One part gives a title with an "OK" button. Two or more parts give value[0]
                    // as the title and value[1] as the button text, and any further parts are
                    // ignored. For example, "Saved§Close§x" shows "Saved" with a "Close" button.
                    String[] value = content.split("§");
                    if (value.length == 1) {
                        title.setText(value[0]);
                        cancal.setText("OK");
                    } else {
                        title.setText(value[0]);
                        cancal.setText(value[1]);
                    }
                } else {
                    title.setText(context.getResources().getString(R.string.text_dialog_default));
                    cancal.setText("OK");
                }

                cancal.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });


                return view;
            }
        }, 0);
    }

    /**
     * 显示左边靠齐的提示dialog
     */
    public static void showPromptContentLeftDialog(Context context, final OnClickOKListener listener, String msgcode) {
        showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);

                View view = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog, null);
                TextView title = (TextView) view.findViewById(R.id.dialog_title);
                TextView cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                // This is the only difference from showPromptDialog: the message text is
                // left-aligned.
                title.setGravity(Gravity.LEFT);
                String content = MessageHelp.getMsgContent(msgcode);

                if (content != null && content.contains("\\n")) {
                    content = content.replace("\\n", "\n");
                }

                if (content != null && !content.equals("")) {
                    String[] value = content.split("§");
                    if (value.length == 1) {
                        title.setText(value[0]);
                        cancal.setText("OK");
                    } else {
                        title.setText(value[0]);
                        cancal.setText(value[1]);
                    }
                } else {
                    title.setText(context.getResources().getString(R.string.text_dialog_default));
                    cancal.setText("OK");
                }

                cancal.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }, 0);
    }


}
