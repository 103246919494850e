package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.LoginSplashAgreementsActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;

/**
 * Static helpers that build dialogs from MessageHelp codes. The agreement dialogs are instance
 * methods because they create the non-static inner span classes, which need an enclosing
 * DialogHint instance.
 */
public class DialogHint {

    private boolean isToWeb;


    /**
     * Callback for a dialog button. Every caller here accepts null, and then the button only
     * dismisses.
     */
    public interface OnClickOKListener {
        void onClickOK();
    }

    /**
     * Builds the dialog content. It gets the dialog before setView, so button handlers can capture
     * it and dismiss it.
     */
    public interface DialogViewListener {
        View showView(final LoadDialog loadDialog);
    }


    /**
     * 弹出基础对话框
     * 参数为：msg,str1
     *
     * @param context
     * @param code
     * @param listener
     */
    public static void showDialogMVError(final Context context, final OnClickOKListener listener, final String code) {

        // The message for code has the form "text§button". With one part the button reads "确定".
        // With two or more parts the second becomes the button text and the rest are ignored. Null
        // or empty shows the default string resource. Example: "网络异常§重试" gives text 网络异常 and
        // button 重试.
        showDialogMvBase(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {

                View contentView = LayoutInflater.from(context).inflate(R.layout.layout_mv_notitledialog, null);

                TextView text_msg = (TextView) contentView.findViewById(R.id.text_dialog_content1);
                TextView btn_ok = (TextView) contentView.findViewById(R.id.text_dialog_determine);

                String value = MessageHelp.getMsgContent(code);
                // Stored texts carry a backslash followed by n. It becomes a real line break
                // before the split, so a line break never counts as a separator.
                if (value != null && value.contains("\\n")) {
                    value = value.replace("\\n", "\n");
                }

                if (value != null && !value.equals("")) {
                    // String.split drops trailing empty parts, so "text§" yields one part and gets
                    // the default label.
                    String[] strs = value.split("§");
                    if (strs.length == 1) {
                        text_msg.setText(strs[0]);
                        btn_ok.setText("确定");
                    } else {
                        text_msg.setText(strs[0]);
                        btn_ok.setText(strs[1]);
                    }
                } else {
                    text_msg.setText(context.getResources().getString(R.string.text_dialog_default));
                    btn_ok.setText("确定");
                }

                btn_ok.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss here.
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });

                return contentView;
            }
        }, 0);

    }

    /**
     * 基础对话框显示
     *
     * @param context
     * @param viewListener
     * @param backYDp      dialog弹出位置
     */
    public static LoadDialog showDialogMvBase(final Context context,
                                              final DialogViewListener viewListener, final int backYDp) {

        // context must be an Activity: any other Context throws ClassCastException, and null
        // throws NullPointerException. Returns null without showing anything while the activity is
        // finishing, so callers must allow null.
        if (!((Activity) context).isFinishing()) {
            // Dialog对话框显示

            final LoadDialog dialog = new LoadDialog(context, R.style.MvDialog);

            // Content is built after the dialog exists and before setView.
            View showView = viewListener.showView(dialog);

            dialog.setView(showView);
            // 点击屏幕背景不做反应
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
            // The dp value is converted to px and negated. backYDp = 20 at density 3 gives y =
            // -60, and 0 keeps the default position.
            attributes.y = -DisplayUtil.dip2px(context, backYDp);
            if (window != null) {
                window.setAttributes(attributes);
            }
            // 显示出dialog
            dialog.show();

            return dialog;

        }

        return null;
    }

    /**
     * 弹出单按钮提示对话框
     * 参数为：msg,str1
     *
     * @param context
     * @param listener
     */
    public static void showTipsDialog(final Context context, final OnClickOKListener listener, final String code, final String msg) {

        // Same "text§button" format, but the default label is "知道了". Exactly two parts set the
        // button text. Three or more parts, null or empty show msg instead. Example: "a§b§c" shows
        // msg, not a.
        showDialogExpirationDate(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {


                View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
                TextView dialog_apply_info = (TextView) contentView.findViewById(R.id.text_dialog_content1);
                TextView dialog_confirm = (TextView) contentView.findViewById(R.id.text_dialog_determine);
                String content = MessageHelp.getMsgContent(code);
                // Converts a literal backslash-n into a line break, as in showDialogMVError.
                if (content != null && content.contains("\\n")) {
                    content = content.replace("\\n", "\n");
                }
                if (content != null && !content.equals("")) {

                    String[] strs = content.split("§");
                    if (strs.length == 1) {
                        dialog_apply_info.setText(strs[0]);
                        dialog_confirm.setText("知道了");

                    } else if (strs.length == 2) {

                        dialog_apply_info.setText(strs[0]);
                        dialog_confirm.setText(strs[1]);

                    } else {
                        dialog_apply_info.setText(msg);
                        dialog_confirm.setText("知道了");
                    }

                } else {
                    dialog_apply_info.setText(msg);
                    dialog_confirm.setText("知道了");
                }


                dialog_confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });

                return contentView;
            }
        }, 0);

    }

    /**
     * 弹出基础对话框
     * 参数为：msg,str1
     *
     * @param context
     * @param listener
     */
    public static void showTipsDialogConfirmBtn(final Context context, final OnClickOKListener listener, final String code, final String msg) {

        // Same parsing as showTipsDialog, but the default label is "确定".
        showDialogExpirationDate(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {


                View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
                TextView dialog_apply_info = (TextView) contentView.findViewById(R.id.text_dialog_content1);
                TextView dialog_confirm = (TextView) contentView.findViewById(R.id.text_dialog_determine);
                String content = MessageHelp.getMsgContent(code);
                if (content != null && content.contains("\\n")) {
                    content = content.replace("\\n", "\n");
                }
                if (content != null && !content.equals("")) {
                    String[] strs = content.split("§");
                    if (strs.length == 1) {
                        dialog_apply_info.setText(strs[0]);
                        dialog_confirm.setText("确定");

                    } else if (strs.length == 2) {
                        dialog_apply_info.setText(strs[0]);
                        dialog_confirm.setText(strs[1]);

                    } else {
                        dialog_apply_info.setText(msg);
                        dialog_confirm.setText("确定");
                    }

                } else {
                    dialog_apply_info.setText(msg);
                    dialog_confirm.setText("确定");
                }


                dialog_confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });

                return contentView;
            }
        }, 0);

    }

    /**
     * 弹出基础对话框
     * 参数为：msg,str1
     *
     * @param context
     * @param listener
     */
    public static void showTipsDialogDefault(final Context context, final OnClickOKListener listener, final String code, final String msg) {

        // Same parsing and labels as showTipsDialogConfirmBtn; only the method that shows the
        // dialog differs.
        showDialogCancelable1(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {


                View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
                TextView dialog_apply_info = (TextView) contentView.findViewById(R.id.text_dialog_content1);
                TextView dialog_confirm = (TextView) contentView.findViewById(R.id.text_dialog_determine);
                String content = MessageHelp.getMsgContent(code);
                if (content != null && content.contains("\\n")) {
                    content = content.replace("\\n", "\n");
                }
                if (content != null && !content.equals("")) {
                    String[] strs = content.split("§");
                    if (strs.length == 1) {
                        dialog_apply_info.setText(strs[0]);
                        dialog_confirm.setText("确定");
                    } else if (strs.length == 2) {
                        dialog_apply_info.setText(strs[0]);
                        dialog_confirm.setText(strs[1]);
                    } else {
                        dialog_apply_info.setText(msg);
                        dialog_confirm.setText("确定");
                    }
                } else {
                    dialog_apply_info.setText(msg);
                    dialog_confirm.setText("确定");
                }


                dialog_confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });

                return contentView;
            }
        }, 0);

    }

    /**
     * 对话框提示双按钮提示
     *
     * @param context
     * @param listener
     * @param code     参数为：title,str1,str2
     */
    public static void showTipsDialogDoubleBtn(final Context context, final OnClickOKListener listener, String code) {

        // Only exactly three parts, "title§confirm§cancel", are used. Any other count, null or
        // empty falls back to all three string resources. Unlike the other parsers, a literal
        // backslash-n is not converted here.
        showDialogMv(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {


                View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView dialog_info_title = (TextView) contentView.findViewById(R.id.dialog_title);
                TextView dialog_apply_info = (TextView) contentView.findViewById(R.id.dialog_info);
                // The body line is hidden; only the title carries the message.
                dialog_apply_info.setVisibility(View.GONE);
                TextView dialog_confirm = (TextView) contentView.findViewById(R.id.dialog_confirm);
                dialog_confirm.setTextColor(context.getResources().getColor(R.color.black_text_color3, null));
                TextView dialog_cancel = (TextView) contentView.findViewById(R.id.dialog_cancal);
                dialog_cancel.setTextColor(context.getResources().getColor(R.color.black_text_color3, null));
                String content = MessageHelp.getMsgContent(code);
                if (content != null && !content.equals("")) {
                    String[] strs = content.split("§");
                    if (strs.length == 3) {
                        dialog_info_title.setText(strs[0]);
                        dialog_confirm.setText(strs[1]);
                        dialog_cancel.setText(strs[2]);
                    } else {
                        dialog_info_title.setText(R.string.text_dialog_text);
                        dialog_confirm.setText(R.string.text_dialog_btn1);
                        dialog_cancel.setText(R.string.text_dialog_btn2);
                    }
                } else {
                    dialog_info_title.setText(R.string.text_dialog_text);
                    dialog_confirm.setText(R.string.text_dialog_btn1);
                    dialog_cancel.setText(R.string.text_dialog_btn2);
                }


                // Cancel dismisses without any callback.
                dialog_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();

                    }
                });
                dialog_confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Here dismiss comes before the listener, the reverse of the single-button
                        // dialogs.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onClickOK();
                        }


                    }
                });

                return contentView;
            }
        });

    }

    /**
     * 协议更新提醒对话框
     *
     * @param context
     * @param confirmListener           同意
     * @param cancelListener            不同意
     * @param isUpdatePrivacyAgreement  隐私政策是否更新
     * @param isUpdateUsageAgreement    用户协议是否更新
     * @param isToWeb
     */
    public void showAgreementRemindDialog(final Context context, final OnClickOKListener confirmListener,
                                          final OnClickOKListener cancelListener, final boolean isUpdatePrivacyAgreement,
                                          final boolean isUpdateUsageAgreement, boolean isToWeb) {
        // Stored on this instance, so the last call through this object wins.
        this.isToWeb = isToWeb;
        showDialogMv(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {

                View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_agreement_remind, null);
                TextView text_info = (TextView) contentView.findViewById(R.id.text_dialog_agree_info);
                TextView btn_confirm = (TextView) contentView.findViewById(R.id.btn_dialog_agree_confirm);
                TextView btn_cancel = (TextView) contentView.findViewById(R.id.btn_dialog_agree_cancel);
                // 屏蔽长按
                text_info.setLongClickable(false);
                // Setting a long-click listener makes the view long-clickable again. Returning
                // true consumes the press, so no selection or menu starts.
                text_info.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                // The base text is set first, then at most one clickable suffix is appended,
                // chosen by the flags. With neither flag, only the base text shows.
                text_info.setText(R.string.text_dialog_update_agreement);
                if (isUpdatePrivacyAgreement && isUpdateUsageAgreement) {
                    SpannableString spannable = new SpannableString(context.getResources()
                            .getString(R.string.text_dialog_update_agreement1));
                    // Offsets are character indices into the resource string and must follow its
                    // wording. [11,19) opens the user agreement and [0,10) the privacy page. A
                    // string shorter than 19 characters makes setSpan throw
                    // IndexOutOfBoundsException.
                    spannable.setSpan(new UserAgreementCheckTextView(context, dialog), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new SecretAgreementCheckTextView(context), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // SecretAgreementCheckTextView turns underline off in updateDrawState, so a
                    // separate UnderlineSpan over the same range puts it back.
                    spannable.setSpan(new UnderlineSpan(), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new UnderlineSpan(), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text_info.append(spannable);
                } else if (isUpdatePrivacyAgreement) {
                    SpannableString spannable = new SpannableString(context.getResources()
                            .getString(R.string.text_dialog_update_agreement2));
                    // Range [0,10) of the second string, which must be at least 10 characters
                    // long.
                    spannable.setSpan(new SecretAgreementCheckTextView(context), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new UnderlineSpan(), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text_info.append(spannable);
                } else if (isUpdateUsageAgreement) {
                    SpannableString spannable = new SpannableString(context.getResources()
                            .getString(R.string.text_dialog_update_agreement3));
                    // Range [0,8) of the third string, which must be at least 8 characters long.
                    spannable.setSpan(new UserAgreementCheckTextView(context, dialog), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new UnderlineSpan(), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text_info.append(spannable);
                }
                // Without LinkMovementMethod, ClickableSpan.onClick never fires.
                text_info.setMovementMethod(LinkMovementMethod.getInstance());
                // Transparent, so tapping a link leaves no coloured highlight.
                text_info.setHighlightColor(Color.TRANSPARENT);

                btn_confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // In all agreement buttons the dialog is dismissed before the callback
                        // runs.
                        dialog.dismiss();
                        if (confirmListener != null) {
                            confirmListener.onClickOK();
                        }
                    }
                });
                btn_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (cancelListener != null) {
                            cancelListener.onClickOK();
                        }
                    }
                });

                return contentView;
            }
        });
    }

    /**
     * 协议再次提醒对话框
     *
     * @param context
     * @param confirmListener    同意
     * @param cancelListener     不同意
     * @param onlyBrowseListener 仅浏览
     */
    public void showAgreementRemindAgainDialog(final Context context, final OnClickOKListener confirmListener,
                                               final OnClickOKListener cancelListener,
                                               final OnClickOKListener onlyBrowseListener) {
        // Always true for this dialog, whatever an earlier call set.
        isToWeb = true;
        showDialogMv(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {

                View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_agreement_remind_again, null);
                TextView text_info = (TextView) contentView.findViewById(R.id.text_dialog_agree_info);
                TextView btn_confirm = (TextView) contentView.findViewById(R.id.btn_dialog_agree_confirm);
                TextView btn_cancel = (TextView) contentView.findViewById(R.id.btn_dialog_agree_cancel);
                TextView btn_only_browse = (TextView) contentView.findViewById(R.id.btn_dialog_agree_only_browse);
                // 屏蔽长按
                text_info.setLongClickable(false);
                text_info.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                // Spans [15,23) for the user agreement and [4,14) for privacy in the fourth
                // string, drawn blue, with no UnderlineSpan. setText replaces the layout's text
                // rather than appending.
                SpannableString spannable = new SpannableString(context.getResources()
                        .getString(R.string.text_dialog_update_agreement4));
                spannable.setSpan(new UserAgreementCheckTextViewBlue(context, dialog), 15, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new SecretAgreementCheckTextViewBlue(context), 4, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text_info.setText(spannable);
                text_info.setMovementMethod(LinkMovementMethod.getInstance());
                text_info.setHighlightColor(Color.TRANSPARENT);

                btn_confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (confirmListener != null) {
                            confirmListener.onClickOK();
                        }
                    }
                });
                btn_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (cancelListener != null) {
                            cancelListener.onClickOK();
                        }
                    }
                });
                btn_only_browse.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (onlyBrowseListener != null) {
                            onlyBrowseListener.onClickOK();
                        }
                    }
                });

                return contentView;
            }
        });
    }

    /**
     * 用外部浏览器打开链接
     *
     * @param context
     * @param url
     */
    public void openPrivacy(Context context, String url) {
        try {
            // A null or empty url returns silently without opening anything.
            if (url != null && !url.equals("")) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return;
            }
        } catch (Exception e) {
            // Only reachable from inside the url check, so url is non-null here. The retry sends
            // an equivalent ACTION_VIEW intent, and an exception from it reaches the caller.
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            if (!url.equals("")) {
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
        }
    }

    /**
     * 取消授权对话框显示
     *
     * @param context
     * @param viewListener
     * @param backYDp      dialog弹出位置
     */
    public static LoadDialog cancelPermissionDialog(final Context context,
                                                    final DialogViewListener viewListener, final int backYDp) {

        // Unlike showDialogMvBase, a null context returns null here. A non-Activity still throws
        // ClassCastException.
        if (context != null && !((Activity) context).isFinishing()) {
            final LoadDialog dialog = new LoadDialog(context, R.style.MvDialog);
            View showView = viewListener.showView(dialog);
            dialog.setView(showView);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
            attributes.y = -DisplayUtil.dip2px(context, backYDp);
            // 宽度为屏幕的十分之九
            attributes.width = Util.getWindowWidth(context) * 9 / 10;
            window.setAttributes(attributes);
            // 点击屏幕背景不做反应
            dialog.setCancelable(false);
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 显示出dialog
            dialog.show();

            return dialog;
        }

        return null;
    }

    /**
     * 取消授权对话框
     *
     * @param context
     * @param code     参数为：msg,str1,str2
     * @param backYDp  dialog弹出位置
     * @param listener
     */
    public static void showCancelPermissionDialog(final Context context, final String code, int backYDp,
                                                  final OnClickOKListener listener) {

        // Format "msg§confirm§cancel". Exactly three parts use all three. Any other count keeps
        // the first part as text and uses text_dialog1 and text_dialog2 for the buttons, so "a§b"
        // shows a and drops b. Null or empty shows the default text.
        cancelPermissionDialog(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {

                View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_cancelpermission, null);
                TextView dialog_info = (TextView) contentView.findViewById(R.id.dialog_cp_info);
                TextView dialog_confirm = (TextView) contentView.findViewById(R.id.dialog_cp_confirm);
                TextView dialog_cancel = (TextView) contentView.findViewById(R.id.dialog_cp_cancal);
                String content = MessageHelp.getMsgContent(code);
                if (content != null && content.contains("\\n")) {
                    content = content.replace("\\n", "\n");
                }
                if (content != null && !content.equals("")) {
                    String[] strs = content.split("§");
                    if (strs.length == 3) {
                        dialog_info.setText(strs[0]);
                        dialog_confirm.setText(strs[1]);
                        dialog_cancel.setText(strs[2]);
                    } else {
                        dialog_info.setText(strs[0]);
                        dialog_confirm.setText(R.string.text_dialog1);
                        dialog_cancel.setText(R.string.text_dialog2);
                    }
                } else {
                    dialog_info.setText(context.getResources().getString(R.string.text_dialog_default));
                    dialog_confirm.setText(R.string.text_dialog1);
                    dialog_cancel.setText(R.string.text_dialog2);
                }

                dialog_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Cancel only dismisses; the listener is not notified.
                        dialog.dismiss();
                    }
                });
                dialog_confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });

                return contentView;
            }
        }, backYDp);
    }

    /**
     * 注销对话框显示
     *
     * @param activity
     * @param viewListener
     */
    public static LoadDialog showDialogCancellation(Activity activity, DialogViewListener viewListener) {

        // activity must be non-null. This dialog uses the elcCommonDialog style with no vertical
        // offset, and returns null while the activity is finishing.
        if (!activity.isFinishing()) {
            final LoadDialog dialog = new LoadDialog(activity, R.style.elcCommonDialog);
            View showView = viewListener.showView(dialog);
            dialog.setView(showView);
            // 点击屏幕背景不做反应
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // 显示出dialog
            dialog.show();

            return dialog;
        }

        return null;
    }

    /**
     * 注销对话框，内容为html文本
     *
     * @param context
     * @param confirmListener
     * @param webStr          html内容
     */
    public static void showCancellationDialog(final Activity context, final OnClickOKListener confirmListener,
                                              final String webStr) {

        showDialogCancellation(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {

                View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_cancellation, null);
                WebView web_info = (WebView) contentView.findViewById(R.id.web_dialog_agree_info);
                WindowManager windowManager = context.getWindowManager();
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);
                // 宽度为屏幕宽度减去70dp
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) web_info.getLayoutParams();
                // The cast requires the WebView's parent in the layout to be a LinearLayout.
                // Example: 1080 px wide at density 3 gives 1080 - 210 = 870 px.
                layoutParams.width = (int) (metrics.widthPixels * 1.0 - Util.dip2px(context, 70.0F));
                web_info.setLayoutParams(layoutParams);
                // No base URL; webStr is rendered as UTF-8 HTML.
                web_info.loadDataWithBaseURL(null, webStr, "text/html", "utf-8", null);
                TextView btn_confirm = (TextView) contentView.findViewById(R.id.btn_dialog_agree_confirm);
                btn_confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (confirmListener != null) {
                            confirmListener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });

                return contentView;
            }
        });
    }

    /**
     * Same click behaviour as UserAgreementCheckTextView; only the text colour changes.
     */
    private class UserAgreementCheckTextViewBlue extends UserAgreementCheckTextView {


        private Context context;

        public UserAgreementCheckTextViewBlue(Context ctx, LoadDialog loadDialog) {
            super(ctx, loadDialog);
            this.context = ctx;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super runs first, so this colour overrides whatever it sets.
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.color_ndms_3674BA, null));
        }
    }

    /**
     * Blue variant: super applies black with no underline, then the colour is replaced and the
     * underline stays off.
     */
    private class SecretAgreementCheckTextViewBlue extends SecretAgreementCheckTextView {


        private Context context;

        public SecretAgreementCheckTextViewBlue(Context ctx) {
            super(ctx);
            this.context = ctx;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.color_ndms_3674BA, null));
        }
    }

    /**
     * Clickable range that opens the privacy agreement page in the app.
     */
    private class SecretAgreementCheckTextView extends ClickableSpan {


        private Context context;

        public SecretAgreementCheckTextView(Context ctx) {
            super();
            this.context = ctx;
        }

        @Override
        public void onClick(View widget) {

            // Opens LoginSplashAgreementsActivity only when the network check passes. Otherwise it
            // shows a one-button message with no listener.
            if (MvUtils.checkNetState(context)) {
                Intent intent = new Intent(context,
                        LoginSplashAgreementsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("AgreementType", "web_policy");
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                showMsgDialogOneBtn(context, null, "网络不给力，请检查后重试");
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Black with no underline. The update dialog adds its own UnderlineSpan to show one;
            // the remind-again dialog does not.
            ds.setColor(Color.BLACK);
            ds.setUnderlineText(false);
        }
    }


}
