package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import cn.co.alridor.smartGLINKSHIJI.R;

public class DialogHint {

    /**
     * 分段打印日志，每段最多4000个字符
     */
    public static void show(String str){
        // A null str throws here, and an empty or all-blank str logs nothing. Each chunk is
        // trimmed again, so whitespace at a 4000-character boundary is dropped from the log.
        str = str.trim();
        for (int i = 0; i < str.length(); ) {
            int offset = 4000;
            // Splits into 4000-character pieces. With 9000 characters the pieces are 0 to 4000,
            // 4000 to 8000, and 8000 to 9000.
            if (str.length() <= i + offset) {
                // Here offset turns from a length into the end index, and assigning it to i ends
                // the loop.
                offset = str.length();
                String logContent = str.substring(i,offset);
                Log.i("dev_debug",logContent.trim());
                i = offset;
            } else {
                String logContent = str.substring(i, i + offset);
                Log.i("dev_debug",logContent.trim());
                i += offset;
            }
        }
    }

    private static final String MSG_CONSTANT_ERROR = "由于线路繁忙等原因服务异常，请稍后重试。";
    public static LoadDialog waitDialog;
    private static LoadDialog waitSkbDialog;
    private static LoadDialog addcarLoad;
    private static LoadDialog dlg;
    private static LoadDialog cancelableDialog;
    public static LoadDialog dialogSKC;
    /**
     * 权限dialog
     */
    private static LoadDialog permissionDialog;
    private static boolean isShowBluetoothNotice = false;
    private boolean isToWeb = false;


    /**
     * 自定义确定提示窗口,确认后调取Listener
     */
    public static void showCustomService(Context context, String titleStr, String infoStr, int height, final OnClickOKListener listener) {

        DialogHint.showDialog(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                // The cast requires an Activity context. Dimming happens here rather than in
                // showDialog, so it only occurs once the finishing check there has passed.
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_oeder_dialog, null);
                TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
                TextView dialog_info = (TextView) view.findViewById(R.id.dialog_info);
                TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                // Appending an empty string turns a null title into the text "null" instead of
                // passing null to setText.
                dialog_title.setText(titleStr + "");
                dialog_info.setText(infoStr + "");
                dialog_confirm.setText("是");
                dialog_cancal.setText("否");
                //取消按钮
                dialog_cancal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                //确定按钮
                dialog_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss(). If the listener dims the same window
                        // again, for example by opening another of these prompts, this dialog's
                        // dismiss listener then resets the alpha to 1.
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();

                    }
                });
                return view;
            }

        }, height);

    }

    /**
     * 自定义确定提示窗口,确认后调取Listener
     */
    public static void showOperatorServicesCall(Context context, String titleStr, String infoStr, int height, final OnClickOKListener listener, final OnClickOKListener cancalListener) {

        DialogHint.showDialog(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_callphone, null);
                TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
                TextView dialog_info = (TextView) view.findViewById(R.id.dialog_info);

                TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                // These two setText calls take the arguments unchanged, unlike the sibling methods
                // that append an empty string.
                dialog_title.setText(titleStr);
                dialog_info.setText(infoStr);
                dialog_confirm.setText("是");
                dialog_cancal.setText("否");
                //取消按钮
                dialog_cancal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cancel path also reports through an OnClickOKListener, and it fires
                        // before the dialog closes.
                        if (cancalListener != null) {
                            cancalListener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                //确定按钮
                dialog_confirm.setOnClickListener(new View.OnClickListener() {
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

        }, height);

    }


    /**
     * 自定义确定提示窗口,确认后调取Listener
     */
    public static void showCustomServiceTimeOut(Context context, String titleStr, String worktimeStr, String weekendsStr, int heighit, final OnClickOKListener listener) {


        DialogHint.showDialogCancelable1(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.main_one_key_help_timeout_pop, null);
                TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
                TextView dialog_worktime = (TextView) view.findViewById(R.id.dialog_worktime);
                TextView dialog_weekends = (TextView) view.findViewById(R.id.dialog_worktime_weekends);
                TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm_time);
                TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal_time);
                dialog_confirm.setText("确定");
                dialog_cancal.setText("紧急救援");
                // The dialog is not cancelable, so it can only be closed with a button and the
                // back key does nothing.
                dialog.setCancelable(false);
                dialog_title.setText(titleStr + "");
                dialog_worktime.setText(worktimeStr + "");
                dialog_weekends.setText(weekendsStr + "");

                // The listener fires from the button labelled 紧急救援, which is bound to
                // dialog_cancal_time. The 确定 button only closes the dialog.
                dialog_cancal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });


                dialog_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                return view;
            }

        }, heighit);

    }


    /**
     * 一键救援
     */
    public static void showOneKeyHelp(Context context, String titleStr, String infoStr, int heigith, final OnClickOKListener listener) {

        DialogHint.showDialogCancelable1(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
                TextView dialog_info = (TextView) view.findViewById(R.id.dialog_info);
                TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                dialog_title.setText(titleStr + "");
                dialog_info.setText(infoStr + "");
                dialog_confirm.setText("是");
                dialog_cancal.setText("否");
                //取消按钮
                dialog_cancal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                //确定按钮
                dialog_confirm.setOnClickListener(new View.OnClickListener() {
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

        }, heigith);
    }

    /**
     * 自定义确定提示窗口,确认后调取Listener
     */
    public static void showCustomService(Context context, String titleStr, String sueStr, String cancalStr, int height, final OnClickOKListener listener) {

        DialogHint.showDialog(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_oeder_dialog, null);
                TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
                View view_line = view.findViewById(R.id.line);
                TextView dialog_info = (TextView) view.findViewById(R.id.dialog_info);

                TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                dialog_title.setText(titleStr + "");
                dialog_confirm.setText(sueStr);
                // Because the dialog is not cancelable, when cancalStr is null the confirm button
                // is the only way to close it.
                dialog.setCancelable(false);


                dialog_info.setVisibility(View.GONE);
                // A null cancalStr hides both the cancel button and the divider line. Any other
                // value, including an empty string, shows them.
                if (cancalStr != null) {
                    dialog_cancal.setText(cancalStr);
                    dialog_cancal.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    dialog_cancal.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }


                //确定按钮
                dialog_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {

                            listener.onClickOK();
                        }

                        dialog.dismiss();


                    }
                });
                //取消按钮
                dialog_cancal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return view;
            }

        }, height);

    }


    /**
     * 自定义确定提示窗口,确认后调取Listener
     */
    public static void showCustomService(Context context, String titleStr, String sueStr, String cancalStr, int height, final OnClickOKListener listener, final OnClickOKListener listener1) {

        DialogHint.showDialog(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_oeder_dialog, null);
                TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
                View view_line = view.findViewById(R.id.line);
                TextView dialog_info = (TextView) view.findViewById(R.id.dialog_info);

                TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                dialog_title.setText(titleStr + "");
                dialog_confirm.setText(sueStr);
                // Cancel runs listener1 and confirm runs listener. Both are null-checked, and the
                // dialog closes either way.
                dialog.setCancelable(false);


                dialog_info.setVisibility(View.GONE);
                if (cancalStr != null) {
                    dialog_cancal.setText(cancalStr);
                    dialog_cancal.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    dialog_cancal.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }

                //确定按钮
                dialog_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }
                        dialog.dismiss();


                    }
                });
                //取消按钮
                dialog_cancal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener1 != null) {
                            listener1.onClickOK();
                        }
                        dialog.dismiss();
                    }
                });
                return view;
            }

        }, height);

    }


    /**
     * 自定义确定提示窗口,确认后调取Listener
     */
    public static void showCustomService(Context context, String titleStr, final int height, final OnClickOKListener listener) {

        DialogHint.showDialog(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
                TextView dialog_info = (TextView) view.findViewById(R.id.dialog_info);
                TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                dialog_title.setText(titleStr + "");
                dialog_info.setVisibility(View.GONE);
                // The dialog is not cancelable, so only 确定 or 取消 can close it, and only 确定 invokes
                // the listener.
                dialog.setCancelable(false);
                dialog_confirm.setText("确定");
                dialog_cancal.setText("取消");
                dialog_cancal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                //确定按钮
                dialog_confirm.setOnClickListener(new View.OnClickListener() {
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
        }, height);
    }


    /**
     * 自定义确定提示窗口,确认后调取Listener
     */
    public static void showCustomServiceQuit(Context context, String titleStr, String infoStr, String titleSue, int height, final OnClickOKListener listener) {

        DialogHint.showDialog(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
                TextView dialog_info = (TextView) view.findViewById(R.id.dialog_info);
                TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                dialog_title.setText(titleStr + "");
                dialog_info.setVisibility(View.GONE);
                dialog.setCancelable(false);
                dialog_confirm.setText("确定");
                dialog_cancal.setText("取消");
                dialog_cancal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                //确定按钮
                dialog_confirm.setOnClickListener(new View.OnClickListener() {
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
        }, height);
    }

    /**
     * 自定义确定提示窗口，
     */
    public static void showCustomServiceOeder(Context context, String messageStr, String sure, int height, final OnClickOKListener listener) {

        DialogHint.showDialog(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog, null);
                TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
                // This layout has a single button, the dialog_cancal view, labelled with sure. It
                // runs the listener and then closes the dialog.
                TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                dialog_title.setText(messageStr + "");
                dialog_cancal.setText(sure);
                dialog_cancal.setOnClickListener(new View.OnClickListener() {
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

        }, height);

    }

    /**
     * 自定义确定提示窗口,确认后调取Listener
     */
    public static void showCustomServiceOederBluebtn(Context context, String messageStr, String textStr, int heigaht, final OnClickOKListener listener) {

        DialogHint.showDialog(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
                TextView text_dialog_content1 = (TextView) view.findViewById(R.id.text_dialog_content1);
                TextView text_dialog_determine = (TextView) view.findViewById(R.id.text_dialog_determine);
                text_dialog_content1.setText(messageStr + "");
                text_dialog_determine.setText(textStr);
                //确定按钮
                text_dialog_determine.setOnClickListener(new View.OnClickListener() {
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

        }, heigaht);

    }

    /**
     * 预约信息确认弹框
     */
    public static void showOaderInfoSub(Context context, String shopStr, String addressStr, String carNse, String phoneNnb, String timeStr, final OnClickOKListener listener) {

        // A height of 0 means no vertical offset. The cancel button closes the dialog without
        // calling anything.
        DialogHint.showDialog(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_oeder_info_dialog, null);
                TextView dialog_title_shop = (TextView) view.findViewById(R.id.dialog_title_shop);
                TextView dialog_title_address = (TextView) view.findViewById(R.id.dialog_title_address);
                TextView dialog_title_car = (TextView) view.findViewById(R.id.dialog_title_car);
                TextView dialog_title_por = (TextView) view.findViewById(R.id.dialog_title_por);
                TextView dialog_title_time = (TextView) view.findViewById(R.id.dialog_title_time);
                dialog_title_shop.setText(shopStr);
                dialog_title_address.setText(addressStr);
                dialog_title_car.setText(carNse);
                dialog_title_por.setText(phoneNnb);
                dialog_title_time.setText(timeStr);
                TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                //确定按钮
                dialog_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickOK();
                        }

                        dialog.dismiss();

                    }
                });

                dialog_cancal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
                return view;
            }

        }, 0);

    }

    /**
     * 预约信息确认弹框
     */
    public static void showOaderInfoSubPop(Activity activity, Context context, String shopStr, String addressStr, String carNse, String phoneNnb, String timeStr, String phone, final OnClickOKListener listener) {

        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_oeder_info_dialog, null);
        TextView dialog_title_shop = (TextView) view.findViewById(R.id.dialog_title_shop);
        TextView dialog_title_address = (TextView) view.findViewById(R.id.dialog_title_address);
        TextView dialog_title_car = (TextView) view.findViewById(R.id.dialog_title_car);
        TextView dialog_title_por = (TextView) view.findViewById(R.id.dialog_title_por);
        TextView dialog_title_time = (TextView) view.findViewById(R.id.dialog_title_time);
        TextView dialog_title_phone = (TextView) view.findViewById(R.id.dialog_title_phone);
        dialog_title_shop.setText(shopStr);
        dialog_title_address.setText(addressStr);
        dialog_title_car.setText(carNse);
        dialog_title_por.setText(phoneNnb);
        dialog_title_time.setText(timeStr);
        dialog_title_phone.setText(phone);
        TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
        TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
        // The content view must be focusable for its OnKeyListener to receive the back key.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // 设置弹出窗体的宽
        int width = ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth() - DisplayUtil.dip2px(context, 40);
        final PopupWindow popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        popupWindow.setFocusable(true);
        // Outside touches are ignored, so the popup closes only through the back key or its two
        // buttons.
        popupWindow.setOutsideTouchable(false);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes the back key so the activity does not also handle it, and restores the
                // alpha before dismissing.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    activity.getWindow().setAttributes(lp);
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        // This dims the activity passed as the first argument. The context argument is used only
        // for inflating and for reading the screen width.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        // Click listeners are attached after the popup is shown. They still take effect because
        // clicks are delivered later on the same thread.
        popupWindow.showAtLocation(dialog_confirm, Gravity.CENTER, 0, 0); //显示窗口
        //确定按钮
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickOK();
                }
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        dialog_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        // Every dismissal path ends with alpha set to 1 here, including a dismiss triggered from
        // outside this method.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);

            }
        });

    }


    /**
     * 显示Dialog
     */
    @SuppressWarnings("deprecation")
    public static LoadDialog showDialog(Context context, DialogViewListener dialogViewListener, int height) {

        // The null test must come first, or the Activity cast would throw. A non-null context that
        // is not an Activity throws ClassCastException here. A finishing activity gets null back,
        // and showView is never called, so the window is not dimmed.
        if ((context == null) ||
                (((Activity) context).isFinishing())) {
            return null;
        }

        final LoadDialog dialog = new LoadDialog(context, R.style.hintDialog);
        // showView runs before show() and receives the dialog itself, so its buttons can dismiss
        // it. Its returned view becomes the dialog content.
        dialog.setView(dialogViewListener.showView(dialog));
        // Every builder below dims the activity window to 0.5 inside showView. This listener is
        // the only place a Dialog-based prompt sets it back to 1, on any kind of dismissal.
        dialog.setOnDismissListener(new DialogDismissListener(context));
        Window window = dialog.getWindow();
        // A fresh LayoutParams replaces the window attributes instead of editing the existing
        // ones, so only the y offset set here carries a non-default value.
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
        // The height argument is in dp and is negated into a y offset. A height of 20 becomes a y
        // of minus dip2px(20), and 0 leaves the dialog at its default position.
        wl.y = -DisplayUtil.dip2px(context, height);

        window.setAttributes(wl);

        dialog.show();
        return dialog;
    }


    /**
     * 显示点击外部可取消的Dialog
     */
    @SuppressWarnings("deprecation")
    public static LoadDialog showDialogCancelOutside(Context context, DialogViewListener dialogViewListener, int height) {

        if ((context == null) ||
                (((Activity) context).isFinishing())) {

            return null;
        }

        final LoadDialog dialog = new LoadDialog(context, R.style.hintDialog);
        dialog.setView(dialogViewListener.showView(dialog));
        // A tap outside the dialog cancels it, and the dismiss listener still restores the alpha.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogDismissListener(context));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
        wl.y = -DisplayUtil.dip2px(context, height);

        window.setAttributes(wl);

        dialog.show();
        return dialog;
    }

    /**
     * Restores the host window alpha to 1 when a dialog closes. The context must be an Activity,
     * because it is cast without a check, and the listener keeps that reference for the dialog's
     * lifetime.
     */
    public static class DialogDismissListener implements DialogInterface.OnDismissListener {

        private Context context;

        public DialogDismissListener(Context context) {

            this.context = context;

        }

        @Override
        public void onDismiss(DialogInterface arg0) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) context).getWindow().setAttributes(lp);
        }

    }

    /**
     * Builds the dialog content. The dialog passed in is not yet shown and can be configured or
     * captured by click handlers.
     */
    public interface DialogViewListener {


        View showView(LoadDialog dialog);

    }

    /**
     * 只监听确定按钮
     */
    public interface OnClickOKListener {

        /**
         * Despite its name, this is also passed as the cancel callback in showOperatorServicesCall
         * and in the seven-argument showCustomService, where it fires from the cancel button.
         */
        void onClickOK();

    }


}
