package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;

/**
 * Static helpers that show modal prompts. Each one inflates a layout, fills it from a MessageHelp
 * message id or from a caller string, and wires the buttons. Every variant casts context to
 * Activity, so passing any other Context fails with ClassCastException when the view is built.
 */
public class DialogHint {

    /**
     * Builds the content view for the given dialog. The dialog is passed in so the button handlers
     * can dismiss it.
     */
    public interface DialogViewListener {
        View showView(final LoadDialog dialog);
    }

    /**
     * Used for every button, including cancel buttons, not only OK.
     */
    public interface OnClickOKListener {
        void onClickOK();
    }

    /**
     * listenerLeft is fired by the confirm view and listenerRight by the cancel view. The text
     * format is the same as showPromptDialog, but this variant goes through showDialogBack instead
     * of showDialogCancelable1.
     */
    public static void showPromptDialogBack(final Context context, final OnClickOKListener listenerLeft, final OnClickOKListener listenerRight, String msgId) {
        DialogHint.showDialogBack(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                // This changes the host Activity's window attributes, not the dialog's, so the
                // whole underlying screen turns half transparent while the content is built.
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(params);

                final View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView title = (TextView) dialogview.findViewById(R.id.dialog_title);
                TextView dialogInfo = (TextView) dialogview.findViewById(R.id.dialog_info);
                TextView cancal = (TextView) dialogview.findViewById(R.id.dialog_cancal);
                TextView confirm = (TextView) dialogview.findViewById(R.id.dialog_confirm);
                String msg;
                msg = MessageHelp.getMsgContent(msgId);
                // The Java literal "\\n" is a backslash followed by n, two characters. Stored
                // messages carry escaped line breaks, which are turned into real ones here, e.g.
                // "A\\nB" becomes A, newline, B.
                if (msg != null && msg.contains("\\n")) {
                    msg = msg.replace("\\n", "\n");
                }
                if (msg != null && !msg.equals("")) {
                    // split takes a regex, but § has no special meaning in one. Trailing empty
                    // segments are dropped, so "T§OK§" yields 2 parts and matches neither branch
                    // below.
                    String[] msgs = msg.split("§");
                    // Three parts mean title§confirm§cancel. Index 1 goes to the confirm view,
                    // index 2 to the cancel view, and the info line is hidden.
                    if (msgs.length == 3) {
                        dialogInfo.setVisibility(View.GONE);
                        title.setText(msgs[0]);
                        cancal.setText(msgs[2]);
                        confirm.setText(msgs[1]);
                    } else if (msgs.length == 4) {
                        title.setText(msgs[0]);
                        dialogInfo.setText(msgs[1]);
                        cancal.setText(msgs[3]);
                        confirm.setText(msgs[2]);
                    }

                } else {
                    // A null or empty message falls back to the built-in default title and labels,
                    // with no info line.
                    dialogInfo.setVisibility(View.GONE);
                    title.setText(context.getResources().getString(R.string.text_dialog_default));
                    cancal.setText(context.getResources().getString(R.string.form_btn_call_conf_cancel));
                    confirm.setText(context.getResources().getString(R.string.form_btn_call_conf_ok));
                }
                // The callback runs before dismiss. A null listener only closes the dialog, and an
                // exception from the callback skips the dismiss.
                cancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listenerRight != null) {
                            listenerRight.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listenerLeft != null) {
                            listenerLeft.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                return dialogview;
            }
        }, 0);


    }

    /**
     * 单个蓝色按钮对话框
     *
     * @param context
     * @param listener
     * @param msgId
     */
    public static void showPromptDialogBlueBtn(final Context context, final OnClickOKListener listener, String msgId) {
        // Message format is text or text§button. Parts after the second are ignored.
        DialogHint.showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(params);

                final View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
                TextView dialogInfo = (TextView) dialogview.findViewById(R.id.text_dialog_content1);
                TextView confirm = (TextView) dialogview.findViewById(R.id.text_dialog_determine);

                // 1G1014 特殊处理改左对齐
                if ("1G1014".equals(msgId)) {
                    dialogInfo.setGravity(Gravity.START);
                }

                String msg;
                msg = MessageHelp.getMsgContent(msgId);
                if (msg != null && msg.contains("\\n")) {
                    msg = msg.replace("\\n", "\n");
                }
                if (msg != null && !msg.equals("")) {
                    String[] msgs = msg.split("§");
                    // A message ending in § also gives length 1, because split drops the trailing
                    // empty part.
                    if (msgs.length == 1) {
                        dialogInfo.setText(msgs[0]);
                        confirm.setText(R.string.confirm_str);
                    } else {
                        dialogInfo.setText(msgs[0]);
                        confirm.setText(msgs[1]);
                    }
                } else {
                    dialogInfo.setText(context.getResources().getString(R.string.text_dialog_default));
                    confirm.setText(R.string.confirm_str);
                }
                confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                return dialogview;
            }
        }, 0);
    }

    /**
     * 健康提示蓝色按钮对话框
     *
     * @param context
     * @param listener
     * @param msgId
     */
    public static void showPromptHealthDialogBlueBtn(final Context context, final OnClickOKListener listener, String msgId) {
        // Same format as showPromptHealthDialogBlueBtn's sibling showPromptDialogBlueBtn, but the
        // text is black and the default label is the literal "确定" rather than a string resource.
        DialogHint.showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(params);

                final View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
                TextView dialogInfo = (TextView) dialogview.findViewById(R.id.text_dialog_content1);
                dialogInfo.setTextColor(Color.BLACK);
                TextView confirm = (TextView) dialogview.findViewById(R.id.text_dialog_determine);
                String msg;
                msg = MessageHelp.getMsgContent(msgId);
                if (msg != null && msg.contains("\\n")) {
                    msg = msg.replace("\\n", "\n");
                }
                if (msg != null && !msg.equals("")) {
                    String[] msgs = msg.split("§");
                    if (msgs.length == 1) {
                        dialogInfo.setText(msgs[0]);
                        confirm.setText("确定");
                    } else {
                        dialogInfo.setText(msgs[0]);
                        confirm.setText(msgs[1]);
                    }
                } else {
                    dialogInfo.setText(context.getResources().getString(R.string.text_dialog_default));
                    confirm.setText("确定");
                }
                confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                return dialogview;
            }
        }, 0);
    }

    /**
     * 标题为“提示”的单按钮对话框
     *
     * @param context
     * @param listener
     * @param msgId
     */
    public static void showEMDialog(final Context context, final OnClickOKListener listener, String msgId) {
        // content1 serves as a fixed "提示" title and content2 carries the message. The format is
        // text or text§button, with "OK" as the default label.
        DialogHint.showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(params);

                final View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
                TextView dialogInfo1 = (TextView) dialogview.findViewById(R.id.text_dialog_content1);
                TextView dialogInfo = (TextView) dialogview.findViewById(R.id.text_dialog_content2);
                TextView confirm = (TextView) dialogview.findViewById(R.id.text_dialog_determine);
                // setTextSize(float) is in sp, while the line spacing extra (16) and the padding
                // below are in pixels.
                dialogInfo1.setTextSize(16);
                dialogInfo.setTextSize(14);
                dialogInfo.setVisibility(View.VISIBLE);
                // setGravity replaces the whole gravity, so vertical alignment returns to the
                // default.
                dialogInfo.setGravity(Gravity.CENTER_HORIZONTAL);
                dialogInfo.setLineSpacing(16, 1f);
                dialogInfo.setPadding(0, 0, 0, 12);
                dialogInfo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                dialogInfo1.setText("提示");
                String msg;
                msg = MessageHelp.getMsgContent(msgId);
                if (msg != null && msg.contains("\\n")) {
                    msg = msg.replace("\\n", "\n");
                }
                if (msg != null && !msg.equals("")) {
                    String[] msgs = msg.split("§");
                    if (msgs.length == 1) {
                        dialogInfo.setText(msgs[0]);
                        confirm.setText("OK");
                    } else {
                        dialogInfo.setText(msgs[0]);
                        confirm.setText(msgs[1]);
                    }
                } else {
                    dialogInfo.setText(context.getResources().getString(R.string.text_dialog_default));
                    confirm.setText("OK");
                }

                confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                return dialogview;
            }
        }, 0);
    }

    //提示框
    public static void showPromptDialog(final Context context, final OnClickOKListener listenerLeft, final OnClickOKListener listenerRight, String msgId) {
        // Same § format and listener mapping as showPromptDialogBack: confirm fires listenerLeft
        // and cancel fires listenerRight.
        DialogHint.showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(params);

                final View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView title = (TextView) dialogview.findViewById(R.id.dialog_title);
                TextView dialogInfo = (TextView) dialogview.findViewById(R.id.dialog_info);
                TextView cancal = (TextView) dialogview.findViewById(R.id.dialog_cancal);
                TextView confirm = (TextView) dialogview.findViewById(R.id.dialog_confirm);

                //  MSHAREVIN 特殊处理
                if ("MSHAREVIN".equals(msgId)) {
                    confirm.setTextColor(context.getResources().getColor(R.color.grey, null));
                    cancal.setTextColor(context.getResources().getColor(R.color.bule, null));
                }

                String msg;
                msg = MessageHelp.getMsgContent(msgId);
                if (msg != null && msg.contains("\\n")) {
                    msg = msg.replace("\\n", "\n");
                }
                if (msg != null && !msg.equals("")) {
                    String[] msgs = msg.split("§");
                    if (msgs.length == 3) {
                        dialogInfo.setVisibility(View.GONE);
                        title.setText(msgs[0]);
                        cancal.setText(msgs[2]);
                        confirm.setText(msgs[1]);
                    } else if (msgs.length == 4) {
                        title.setText(msgs[0]);
                        dialogInfo.setText(msgs[1]);
                        cancal.setText(msgs[3]);
                        confirm.setText(msgs[2]);
                    }

                } else {
                    dialogInfo.setVisibility(View.GONE);
                    // MSHAREVIN 特殊处理
                    if ("MSHAREVIN".equals(msgId)) {
                        // With no message text, the cancel view shows "确定" and still fires
                        // listenerRight, while the confirm view shows "取消" and fires listenerLeft.
                        // Callers must pass their listeners to match.
                        title.setText(context.getResources().getString(R.string.carservice_service_16));
                        cancal.setText("确定");
                        confirm.setText("取消");
                    } else {
                        title.setText(context.getResources().getString(R.string.text_dialog_default));
                        cancal.setText(context.getResources().getString(R.string.form_btn_call_conf_cancel));
                        confirm.setText(context.getResources().getString(R.string.form_btn_call_conf_ok));
                    }

                }
                cancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listenerRight != null) {
                            listenerRight.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listenerLeft != null) {
                            listenerLeft.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                return dialogview;
            }
        }, 0);
    }

    /**
     * 天猫页面 弹框
     */
    public static void showTianMaoDialog(final Context context, final OnClickOKListener listenerLeft, final OnClickOKListener listenerRight, String msgId) {
        // Behaves like showPromptDialog, but layout_dialog_tianmao must hold the same four ids.
        // findViewById returns null for a missing id, and setText would then throw.
        DialogHint.showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(params);

                final View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_dialog_tianmao, null);
                TextView title = (TextView) dialogview.findViewById(R.id.dialog_title);
                TextView dialogInfo = (TextView) dialogview.findViewById(R.id.dialog_info);
                TextView cancal = (TextView) dialogview.findViewById(R.id.dialog_cancal);
                TextView confirm = (TextView) dialogview.findViewById(R.id.dialog_confirm);
                String msg;
                msg = MessageHelp.getMsgContent(msgId);
                if (msg != null && msg.contains("\\n")) {
                    msg = msg.replace("\\n", "\n");
                }
                if (msg != null && !msg.equals("")) {
                    String[] msgs = msg.split("§");
                    if (msgs.length == 3) {
                        dialogInfo.setVisibility(View.GONE);
                        title.setText(msgs[0]);
                        cancal.setText(msgs[2]);
                        confirm.setText(msgs[1]);
                    } else if (msgs.length == 4) {
                        title.setText(msgs[0]);
                        dialogInfo.setText(msgs[1]);
                        cancal.setText(msgs[3]);
                        confirm.setText(msgs[2]);
                    }

                } else {
                    dialogInfo.setVisibility(View.GONE);
                    title.setText(context.getResources().getString(R.string.text_dialog_default));
                    cancal.setText(context.getResources().getString(R.string.form_btn_call_conf_cancel));
                    confirm.setText(context.getResources().getString(R.string.form_btn_call_conf_ok));
                }
                cancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listenerRight != null) {
                            listenerRight.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listenerLeft != null) {
                            listenerLeft.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                return dialogview;
            }
        }, 0);
    }

    /**
     * The info line is 17 sp and bold. Otherwise it is the same § format and listener mapping as
     * showPromptDialog.
     */
    public static void showPromptDialogBold(final Context context, final OnClickOKListener listenerLeft, final OnClickOKListener listenerRight, String msgId) {
        DialogHint.showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(params);

                final View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView title = (TextView) dialogview.findViewById(R.id.dialog_title);
                TextView dialogInfo = (TextView) dialogview.findViewById(R.id.dialog_info);
                TextView cancal = (TextView) dialogview.findViewById(R.id.dialog_cancal);
                TextView confirm = (TextView) dialogview.findViewById(R.id.dialog_confirm);
                dialogInfo.setTextSize(17);
                dialogInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                String msg;
                msg = MessageHelp.getMsgContent(msgId);
                if (msg != null && msg.contains("\\n")) {
                    msg = msg.replace("\\n", "\n");
                }
                if (msg != null && !msg.equals("")) {
                    String[] msgs = msg.split("§");
                    if (msgs.length == 3) {
                        title.setText(msgs[0]);
                        cancal.setText(msgs[2]);
                        confirm.setText(msgs[1]);
                        dialogInfo.setVisibility(View.GONE);
                    } else if (msgs.length == 4) {
                        title.setText(msgs[0]);
                        dialogInfo.setText(msgs[1]);
                        cancal.setText(msgs[3]);
                        confirm.setText(msgs[2]);
                    }

                } else {
                    // Unlike the other two-button variants, the info view stays visible here with
                    // the layout's own text when the message is empty.
                    title.setText(context.getResources().getString(R.string.text_dialog_default));
                    cancal.setText(context.getResources().getString(R.string.form_btn_call_conf_cancel));
                    confirm.setText(context.getResources().getString(R.string.form_btn_call_conf_ok));
                }
                cancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listenerRight != null) {
                            listenerRight.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listenerLeft != null) {
                            listenerLeft.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                return dialogview;
            }
        }, 0);
    }


    /**
     * 首页提示弹框
     *
     * @param context
     * @param msg
     * @param duration
     * @param listener
     */
    public static void showPromptDialogString(final Context context, final String msg, int duration, final OnClickOKListener listener) {
        // msg is display text, not a message id, in the form "title;button" split on ';'. It needs
        // at least two parts or msgs[1] throws ArrayIndexOutOfBoundsException, and a null msg
        // throws NullPointerException. For example, "Hello;OK" gives title Hello and button OK.
        // duration is only forwarded.
        DialogHint.showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(params);

                final View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_dialog_homelink, null);
                TextView title = (TextView) dialogview.findViewById(R.id.dialog_title);
                TextView cancal = (TextView) dialogview.findViewById(R.id.dialog_cancal);
                String[] msgs = msg.split(";");
                title.setText(msgs[0]);
                cancal.setText(msgs[1]);
                cancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                return dialogview;
            }
        }, duration);
    }

    /**
     * 提示弹框
     * 跳转，取消
     *
     * @param context
     * @param msg
     * @param duration
     * @param leftListener
     * @param rightListener
     */
    public static void showPromptDialogString(final Context context, final String msg, int duration, final OnClickOKListener leftListener, final OnClickOKListener rightListener) {
        DialogHint.showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(params);

                final View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView title = (TextView) dialogview.findViewById(R.id.dialog_title);
                TextView cancal = (TextView) dialogview.findViewById(R.id.dialog_cancal);
                TextView confirm = (TextView) dialogview.findViewById(R.id.dialog_confirm);
                // msg must be "title;confirm;cancel" with at least three parts. For example,
                // "Go?;Go;Later" puts Go on the confirm view, which fires leftListener, and Later
                // on the cancel view, which fires rightListener.
                String[] msgs = msg.split(";");
                title.setText(msgs[0]);
                confirm.setText(msgs[1]);
                cancal.setText(msgs[2]);
                cancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (rightListener != null) {
                            rightListener.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (leftListener != null) {
                            leftListener.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                return dialogview;
            }
        }, duration);
    }

    /**
     * 单个提示蓝色按钮框
     */
    public static void showPromptDialogStringBlue(final Context context, final String msg, int duration, final OnClickOKListener listener) {
        DialogHint.showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(params);

                final View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
                TextView dialogInfo = (TextView) dialogview.findViewById(R.id.text_dialog_content1);
                TextView confirm = (TextView) dialogview.findViewById(R.id.text_dialog_determine);
                // msg must be "text;button" with at least two parts.
                String[] msgs = msg.split(";");
                dialogInfo.setText(msgs[0]);
                confirm.setText(msgs[1]);
                confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                return dialogview;
            }
        }, duration);
    }

    //过期弹框
    public static void showExpirationDateDialog(final Context context, final String msg, int duration, final OnClickOKListener listener, final OnClickOKListener cancelListener) {
        // msg is shown verbatim as the title and the labels are fixed. listener fires on "续约" and
        // cancelListener on "取消", each before the dismiss.
        DialogHint.showDialogExpirationDate(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(params);

                final View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_dialog_towbtn_pstore, null);
                TextView title = (TextView) dialogview.findViewById(R.id.dialog_title);
                TextView cancal = (TextView) dialogview.findViewById(R.id.dialog_cancal);
                TextView confirm = (TextView) dialogview.findViewById(R.id.dialog_confirm);
                title.setText(msg);
                confirm.setText("续约");
                cancal.setText("取消");
                confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();

                        }
                        dialog.dismiss();

                    }
                });
                cancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClickOK();
                        }
                        dialog.dismiss();

                    }
                });
                return dialogview;
            }
        }, duration);
    }
}
