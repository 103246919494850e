/*
 * Shows a full-width, dimmed popup with three help rows: service desk, emergency rescue and
 * accident. When a row is tapped and its confirmation dialog is accepted, it asks the server for
 * the current numbers and calling status, then opens the dialer or a service-hours dialog. The
 * three ONE_KEY_HELP methods inflate the same layout and map the rows to the same request codes
 * (2, 6, 5). They differ only in their callbacks: one also offers an online-service option and
 * tracks isShowDialog, and one records a tracking event before the request. Those methods read
 * context and the stored strings, which only the ten-argument constructor sets; the one-argument
 * constructor sets only mcontext, which bg falls back to.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.BaseForFragmentActivity;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.BuriedPoint;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.OneKeyHelpDateBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

/**
 * The popup actually displayed is the separate mPopWindow built by each ONE_KEY_HELP method, not
 * this instance.
 */
public class CallPhonePopupWindow extends PopupWindow {

    /**
     * Replaced on each ONE_KEY_HELP call, so row clicks and getData's error branches dismiss
     * whichever popup was built last.
     */
    private PopupWindow mPopWindow;
    /**
     * Set true when a row in ONE_KEY_HELP_OnService is tapped, and reset only by that dialog's
     * online-service callback.
     */
    private boolean isShowDialog = false;
    /**
     * Numbers shown in the confirmation dialogs; the dialer uses the numbers from the server
     * response instead.
     */
    private String accident;
    private String emergency_rescue;
    private String service_desk;
    /**
     * Start and end strings formatted into the two service-hours ranges shown when calling is not
     * allowed.
     */
    private String start15;
    private String end15;
    private String start67;
    private String end67;
    private String cancall;
    private String service_time;
    /**
     * context comes from the ten-argument constructor and mcontext from the one-argument one; bg
     * uses context when it is set, otherwise mcontext.
     */
    private Activity context;
    private Activity mcontext;
    OneKeyHelpDateBean phonenumber;

    public boolean getIsShowDialog() {

        return isShowDialog;
    }

    /**
     * context must be an Activity because its window manager and display metrics are read when the
     * popup is built.
     */
    public CallPhonePopupWindow(Activity context, String service_desk, String emergency_rescue, String accident, String startTime_15, String endTime_15, String startTime_67, String endTime_67, String can, String service_Time) {
        this.context = context;
        this.accident = accident;
        this.emergency_rescue = emergency_rescue;
        this.service_desk = service_desk;
        this.start15 = startTime_15;
        this.end15 = endTime_15;
        this.start67 = startTime_67;
        this.end67 = endTime_67;
        this.cancall = can;
        this.service_time = service_Time;
    }
    /**
     * The cast throws ClassCastException if a Context that is not an Activity is passed.
     */
    public CallPhonePopupWindow(Context mContext) {
        mcontext = (Activity) mContext;
    }

    /**
     * Unlike ONE_KEY_HELP, this passes a second callback to showCallService that clears
     * isShowDialog and opens the online service window for activity. It returns the popup, already
     * shown centered over view's window.
     */
    public PopupWindow ONE_KEY_HELP_OnService(View view, final Activity activity) {
        phonenumber = new OneKeyHelpDateBean();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The popup spans the full display width in pixels, and its height fills the parent.
        int popWidth = dm.widthPixels;

        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_one_key_help, null);
        // The last argument makes the popup focusable, so it receives key events such as back
        // presses.
        mPopWindow = new PopupWindow(contentView, popWidth, ViewGroup.LayoutParams.MATCH_PARENT, true);

        RelativeLayout service_desk_layout = contentView.findViewById(R.id.service_desk_layout);
        RelativeLayout emergency_rescue_layout = (RelativeLayout) contentView.findViewById(R.id.emergency_rescue_layout);
        RelativeLayout accident_risk_layout = (RelativeLayout) contentView.findViewById(R.id.accident_risk_layout);
        service_desk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Stays true on the call path; only the online-service callback below resets it.
                isShowDialog = true;
                // Dismissed first, so the confirmation dialog replaces the popup instead of
                // stacking on top of it.
                mPopWindow.dismiss();
                DialogHint.showCallService(context, "MS51201", service_desk, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        // Code 2 makes getData dial the service-desk number when calling is
                        // allowed.
                        getData(v, 2, context.getString(R.string.accident_risk_time_out));// 接口调用
                    }
                }, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        isShowDialog = false;
                        AppMain.getInstance().DisplayOnlineServiceWin(activity);
                    }
                });

            }
        });
        emergency_rescue_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                isShowDialog = true;
                mPopWindow.dismiss();
                DialogHint.showCallService(context, "MS53213", emergency_rescue, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        // Code 6 makes getData dial the emergency rescue number, whether or not
                        // calling is allowed.
                        getData(v, 6, context.getString(R.string.accident_risk_time_out));// 接口调用
                    }
                }, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        isShowDialog = false;
                        AppMain.getInstance().DisplayOnlineServiceWin(activity);
                    }
                });
            }
        });
        accident_risk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                isShowDialog = true;
                mPopWindow.dismiss();
                DialogHint.showCallService(context, "MS52207", accident, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        // Code 5 dials the accident number when calling is allowed; when it is
                        // not, codes 2 and 5 show the service-hours dialog instead.
                        getData(v, 5, context.getString(R.string.accident_risk_time_out));// 接口调用
                    }
                }, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        isShowDialog = false;
                        AppMain.getInstance().DisplayOnlineServiceWin(activity);
                    }
                });

            }
        });


        mPopWindow.setContentView(contentView);
        mPopWindow.setFocusable(true);

        // ARGB 0x80000000 is black at alpha 128 of 255, roughly half transparent, which dims the
        // screen behind the rows.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        mPopWindow.setBackgroundDrawable(dw);

        // Taps outside the content are not treated as dismiss requests, so the popup closes
        // through a row tap or focus handling.
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        return mPopWindow;
    }

    /**
     * Same layout and row-to-code mapping as ONE_KEY_HELP_OnService, but with a single
     * confirmation callback and no isShowDialog updates.
     */
    public PopupWindow ONE_KEY_HELP(View view) {
        phonenumber = new OneKeyHelpDateBean();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int popWidth = dm.widthPixels;

        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_one_key_help, null);
        mPopWindow = new PopupWindow(contentView, popWidth, ViewGroup.LayoutParams.MATCH_PARENT, true);

        RelativeLayout service_desk_layout = (RelativeLayout) contentView.findViewById(R.id.service_desk_layout);
        RelativeLayout emergency_rescue_layout = (RelativeLayout) contentView.findViewById(R.id.emergency_rescue_layout);
        RelativeLayout accident_risk_layout = (RelativeLayout) contentView.findViewById(R.id.accident_risk_layout);
        service_desk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mPopWindow.dismiss();
                DialogHint.showCallService(context, "MS51201", service_desk, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        getData(v, 2, context.getString(R.string.accident_risk_time_out));// 接口调用
                    }
                });

            }
        });
        emergency_rescue_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mPopWindow.dismiss();
                DialogHint.showCallService(context, "MS53213", emergency_rescue, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        getData(v, 6, context.getString(R.string.accident_risk_time_out));// 接口调用
                    }
                });
            }
        });
        accident_risk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mPopWindow.dismiss();
                DialogHint.showCallService(context, "MS52207", accident, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        getData(v, 5, context.getString(R.string.accident_risk_time_out));// 接口调用
                    }
                });

            }
        });


        mPopWindow.setContentView(contentView);
        mPopWindow.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0x80000000);
        mPopWindow.setBackgroundDrawable(dw);

        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        return mPopWindow;
    }
    /*
    事故字段添加埋点操作
     */
    public PopupWindow ONE_KEY_HELP_ADD_BuriedPoint(View view) {
        // Built like ONE_KEY_HELP; only the confirmation callbacks differ.
        phonenumber = new OneKeyHelpDateBean();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int popWidth = dm.widthPixels;

        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_one_key_help, null);
        mPopWindow = new PopupWindow(contentView, popWidth, ViewGroup.LayoutParams.MATCH_PARENT, true);

        RelativeLayout service_desk_layout = (RelativeLayout) contentView.findViewById(R.id.service_desk_layout);
        RelativeLayout emergency_rescue_layout = (RelativeLayout) contentView.findViewById(R.id.emergency_rescue_layout);
        RelativeLayout accident_risk_layout = (RelativeLayout) contentView.findViewById(R.id.accident_risk_layout);
        service_desk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mPopWindow.dismiss();
                DialogHint.showCallService(context, "MS51201", service_desk, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        // v was inflated from context, so context must be a
                        // BaseForFragmentActivity or this cast throws ClassCastException. The
                        // event is recorded before getData starts the request.
                        BuriedPoint.CreatBuriedPoint("/guzhangleijinggao-fuwuqiantai","guzhangleijinggao-fuwuqiantai",
                                2,"guzhangleijinggao-fuwuqiantai",(BaseForFragmentActivity)v.getContext());
                        getData(v, 2, context.getString(R.string.accident_risk_time_out));// 接口调用
                    }
                });

            }
        });
        emergency_rescue_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mPopWindow.dismiss();
                DialogHint.showCallService(context, "MS53213", emergency_rescue, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        BuriedPoint.CreatBuriedPoint("/guzhangleijinggao-jinjijiuyuan","guzhangleijinggao-jinjijiuyuan",
                                2,"guzhangleijinggao-jinjijiuyuan",(BaseForFragmentActivity)v.getContext());
                        getData(v, 6, context.getString(R.string.accident_risk_time_out));// 接口调用
                    }
                });
            }
        });
        accident_risk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mPopWindow.dismiss();
                DialogHint.showCallService(context, "MS52207", accident, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        BuriedPoint.CreatBuriedPoint("/guzhangleijinggao-shigubaoxian","guzhangleijinggao-shigubaoxian",
                                2,"guzhangleijinggao-shigubaoxian",(BaseForFragmentActivity)v.getContext());
                        getData(v, 5, context.getString(R.string.accident_risk_time_out));// 接口调用
                    }
                });

            }
        });


        mPopWindow.setContentView(contentView);
        mPopWindow.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0x80000000);
        mPopWindow.setBackgroundDrawable(dw);

        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        return mPopWindow;
    }

    /**
     * Sends request 50001 with an empty SPML body and the user's VIN, and handles the reply on the
     * main thread. code selects which number to dial, and mdate is the first text passed to the
     * service-hours dialog.
     */
    private void getData(final View v, final int code, final String mdate) {

        // Bound to the main looper, so the dialogs and startActivity calls below run on the UI
        // thread whatever thread sends the result.
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Only TASK_OK is handled here, and every path inside it returns, so any other
                    // message falls through to finishing the activity at the end.
                    case AsyncTaskManager.TASK_OK:
                        OneKeyHelpDateBean oneKeyHelpDateBean = new OneKeyHelpDateBean();
                        String retCode;
                        String xml = msg.obj.toString();
                        // The connector fills oneKeyHelpDateBean from the XML and returns the
                        // response code. The numbers dialed below come from this bean, not from
                        // the constructor's fields.
                        retCode = InsurancePointConnector.getInstance().receivetOneKeyHelp(xml, oneKeyHelpDateBean);

                        if (retCode.equals("050000")) {

                            System.out.println("phonecode" + retCode);
                            final String phonenumbers = oneKeyHelpDateBean.getService_desk();
                            System.out.println("phonenumber" + phonenumbers);
                            final String tel = oneKeyHelpDateBean.getEmergency_rescue();
                            final String tels2 = oneKeyHelpDateBean.getAccident_risk();
                            final String CANCALL = oneKeyHelpDateBean.getCANCALL();
                            final String TIME = oneKeyHelpDateBean.getSERVER_TIME();
                            System.out.println("time 222 " + TIME);
                            // When CANCALL is "0", codes 2 and 5 show the service-hours dialog and
                            // code 6 opens the dialer with the emergency rescue number. The dialog's
                            // button dials the emergency rescue number whatever the code. CANCALL
                            // values other than "0" and "1" do nothing.
                            if (CANCALL.equals("0")) {
                                switch (code) {
                                    case 2:
                                    case 5:
                                        // Builds two ranges, each reading morning start to
                                        // afternoon end, one from start15/end15 and one from
                                        // start67/end67.
                                        DialogHint.showCustomServiceTimeOut(context, mdate, "上午" + start15 + "——下午" + end15, "上午" + start67 + "——下午" + end67, 0, new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                                                context.startActivity(callIntent);
                                            }
                                        });
                                        break;
                                    case 6:
                                        // Dialing happens only when Utils.isFastClick() returns
                                        // true.
                                        if (Utils.isFastClick()) {
                                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                                            context.startActivity(callIntent);
                                        }
                                        break;
                                }

                            } else if (CANCALL.equals("1")) {
                                // When CANCALL is "1", each code dials its own number: 2 the
                                // service desk, 6 emergency rescue and 5 accident risk. Each dial
                                // happens only when Utils.isFastClick() returns true; any other
                                // code does nothing.
                                switch (code) {
                                    case 2:
                                        if (Utils.isFastClick()) {
                                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonenumbers));
                                            context.startActivity(callIntent);
                                        }
                                        break;
                                    case 6:
                                        if (Utils.isFastClick()) {
                                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                                            context.startActivity(callIntent);
                                        }
                                        break;
                                    case 5:
                                        if (Utils.isFastClick()) {
                                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tels2));
                                            context.startActivity(callIntent);
                                        }
                                        break;
                                }
                            }

                            return;
                        } else if (retCode.equals("")) {
                            // Reached for an empty code; the else branch does the same for any
                            // other non-success code, dismissing the popup and showing the E99999
                            // prompt.
                            mPopWindow.dismiss();
                            DialogHint.showPromptDialog(context, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                }
                            }, "E99999");
                            return;
                        } else {
                            mPopWindow.dismiss();

                            DialogHint.showPromptDialog(context, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                }
                            }, "E99999");
                            return;
                        }
                }
                // Runs only for messages other than TASK_OK, since every TASK_OK path returns
                // first; it closes the host activity.
                context.finish();

            }
        };

        AsyncTaskManager manager = new AsyncTaskManager(context, "50001", handler,
                "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>", false);
        GBookUser user = AppMain.getGBookUser();
        // Without a logged-in user, the request is sent with an empty VIN.
        String vin = "";
        if (user != null) {
            vin = user.getVIN();
        }
        manager.execute(vin);


    }


    /**
     * Sets the whole window's alpha, from 0 transparent to 1 opaque, on context, or on mcontext
     * when only the one-argument constructor ran. For example, bg(0.5f) draws the window at half
     * opacity.
     */
    public void bg(float alpha) {
        if (context == null) {
            WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
            lp.alpha = alpha;
            mcontext.getWindow().setAttributes(lp);
        } else {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            lp.alpha = alpha;
            context.getWindow().setAttributes(lp);
        }

    }
}
