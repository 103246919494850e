/*
 * Shows the app's prompts, progress spinners and one popup window, and also holds a chunked
 * logger, a real-name check and a tracker lookup. Most public helpers build a DialogViewListener
 * and hand it to a host method. The listener inflates a layout and fills its texts, either from
 * arguments or from a MessageHelp message split on "§" (some split a literal string on ";"). It
 * then binds the buttons to OnClickOKListener callbacks. A host creates the LoadDialog and calls
 * showView with it before show; it then sets cancelability, a dp-based vertical offset and, in
 * many hosts, a DialogDismissListener that resets the activity alpha the builders lower to 0.5.
 * Static fields keep the latest progress, wait, permission and cancelable dialogs for their
 * dismiss and query methods, and most paths cast the Context to Activity.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.VehicleSwitchCarAdapter;
import cn.co.alridor.smartGLINKSHIJI.lib.EconnectMessageHelp;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.LoginSplashAgreementsActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.DeleteDialogBtnDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.DeleteDialogMsgTopBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarListBean;
import com.google.gson.Gson;
import java.util.List;
import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;





/**
 * 弹出提示工具
 */
public class DialogHint {

    /**
     * 分段打印日志，每段最多4000个字符
     */
    public static void show(String str){
        // Trimming first drops leading and trailing whitespace of the whole message, and a null
        // argument throws here. The loop writes the text to the dev_debug tag in pieces of at most
        // 4000 characters. For a 9000-character string, i=0 logs [0,4000) and i=4000 logs
        // [4000,8000). At i=8000, 9000 <= 12000, so the last branch logs [8000,9000) and sets i to
        // 9000, which ends the loop. An empty string never enters the loop and logs nothing.
        str = str.trim();
        for (int i = 0; i < str.length(); ) {
            int offset = 4000;
            // In this last-piece branch offset is reassigned to the string length and used as an
            // absolute end index, not as a width; setting i to it is what ends the loop.
            if (str.length() <= i + offset) {
                offset = str.length();
                String logContent = str.substring(i,offset);
                Log.i("dev_debug",logContent.trim());
                i = offset;
            } else {
                // Middle pieces are trimmed as well, so whitespace that falls exactly at a
                // 4000-character boundary does not appear in the log output.
                String logContent = str.substring(i, i + offset);
                Log.i("dev_debug",logContent.trim());
                i += offset;
            }
        }
    }

    private static final String MSG_CONSTANT_ERROR = "由于线路繁忙等原因服务异常，请稍后重试。";
    /**
     * Public spinner reference written by showWaitDialog and cleared by DismissWaitDialog.
     * showWaitDialog replaces it without dismissing a spinner already held, so only the newest one
     * can be closed through this field.
     */
    public static LoadDialog waitDialog;
    /**
     * Same pattern as waitDialog for the layout_skb_loading spinner, managed by showSkbWaitDialog
     * and DismissSkbWaitDialog.
     */
    private static LoadDialog waitSkbDialog;
	/**
	 * Add-car spinner created by showAddcarProgressDialog; dismissAddcarProgressDialog closes it
	 * and resets the field to null.
	 */
	private static LoadDialog addcarLoad;
    /**
     * Holds only the most recent progress dialog. Calling showProgressDialog again dismisses the
     * dialog already shown before replacing this reference.
     */
    private static LoadDialog dlg;
    /**
     * Newest dialog produced by showDialogCancelable. Every SKB-style helper routes through that
     * host, so isShowCancelableDialog reports on whichever of them was shown last. Nothing here
     * clears it, but isShowing turns false once it is dismissed.
     */
    private static LoadDialog cancelableDialog;
    /**
     * Assigned inside the builder of the four-argument showPromptDialogPromptSKB so other classes
     * can reach that dialog; it keeps pointing at the dialog after dismissal.
     */
    public static LoadDialog dialogSKC;
    /**
     * 权限dialog
     */
    private static LoadDialog permissionDialog;
	/**
	 * Guard for showBlueToothNoticeDialog. It becomes true when the notice view is built and goes
	 * back to false only in that notice's button handler, so further calls return early while it
	 * is up.
	 */
	private static boolean isShowBluetoothNotice = false;//蓝牙连接提示是否显示
    /**
     * Instance state, written by the two agreement reminder methods each time they run.
     */
    private boolean isToWeb = false;


    /**
     * 自定义确定提示窗口,确认后调取Listener
     */
    public static void showCustomService(Context context, String titleStr, String infoStr, int height, final OnClickOKListener listener) {

        // Yes/no prompt hosted by showDialog. The builder dims the activity and fills title and
        // info. Only the yes button calls listener; no simply dismisses. showDialog sets no cancel
        // flag itself, and its DialogDismissListener puts the alpha back however the dialog
        // closes.
        DialogHint.showDialog(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                // Lowers the host window to half opacity behind the dialog. Builders that do this
                // rely on their host attaching DialogDismissListener to return alpha to 1, and the
                // cast requires context to be an Activity.
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_oeder_dialog, null);
                TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
                TextView dialog_info = (TextView) view.findViewById(R.id.dialog_info);
                TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
                // Concatenating with "" turns a null title or info into the visible text null
                // instead of leaving the view empty.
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
                        // The listener runs before dismiss, so any dialog or activity it opens
                        // starts while this one is still on screen.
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

        // Same yes/no shape as showCustomService, but with layout_dialog_callphone and a second
        // callback. cancalListener runs on no and listener on yes, each before dismiss. Texts are
        // set directly, so a null title or info shows as empty rather than the word null.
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
                dialog_title.setText(titleStr);
                dialog_info.setText(infoStr);
                dialog_confirm.setText("是");
                dialog_cancal.setText("否");
                //取消按钮
                dialog_cancal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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


        // Hosted by showDialogCancelable1, so back press cannot close it. The button bound to
        // dialog_cancal_time is labelled 紧急救援 and is the one that runs listener; the 确定 button
        // only dismisses.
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
                // showDialogCancelable1 sets the same flag again after showView returns, so with
                // this host the call does not change the outcome.
                dialog.setCancelable(false);
                dialog_title.setText(titleStr + "");
                dialog_worktime.setText(worktimeStr + "");
                dialog_weekends.setText(weekendsStr + "");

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

        // Yes/no prompt on layout_dialog_twobtn with back press disabled by showDialogCancelable1.
        // Yes calls listener and then dismisses; no only dismisses.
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

        // Title-only prompt whose confirm label comes from sueStr. A null cancalStr hides the
        // cancel button and the divider view R.id.line, giving a single-button dialog. An empty
        // string still shows the button, just with no text. showDialog does not touch
        // cancelability, so the builder's setCancelable(false) is what blocks back press here.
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
                dialog.setCancelable(false);


                // The info line is hidden in both branches below, so only the title carries text.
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

        // Same layout logic as the six-argument overload, with listener1 added to the cancel
        // button; both callbacks run before dismiss. With a null cancalStr the cancel button is
        // hidden, so listener1 cannot be reached.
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

        // Title-only confirm/cancel prompt with the fixed labels 确定 and 取消. With showDialog as
        // host, the builder's setCancelable(false) is the call that blocks back press. Only 确定
        // runs listener.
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
     * 自定义确定提示窗口,确认后调取Listener
     */
    public static void showCustomServiceQuit(Context context, String titleStr, String infoStr, String titleSue, int height, final OnClickOKListener listener) {

        // Title-only 确定/取消 prompt on layout_dialog_twobtn. The builder blocks back press, and only
        // 确定 calls listener before dismissing.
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

        // Single-button notice on layout_phone_dialog. messageStr becomes the title and sure the
        // button label; the button runs listener, then dismisses. showDialog sets no cancel flag,
        // and DialogDismissListener restores the activity alpha on any close.
        DialogHint.showDialog(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog, null);
                TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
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

        // Single-button notice on layout_dialog_onebtn with textStr as the button label. The
        // button calls listener and then dismisses. No cancel flag is set by builder or host.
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

        // Appointment confirmation that copies five strings into fixed rows. It passes 0 as the
        // offset, so the dialog is not shifted vertically. Confirm calls listener and then
        // dismisses; cancel only dismisses.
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

        // PopupWindow variant of showOaderInfoSub with an extra phone row. It takes the Activity
        // separately for dimming and uses the Context for inflation and sizing. No LoadDialog or
        // DialogDismissListener is involved, so every close path restores the alpha itself: the
        // back-key handler, both buttons and the popup's own OnDismissListener.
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
        // Making the content view focusable lets back-key events reach the OnKeyListener below,
        // together with popupWindow.setFocusable(true).
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // 设置弹出窗体的宽
        int width = ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth() - DisplayUtil.dip2px(context, 40);
        final PopupWindow popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        popupWindow.setFocusable(true);
        // Touches outside the popup do not dismiss it, so the buttons and the back key are the
        // ways out.
        popupWindow.setOutsideTouchable(false);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed: alpha returns to 1 and the popup closes. Any other key returns
                // false so normal handling continues. Dismissing here also fires the
                // OnDismissListener, which sets the same alpha again.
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

        // The activity is dimmed just before the popup appears, centered with zero offset. The
        // button handlers are attached after showing; clicks can only arrive later on the main
        // thread, so they are in place in time.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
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

        // Covers dismissals that bypass the handlers above, so the activity returns to full
        // opacity however the popup closes.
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

        // Common host for many builders. It returns null and shows nothing when the context is
        // null or its activity is finishing. The dialog is created first so showView can capture
        // it for button handlers and adjust its flags before setView. No cancel flags are set
        // here, so whatever LoadDialog starts with, or what the builder sets, stays in effect.
        if ((context == null) ||
                (((Activity) context).isFinishing())) {
            return null;
        }

        final LoadDialog dialog = new LoadDialog(context, R.style.hintDialog);
        dialog.setView(dialogViewListener.showView(dialog));
        // Restores the activity alpha that the builder lowered, whatever closes the dialog.
        dialog.setOnDismissListener(new DialogDismissListener(context));
        Window window = dialog.getWindow();
        // A freshly built LayoutParams with only y set is applied to the window. y is the dp
        // argument converted by DisplayUtil.dip2px and negated, so 0 leaves no offset and larger
        // arguments give more negative values.
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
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

        // Same as showDialog, except that a touch outside the dialog cancels it. That path closes
        // without any button callback, and the dismiss listener still restores alpha.
        if ((context == null) ||
                (((Activity) context).isFinishing())) {

            return null;
        }

        final LoadDialog dialog = new LoadDialog(context, R.style.hintDialog);
        dialog.setView(dialogViewListener.showView(dialog));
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
     * Keeps the context it was built with. The hosts that attach it pass the same context their
     * builder dimmed, so the reset lands on that window. It does not check whether another dimming
     * dialog is still open.
     */
    public static class DialogDismissListener implements OnDismissListener { //关闭时恢复Activity窗口的透明度

        private Context context;

        public DialogDismissListener(Context context) {
            this.context = context;
        }

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // The cast throws ClassCastException for a non-Activity context. Cancel paths such as
            // back press and outside touch also end in dismiss, so they reach this method too.
            LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    /**
     * Builder contract. A host calls showView once with the freshly created dialog, before show,
     * and uses the returned view as the dialog content. The dialog argument lets button handlers
     * close it and lets the builder change its flags or window.
     */
    public interface DialogViewListener {


        View showView(LoadDialog dialog);

    }

    /**
     * 只监听确定按钮
     */
    public interface OnClickOKListener {

        /**
         * No-argument button callback. Handlers in this class test it for null before calling it,
         * so passing null just makes the button close the dialog.
         */
        void onClickOK();

    }

    /**
     * Host with a fixed raw-pixel position: x=80 and y=-350 are used directly, not converted from
     * dp, so the shift differs between screen densities. isCancelable only decides whether
     * touching outside cancels the dialog.
     */
    public static LoadDialog showDialog(final Context context, boolean isCancelable, final DialogViewListener listener) {
        if (context == null || ((Activity) context).isFinishing()) return null;
        final LoadDialog dialog = new LoadDialog(context, R.style.hintDialog);
        dialog.setView(listener.showView(dialog));
        dialog.setCanceledOnTouchOutside(isCancelable);
        dialog.setOnDismissListener(new DialogDismissListener(context));
        Window window = dialog.getWindow();
        LayoutParams lp = new LayoutParams();
        lp.x = 80;
        lp.y = -350;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 我要修改的Dialog
     */
    public static void showModifyInfoDialog(final Context context, final String cont1, final String cont2, int yValue) {
        // Two-line notice with one button that only dismisses; no callback is offered. It uses the
        // int overload of showDialog, with yValue as the dp offset.
        showDialog(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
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

    /**
     * 取消dialog
     */
    public static void showCancelDialog(final Context context, int y, final OnClickOKListener listener) {
        // Cancel confirmation that uses the resource dialog_info_cancel as its title and hides the
        // info line. showDialogCancelable1 blocks back press. 是 runs listener; 否 only dismisses.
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
        // Appraisal prompt hosted by showDialogCancelOutside, so a touch outside closes it without
        // calling either listener. The info line is enlarged to 17sp and bold. The go-appraise
        // button calls listener and the other button calls lookoverListener.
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
        // Reminder built by appending: the info line is dialog_info_remind2, then cont1, then
        // dialog_info_remind3. If the two resources were A and B and cont1 were 10, the line would
        // read A10B. Button labels come from layout_remind_dialog, and only confirm calls
        // listener.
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
        // Host for the call dialogs. It uses the myDialog style and a fully transparent window
        // background (ColorDrawable(0) is transparent black), and it disables back press. It
        // attaches no DialogDismissListener; the builders shown that use it do not dim the
        // activity, so there is no alpha to restore.
        if (context == null || ((Activity) context).isFinishing()) return null;
        final LoadDialog dialog = new LoadDialog(context, R.style.myDialog);
        dialog.setView(listener.showView(dialog));
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        LayoutParams lp = new LayoutParams();
        lp.y = -DisplayUtil.dip2px(context, yValue);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        return dialog;
    }

    /**
     * 电话dialog
     */
    public static void showCallService(final Context context, final String msgcode, final String phone, final OnClickOKListener
            listener) {
        // Call prompt whose labels come from the message for msgcode in the form
        // title§confirm§cancel; the phone string is always shown in the info line. For
        // Call?§Dial§Back, the title is Call?, confirm reads Dial and cancel reads Back. Any other
        // part count, or a missing or empty message, falls back to the resource strings.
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
     * Overload that also reports the cancel tap through cancelListener. Text handling is identical
     * to the four-argument version, and both callbacks run before dismiss.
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

    /**
     * 点击确定得到获取的值
     *
     */
    public interface OnMyClickListener {
        /**
         * Callback carrying one string; showGetPhoneDialog passes the accepted text from its input
         * field.
         */
        void onClickOK(String mac);
    }

    /**
     * 获取电话号码dialog
     */
    public static void showGetPhoneDialog(final Context context, int yValue, final OnMyClickListener listener) {
        // Phone-input dialog hosted by showDialog. Sure accepts text that is exactly 11 characters
        // long and starts with 1, passes it to listener and dismisses. Anything else reveals the
        // error line and keeps the dialog open. listener is called without a null check, so
        // callers must supply one.
        showDialog(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_getphone, null);
                final EditText phoneEdit = (EditText) view.findViewById(R.id.edit_getphone);
                final TextView error = (TextView) view.findViewById(R.id.text_getphone_error);
                phoneEdit.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // INVISIBLE rather than GONE keeps the error line's space, so the layout
                        // does not jump when the line toggles.
                        error.setVisibility(View.INVISIBLE);
                    }
                });
                TextView sure = (TextView) view.findViewById(R.id.text_getphone_sure);
                TextView cancel = (TextView) view.findViewById(R.id.text_getphone_cancel);
                sure.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = phoneEdit.getText().toString();
                        // For example, 13800000000 passes, while 1380000000 (10 characters) and
                        // 23800000000 (first character 2) show the error. Only the length and the
                        // first character are tested.
                        if (content.length() == 11 && content.startsWith("1")) {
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
        // Most-used host. It returns null for a null or finishing activity; otherwise it builds
        // the view and disables back-press cancel. It also attaches DialogDismissListener and
        // applies the negated dp offset.
        if (context == null || ((Activity) context).isFinishing()) return null;
        final LoadDialog dialog = new LoadDialog(context, R.style.hintDialog);
        dialog.setView(listener.showView(dialog));
        // Set after showView, so it overrides any cancelable choice the builder made on the
        // dialog.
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
     * Like showDialogCancelable1, but keeps the dialog in cancelableDialog, replacing the previous
     * reference without dismissing it. There is no null test before the Activity cast, so context
     * must be non-null.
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
        // True only while the newest showDialogCancelable dialog is on screen; earlier ones are
        // not tracked.
        return cancelableDialog != null && cancelableDialog.isShowing();
    }

    /**
     * 过期日期连续提示类
     */
    public static LoadDialog showDialogExpirationDate(final Context context, DialogViewListener listener, int yValue) {
        // Same configuration as showDialogCancelable1 but with the continuedInfoDialog style. Only
        // isFinishing is checked, so context must be a non-null Activity.
        if (((Activity) context).isFinishing()) return null;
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
        // Like showDialogCancelable, but stores the dialog in permissionDialog. The invoice and
        // e-connect dialogs also come through here, so showing one replaces the reference held for
        // another.
        if (((Activity) context).isFinishing()) return null;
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
        // Only a dialog that is still showing gets dismissed and dropped. If a button already
        // dismissed it, the stale reference stays until the next show replaces it, and
        // isShowPermissionDialog still answers false.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    /**
     * True while the dialog last stored by showDialogCancelableForPermission is showing.
     */
    public static boolean isShowPermissionDialog() {
        return permissionDialog != null && permissionDialog.isShowing();
    }


    /**
     * 不可取消的dialog dialogback
     */
    public static LoadDialog showDialogBack(final Context context, final DialogViewListener listener, int yValue) {
        // Same settings as showDialogCancelable1: hintDialog style, back press disabled, dismiss
        // listener and dp offset. showPromptDialogBack is the caller shown here.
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
        // One-button notice: the title gets "" appended and the button label comes from
        // cancalValue. The button calls listener and then dismisses; the host disables back press.
        showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);

                View view = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog, null);
                TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
                TextView cancal = (TextView) view.findViewById(R.id.dialog_cancal);

                titleView.setText(title + "");
                cancal.setText(cancalValue);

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
        // One-button prompt filled from the message for msgcode, stored as text§button. An escaped
        // \n in the stored text (a backslash followed by n) first becomes a real line break. For
        // A\nB§Got it, the dialog shows two lines, A and B, with a Got it button. With no § the
        // button reads OK, and a missing or empty message shows text_dialog_default.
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

                // The Java literal "\\n" is the two characters backslash and n, not a newline, so
                // only escaped sequences stored in the message are converted.
                if (content != null && content.contains("\\n")) {
                    content = content.replace("\\n", "\n");
                }

                if (content != null && !content.equals("")) {
                    String[] value = content.split("§");
                    // Java's split drops trailing empty strings, so text§ also counts as one part
                    // and gets the OK label; parts after the second are ignored.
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
        // Same parsing as showPromptDialog(context, listener, msgcode), with the title view
        // left-aligned for multi-line text.
        showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(lp);

                View view = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog, null);
                TextView title = (TextView) view.findViewById(R.id.dialog_title);
                TextView cancal = (TextView) view.findViewById(R.id.dialog_cancal);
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

    /**
     * Two-button prompt hosted by showDialogBack. The message is either title§confirm§cancel,
     * which hides the info line, or title§info§confirm§cancel. Confirm calls listenerLeft and
     * cancel calls listenerRight, each before dismiss. With two parts, or five or more, neither
     * branch runs, so the layout's own texts remain and the info line stays visible.
     */
    public static void showPromptDialogBack(final Context context, final OnClickOKListener listenerLeft, final OnClickOKListener listenerRight, String msgId) {
        DialogHint.showDialogBack(context, new DialogViewListener() {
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
                String msg;
                msg = MessageHelp.getMsgContent(msgId);
                if (msg != null && msg.contains("\\n")) {
                    msg = msg.replace("\\n", "\n");
                }
                // For Exit?§Yes§No the title reads Exit?, confirm reads Yes and cancel reads No.
                // For Exit?§Changes are lost§Yes§No, the second part also fills the info line.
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
     * 单个蓝色按钮对话框
     *
     * @param context
     * @param listener
     * @param msgId
     */
    public static void showPromptDialogBlueBtn(final Context context, final OnClickOKListener listener, String msgId) {
        // Single blue-button prompt with the message stored as text§button. confirm_str is the
        // button label when there is only one part or no message. The host disables back press,
        // and the button calls listener before dismissing.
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
        // Same parsing as showPromptDialogBlueBtn, but the text is forced to black and the label
        // for a single part or a missing message is the literal 确定.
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
        // One-button prompt with the fixed heading 提示 in the first text view and the looked-up
        // text in the second. The second view is made visible, centered and 14sp, with 16 extra
        // pixels between lines and 12 pixels of bottom padding. Label rules match
        // showPromptDialog, with OK as the default.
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
                dialogInfo1.setTextSize(16);
                dialogInfo.setTextSize(14);
                dialogInfo.setVisibility(View.VISIBLE);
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
        // Two-button prompt hosted by showDialogCancelable1, using the same three- or four-part
        // format as showPromptDialogBack. For MSHAREVIN the confirm button is grey and the cancel
        // button blue. If that message is missing, the fallback puts 确定 on the cancel button and
        // 取消 on the confirm button.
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
                        title.setText(context.getResources().getString(R.string.carservice_service_16));
                        cancal.setText("确定");
                        confirm.setText("取消");
                    } else {
                        title.setText(context.getResources().getString(R.string.text_dialog_default));
                        cancal.setText(context.getResources().getString(R.string.form_btn_call_conf_cancel));
                        confirm.setText(context.getResources().getString(R.string.form_btn_call_conf_ok));
                    }

                }
                // Callbacks follow the views, not the labels. dialog_cancal always calls
                // listenerRight, so in the MSHAREVIN fallback the button reading 确定 triggers
                // listenerRight.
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
        // Two-button prompt with its own layout and the same parsing and callback wiring as the
        // four-argument showPromptDialog, without the MSHAREVIN handling.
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
     * Two-button prompt with a 17sp bold info line. Parsing matches showPromptDialogBack, except
     * that when the message is missing the info line stays visible with its layout text.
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
        // One-button notice that splits msg on ";" instead of looking it up: the first part is the
        // title and the second the button label. msg needs at least two parts, or reading msgs[1]
        // throws ArrayIndexOutOfBoundsException. duration is handed to the host as the dp offset.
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
        // Three-part variant, title;confirm;cancel. For Go?;Open;Later, Open calls leftListener
        // and Later calls rightListener. Fewer than three parts throws when indexing.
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
        // Blue single-button version of the ;-separated format text;button, also needing at least
        // two parts.
        DialogHint.showDialogCancelable1(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 0.5f;
                ((Activity) context).getWindow().setAttributes(params);

                final View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
                TextView dialogInfo = (TextView) dialogview.findViewById(R.id.text_dialog_content1);
                TextView confirm = (TextView) dialogview.findViewById(R.id.text_dialog_determine);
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
        // Renewal prompt with msg as the title and the fixed labels 续约 and 取消. Hosted by
        // showDialogExpirationDate, so back press is off and DialogDismissListener restores the
        // dimmed activity.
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

    /**
     * Shows a two-button prompt whose texts come from the message for the given code,
     * split on "§".
     */
    public static void showPromptDialogBoldPStore(final Context context, OnClickOKListener listenerLeft,
                                                  final OnClickOKListener listenerRight,  String TITLE) {

        // Three parts fill title, confirm and cancel and leave the info view with its layout text;
        // four parts also fill the info view. Other part counts change nothing, and a missing
        // message falls back to resource texts. Confirm calls listenerLeft and cancel calls
        // listenerRight, each before dismiss.
        showDialogCancelable1(context, new DialogViewListener() {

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
                        mText.setText(text[1]);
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

    public static void showPromptDialogTwoBlueBtn(final Context context, OnClickOKListener listenerLeft,
                                                  final OnClickOKListener listenerRight,  String TITLE) {

        // Two blue buttons on layout_dialog_twobluebtn, which has no info view. A four-part
        // message therefore skips its second part and uses the others for title, confirm and
        // cancel.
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

    public static void showPromptDialogforPermission(final Context context, OnClickOKListener listenerLeft,
                                                  final OnClickOKListener listenerRight,  String TITLE) {

        // Permission explanation hosted by showDialogCancelableForPermission, so it is tracked in
        // permissionDialog. TITLE is shown directly as the body, not looked up. The 好 label sits
        // on dialog_cancal and calls listenerLeft; 不允许 sits on dialog_confirm and calls
        // listenerRight. Both dismiss first, so the alpha is already restored when the callback
        // runs.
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
                mTextcancel.setText("好");
                mTextcancel.setTextColor(context.getResources().getColor(R.color.bule,null));
                mTextconfirm.setText("不允许");
                mTextcancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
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
    public static void showNotification(final Context context, final String title, int offsetDp,
                                        final OnClickOKListener listener) {
        // Yes/no prompt with no info line. mTextcancel holds the dialog_confirm view labelled 是,
        // which calls listener; mTextconfirm holds dialog_cancal labelled 否, which only dismisses.
        // offsetDp becomes the host's dp offset.
        showDialogCancelable1(context, new DialogViewListener() {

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

    public static void showVerification(final Context context, final String title,final String content, int offsetDp, final OnClickOKListener listener) {
        // Verification prompt on layout_oeder_dialog hosted by showDialog. The button labelled 取消
        // (dialog_cancal, held in mTextconfirm) calls listener. 重新输入 only closes the dialog,
        // returning the user to the input.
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

    /**
     * Shows the blocking loading spinner. Any spinner already held in dlg is dismissed first, then
     * a new non-cancelable LoadDialog with layout_loading is stored. No dismiss listener is
     * attached, and the activity alpha is not touched.
     */
    public static void showProgressDialog(Context context) {
        if(context == null || ((Activity)context).isFinishing()){
            return;
        }
        dismissProgressDialog();
        dlg = new LoadDialog(context, R.style.loadDialog);
        dlg.setCancelable(false);
        dlg.setView(R.layout.layout_loading);
        dlg.show();
    }

    /**
     * dismiss dialog
     */
    public static void dismissProgressDialog() {
        // Only a showing dialog is closed and released; otherwise the reference is left for the
        // next showProgressDialog call to deal with.
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
            dlg = null;
        }
    }

    /**
     * One-button message on the overlay host showSSODialogUnCancelable, filled from the message
     * for msg as text§button, with OK as the default label. The builder does not dim the activity,
     * and this host attaches no dismiss listener.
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
    public static LoadDialog showSSODialogUnCancelable(Context context, DialogViewListener listener,
                                                       int offsetDp){
        // Returns null for a null or finishing activity. The local dlg shadows the static progress
        // field, so this method never touches showProgressDialog's reference. Back press and
        // outside touch are both disabled. The window type is set to TYPE_APPLICATION_OVERLAY
        // after the attributes; the platform only accepts that type from apps allowed to draw over
        // other apps.
        if(context == null || ((Activity)context).isFinishing()){
            return null;
        }
        LoadDialog dlg = new LoadDialog(context, R.style.hintDialog);
        dlg.setView(listener.showView(dlg));
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
        wl.y = - DisplayUtil.dip2px(context, offsetDp);
        window.setAttributes(wl);
        dlg.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        dlg.show();
        return dlg;
    }

    /**
     * Confirm/cancel prompt whose title is a string resource id, set through the int overload of
     * setText. The builder disables back press, and showDialog does not reset it. 确定 on
     * dialog_confirm calls listener; 取消 only dismisses.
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
     * Shows the loading spinner held in the public waitDialog. Unlike showProgressDialog it does
     * not dismiss an earlier one first, so the earlier dialog loses its only reference here.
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
     * Closes and releases waitDialog only while it is showing.
     */
    public static void DismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }
    /**
     * Loading spinner with layout_skb_loading, stored in waitSkbDialog. Like showWaitDialog, it
     * overwrites the previous reference without closing it.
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
        // Any exception from isShowing or dismiss is swallowed. If dismiss throws, the null
        // assignment is skipped and the field keeps the old dialog.
        try {
            if (waitSkbDialog != null && waitSkbDialog.isShowing()) {
                waitSkbDialog.dismiss();
                waitSkbDialog = null;
            }
        }catch (Exception e){

        }
    }




    /**
     * One-button notice from the message for data, with the placeholder $TEL$ in the text replaced
     * by Title. For Call $TEL$?§Call with Title 12345, the dialog reads Call 12345? with a Call
     * button; with one part the label is 确定. The default text used for a missing message skips the
     * replacement.
     */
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

        // Single-button notice with data as its text and the label 确认. It goes through
        // showDialogCancelable, which disables back press and records it in cancelableDialog, so
        // the button is the only way out.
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

        // Same as showPromptDialogSKB, with the label 确定.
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

        // Same as showPromptDialogSKB, with the label OK.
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

        // Title-plus-text variant on layout_title_dialog with the label OK, also recorded in
        // cancelableDialog.
        showDialogCancelable(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);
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

        // Single-button notice on layout_phone_dialog_prompt with the label 确认. It is recorded in
        // cancelableDialog with back press disabled.
        showDialogCancelable(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {


                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 0.5f;
                ((Activity)context).getWindow().setAttributes(lp);
                View v = LayoutInflater.from(context).inflate(R.layout.layout_phone_dialog_prompt, null);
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

    public static void showPromptDialogPromptSKB1(Context context, final OnClickOKListener listener, final String data,String borrow,String titile) {

        // Three texts and two buttons on layout_phone_dialog_prompt_one. titile fills the prompt
        // view, and data and borrow fill the two body lines. Sure calls listener and then
        // dismisses; Cancel only dismisses. Button labels come from the layout.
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
     * Callback pair used by showEConnectMessageDialog: onCancel for the cancel button of the
     * two-button layout, onConfirm for its confirm button and for the single-button layout.
     */
    public interface EConnectOnClickListener {
        void onCancel();
        void onConfirm();
    }

    /**
     * Confirm/cancel prompt with msg as the title and fixed 确认/取消 labels, hosted by
     * showDialogExpirationDate with type as the dp offset. The builder does not dim the activity,
     * but the host's dismiss listener still sets alpha to 1 on close.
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
     * Same as showPromptDialogSKBTowBtn, on layout_dialog_twobtn_anti.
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
     * Same wiring as showPromptDialogSKBTowBtn, with 好 on confirm and 不允许 on cancel.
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

    public static void OpenDialog(Context context,
                                  final OnClickOKListener listener, String data) {
        // One-button notice with data as its text and the label taken from the layout. It is
        // recorded in cancelableDialog with back press disabled, and listener runs before dismiss.
        showDialogCancelable(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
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
     * Confirm/cancel prompt on layout_dialog_twobtn_skb with msg in the info view. It uses
     * showDialogCancelable, so it replaces cancelableDialog, and type becomes the dp offset.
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
     * Overload with a caller-chosen button label. It also stores its dialog in dialogSKC while
     * building, so code elsewhere can reach this notice.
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
        // Invoice confirmation hosted through showDialogCancelableForPermission, so it becomes
        // permissionDialog. money is parsed as a double and formatted to two decimals in the
        // default locale; invoiceCount 3 and money 12.5 give 您本次选择的待开票行程3个，金额12.50元，请核对。 A money
        // string that is not a number makes parseDouble throw NumberFormatException while the view
        // is built.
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
                mTVInfo.setText("您本次选择的待开票行程" + invoiceCount + "个，金额" + String.format("%.2f", Double.parseDouble(money)) + "元，请核对。");
                mTVCancal.setText("取消");
                mTVConfirm.setText("确定");
                // Both buttons dismiss before calling back: 取消 runs listenerRight and 确定 runs
                // listenerLeft.
                mTVCancal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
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
        // Text is chosen through a chain of fallbacks: the message for code from
        // EconnectMessageHelp, then the message for ES00101 if that is null, then defaultMsg, then
        // text_dialog_default. A three-part message builds dialog_double_button; any other
        // non-empty message builds dialog_single_button. code must be non-null because equals is
        // called on it.
        showDialogCancelableForPermission(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                // The code 0E8037 leaves the activity alpha unchanged, and every other code dims
                // it to 0.5; the host's dismiss listener sets it to 1 either way.
                if (!code.equals("0E8037")) {
                    lp.alpha = 0.5f;
                }
                ((Activity) context).getWindow().setAttributes(lp);
                String msg = EconnectMessageHelp.getMsgContent(code);
                if (msg == null) {
                    msg = EconnectMessageHelp.getMsgContent("ES00101");
                }
                if (msg != null && msg.contains("\\n")) {
                    msg = msg.replace("\\n", "\n");
                }
                if (msg != null && !msg.equals("")){
                    String[] msgs = msg.split("§");
                    // Here the order is title§cancel§confirm, unlike showPromptDialog's
                    // title§confirm§cancel. For Retry?§Later§Retry, Later calls onCancel and Retry
                    // calls onConfirm, both after dismiss.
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
                        // One part gets the label 确定 and two parts use the second part as the
                        // label. With four or more parts neither branch runs, and both views keep
                        // their layout text.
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
                // Reached when the looked-up message is null or empty. A null or empty defaultMsg
                // shows the generic default text.
                if (defaultMsg == null || "".equals(defaultMsg)) {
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
                // A defaultMsg containing § is parsed like the looked-up message: three parts give
                // two buttons, and anything else shows the first part with 确定. Without §, the
                // whole defaultMsg is the text. In these default paths the single-button callback
                // runs before dismiss.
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
     * Despite the parameter name, code is the message text itself and is split on § without any
     * lookup. Null or empty shows the default text. Three parts give the two-button layout
     * (title§cancel§confirm), and other counts give the single-button layout; callbacks run after
     * dismiss.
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
        // Notice on the MvDialog host. Multi-line text is start-aligned and single-line text
        // centered, with line spacing multiplied by 1.1. data must be non-null because contains is
        // called on it.
        showDialogMvBase(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_mv_dialog, null);
                TextView mTVContent = (TextView) view.findViewById(R.id.text_dialog_content2);
                TextView mTVOK = (TextView) view.findViewById(R.id.text_dialog_determine);
                String str=null;
                // Only escaped backslash-n pairs are converted. Text that already holds real line
                // breaks passes through unchanged and is still treated as multi-line below.
                if (data.contains("\\n")) {
                    str = data.replace("\\n", "\n");
                } else {
                    str = data;
                }
                mTVContent.setLineSpacing(0f,1.1f);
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

    /**
     * Three modes chosen from str. Text starting with 您是否更改车牌号为 is shown centered with the close
     * icon hidden. The two delete-confirm codes are looked up as content§confirm§cancel. Any other
     * str is shown as plain text, with the close icon and the layout labels. Only confirm calls
     * listener; cancel and close just dismiss.
     */
    public static void showDialogMVTitleBtns(Context context, final OnClickOKListener listener, String str) {
        showDialogMvBase(context, new DialogViewListener() {
            @Override
            public View showView(final LoadDialog dialog) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_mv_btnsdialog, null);
                TextView mTVContent = (TextView) view.findViewById(R.id.text_dialog_content2);
                TextView mTVConfirm = (TextView) view.findViewById(R.id.text_dialog_determine);
                TextView mTVCancel=(TextView)view.findViewById(R.id.text_dialog_cancel);
                ImageView imgClose=(ImageView)view.findViewById(R.id.img_dialog_close);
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
                    // A missing or empty message shows text_dialog_default with the labels 是 and
                    // 否.
                    if(msg==null||msg.equals("")) {
                        mTVContent.setText(context.getResources().getString(R.string.text_dialog_default));
                        mTVConfirm.setText("是");
                        mTVCancel.setText("否");
                    }else {
                        String[] msgs = msg.split("§");
                        // Exactly three parts supply all texts; otherwise only the first part is
                        // used and the labels become 是 and 否.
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

    /**
     * No-title confirm/cancel notice looked up by message as content§confirm§cancel. Other part
     * counts keep the first part and use 确定/取消, and cancel dismisses without a callback.
     */
    public static void showDialogMVNoTitleBtns(Context context, final OnClickOKListener listener, String message){
        showDialogMvBase(context, dialog -> {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_mv_notitle_btnsdialog, null);
            TextView content = view.findViewById(R.id.text_nt_dialog_content);
            content.setLineSpacing(0,1.1f);
            TextView determine = view.findViewById(R.id.text_nt_dialog_determine);
            TextView cancel = view.findViewById(R.id.text_nt_dialog_cancel);
            String data = MessageHelp.getMsgContent(message);
            if (data!=null&&data.contains("\\n")){
                data=data.replace("\\n","\n");
            }
            if (data!=null&&!data.equals("")){
                String[] split = data.split("§");
                if (split.length==3){
                    content.setText(split[0]);
                    determine.setText(split[1]);
                    cancel.setText(split[2]);
                }else {
                    content.setText(split[0]);
                    determine.setText("确定");
                    cancel.setText("取消");
                }
            }else {
                content.setText(context.getResources().getString(R.string.text_dialog_default));
                determine.setText("确定");
                cancel.setText("取消");
            }
            determine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onClickOK();
                    }
                    dialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });
            return view;  //返回布局数据
        }, 0);
    }

    /**
     * Minimal host: MvDialog style, back press disabled, transparent background, no offset and no
     * dismiss listener. For a finishing activity it returns null without calling the builder; a
     * null context throws NullPointerException at isFinishing.
     */
    public static LoadDialog showDialogMv(Context context, DialogViewListener listener){
        LoadDialog dialog = null;
        if (!((Activity)context).isFinishing()) {
            dialog = new LoadDialog(context, R.style.MvDialog);
            dialog.setView(listener.showView(dialog));
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
        return dialog;
    }

    /**
     * Vehicle confirmation driven by message code. Three codes with a non-empty message take the
     * structured path: H1_VEHICLE_MESSAGE_CONFIRM, any code starting with
     * H1_VEHICLE_MESSAGE_IMPORT_CONFIGM_DELETE, and H1_VEHICLE_MESSAGE_IMPORT_CONFIGM_KEEP. For
     * these the message is Base64 text of JSON read into DeleteDialogMsgTopBean. A complete bean
     * supplies the title, colored body segments and button titles; otherwise resource strings with
     * highlighted phrases are used. determine calls listener and cancel calls listener2.
     */
    public static void showDialogMVBtns(Context context, final OnClickOKListener listener, OnClickOKListener listener2, String message){
        showDialogMv(context, dialog -> {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_mv_btnsdialog, null);
            TextView content1 = view.findViewById(R.id.text_dialog_content2);
            TextView determine = view.findViewById(R.id.text_dialog_determine);
            TextView cancel = view.findViewById(R.id.text_dialog_cancel);
            ImageView close = view.findViewById(R.id.img_dialog_close);
            String data = MessageHelp.getMsgContent(message);
            if (data!=null&&data.contains("\\n")){
                data=data.replace("\\n","\n");
            }
            // message is dereferenced here, so it must be non-null. In this view content1 is the
            // body view text_dialog_content2; the title view text_dialog_content1 is fetched later
            // as content.
            if (message.equals("H1_VEHICLE_MESSAGE_CONFIRM")&&data!=null&&!"".equals(data)){
                content1.setLineSpacing(0,1.1f);
                DeleteDialogMsgTopBean bean = null;
                // Decoding uses Base64.DEFAULT and new String with the platform default charset. A
                // Gson failure is caught and leaves bean null, which selects the resource fallback
                // below.
                byte[] decodeContent = Base64.decode(data.getBytes(),Base64.DEFAULT);
                String contentStr = new String(decodeContent);
                try {
                   bean = new Gson().fromJson(contentStr, DeleteDialogMsgTopBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // All three bean parts must be present; a blank title keeps the layout's heading.
                if (bean!=null&&bean.getTitle()!=null&&bean.getMessage()!=null&&bean.getButton()!=null){
                    TextView content = view.findViewById(R.id.text_dialog_content1);
                    if (!"".equals(bean.getTitle())){
                        content.setText(bean.getTitle());
                    }
                    if (bean.getMessage().size()>0){
                        // Each segment is appended to the body in its own color. A color that is
                        // missing, empty or not starting with # becomes #1a1a1a. Segments A with
                        // #ff0000 and B with red render A in red and B in #1a1a1a. Segments with
                        // empty text are skipped.
                        for (int i = 0; i < bean.getMessage().size(); i++) {
                            String text = bean.getMessage().get(i).getStr();
                            String color = bean.getMessage().get(i).getClorl();
                            if (color==null||"".equals(color)||!color.startsWith("#")){
                                color = "#1a1a1a";
                            }
                            if (text!=null&&!"".equals(text)){
                                SpannableStringBuilder colorBuilder = new SpannableStringBuilder(text);
                                ForegroundColorSpan fcspan = new ForegroundColorSpan(Color.parseColor(color));
                                colorBuilder.setSpan(fcspan, 0, text.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                content1.append(colorBuilder);
                            }
                        }
                    }
                    List<DeleteDialogBtnDetailBean> buttons = bean.getButton();
                    // With exactly two buttons, the one whose action is "1" supplies the determine
                    // label and the other the cancel label. If the first is not "1", the second
                    // goes on determine without its action being checked. Any other count keeps
                    // the layout labels and only wires the callbacks.
                    if (buttons.size()==2){
                        DeleteDialogBtnDetailBean btn1 = buttons.get(0);
                        DeleteDialogBtnDetailBean btn2 = buttons.get(1);
                        if ("1".equals(btn1.getAction())){
                            determine.setText(MvUtils.nullSafe(btn1.getTitle()));
                            determine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener!=null){
                                        listener.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancel.setText(MvUtils.nullSafe(btn2.getTitle()));
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener2!=null){
                                        listener2.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }else {
                            determine.setText(MvUtils.nullSafe(btn2.getTitle()));
                            determine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener!=null){
                                        listener.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancel.setText(MvUtils.nullSafe(btn1.getTitle()));
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener2!=null){
                                        listener2.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }
                    }else{
                        determine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener!=null){
                                    listener.onClickOK();
                                }
                                dialog.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener2!=null){
                                    listener2.onClickOK();
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                }else{
                    // Fallback body: mv_deletedialog_text with the phrase from 车辆所有权 up to, but
                    // not including, 的操作 colored yellow. The heading becomes 删除车辆.
                    TextView content = view.findViewById(R.id.text_dialog_content1);
                    content.setText("删除车辆");
                    String allStr = context.getResources().getString(R.string.mv_deletedialog_text);
                    SpannableStringBuilder colorBuilder = new SpannableStringBuilder(allStr);
                    ForegroundColorSpan fcspan = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    colorBuilder.setSpan(fcspan, allStr.indexOf("车辆所有权"), allStr.indexOf("的操作"),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    content1.setLineSpacing(0,1.1f);
                    content1.setText(colorBuilder);
                    determine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener!=null){
                                listener.onClickOK();
                            }
                            dialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener2!=null){
                                listener2.onClickOK();
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }else if (message.startsWith("H1_VEHICLE_MESSAGE_IMPORT_CONFIGM_DELETE")&&data!=null&&!"".equals(data)){
                // Prefix match, unlike the exact comparisons of the other two codes, so any code
                // starting with this text takes the branch. Its bean handling mirrors the confirm
                // branch.
                content1.setLineSpacing(0,1.1f);
                DeleteDialogMsgTopBean bean = null;
                byte[] decodeContent = Base64.decode(data.getBytes(),Base64.DEFAULT);
                String contentStr = new String(decodeContent);
                try {
                    bean = new Gson().fromJson(contentStr, DeleteDialogMsgTopBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean!=null&&bean.getTitle()!=null&&bean.getMessage()!=null&&bean.getButton()!=null){
                    TextView content = view.findViewById(R.id.text_dialog_content1);
                    if (!"".equals(bean.getTitle())){
                        content.setText(bean.getTitle());
                    }
                    if (bean.getMessage().size()>0){
                        for (int i = 0; i < bean.getMessage().size(); i++) {
                            String text = bean.getMessage().get(i).getStr();
                            String color = bean.getMessage().get(i).getClorl();
                            if (color==null||"".equals(color)||!color.startsWith("#")){
                                color = "#1a1a1a";
                            }
                            if (text!=null&&!"".equals(text)){
                                SpannableStringBuilder colorBuilder = new SpannableStringBuilder(text);
                                ForegroundColorSpan fcspan = new ForegroundColorSpan(Color.parseColor(color));
                                colorBuilder.setSpan(fcspan, 0, text.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                content1.append(colorBuilder);
                            }
                        }
                    }
                    List<DeleteDialogBtnDetailBean> buttons = bean.getButton();
                    if (buttons.size()==2){
                        DeleteDialogBtnDetailBean btn1 = buttons.get(0);
                        DeleteDialogBtnDetailBean btn2 = buttons.get(1);
                        if ("1".equals(btn1.getAction())){
                            determine.setText(MvUtils.nullSafe(btn1.getTitle()));
                            determine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener!=null){
                                        listener.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancel.setText(MvUtils.nullSafe(btn2.getTitle()));
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener2!=null){
                                        listener2.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }else {
                            determine.setText(MvUtils.nullSafe(btn2.getTitle()));
                            determine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener!=null){
                                        listener.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancel.setText(MvUtils.nullSafe(btn1.getTitle()));
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener2!=null){
                                        listener2.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }
                    }else{
                        determine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener!=null){
                                    listener.onClickOK();
                                }
                                dialog.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener2!=null){
                                    listener2.onClickOK();
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                }else{
                    // Fallback body: mv_deletedialog_text11 followed by three lines joined with
                    // newlines. Each line is colored from a marker to its end: from 契约 in text12,
                    // from 请联系 in text13 and from 历史 in text14.
                    String allStr2 = context.getResources().getString(R.string.mv_deletedialog_text12);
                    SpannableStringBuilder colorBuilder2 = new SpannableStringBuilder(allStr2);
                    ForegroundColorSpan fcspan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    colorBuilder2.setSpan(fcspan2, allStr2.indexOf("契约"), allStr2.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    String allStr3 = context.getResources().getString(R.string.mv_deletedialog_text13);
                    SpannableStringBuilder colorBuilder3 = new SpannableStringBuilder(allStr3);
                    ForegroundColorSpan fcspan3 = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    colorBuilder3.setSpan(fcspan3, allStr3.indexOf("请联系"), allStr3.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    String allStr4 = context.getResources().getString(R.string.mv_deletedialog_text14);
                    SpannableStringBuilder colorBuilder4 = new SpannableStringBuilder(allStr4);
                    ForegroundColorSpan fcspan4 = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    colorBuilder4.setSpan(fcspan4, allStr4.indexOf("历史"), allStr4.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    content1.setLineSpacing(0,1.1f);
                    content1.setText(context.getResources().getString(R.string.mv_deletedialog_text11));
                    content1.append("\n");
                    content1.append(colorBuilder2);
                    content1.append("\n");
                    content1.append(colorBuilder3);
                    content1.append("\n");
                    content1.append(colorBuilder4);
                    determine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener!=null){
                                listener.onClickOK();
                            }
                            dialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener2!=null){
                                listener2.onClickOK();
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }else if (message.equals("H1_VEHICLE_MESSAGE_IMPORT_CONFIGM_KEEP")&&data!=null&&!"".equals(data)){
                // Keep variant, with the same bean handling as the other two branches.
                content1.setLineSpacing(0,1.1f);
                DeleteDialogMsgTopBean bean = null;
                byte[] decodeContent = Base64.decode(data.getBytes(),Base64.DEFAULT);
                String contentStr = new String(decodeContent);
                try {
                    bean = new Gson().fromJson(contentStr, DeleteDialogMsgTopBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean!=null&&bean.getTitle()!=null&&bean.getMessage()!=null&&bean.getButton()!=null){
                    TextView content = view.findViewById(R.id.text_dialog_content1);
                    if (!"".equals(bean.getTitle())){
                        content.setText(bean.getTitle());
                    }
                    if (bean.getMessage().size()>0){
                        for (int i = 0; i < bean.getMessage().size(); i++) {
                            String text = bean.getMessage().get(i).getStr();
                            String color = bean.getMessage().get(i).getClorl();
                            if (color==null||"".equals(color)||!color.startsWith("#")){
                                color = "#1a1a1a";
                            }
                            if (text!=null&&!"".equals(text)){
                                SpannableStringBuilder colorBuilder = new SpannableStringBuilder(text);
                                ForegroundColorSpan fcspan = new ForegroundColorSpan(Color.parseColor(color));
                                colorBuilder.setSpan(fcspan, 0, text.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                content1.append(colorBuilder);
                            }
                        }
                    }
                    List<DeleteDialogBtnDetailBean> buttons = bean.getButton();
                    if (buttons.size()==2){
                        DeleteDialogBtnDetailBean btn1 = buttons.get(0);
                        DeleteDialogBtnDetailBean btn2 = buttons.get(1);
                        if ("1".equals(btn1.getAction())){
                            determine.setText(MvUtils.nullSafe(btn1.getTitle()));
                            determine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener!=null){
                                        listener.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancel.setText(MvUtils.nullSafe(btn2.getTitle()));
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener2!=null){
                                        listener2.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }else {
                            determine.setText(MvUtils.nullSafe(btn2.getTitle()));
                            determine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener!=null){
                                        listener.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancel.setText(MvUtils.nullSafe(btn1.getTitle()));
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener2!=null){
                                        listener2.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }
                    }else{
                        determine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener!=null){
                                    listener.onClickOK();
                                }
                                dialog.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener2!=null){
                                    listener2.onClickOK();
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                }else{
                    // Fallback body for keep: text21, then text22 colored from 契约 to its end,
                    // text23 colored from 使用 up to 进行, and text24 colored from 契约 to its end.
                    String allStr2 = context.getResources().getString(R.string.mv_deletedialog_text22);
                    SpannableStringBuilder colorBuilder2 = new SpannableStringBuilder(allStr2);
                    ForegroundColorSpan fcspan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    colorBuilder2.setSpan(fcspan2, allStr2.indexOf("契约"), allStr2.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    String allStr3 = context.getResources().getString(R.string.mv_deletedialog_text23);
                    SpannableStringBuilder colorBuilder3 = new SpannableStringBuilder(allStr3);
                    ForegroundColorSpan fcspan3 = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    colorBuilder3.setSpan(fcspan3, allStr3.indexOf("使用"), allStr3.indexOf("进行"),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    String allStr4 = context.getResources().getString(R.string.mv_deletedialog_text24);
                    SpannableStringBuilder colorBuilder4 = new SpannableStringBuilder(allStr4);
                    ForegroundColorSpan fcspan4 = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    colorBuilder4.setSpan(fcspan4, allStr4.indexOf("契约"), allStr4.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    content1.setLineSpacing(0,1.1f);
                    content1.setText(context.getResources().getString(R.string.mv_deletedialog_text21));
                    content1.append("\n");
                    content1.append(colorBuilder2);
                    content1.append("\n");
                    content1.append(colorBuilder3);
                    content1.append("\n");
                    content1.append(colorBuilder4);
                    determine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener!=null){
                                listener.onClickOK();
                            }
                            dialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener2!=null){
                                listener2.onClickOK();
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }
            // The close icon is wired in every case and dismisses without calling either listener.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            return view;  //返回布局数据
        });
    }

    /**
     * No-title one-button notice looked up by message as text§button, with 确定 as the default
     * label. Hosted by showDialogMvBase, so back press is off and the activity is not dimmed.
     */
    public static void showDialogMVNoTitle(Context context, final OnClickOKListener listener, String message){
        showDialogMvBase(context, dialog -> {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_mv_notitledialog, null);
            TextView content = view.findViewById(R.id.text_dialog_content1);
            TextView determine = view.findViewById(R.id.text_dialog_determine);
            String data = MessageHelp.getMsgContent(message);
            if (data!=null&&data.contains("\\n")){
                data=data.replace("\\n","\n");
            }
            if (data!=null&&!data.equals("")){
                String[] split = data.split("§");
                if (split.length==1){
                    content.setText(split[0]);
                    determine.setText("确定");
                }else {
                    content.setText(split[0]);
                    determine.setText(split[1]);
                }
            }else {
                content.setText(context.getResources().getString(R.string.text_dialog_default));
                determine.setText("确定");
            }
            determine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onClickOK();
                    }
                    dialog.dismiss();
                }
            });
            return view;  //返回布局数据
        }, 0);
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

        // Same behavior as showDialogMVNoTitle, looked up by code.
        showDialogMvBase(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {

                View contentView = LayoutInflater.from(context).inflate(R.layout.layout_mv_notitledialog, null);

                TextView text_msg = (TextView) contentView.findViewById(R.id.text_dialog_content1);
                TextView btn_ok = (TextView) contentView.findViewById(R.id.text_dialog_determine);

                String value = MessageHelp.getMsgContent(code);
                if (value != null && value.contains("\\n")) {
                    value = value.replace("\\n", "\n");
                }

                if (value != null && !value.equals("")) {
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

        // Host for the Mv-style dialogs: MvDialog style, back press disabled and no dismiss
        // listener. The dp offset is applied only when the window exists. For a finishing activity
        // it returns null without building the view; context must be a non-null Activity.
        if (!((Activity) context).isFinishing()) {
            // Dialog对话框显示

            final LoadDialog dialog = new LoadDialog(context, R.style.MvDialog);

            View showView = viewListener.showView(dialog);

            dialog.setView(showView);
            // 点击屏幕背景不做反应
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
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

        // One-button tip looked up by code. One part uses 知道了 as the label and two parts use the
        // second part. Three or more parts, or no message, fall back to msg with 知道了. Hosted by
        // showDialogExpirationDate, so back press is off.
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
                        dialog_confirm.setText("知道了");

                    } else if (strs.length == 2) {

                        dialog_apply_info.setText(strs[0]);
                        dialog_confirm.setText(strs[1]);

                    } else {
                        // Three or more parts do not fit the text§button form, so the caller's msg
                        // is shown instead.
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

        // Same rules as showTipsDialog, with 确定 as the default label.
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

        // Same rules as showTipsDialogConfirmBtn, hosted by showDialogCancelable1 with the
        // hintDialog style.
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

        // Two-button tip hosted by showDialogMv, so it is centered with no offset and no dimming.
        // The message is title§confirm§cancel; any other count, or no message, uses the
        // text_dialog_text and text_dialog_btn resources. No escaped-newline conversion happens
        // here. Confirm dismisses and then calls listener; cancel only dismisses.
        showDialogMv(context, new DialogViewListener() {

            @Override
            public View showView(final LoadDialog dialog) {


                View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn, null);
                TextView dialog_info_title = (TextView) contentView.findViewById(R.id.dialog_title);
                TextView dialog_apply_info = (TextView) contentView.findViewById(R.id.dialog_info);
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


                dialog_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();

                    }
                });
                dialog_confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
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
        // Instance method because its clickable spans are inner classes that need an enclosing
        // DialogHint. The base text is text_dialog_update_agreement, and a second resource with
        // links is appended depending on which agreements changed; nothing is appended when
        // neither flag is set. Span ranges are fixed character offsets into those resources, so
        // editing the strings means updating the numbers.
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
                // Long clicks are consumed, so no selection menu opens over the agreement text.
                text_info.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                text_info.setText(R.string.text_dialog_update_agreement);
                if (isUpdatePrivacyAgreement && isUpdateUsageAgreement) {
                    SpannableString spannable = new SpannableString(context.getResources()
                            .getString(R.string.text_dialog_update_agreement1));
                    // When both agreements changed, characters 11 to 18 of
                    // text_dialog_update_agreement1 open the user agreement and characters 0 to 9
                    // the privacy policy, each also underlined. setSpan throws if the resource is
                    // shorter than 19 characters.
                    spannable.setSpan(new UserAgreementCheckTextView(context, dialog), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new SecretAgreementCheckTextView(context), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new UnderlineSpan(), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new UnderlineSpan(), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text_info.append(spannable);
                } else if (isUpdatePrivacyAgreement) {
                    SpannableString spannable = new SpannableString(context.getResources()
                            .getString(R.string.text_dialog_update_agreement2));
                    // Privacy only: characters 0 to 9 of text_dialog_update_agreement2 become the
                    // privacy link.
                    spannable.setSpan(new SecretAgreementCheckTextView(context), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new UnderlineSpan(), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text_info.append(spannable);
                } else if (isUpdateUsageAgreement) {
                    SpannableString spannable = new SpannableString(context.getResources()
                            .getString(R.string.text_dialog_update_agreement3));
                    // Usage only: characters 0 to 7 of text_dialog_update_agreement3 become the
                    // user-agreement link.
                    spannable.setSpan(new UserAgreementCheckTextView(context, dialog), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new UnderlineSpan(), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text_info.append(spannable);
                }
                // LinkMovementMethod routes taps to the ClickableSpans, and the transparent
                // highlight keeps the tapped range from being tinted.
                text_info.setMovementMethod(LinkMovementMethod.getInstance());
                text_info.setHighlightColor(Color.TRANSPARENT);

                btn_confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Dismissal happens before the callback, so a callback that shows the next
                        // dialog does so after this one is gone.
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
        // Second reminder with three buttons. The spans sit at fixed offsets in
        // text_dialog_update_agreement4: characters 15 to 22 open the user agreement and
        // characters 4 to 13 the privacy policy. The Blue subclasses draw them blue without
        // underline.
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
        // Opens url in an external viewer through ACTION_VIEW; a null or empty url does nothing.
        // If starting the activity throws, the exception is printed, an equivalent intent is built
        // with setAction and setData, and it is started again. url is non-null there because only
        // the guarded branch can throw; an exception from the second start propagates.
        try {
            if (url != null && !url.equals("")) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return;
            }
        } catch (Exception e) {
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

        // Host for the cancel-permission dialog: MvDialog style, dp offset, back press disabled
        // and transparent background. Width is fixed at nine tenths of Util.getWindowWidth using
        // integer arithmetic, so 1080 gives 1080*9/10 = 972. There is no dismiss listener, and it
        // returns null for a null or finishing activity.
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

        // Message for code in the form info§confirm§cancel. Other part counts keep the first part
        // and use text_dialog1 and text_dialog2 as labels. Confirm calls listener and then
        // dismisses; cancel only dismisses.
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

        // Host that takes an Activity directly, so no cast is needed. It uses the elcCommonDialog
        // style and disables back press. It sets a transparent background when the window exists,
        // applies no offset and attaches no dismiss listener.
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

        // Shows HTML in a WebView sized to the display width minus 70dp, truncated to an int. With
        // a 1080-pixel display and 210 from Util.dip2px, the WebView is 870 pixels wide. The
        // WebView's parent must use LinearLayout params for the cast to succeed. The single button
        // calls confirmListener and then dismisses.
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
                layoutParams.width = (int) (metrics.widthPixels * 1.0 - Util.dip2px(context, 70.0F));
                web_info.setLayoutParams(layoutParams);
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
     * User-agreement span drawn in color_ndms_3674BA. The parent first sets black and removes the
     * underline, then this override replaces only the color.
     */
    private class UserAgreementCheckTextViewBlue extends UserAgreementCheckTextView {


        private Context context;

        public UserAgreementCheckTextViewBlue(Context ctx, LoadDialog loadDialog) {
            super(ctx, loadDialog);
            this.context = ctx;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.color_ndms_3674BA, null));
        }
    }

    /**
     * Privacy span with the same blue override over SecretAgreementCheckTextView's black,
     * no-underline style.
     */
    private class SecretAgreementCheckTextViewBlue extends SecretAgreementCheckTextView{
        private Context context;
        public SecretAgreementCheckTextViewBlue(Context context) {
            super(context);
            this.context = context;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.color_ndms_3674BA,null));
        }
    }

    /**
     * Clickable privacy-policy link. When MvUtils.checkNetState reports a connection, it opens
     * LoginSplashAgreementsActivity with AgreementType web_policy. Otherwise it shows a one-button
     * network error through showMsgDialogOneBtn, whose host casts the context to Activity.
     */
    private class SecretAgreementCheckTextView extends ClickableSpan {


        private Context context;

        public SecretAgreementCheckTextView(Context ctx) {
            super();
            this.context = ctx;
        }

        @Override
        public void onClick(View widget) {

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
            ds.setColor(Color.BLACK);
            ds.setUnderlineText(false);
        }
    }

	/**
	 * Two-button dialog looked up by code as title§confirm§cancel. For any other count, or no
	 * message, defaultMsg is split the same way and needs at least three parts or indexing throws.
	 * Both buttons dismiss before calling back: cancel runs listenerRight and confirm runs
	 * listenerLeft.
	 */
	public static void showTwoBtnDefaultMsgDialog(final Context context,
												  final OnClickOKListener listenerLeft,
												  final OnClickOKListener listenerRight, final String code, final String defaultMsg) {
		showDialogMv(context, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_realname, null);
				TextView title = (TextView) view.findViewById(R.id.dialog_title);
				TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
				TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.equals("")){
					String[] split = msgContent.split("§");
					if(split.length==3) {
						title.setText(split[0]);
						dialog_cancal.setText(split[2]);
						dialog_confirm.setText(split[1]);
					}else{
						String[] split2 = defaultMsg.split("§");
						title.setText(split2[0]);
						dialog_cancal.setText(split2[2]);
						dialog_confirm.setText(split2[1]);
					}
				}else{
					String[] split2 = defaultMsg.split("§");
					title.setText(split2[0]);
					dialog_cancal.setText(split2[2]);
					dialog_confirm.setText(split2[1]);
				}
				dialog_cancal.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Tracking fires only when AppMain.onOff is "1", before dismiss and the
						// callback. It uses the tracker from getTracker on the context's
						// application.
						if (AppMain.onOff.equals("1")){
							TrackHelper.track().screen(AppMain.getPiwikPath("/19dcm/quxiao")).title("quxiao").dimension(2, "quxiao").with(getTracker((Activity) context));
						}
						dialog.dismiss();
						if(listenerRight!=null){
							listenerRight.onClickOK();
						}
					}
				});
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (AppMain.onOff.equals("1")){
							TrackHelper.track().screen(AppMain.getPiwikPath("/19dcm/lijishengji")).title("lijishengji").dimension(2, "lijishengji").with(getTracker((Activity) context));
						}
						dialog.dismiss();
						if (listenerLeft != null) {
							listenerLeft.onClickOK();
						}
					}
				});
				return view;
			}
		});
	}

	/**
	 * One-button dialog on the call host showDialogPhone, applying only a message of exactly two
	 * parts, text§button. A looked-up message with another part count leaves the layout texts in
	 * place, because defaultMsg is consulted only when the message is missing or empty, and then
	 * also only when it has two parts.
	 */
	public static void showSingleBtnDefaultMsgDialog(final Context context,
													 final OnClickOKListener listener, final String code, final String defaultMsg) {
		showDialogPhone(context, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_chargingplan_singlebtn, null);
				TextView tv_info1 = (TextView) view.findViewById(R.id.tv_info1);
				TextView tv_info = (TextView) view.findViewById(R.id.tv_info2);
				tv_info.setVisibility(View.GONE);
				TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.equals("")){
					String[] spList = msgContent.split("§");
					if(spList.length==2) {
						tv_info1.setText(spList[0]);
						tv_confirm.setText(spList[1]);
					}
				}else{
					String[] split2 = defaultMsg.split("§");
					if (split2.length==2) {
						tv_info1.setText(split2[0]);
						tv_confirm.setText(split2[1]);
					}
				}
				tv_confirm.setOnClickListener(new View.OnClickListener() {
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

	/**
	 * Returns true when a user is logged in, the real-name status is 0, 2 or 3, the user identity
	 * is not 5, and AppMain's isShowRealNameAuthDialog flag is set. In that case it also records a
	 * tracking screen when onOff is "1". It shows no dialog itself.
	 */
	public static boolean checkRealnameStatus(Activity mContext){
		GBookUser gbookUser = AppMain.getGBookUser();
		if (gbookUser != null&&(("0".equals(gbookUser.getRealNameStatus()))||("2".equals(gbookUser.getRealNameStatus()))||("3".equals(gbookUser.getRealNameStatus()))) && !"5".equals(gbookUser.getUserIdentity())) {
			if (AppMain.getInstance().isShowRealNameAuthDialog) {
				if (AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/shimingrenzheng")).title("shimingrenzheng").dimension(1, "shimingrenzheng").with(getTracker(mContext));
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * The application object must be AppMain, otherwise the cast throws ClassCastException.
	 */
	public static Tracker getTracker(Activity mContext) {
		return ((AppMain) mContext.getApplication()).getTracker();
	}
	
	/**
	 * 显示蓝牙连接提示框
	 * @param mContext
	 * @param msgContent
	 * @param keyId
	 * @param listener
	 */
	public static void showBlueToothNoticeDialog(final Context mContext,final String msgContent, final int keyId, final OnClickOKListener listener) {
		// Returns immediately while a notice is already up. The flag is set inside the builder, so
		// it stays false if the host returns null for a finishing activity. msgContent needs at
		// least two ;-separated parts, text then button label, and keyId is the dp offset.
		if (isShowBluetoothNotice) {
			return;
		}
		showDialogCancelable1(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				isShowBluetoothNotice = true;
				//背景透明度
				WindowManager.LayoutParams params = ((Activity)mContext).getWindow().getAttributes();
				params.alpha = 0.5f;
				((Activity)mContext).getWindow().setAttributes(params);
				
				View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bluetooth_notice, null);
				TextView text_bluetooth_info = (TextView) view.findViewById(R.id.text_bluetooth_info);
				TextView text_bluetooth_determine = (TextView) view.findViewById(R.id.text_bluetooth_determine);
				String[] texts = msgContent.split(";");
				text_bluetooth_info.setText(texts[0]);
				text_bluetooth_determine.setText(texts[1]);
				text_bluetooth_determine.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onClickOK();
						}
						isShowBluetoothNotice = false;
						dialog.dismiss();
					}
				});
				return view;
			}
		}, keyId);
	}

	/**
	 * One-button notice from a literal string split on ";". One part gets 确定 and two parts use the
	 * second as the label; three or more parts, null or empty show text_dialog_default. The
	 * agreement spans use it for the network error.
	 */
	public static void showMsgDialogOneBtn(final Context mContext, final OnClickOKListener listener,final String msg) {
		showDialogExpirationDate(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {

				View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_onebtn, null);
				TextView text_dialog_content1 = (TextView) view.findViewById(R.id.text_dialog_content1);
				TextView text_dialog_determine = (TextView) view.findViewById(R.id.text_dialog_determine);

				if (msg != null && !msg.equals("")) {
					String[] texts = msg.split(";");
					if (texts.length == 1) {
						text_dialog_content1.setText(texts[0]);
						text_dialog_determine.setText("确定");
					} else if (texts.length == 2) {
						text_dialog_content1.setText(texts[0]);
						text_dialog_determine.setText(texts[1]);
					} else {
						text_dialog_content1.setText(mContext.getResources().getString(R.string.text_dialog_default));
						text_dialog_determine.setText("确定");
					}
				} else {
					text_dialog_content1.setText(mContext.getResources().getString(R.string.text_dialog_default));
					text_dialog_determine.setText("确定");

				}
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
		},0);
	}

	/**
	 * 创建一个19mc的提醒框
	 * @param mContext
	 * @param listener
	 * @param code
	 * @param defaultMsg
	 */
	public static void showTipsDialog19mc(final Context mContext, final OnClickOKListener listener, final String code, final String defaultMsg) {
		// 19mc notice from the message for code. One part gets 确定 and two parts use the second as
		// the label; anything else falls back to defaultMsg with 确定. Hosted by
		// showDialogExpirationDate.
		showDialogExpirationDate(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {

				View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_19mc, null);
				TextView text_dialog_content1 = (TextView) view.findViewById(R.id.text_dialog_content1);
				TextView text_dialog_determine = (TextView) view.findViewById(R.id.text_dialog_determine);

				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.equals("")){
					String[] texts = msgContent.split("§");
					if(texts.length==1) {
						text_dialog_content1.setText(texts[0]);
						text_dialog_determine.setText("确定");
					}else if(texts.length==2) {
						text_dialog_content1.setText(texts[0]);
						text_dialog_determine.setText(texts[1]);
					}else{
						text_dialog_content1.setText(defaultMsg);
						text_dialog_determine.setText("确定");
					}
				}else{
					text_dialog_content1.setText(defaultMsg);
					text_dialog_determine.setText("确定");

				}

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
		},0);
	}

	/**
	 * 创建一个19mc的提醒框
	 * @param mContext
	 * @param listener
	 * @param code
	 * @param defaultMsg
	 */
	public static void showTipsDialog19mcOk(final Context mContext, final OnClickOKListener listener, final String code, final String defaultMsg) {
		// Same as showTipsDialog19mc, except that the fallback label is OK while the one-part
		// label stays 确定.
		showDialogExpirationDate(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {

				View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_19mc, null);
				TextView text_dialog_content1 = (TextView) view.findViewById(R.id.text_dialog_content1);
				TextView text_dialog_determine = (TextView) view.findViewById(R.id.text_dialog_determine);

				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.equals("")){
					String[] texts = msgContent.split("§");
					if(texts.length==1) {
						text_dialog_content1.setText(texts[0]);
						text_dialog_determine.setText("确定");
					}else if(texts.length==2) {
						text_dialog_content1.setText(texts[0]);
						text_dialog_determine.setText(texts[1]);
					}else{
						text_dialog_content1.setText(defaultMsg);
						text_dialog_determine.setText("OK");
					}
				}else{
					text_dialog_content1.setText(defaultMsg);
					text_dialog_determine.setText("OK");
				}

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
		},0);
	}

	/**
	 * 创建一个19mc的提醒框
	 * @param mContext
	 * @param listenerRight
	 * @param code
	 * @param defaultMsg
	 */
	public static void showTwoBtnTipsDialog19mc(final Context mContext,
									  final OnClickOKListener listenerLeft,
									  final OnClickOKListener listenerRight, final String code, final String defaultMsg) {
		// Two-button 19mc dialog with the message or defaultMsg in the cancel-first order
		// title§cancel§confirm. For Leave?§Stay§Go, Stay calls listenerRight and Go calls
		// listenerLeft, both after dismiss. defaultMsg needs three parts whenever the lookup does
		// not give exactly three.
		showDialogMv(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_19mc_twobtn, null);
				TextView title = (TextView) view.findViewById(R.id.dialog_title);
				TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
				TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.equals("")){
					String[] split = msgContent.split("§");
					if(split.length==3) {
						title.setText(split[0]);
						dialog_cancal.setText(split[1]);
						dialog_confirm.setText(split[2]);
					}else{
						String[] split2 = defaultMsg.split("§");
						title.setText(split2[0]);
						dialog_cancal.setText(split2[1]);
						dialog_confirm.setText(split2[2]);
					}
				}else{
					String[] split2 = defaultMsg.split("§");
					title.setText(split2[0]);
					dialog_cancal.setText(split2[1]);
					dialog_confirm.setText(split2[2]);
				}
				dialog_cancal.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if(listenerRight!=null){
							listenerRight.onClickOK();
						}
					}
				});
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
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
		});
	}

	/**
	 * 显示VIN码说明dialog
	 * @param context
	 * @param listener
	 */
	public static void showVinExplainDialog(final Activity context, final OnClickOKListener listener, final String webStr) {
		// VIN explanation in a WebView, sized and loaded the same way as showCancellationDialog.
		// Its one button calls listener and then dismisses.
		showDialogCancellation(context, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(context).inflate(R.layout.dialog_addcar_vinexplain, null);
				WebView webView = (WebView) view.findViewById(R.id.web_view);
				WindowManager wm = context.getWindowManager();
				DisplayMetrics dm = new DisplayMetrics();
				wm.getDefaultDisplay().getMetrics(dm);
				int screenWidth = dm.widthPixels;
				LinearLayout.LayoutParams linearparams = (LinearLayout.LayoutParams) webView.getLayoutParams(); //取WebView当前的布局参数
				linearparams.width = (int) (screenWidth * 1.0 - Util.dip2px(context, 70)); // 宽度设为屏幕宽度减去70dp
				webView.setLayoutParams(linearparams);
				webView.loadDataWithBaseURL(null, webStr, "text/html", "utf-8", null);
				TextView text_vinexplain_confirm = (TextView) view.findViewById(R.id.tv_confirm);
				text_vinexplain_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(listener!=null){
							listener.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return view;
			}
		});
	}
	
	/**
	 * 创建一个添加车辆的进度提醒框
	 * @param mContext
	 */
	public static void showAddcarProgressDialog(Context mContext) {
		// Add-car spinner with the addcarDialog style and layout_loading_addcar. It overwrites
		// addcarLoad without closing an earlier one.
		if (mContext == null
				|| ((Activity) mContext).isFinishing())
			return;

		addcarLoad = new LoadDialog(mContext, R.style.addcarDialog);
		addcarLoad.setCancelable(false);
		addcarLoad.setView(R.layout.layout_loading_addcar);
		
		addcarLoad.show();
	}
	
	public static void dismissAddcarProgressDialog() {
		// Closes and clears addcarLoad only while it is showing.
		if (addcarLoad != null && addcarLoad.isShowing()) {
			addcarLoad.dismiss();
			addcarLoad = null;
		}
	}

	/**
	 * 创建一个ndms的提醒框
	 * @param mContext
	 * @param listener
	 * @param code
	 * @param defaultMsg
	 */
	public static void showOntBtnTipsDialogNdms(final Context mContext, final OnClickOKListener listener, final String code, final String defaultMsg) {
		// One-button ndms notice on showDialogMv. The message is text§button with confirm_str as
		// the default label, and defaultMsg is used when the message is missing or empty. The
		// button dismisses before calling listener.
		showDialogMv(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ndms_onebtn, null);
				TextView title = (TextView) view.findViewById(R.id.dialog_title);
				TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.isEmpty()){
					String[] split = msgContent.split("§");
					if(split.length==1) {
						title.setText(split[0]);
						confirm.setText(R.string.confirm_str);
					}else{
						title.setText(split[0]);
						confirm.setText(split[1]);
					}
				}else{
					title.setText(defaultMsg);
					confirm.setText(R.string.confirm_str);
				}

				confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (listener != null) {
							listener.onClickOK();
						}
					}
				});
				return view;
			}
		});
	}

	/**
	 * 创建一个ndms的提醒框
	 * @param mContext
	 * @param listenerRight
	 * @param code
	 * @param defaultMsg
	 */
	public static void showTwoBtnTipsDialogNdms(final Context mContext,
											final OnClickOKListener listenerLeft,
											final OnClickOKListener listenerRight, final String code, final String defaultMsg) {
		// Two-button ndms dialog with the same cancel-first parsing and defaultMsg rule as
		// showTwoBtnTipsDialog19mc. Both buttons are blue and the title is dark and start-aligned.
		showDialogMv(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_19mc_twobtn, null);
				TextView title = (TextView) view.findViewById(R.id.dialog_title);
				TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
				TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
				dialog_cancal.setTextColor(mContext.getResources().getColor(R.color.color_ndms_3674BA, null));
				dialog_confirm.setTextColor(mContext.getResources().getColor(R.color.color_ndms_3674BA, null));
				title.setTextColor(mContext.getResources().getColor(R.color.color_ndms_262626, null));
				title.setGravity(Gravity.START);
				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.isEmpty()){
					String[] split = msgContent.split("§");
					if(split.length==3) {
						title.setText(split[0]);
						dialog_cancal.setText(split[1]);
						dialog_confirm.setText(split[2]);
					}else{
						String[] split2 = defaultMsg.split("§");
						title.setText(split2[0]);
						dialog_cancal.setText(split2[1]);
						dialog_confirm.setText(split2[2]);
					}
				}else{
					String[] split2 = defaultMsg.split("§");
					title.setText(split2[0]);
					dialog_cancal.setText(split2[1]);
					dialog_confirm.setText(split2[2]);
				}
				dialog_cancal.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if(listenerRight!=null){
							listenerRight.onClickOK();
						}
					}
				});
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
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
		});
	}

	/**
	 * 远程操作提示框
	 * 1:升降窗
	 * 6:鸣笛
	 * 9:寻车
	 * @param mContext
	 * @param listener
	 * @param operate
	 */
	public static void showRemoteOperateAlarmDialog(final Context mContext,
													final OnClickOKListener listener,
													final String operate) {
		// Remote-operation warning. operate 1, 9 and 6 pick the messages NOPOWERWINDOWS,
		// DURATIONSEARCH and DURATIONOFHORN, each with a remote_operate_alarm resource as
		// fallback. Operate 1 shows the title with no padding; 9 and 6 hide the title and add 18dp
		// top padding. Any other operate leaves the layout texts.
		showDialogMvBase(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.layout_remote_operate_alarm, null);
				TextView remote_operate_title = (TextView) view.findViewById(R.id.text_remoteoperate_title);
				TextView remote_operate_content = (TextView) view.findViewById(R.id.text_remoteoperate_content);
				TextView remote_operate_ok = (TextView) view.findViewById(R.id.text_remoteoperate_ok);
				CheckBox remote_operate_check = (CheckBox) view.findViewById(R.id.check_remoteoperate);
				if ("1".equals(operate)){
					String content = MessageHelp.getMsgContent("NOPOWERWINDOWS");
					if(content == null || "".equals(content)){
						remote_operate_content.setText(R.string.remote_operate_alarm_3);
					} else {
						// Escaped \n is converted for operate 1 and 6; the DURATIONSEARCH text for
						// 9 is shown as stored.
						remote_operate_content.setText(content.replace("\\n","\n"));
					}
					remote_operate_title.setVisibility(View.VISIBLE);
					remote_operate_content.setPadding(0,0,0,0);
				} else if ("9".equals(operate)) {
					String content = MessageHelp.getMsgContent("DURATIONSEARCH");
					if(content == null || "".equals(content)){
						remote_operate_content.setText(R.string.remote_operate_alarm_1);
					} else {
						remote_operate_content.setText(content);
					}
					remote_operate_title.setVisibility(View.GONE);
					remote_operate_content.setPadding(0, Util.dip2px(mContext,18), 0,0);
				} else if ("6".equals(operate)) {
					String content = MessageHelp.getMsgContent("DURATIONOFHORN");
					if(content == null || "".equals(content)){
						remote_operate_content.setText(R.string.remote_operate_alarm_2);
					} else {
						remote_operate_content.setText(content.replace("\\n","\n"));
					}
					remote_operate_title.setVisibility(View.GONE);
					remote_operate_content.setPadding(0, Util.dip2px(mContext,18), 0,0);
				}
				// Each change of the check box is written at once, not on OK, to the checkstatus
				// preferences under the user's guid plus a suffix. A guid abc with operate 6
				// writes abcoperate_horn. Nothing is saved when no user is logged in, and apply
				// writes asynchronously.
				remote_operate_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						SharedPreferences sp = mContext.getSharedPreferences("checkstatus", Context.MODE_PRIVATE);
						GBookUser gbookUser = AppMain.getGBookUser();
						if (gbookUser != null && sp != null){
							if ("1".equals(operate)){
								sp.edit().putBoolean(gbookUser.getUserGuid() + "operate_window", isChecked).apply();
							} else if ("9".equals(operate)) {
								sp.edit().putBoolean(gbookUser.getUserGuid() + "operate_lamp", isChecked).apply();
							} else if ("6".equals(operate)) {
								sp.edit().putBoolean(gbookUser.getUserGuid() + "operate_horn", isChecked).apply();
							}
						}
					}
				});
				remote_operate_ok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(listener!=null){
							listener.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return view;
			}
		},0);
	}

	/**
	 * Title-plus-body dialog through showDialogCancelable, so it replaces cancelableDialog and
	 * back press is off. Escaped \n in txContent becomes line breaks, and a null txContent leaves
	 * the body empty.
	 */
	public static void showDialog1BtnBlackWithTitle(Context context, String txTitle, String txContent, OnClickOKListener listener) {
		showDialogCancelable(context, new DialogHint.DialogViewListener() {
			@Override
			public View showView(LoadDialog dialog) {
				WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
				attributes.alpha = 0.5f;
				((Activity) context).getWindow().setAttributes(attributes);

				View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_one_btn_black_with_title, null);
				TextView title = contentView.findViewById(R.id.tv_title);
				TextView content = contentView.findViewById(R.id.tv_content);
				TextView sure = contentView.findViewById(R.id.tv_sure);

				title.setText(txTitle);
				String text = txContent;
				if (text != null && text.contains("\\n")) {
					text = text.replace("\\n", "\n");
				}
				content.setText(text);
				sure.setOnClickListener(new View.OnClickListener() {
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
	 * One-button notice on showDialogMv looked up by errCode as text§button. confirm_str is the
	 * default label, and codeMsg is used when the message is missing. It dismisses before calling
	 * onClick.
	 */
	public static void showOntBtnSMZCode(Context context, OnClickOKListener onClick, String errCode,
										 String codeMsg) {
		showDialogMv(context, new DialogViewListener() {
			@Override
			public View showView(LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ndms_onebtn_push, null);
				TextView dialog_title = contentView.findViewById(R.id.dialog_title);
				TextView dialog_confirm = contentView.findViewById(R.id.dialog_confirm);
				String msg = MessageHelp.getMsgContent(errCode);
				if (msg != null) {
					if (msg.contains("\\n")) {
						msg = msg.replace("\\n", "\n");
					}
				}
				if (msg != null && !msg.isEmpty()) {
					String[] result = msg.split("§");
					if (result.length == 1) {
						dialog_title.setText(result[0]);
						dialog_confirm.setText(R.string.confirm_str);
					} else {
						dialog_title.setText(result[0]);
						dialog_confirm.setText(result[1]);
					}
				} else {
					dialog_title.setText(codeMsg);
					dialog_confirm.setText(R.string.confirm_str);
				}
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (onClick != null) {
							onClick.onClickOK();
						}
					}
				});
				return contentView;
			}
		});
	}

	/**
	 * Two buttons with labels from dialog_del_car_jieyue: one calls clickGotoJieyue and the other
	 * clickNotDelCar, each before dismiss.
	 */
	public static void showDialogDelCarTip(Context context, OnClickOKListener clickGotoJieyue,
										   OnClickOKListener clickNotDelCar, String title) {
		showDialogMvBase(context, new DialogHint.DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_del_car_jieyue, null);
				TextView goto_jieyue = contentView.findViewById(R.id.tv_goto_jieyue);
				TextView not_del_car = contentView.findViewById(R.id.tv_not_del_car);
				goto_jieyue.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (clickGotoJieyue != null) {
							clickGotoJieyue.onClickOK();
						}
						dialog.dismiss();
					}
				});
				not_del_car.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (clickNotDelCar != null) {
							clickNotDelCar.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return contentView;
			}
		}, 0);
	}

	/**
	 * Yes/no dialog with title as its centered body text. The close icon is hidden but still wired
	 * to dismiss. 是 calls clickGotoJieyue and 否 calls clickNotDelCar.
	 */
	public static void showDialogTipsBtns(Context context,
										  OnClickOKListener clickGotoJieyue,
										  OnClickOKListener clickNotDelCar,
										  String title) {
		showDialogMvBase(context, new DialogViewListener() {
			@Override
			public View showView(LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.layout_mv_btnsdialog, null);

				TextView mvDialogContent = contentView.findViewById(R.id.text_dialog_content2);
				TextView mvDialogDetermine = contentView.findViewById(R.id.text_dialog_determine);
				TextView mvDialogCancel = contentView.findViewById(R.id.text_dialog_cancel);
				ImageView mImgDialogClose = contentView.findViewById(R.id.img_dialog_close);

				mImgDialogClose.setVisibility(View.GONE);

				mvDialogDetermine.setText("是");
				mvDialogCancel.setText("否");
				mvDialogContent.setGravity(Gravity.CENTER);
				mvDialogContent.setText(title);
				mvDialogDetermine.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (clickGotoJieyue != null) {
							clickGotoJieyue.onClickOK();
						}
						dialog.dismiss();
					}
				});
				mvDialogCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (clickNotDelCar != null) {
							clickNotDelCar.onClickOK();
						}
						dialog.dismiss();
					}
				});
				mImgDialogClose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				return contentView;
			}
		}, 0);
	}

	/**
	 * Item callback for showSwitchCarDialog, carrying the identifiers of the tapped vehicle.
	 */
	public interface OnClickItemListener {
		void onClickOK(String guid, String carVin, String ownersId, String dcmType, String dcmModelYear);
	}

	/**
	 * Drop-down vehicle list anchored below view. The dialog is built directly, with no finishing
	 * check, and can be closed by back press or an outside touch. It attaches no dismiss listener
	 * and does not dim the activity.
	 */
	public static void showSwitchCarDialog(Context context,
										   OnClickItemListener clickItem, View view,
										   SwitchCarListBean data) {
		DialogViewListener viewListener = new DialogHint.DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				int[] location = new int[2];
				view.getLocationOnScreen(location);
				Window dialogWindow = dialog.getWindow();
				WindowManager.LayoutParams lp = dialogWindow.getAttributes();
				// Gravity start|top makes x and y absolute screen coordinates. With the anchor at
				// (40, 200), width 520 and height 60, x is 40 + 520/26 = 60 and y is 200 + 60 =
				// 260, just under the anchor. The anchor must already be laid out for these
				// numbers to mean anything.
				lp.gravity = Gravity.START | Gravity.TOP;
				//获取小圆点x
				lp.x = location[0] + view.getWidth() / 26;
				//getHeight 组件的高 y+height = 在最底部且不遮挡组件
				lp.y = location[1] + view.getHeight();
				dialogWindow.setAttributes(lp);
				View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_vehicle_switch_car, null);
				RecyclerView rl_vehicle_car_list = contentView.findViewById(R.id.rl_vehicle_car_list);
				rl_vehicle_car_list.setVerticalScrollBarEnabled(true);
				rl_vehicle_car_list.setLayoutManager(new LinearLayoutManager(context));
				// Logs the whole vehicle list as JSON through Log4z before the adapter is built.
				Log4z.debug("切换车辆", new Gson().toJson(data.getDetailBeans()));
				// The click handler dismisses first, then passes the fields of the tapped item.
				// Every entry in getDetailBeans must be a SwitchCarDetailBean, or reading its fields throws.
				VehicleSwitchCarAdapter switchCarAdapter = new VehicleSwitchCarAdapter(data.getDetailBeans(), position -> {
					dialog.dismiss();
					Log.d("切换车辆", new Gson().toJson(data.getDetailBeans().get(position)));
					if (clickItem != null) {
						clickItem.onClickOK(
								data.getDetailBeans().get(position).getGuid(),
								data.getDetailBeans().get(position).getCarVin(),
								data.getDetailBeans().get(position).getOwnersId(),
								data.getDetailBeans().get(position).getDcmtype(),
								data.getDetailBeans().get(position).getDcmmodelyear()
						);
					}
				}, context);
				rl_vehicle_car_list.setAdapter(switchCarAdapter);
				switchCarAdapter.notifyDataSetChanged();
				return contentView;
			}
		};
		LoadDialog switchCarDialog = new LoadDialog(context, R.style.hintDialog);
		switchCarDialog.setView(viewListener.showView(switchCarDialog));
		switchCarDialog.setCancelable(true);
		switchCarDialog.setCanceledOnTouchOutside(true);
		switchCarDialog.show();
	}


	/**
	 * 按参数自由配置标题、内容、背景和按钮的Dialog
	 */
	public static LoadDialog showDialogFreedom(Context context, DialogShowParams params) {
		// Configurable dialog driven by DialogShowParams. A null title or content hides that view.
		// A background drawable takes priority over bgRes, and -1 marks bgRes, contentMaxWidth and
		// button textColor as unset. Back press is off, and the dismiss listener restores the
		// alpha the builder lowers.
		if (!((Activity) context).isFinishing()) {
			DialogViewListener viewListener = new DialogViewListener() {
				@Override
				public View showView(LoadDialog dialog) {
					WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
					attributes.alpha = 0.5f;
					((Activity) context).getWindow().setAttributes(attributes);

					View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_freedom, null);
					TextView title = contentView.findViewById(R.id.tv_title);
					TextView content = contentView.findViewById(R.id.tv_content);
					TextView sure = contentView.findViewById(R.id.btn_sure);
					TextView cancel = contentView.findViewById(R.id.btn_cancel);
					View divider = contentView.findViewById(R.id.v_divider_vertical);

					if (params.title != null) {
						title.setVisibility(View.VISIBLE);
						title.setText(params.title);
					} else {
						title.setVisibility(View.GONE);
					}
					if (params.content != null) {
						content.setVisibility(View.VISIBLE);
						content.setText(params.content.replace("\\n", "\n"));
					} else {
						content.setVisibility(View.GONE);
					}
					if (params.background != null) {
						contentView.setBackground(params.background);
					} else if (params.bgRes != -1) {
						contentView.setBackgroundResource(params.bgRes);
					}
					// Padding and margin arrays are read as left, top, right, bottom, and are
					// ignored unless they hold exactly four values; the margin also needs
					// LinearLayout params on the content view.
					if (params.padding != null && params.padding.length == 4) {
						contentView.setPadding(params.padding[0], params.padding[1], params.padding[2], params.padding[3]);
					}
					if (params.contentMaxWidth != -1) {
						content.setMaxWidth(params.contentMaxWidth);
					}
					if (params.contentMargin != null && params.contentMargin.length == 4) {
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) content.getLayoutParams();
						layoutParams.setMargins(params.contentMargin[0], params.contentMargin[1],
								params.contentMargin[2], params.contentMargin[3]);
						content.setLayoutParams(layoutParams);
					}
					// The divider stays visible only when both buttons have text; a missing sure
					// or cancel text hides the divider along with that button.
					divider.setVisibility(View.VISIBLE);
					if (params.btnSure.text != null) {
						sure.setVisibility(View.VISIBLE);
						sure.setText(params.btnSure.text);
						if (params.btnSure.textColor != -1) {
							sure.setTextColor(params.btnSure.textColor);
						}
						// A button clickListener takes over the tap entirely and receives the
						// dialog, so it has to dismiss the dialog itself; without a listener the
						// tap just dismisses.
						sure.setOnClickListener(v -> {
							if (params.btnSure.clickListener != null) {
								params.btnSure.clickListener.btnClick(dialog);
								return;
							}
							dialog.dismiss();
						});
					} else {
						sure.setVisibility(View.GONE);
						divider.setVisibility(View.GONE);
					}
					if (params.btnCancel.text != null) {
						cancel.setVisibility(View.VISIBLE);
						cancel.setText(params.btnCancel.text);
						if (params.btnCancel.textColor != -1) {
							cancel.setTextColor(params.btnCancel.textColor);
						}
						cancel.setOnClickListener(v -> {
							if (params.btnCancel.clickListener != null) {
								params.btnCancel.clickListener.btnClick(dialog);
								return;
							}
							dialog.dismiss();
						});
						// Returns once cancel is set up; falling through means the cancel text was
						// null, so cancel and the divider are hidden.
						return contentView;
					}
					cancel.setVisibility(View.GONE);
					divider.setVisibility(View.GONE);
					return contentView;
				}
			};
			LoadDialog loadDialog = new LoadDialog(context, R.style.hintDialog);
			loadDialog.setView(viewListener.showView(loadDialog));
			loadDialog.setCancelable(false);
			loadDialog.setOnDismissListener(new DialogDismissListener(context));
			loadDialog.show();
			return loadDialog;
		}
		return null;
	}

	/**
	 * Single-button shortcut for showDialogFreedom. An empty str becomes 由于线路繁忙等原因服务异常，请稍后重试。§确定,
	 * and the first part becomes the content. With a second part, the sure button is hidden and
	 * the cancel button shows that part in color_vehicle_007AFF. The same onBtnClick goes on both
	 * buttons and receives the dialog to close.
	 */
	public static void showPackageDialog1Btn(Activity context, String str, DialogShowParams.OnBtnClick onBtnClick) {
		String string = str;
		if (TextUtils.isEmpty(string)) {
			string = "由于线路繁忙等原因服务异常，请稍后重试。§确定";
		}
		String[] info = string.split("§");
		// split can return zero parts, for example for the input §, and then no dialog is shown.
		if (info.length > 0) {
			DialogShowParams params = new DialogShowParams();
			params.content = info[0];
			params.contentMargin =
					new int[]{DisplayUtil.dip2px(context, 20),
							DisplayUtil.dip2px(context, 30),
							DisplayUtil.dip2px(context, 20),
							DisplayUtil.dip2px(context, 30)};
			params.contentMaxWidth = DisplayUtil.dip2px(context, 250);
			params.btnSure.clickListener = onBtnClick;
			params.btnCancel.clickListener = onBtnClick;
			if (info.length > 1) {
				// Clearing the sure text makes showDialogFreedom hide sure and the divider,
				// leaving one colored button.
				params.btnSure.text = null;
				params.btnCancel.text = info[1];
				params.btnCancel.textColor = ContextCompat.getColor(context, R.color.color_vehicle_007AFF);
			}
			showDialogFreedom(context, params);
		}
	}

	/**
	 * Same as showPackageDialog1Btn, but str is a message code looked up first, and the margins
	 * are 20dp on all sides. A missing or empty message uses the built-in busy-service text.
	 */
	public static void showPackageDialog1BtnFromCode(Activity context, String str, DialogShowParams.OnBtnClick onBtnClick) {
		String string = "由于线路繁忙等原因服务异常，请稍后重试。§确定";
		String s = MessageHelp.getMsgContent(str);
		if (!TextUtils.isEmpty(s)) {
			string = s;
		}
		String[] info = string.split("§");
		if (info.length > 0) {
			DialogShowParams params = new DialogShowParams();
			params.content = info[0];
			params.contentMargin =
					new int[]{DisplayUtil.dip2px(context, 20),
							DisplayUtil.dip2px(context, 20),
							DisplayUtil.dip2px(context, 20),
							DisplayUtil.dip2px(context, 20)};
			params.contentMaxWidth = DisplayUtil.dip2px(context, 250);
			params.btnSure.clickListener = onBtnClick;
			params.btnCancel.clickListener = onBtnClick;
			if (info.length > 1) {
				params.btnSure.text = null;
				params.btnCancel.text = info[1];
				params.btnCancel.textColor = ContextCompat.getColor(context, R.color.color_vehicle_007AFF);
			}
			showDialogFreedom(context, params);
		}
	}


	/**
	 * One-button notice looked up by code. One part uses 确认 and two parts use the second part as
	 * the label; anything else, or no message, shows info with 确认.
	 */
	public static void showTipsDialogNotNet(Context context, OnClickOKListener onClick, String code, String info) {
		showDialogExpirationDate(context, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
				TextView tv_dialog_content1 = contentView.findViewById(R.id.text_dialog_content1);
				TextView tv_dialog_determine = contentView.findViewById(R.id.text_dialog_determine);

				String msg = MessageHelp.getMsgContent(code);
				if (msg != null) {
					if (msg.contains("\\n")) {
						msg = msg.replace("\\n", "\n");
					}
				}
				if (msg == null || msg.equals("")) {
					tv_dialog_content1.setText(info);
					tv_dialog_determine.setText("确认");
				} else {
					String[] result = msg.split("§");
					if (result.length == 1) {
						tv_dialog_content1.setText(result[0]);
						tv_dialog_determine.setText("确认");
					} else if (result.length == 2) {
						tv_dialog_content1.setText(result[0]);
						tv_dialog_determine.setText(result[1]);
					} else {
						tv_dialog_content1.setText(info);
						tv_dialog_determine.setText("确认");
					}
				}

				tv_dialog_determine.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (onClick != null) {
							onClick.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return contentView;
			}
		}, 0);
	}


	/**
	 * Two-button tip with the heading 提示. The message for code, or showMsg when that is empty, is
	 * split on §. One part sets only the cancel label, to 确定, and leaves confirm's layout text.
	 * Two parts give confirm the second part and cancel 取消. Three parts fill both, and more parts
	 * show showMsg with 确定/取消. Confirm calls the listener; cancel only dismisses.
	 */
	public static void showTipsDialogLeaveToDo(Context context, String code, String showMsg, OnClickOKListener onClickOKListener) {
		showDialogExpirationDate(context, new DialogViewListener() {
			@Override
			public View showView(LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn_goto, null);
				TextView dialog_title = contentView.findViewById(R.id.dialog_title);
				TextView dialog_info = contentView.findViewById(R.id.dialog_info);

				TextView dialog_confirm = contentView.findViewById(R.id.dialog_confirm);
				TextView dialog_cancel = contentView.findViewById(R.id.dialog_cancel);
				dialog_title.setText("提示");
				String msg = MessageHelp.getMsgContent(code);
				if (msg != null) {
					if (msg.contains("\\n")) {
						msg = msg.replace("\\n", "\n");
					}
				}
				if (TextUtils.isEmpty(msg)) {
					msg = showMsg;
				}
				if (!TextUtils.isEmpty(msg)) {
					String[] result = msg.split("§");
					if (result.length == 1) {
						dialog_info.setText(result[0]);
						dialog_cancel.setText("确定");
					} else if (result.length == 2) {
						dialog_info.setText(result[0]);
						dialog_confirm.setText(result[1]);
						dialog_cancel.setText("取消");
					} else if (result.length == 3) {
						dialog_info.setText(result[0]);
						dialog_confirm.setText(result[1]);
						dialog_cancel.setText(result[2]);
					} else {
						dialog_info.setText(showMsg);
						dialog_confirm.setText("确定");
						dialog_cancel.setText("取消");
					}
				} else {
					// Used when both the lookup and showMsg are empty: only the text before the
					// first § of message 299999 is shown.
					dialog_info.setText(MessageHelp.getMsgContent("299999").split("§")[0]);
					dialog_confirm.setText("确定");
					dialog_cancel.setText("取消");
				}
				dialog_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (onClickOKListener != null) {
							onClickOKListener.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return contentView;
			}
		}, 0);
	}

	/**
	 * One-button notice that shows data directly with the label 关闭. The button dismisses before
	 * calling back.
	 */
	public static void showOntBtnTipsDialogErrorCode(Context context, OnClickOKListener onClickOKListener, String data) {
		showDialogMv(context, new DialogViewListener() {
			@Override
			public View showView(LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ndms_onebtn_push, null);
				TextView dialog_title = contentView.findViewById(R.id.dialog_title);
				TextView dialog_confirm = contentView.findViewById(R.id.dialog_confirm);
				dialog_confirm.setText("关闭");
				dialog_title.setText(data);
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (onClickOKListener != null) {
							onClickOKListener.onClickOK();
						}

					}
				});
				return contentView;
			}
		});
	}


	/**
	 * 两个按钮的提示框
	 */
	public static void showTwoBtnTipsDialogNdmsTextBold(Context context, OnClickOKListener clickLeft, OnClickOKListener clickRight, String code, String showMsg) {
		// Bold-text variant of the ndms two-button dialog, using the cancel-first order
		// title§cancel§confirm. showMsg is used whenever the lookup is missing, empty or not three
		// parts, and it then must split into at least three parts.
		showDialogMv(context, new DialogViewListener() {
			@Override
			public View showView(LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_19mc_twobtn_text_bold, null);

				TextView dialog_title = contentView.findViewById(R.id.dialog_title);
				TextView dialog_cancal = contentView.findViewById(R.id.dialog_cancal);
				TextView dialog_confirm = contentView.findViewById(R.id.dialog_confirm);

				dialog_cancal.setTextColor(context.getResources().getColor(R.color.color_ndms_3674BA, null));
				dialog_confirm.setTextColor(context.getResources().getColor(R.color.color_ndms_3674BA, null));
				dialog_title.setTextColor(context.getResources().getColor(R.color.color_ndms_262626, null));
				dialog_title.setGravity(Gravity.START);
				String msg = MessageHelp.getMsgContent(code);
				if (msg != null) {
					if (msg.contains("\\n")) {
						msg = msg.replace("\\n", "\n");
					}
				}
				if (msg == null || msg.isEmpty()) {
					String[] result = showMsg.split("§");
					dialog_title.setText(result[0]);
					dialog_cancal.setText(result[1]);
					dialog_confirm.setText(result[2]);
				} else {
					String[] result = msg.split("§");
					if (result.length == 3) {
						dialog_title.setText(result[0]);
						dialog_cancal.setText(result[1]);
						dialog_confirm.setText(result[2]);
					} else {
						String[] result_show = showMsg.split("§");
						dialog_title.setText(result_show[0]);
						dialog_cancal.setText(result_show[1]);
						dialog_confirm.setText(result_show[2]);
					}
				}
				dialog_cancal.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (clickRight != null) {
							clickRight.onClickOK();
						}
					}
				});
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (clickLeft != null) {
							clickLeft.onClickOK();
						}
					}
				});
				return contentView;
			}
		});
	}

    /**
     * User-agreement link. It opens LoginSplashAgreementsActivity with AgreementType web_protocol
     * when MvUtils.checkNetState passes, and otherwise shows the network-error notice. It is drawn
     * black without underline.
     */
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
    /**
     * Callback pair carrying a selected position and a seek-bar progress value.
     */
    public interface OnSettingClickListener{

        void onslideSelectViewClicked(int position);
        void onLightSeekBarClicked(int progress);

    }
}
