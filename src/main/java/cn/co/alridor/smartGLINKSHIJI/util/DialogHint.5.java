package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.EconnectMessageHelp;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;

/**
 * Static helpers that build dialog content. Each method hands a DialogViewListener to a show
 * method; the listener inflates a layout, fills its texts and wires every button to dismiss the
 * given LoadDialog.
 */
public class DialogHint {
    /**
     * Holds the last dialog built by showPromptDialogPromptSKB. Each call overwrites it and
     * nothing in this class clears it, so it may point to a dialog that is already dismissed.
     */
    public static LoadDialog dialogSKC;
    /**
     * Used for both confirm and cancel callbacks; which button fires which listener depends on the
     * method.
     */
    public interface OnClickOKListener {
        void onClickOK();
    }
    /**
     * E-connect callbacks. Single-button dialogs only ever call onConfirm.
     */
    public interface EConnectOnClickListener {
        void onCancel();
        void onConfirm();
    }
    /**
     * Supplies the content view for a LoadDialog. The dialog is passed in so button handlers can
     * dismiss it.
     */
    public interface DialogViewListener {
        View showView(LoadDialog dialog);
    }

    /**
     * Two-button confirm/cancel prompt. type is passed on unchanged; either listener may be null.
     */
    public static void showPromptDialogSKBTowBtn(Context context, final String msg,final int type,final OnClickOKListener listener, final OnClickOKListener cancelListener) {
        showDialogExpirationDate(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
               View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView mTVTitle = (TextView) view.findViewById(R.id.dialog_title);
                TextView mTVCancal = (TextView) view.findViewById(R.id.dialog_cancal);
                TextView mTVConfirm = (TextView) view.findViewById(R.id.dialog_confirm);
                mTVTitle.setText(msg);
                mTVConfirm.setText("确认");
                mTVCancal.setText("取消");
                mTVConfirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss, so it still sees the dialog as
                        // showing.
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }

                });
                mTVCancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return view;
            }
       },type);

    }
    /**
     * Same as showPromptDialogSKBTowBtn but inflates layout_dialog_twobtn_anti.
     */
    public static void showPromptDialogSKBTowBtnAnti(Context context, final String msg,final int type,final OnClickOKListener listener, final OnClickOKListener cancelListener) {
        showDialogExpirationDate(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn_anti, null);
                TextView mTVTitle = (TextView) view.findViewById(R.id.dialog_title);
                TextView mTVCancal = (TextView) view.findViewById(R.id.dialog_cancal);
                TextView mTVConfirm = (TextView) view.findViewById(R.id.dialog_confirm);
                mTVTitle.setText(msg);
                mTVConfirm.setText("确认");
                mTVCancal.setText("取消");
                mTVConfirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }

                });
                mTVCancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return view;
            }
       },type);
    }
    /**
     * Same layout as showPromptDialogSKBTowBtn, with the labels "好" and "不允许" in place of "确认" and
     * "取消".
     */
    public static void showPromptDialogSKBTowBtnPic(Context context, final String msg, final int type, final OnClickOKListener listener, final OnClickOKListener cancelListener) {
        showDialogExpirationDate(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView mTVTitle = (TextView) view.findViewById(R.id.dialog_title);
                TextView mTVCancal = (TextView) view.findViewById(R.id.dialog_cancal);
                TextView mTVConfirm = (TextView) view.findViewById(R.id.dialog_confirm);
                mTVTitle.setText(msg);
                mTVConfirm.setText("好");
                mTVCancal.setText("不允许");
                mTVConfirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }

                });
                mTVCancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }, type);
    }

    /**
     * Single-button prompt. The one button is wired to listener, which is the only callback here.
     */
    public static void OpenDialog(Context context,
                                  final OnClickOKListener listener, String data) {
        showDialogCancelable(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                // Dims the host Activity's window, not the dialog. context must be an Activity or
                // this cast throws ClassCastException. Nothing in this class sets alpha back.
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog, null);
                TextView mTVTitle = (TextView) view.findViewById(R.id.dialog_title);
                TextView mTVCancal = (TextView) view.findViewById(R.id.dialog_cancal);
                mTVTitle.setText(data);
                mTVCancal.setOnClickListener(new View.OnClickListener() {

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
     * Two-button prompt on layout_dialog_twobtn_skb. The message goes to dialog_info, not
     * dialog_title.
     */
    public static void showPromptDialogSKBTowBtnFriend(Context context, final String msg,final int type,final OnClickOKListener listener, final OnClickOKListener cancelListener) {
        showDialogCancelable(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn_skb, null);
                TextView mTVTitle = (TextView) view.findViewById(R.id.dialog_info);
                TextView mTVCancal = (TextView) view.findViewById(R.id.dialog_cancal);
                TextView mTVConfirm = (TextView) view.findViewById(R.id.dialog_confirm);
                mTVTitle.setText(msg);
                mTVConfirm.setText("确认");
                mTVCancal.setText("取消");
                mTVConfirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }

                });
                mTVCancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return view;
            }
        },type);
    }

    /**
     * Single-button prompt whose button text comes from cancalText. The dialog is also published
     * through dialogSKC.
     */
    public static void showPromptDialogPromptSKB(Context context,
                                                 final OnClickOKListener listener, String data, String cancalText) {
        showDialogCancelable(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog_prompt, null);
                TextView mTVTitle = (TextView) view.findViewById(R.id.dialog_title);
                TextView mTVCancal = (TextView) view.findViewById(R.id.dialog_cancal);
                mTVCancal.setText(cancalText);
                mTVTitle.setText(data);
                // Stored before the view is returned, so dialogSKC is already set by the time the
                // dialog shows.
                dialogSKC=dialog;
                mTVCancal.setOnClickListener(new View.OnClickListener() {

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

    //发票对话框
    public static void showInvoiceDialog(Context context, final OnClickOKListener listenerLeft, final OnClickOKListener listenerRight, String invoiceCount, String money) {
        showDialogCancelableForPermission(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_invoice, null);
                TextView mTVInfo = (TextView) view.findViewById(R.id.text_invoicedialog_info);
                TextView mTVCancal = (TextView) view.findViewById(R.id.text_invoicedialog_cancal);
                TextView mTVConfirm = (TextView) view.findViewById(R.id.text_invoicedialog_confirm);
                // money must be a numeric string: Double.parseDouble throws on null or on text
                // like "abc". "%.2f" rounds to two places, e.g. "12.5" gives "12.50" and "3.456"
                // gives "3.46". String.format uses the default locale, so some locales print a
                // comma as the decimal separator.
                mTVInfo.setText("您本次选择的待开票行程" + invoiceCount + "个，金额" + String.format("%.2f", Double.parseDouble(money)) + "元，请核对。");
                mTVCancal.setText("取消");
                mTVConfirm.setText("确定");
                mTVCancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Here dismiss runs before the listener, unlike the prompt dialogs above.
                        dialog.dismiss();
                        if (listenerRight != null) {
                            listenerRight.onClickOK();
                        }
                    }
                });
                mTVConfirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (listenerLeft != null) {
                            listenerLeft.onClickOK();
                        }
                    }
                });
                return view;
            }
        }, 0);
    }

    /**
     * 展示e-connect对话框
     */
    public static void showEConnectMessageDialog(Context context,
                                                 final EConnectOnClickListener listener, final String code, final String defaultMsg) {
        showDialogCancelableForPermission(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                // Only for this one code is the host window left undimmed.
                if (!code.equals("0E8037")) {
                    lp.alpha = 0.5f;
                }
                ((Activity) context).getWindow().setAttributes(lp);
                String msg = EconnectMessageHelp.getMsgContent(code);
                // An unknown code falls back to the text stored under "ES00101".
                if (msg == null) {
                    msg = EconnectMessageHelp.getMsgContent("ES00101");
                }
                // Stored texts carry a literal backslash followed by n; this turns each into a
                // real line break.
                if (msg != null && msg.contains("\\n")) {
                    msg = msg.replace("\\n", "\n");
                }
                if (msg != null && !msg.equals("")){
                    // Message format is "title§cancel§confirm", "title§button" or "title". split
                    // keeps leading empty parts but drops trailing ones, so "Title§§" gives one
                    // part and takes the single-button path.
                    String[] msgs = msg.split("§");
                    // Order is title, cancel text, confirm text. showDialogMVTitleBtns reads its
                    // three parts in a different order.
                    if (msgs.length == 3) {
                        View view = LayoutInflater.from(context).inflate(R.layout.dialog_double_button, null);
                        TextView mTvTitle = view.findViewById(R.id.tv_title);
                        TextView mTvConfirm = view.findViewById(R.id.tv_confirm);
                        TextView mTvCancel = view.findViewById(R.id.tv_cancel);
                        mTvTitle.setText(msgs[0]);
                        mTvCancel.setText(msgs[1]);
                        mTvConfirm.setText(msgs[2]);
                        mTvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (listener != null) {
                                    listener.onCancel();
                                }
                            }
                        });
                        mTvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (listener != null) {
                                    listener.onConfirm();
                                }
                            }
                        });
                        return view;
                    } else {
                        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_button, null);
                        TextView mTvTitle = view.findViewById(R.id.tv_title);
                        TextView mTvOK = view.findViewById(R.id.tv_confirm);
                        // With four or more parts neither text is set here, so the layout's own
                        // texts show.
                        if (msgs.length == 1) {
                            mTvTitle.setText(msgs[0]);
                            mTvOK.setText("确定");
                        } else if (msgs.length == 2) {
                            mTvTitle.setText(msgs[0]);
                            mTvOK.setText(msgs[1]);
                        }
                        mTvOK.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (listener != null) {
                                    listener.onConfirm();
                                }
                            }
                        });
                        return view;
                    }
                }
                // Reached only when no message text was found for code.
                if (defaultMsg == null || "".equals(defaultMsg)) {
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_button, null);
                    TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView mTvOK = (TextView) view.findViewById(R.id.tv_confirm);
                    mTvTitle.setText(context.getResources().getString(R.string.text_dialog_default));
                    mTvOK.setText("确定");
                    mTvOK.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // In this branch the listener runs before dismiss; in the split
                            // branches it runs after.
                            if (listener != null) {
                                listener.onConfirm();
                            }
                            dialog.dismiss();
                        }

                    });
                    return view;
                }
                // Unlike the looked-up message, a two-part defaultMsg still gets "确定" as its
                // button. Its second part is ignored.
                if (defaultMsg.contains("§")) {
                    String[] msgs = defaultMsg.split("§");
                    if (msgs.length == 3) {
                        View view = LayoutInflater.from(context).inflate(R.layout.dialog_double_button, null);
                        TextView mTvTitle = view.findViewById(R.id.tv_title);
                        TextView mTvConfirm = view.findViewById(R.id.tv_confirm);
                        TextView mTvCancel = view.findViewById(R.id.tv_cancel);
                        mTvTitle.setText(msgs[0]);
                        mTvCancel.setText(msgs[1]);
                        mTvConfirm.setText(msgs[2]);
                        mTvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (listener != null) {
                                    listener.onCancel();
                                }
                            }
                        });
                        mTvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (listener != null) {
                                    listener.onConfirm();
                                }
                            }
                        });
                        return view;
                    } else {
                        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_button, null);
                        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
                        TextView mTvOK = (TextView) view.findViewById(R.id.tv_confirm);
                        mTvTitle.setText(msgs[0]);
                        mTvOK.setText("确定");
                        mTvOK.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onConfirm();
                                }
                                dialog.dismiss();
                            }
                        });
                        return view;
                    }
                }else{
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_button, null);
                TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
                TextView mTvOK = (TextView) view.findViewById(R.id.tv_confirm);
                mTvTitle.setText(defaultMsg);
                mTvOK.setText("确定");
                mTvOK.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                        dialog.dismiss();
                    }

                });
                return view;
                }
            }
        }, 0);
    }

    /**
     * Here code is not a key: it is already the text, in the same "§" format as the looked-up
     * messages. A null or empty code shows the default resource string.
     */
    public static void showEConnectMessageDialog(Context context,
                                                 final EConnectOnClickListener listener, final String code) {
        showDialogCancelableForPermission(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                if (code == null || code.equals("")){
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_button, null);
                    TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView mTvOK = (TextView) view.findViewById(R.id.tv_confirm);
                    mTvTitle.setText(context.getResources().getString(R.string.text_dialog_default));
                    mTvOK.setText("确定");
                    mTvOK.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onConfirm();
                            }
                            dialog.dismiss();
                        }

                    });
                    return view;
                }
                String[] msgs = code.split("§");
                // Three parts: title, cancel text, confirm text. Four or more parts fall to the
                // single-button view with no texts set.
                if (msgs.length == 3){
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_double_button, null);
                    TextView mTvTitle = view.findViewById(R.id.tv_title);
                    TextView mTvConfirm = view.findViewById(R.id.tv_confirm);
                    TextView mTvCancel = view.findViewById(R.id.tv_cancel);
                    mTvTitle.setText(msgs[0]);
                    mTvCancel.setText(msgs[1]);
                    mTvConfirm.setText(msgs[2]);
                    mTvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (listener != null) {
                                listener.onCancel();
                            }
                        }
                    });
                    mTvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (listener != null) {
                                listener.onConfirm();
                            }
                        }
                    });
                    return view;
                } else {
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_button, null);
                    TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView mTvOK = (TextView) view.findViewById(R.id.tv_confirm);
                    if (msgs.length == 1) {
                        mTvTitle.setText(msgs[0]);
                        mTvOK.setText("确定");
                    } else if (msgs.length == 2) {
                        mTvTitle.setText(msgs[0]);
                        mTvOK.setText(msgs[1]);
                    }
                    mTvOK.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (listener != null) {
                                listener.onConfirm();
                            }
                        }
                    });
                    return view;
                }
            }
        }, 0);
    }

    /**
     * 展示MV
     */
    public static void showDialogMV(Context context,
                                    final OnClickOKListener listener, String data) {
        // data must not be null.
        showDialogMvBase(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_mv_dialog, null);
                TextView mTVContent = (TextView) view.findViewById(R.id.text_dialog_content2);
                TextView mTVOK = (TextView) view.findViewById(R.id.text_dialog_determine);
                String str=null;
                // Converts literal backslash-n sequences into real line breaks.
                if (data.contains("\\n")) {
                    str = data.replace("\\n", "\n");
                } else {
                    str = data;
                }
                mTVContent.setLineSpacing(0f,1.1f);
                // Multi-line text is start-aligned, single-line text centered. The check runs
                // after conversion, so an escaped "\n" also counts.
                if (str.contains("\n")) {
                    mTVContent.setGravity(Gravity.START);
                } else {
                    mTVContent.setGravity(Gravity.CENTER);
                }
                mTVContent.setText(str);
                mTVOK.setOnClickListener(new View.OnClickListener() {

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
        },0);
    }

    public static void showDialogMVTitleBtns(Context context, final OnClickOKListener listener, String str) {
        showDialogMvBase(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_mv_btnsdialog, null);
                TextView mTVContent = (TextView) view.findViewById(R.id.text_dialog_content2);
                TextView mTVConfirm = (TextView) view.findViewById(R.id.text_dialog_determine);
                TextView mTVCancel=(TextView)view.findViewById(R.id.text_dialog_cancel);
                ImageView imgClose=(ImageView)view.findViewById(R.id.img_dialog_close);
                // A plate-number change question is shown as given, centered, with the close icon
                // hidden.
                if(str.startsWith("您是否更改车牌号为")){
                    imgClose.setVisibility(View.GONE);
                    mTVContent.setGravity(Gravity.CENTER);
                    mTVContent.setText(str);
                }else if(str.equals("H1_VEHICLE_MESSAGE_DELETE_CONFIRM")||str.equals("H3_SYSTEM_MESSAGE_DELETE_CONFIRM")){
                    imgClose.setVisibility(View.GONE);
                    mTVContent.setGravity(Gravity.CENTER);
                    String msg=MessageHelp.getMsgContent(str);
                    if(msg != null &&msg.contains("\\n")){
                        msg = msg.replace("\\n", "\n");
                    }
                    if(msg==null||msg.equals("")) {
                        mTVContent.setText(context.getResources().getString(R.string.text_dialog_default));
                        mTVConfirm.setText("是");
                        mTVCancel.setText("否");
                    }else {
                        String[] msgs = msg.split("§");
                        // Order here is text, confirm text, cancel text, the reverse of the
                        // e-connect button order.
                        if(msgs.length == 3){
                            mTVContent.setText(msgs[0]);
                            mTVConfirm.setText(msgs[1]);
                            mTVCancel.setText(msgs[2]);
                        }else{
                            mTVContent.setText(msgs[0]);
                            mTVConfirm.setText("是");
                            mTVCancel.setText("否");
                        }
                    }
                }else {
                    // Any other string is shown as given, with the close icon visible and the
                    // layout's own button texts.
                    mTVContent.setText(str);
                }
                mTVConfirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                // Cancel and the close icon only dismiss; listener is called only from the confirm
                // button.
                mTVCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return view;
            }
        },0);
    }

}
