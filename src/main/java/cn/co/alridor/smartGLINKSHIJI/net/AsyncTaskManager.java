/*
 * Runs one request, chosen by a task code string, on an AsyncTask worker thread and reports the
 * outcome to a caller-supplied Handler as a Message whose what is TASK_OK, TASK_CANCELED or
 * TASK_OUT_OF_SERVICE. The framework first calls onPreExecute on the UI thread, which may build
 * and show a loading dialog kept in dlg. doInBackground then matches taskType against a long chain
 * of codes and returns the matching connector's String, or an empty string when nothing matches,
 * the arguments do not fit, or an exception is thrown. onPostExecute dismisses dlg and posts the
 * result; after a cancel, the framework runs onCancelled in its place, which dismisses dlg and
 * posts TASK_CANCELED. Constructor flags decide whether a dialog appears and whether parms is
 * filled, and as an AsyncTask each instance can be executed only once.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.BaseFormActivity;
import cn.co.alridor.smartGLINKSHIJI.baidulink.HomeLinkConnector;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.search.GoogleAjaxSearch;
import cn.co.alridor.smartGLINKSHIJI.util.LoadDialog;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

/**
 * The String varargs are handed positionally to the connector method picked by taskType, and the
 * String result of doInBackground becomes the obj of the TASK_OK message that onPostExecute sends.
 */
public class AsyncTaskManager extends AsyncTask<String, Integer, String> {
    /**
     * Message.what posted by onCancelled; that message carries no obj, so a handler must not read
     * a result from it.
     */
    public static final int TASK_CANCELED = 1;
    /**
     * Message.what posted by onPostExecute, with the String returned by doInBackground attached as
     * obj.
     */
    public static final int TASK_OK = 0;
    /**
     * Message.what posted only from the error dialog's handler in onPreExecute when noService is
     * set; handlers that switch on what should treat 0, 1 and 3 as the full set of values this
     * class sends.
     */
    public static final int TASK_OUT_OF_SERVICE = 3;
    /**
     * Loading dialog that onPreExecute creates when progress is wanted and an Activity exists;
     * onPostExecute and onCancelled dismiss it. It is public; onCancelled sets it back to null,
     * while onPostExecute leaves the reference in place after dismissing.
     */
    public LoadDialog dlg;
    /**
     * Activity that supplies resources, layouts and the window checks, and that is passed to the
     * connector calls. The Service constructor sets it to null, which suppresses the dialog and
     * makes doInBackground return an empty string before any request is sent.
     */
    protected Activity context;
    /**
     * Defaults to true; only the five-argument constructor with two booleans can make it false. It
     * governs the builder's cancelability and the cancel button's visibility, not the LoadDialog,
     * which is always made non-cancelable.
     */
    private boolean cancelable;
    /**
     * Receiver of every outcome message. No path checks it for null, so each constructor needs a
     * non-null Handler, or the first sendMessage throws on the UI thread.
     */
    private Handler handler;
    /**
     * When false, onPreExecute still creates dlg but never shows it, and onPostExecute skips the
     * dismiss; the task still posts TASK_OK with its result.
     */
    private boolean mDialogisShow;
    /**
     * Stored only by the Service constructor; every Activity constructor sets it to null.
     */
    protected Service mService;
    /**
     * Every constructor sets this false. Because it is protected, a subclass can set it before
     * execution; the task then shows the connection-failure dialog, sends no request and posts no
     * TASK_OK.
     */
    protected boolean noService;
    /**
     * Extra string passed to the connector methods that take one parameter block instead of
     * positional args. Only the two constructors with a String type argument assign it, so a task
     * built with any other constructor passes null to every parms-based call.
     */
    private String parms;
    /**
     * Defaults to true. When false, onPreExecute builds no dialog, dlg stays null, and
     * onPostExecute's outer test still passes through !showProgress.
     */
    private boolean showProgress;
    /**
     * Code string that selects the request in doInBackground; several branches also forward it so
     * one connector method can serve more than one code. A null value throws inside the try, and
     * the catch turns that into an empty-string result.
     */
    protected String taskType;

    /**
     * Service-bound variant. Because context is null, onPreExecute builds no dialog,
     * doInBackground returns an empty string at once, and onPostExecute still posts TASK_OK
     * through its context == null test. Example: executing ("a","b") on such a task sends no
     * request and posts TASK_OK with an empty-string obj.
     */
    public AsyncTaskManager(Service service, String taskType, Handler handler) {
        this.context = null;
        this.cancelable = true;
        this.showProgress = true;
        this.mDialogisShow = true;
        this.noService = false;
        this.mService = service;
        this.taskType = taskType;
        this.handler = handler;
    }

    /**
     * Activity variant with all defaults: cancelable, progress on, dialog displayed, parms left
     * null.
     */
    public AsyncTaskManager(Activity activity, String taskType, Handler handler) {
        this.cancelable = true;
        this.showProgress = true;
        this.mService = null;
        this.mDialogisShow = true;
        this.noService = false;
        this.context = activity;
        this.taskType = taskType;
        this.handler = handler;
    }

    /**
     * Lets the caller hide the loading dialog. With mDialogisShow false, dlg is created in
     * onPreExecute but not shown, and onPostExecute posts TASK_OK without trying to dismiss it.
     */
    public AsyncTaskManager(Activity activity, String taskType, Handler handler, boolean mDialogisShow) {
        this.cancelable = true;
        this.showProgress = true;
        this.mService = null;
        this.noService = false;
        this.context = activity;
        this.taskType = taskType;
        this.handler = handler;
        this.mDialogisShow = mDialogisShow;
    }

    /**
     * Same as the previous constructor, but it also stores type in parms for the tasks that read
     * parms instead of args.
     */
    public AsyncTaskManager(Activity activity, String taskType, Handler handler, String type, boolean mDialogisShow) {
        this.cancelable = true;
        this.showProgress = true;
        this.mService = null;
        this.noService = false;
        this.context = activity;
        this.taskType = taskType;
        this.handler = handler;
        this.parms = type;
        this.mDialogisShow = mDialogisShow;
    }

    /**
     * Stores type in parms and keeps the default dialog behaviour, so the dialog is shown when the
     * Activity allows it.
     */
    public AsyncTaskManager(Activity activity, String taskType, Handler handler, String type) {
        this.cancelable = true;
        this.showProgress = true;
        this.mService = null;
        this.mDialogisShow = true;
        this.noService = false;
        this.context = activity;
        this.taskType = taskType;
        this.handler = handler;
        this.parms = type;
    }

    /**
     * The only constructor that sets showProgress and cancelable. With showProgress false,
     * onPreExecute creates no dlg at all and onPostExecute passes its delivery test through
     * !showProgress; mDialogisShow stays true here.
     */
    public AsyncTaskManager(Activity activity, String taskType, Handler handler, boolean showProgress, boolean cancelable) {
        this.mService = null;
        this.mDialogisShow = true;
        this.noService = false;
        this.context = activity;
        this.taskType = taskType;
        this.handler = handler;
        this.showProgress = showProgress;
        this.cancelable = cancelable;
    }

    /**
     * Runs on the UI thread after cancel(true), in place of onPostExecute. It is therefore the
     * only place a cancelled task cleans up its dialog and the only source of TASK_CANCELED.
     */
    @Override
    protected void onCancelled() {
        // Skips all dialog work when no dialog was built or it was never meant to be shown. Within
        // this class dlg is only assigned when context is non-null, so the getWindow call below
        // has a context to use.
        if (this.dlg != null && this.mDialogisShow) {
            // Dismisses only while the dialog is on screen and the activity window reports itself
            // active. Any exception from dismiss is swallowed so the cancel message below is still
            // sent.
            if (this.dlg.isShowing() && this.context.getWindow().isActive()) {
                try {
                    this.dlg.dismiss();
                } catch (Exception e) {
                }
            }
            // The reference is dropped even when the dismiss above was skipped.
            this.dlg = null;
        }
        // Sent unconditionally, also for Service-bound tasks and for tasks whose dialog was
        // hidden; the message carries no result object.
        this.handler.sendMessage(Message.obtain(this.handler, TASK_CANCELED));
    }

    /**
     * Runs on the UI thread before doInBackground. At most one of two paths runs: the
     * connection-failure dialog when noService is set, or the loading dialog when progress is
     * wanted and an Activity exists. Otherwise nothing is shown.
     */
    @Override
    protected void onPreExecute() {
        // On this path no request is sent: doInBackground returns an empty string and
        // onPostExecute posts nothing. The caller's only message comes through the Handler given
        // to DialogFactory.show, if that Handler receives one.
        if (this.noService) {
            // Cleared so that onPostExecute's outer test passes through !showProgress; its inner
            // noService check then stops TASK_OK from being posted.
            this.showProgress = false;
            // The anonymous Handler is bound to the main looper, so any message it receives is
            // handled on the UI thread and turned into TASK_OUT_OF_SERVICE for the caller's
            // handler.
            DialogFactory.show(this.context, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_connection_failed, new Handler(Looper.getMainLooper()) {
                public void handleMessage(Message msg) {
                    // Sent to the caller's handler in place of a TASK_OK result.
                    AsyncTaskManager.this.handler.sendMessage(Message.obtain(AsyncTaskManager.this.handler, TASK_OUT_OF_SERVICE));
                }
            });
        } else if (this.showProgress && this.context != null) {
            // Builds the progress dialog content from the progress_dialog layout. Title and
            // message come from the Activity's resources, which is why this branch needs the
            // non-null context checked above.
            Resources resources = this.context.getResources();
            // Inflated with no parent, because the view is handed to the dialog builder below
            // rather than attached to an existing view tree.
            View layout = LayoutInflater.from(this.context).inflate(R.layout.progress_dialog, null);
            ProgressBar progress = (ProgressBar) layout.findViewById(R.id.progress);
            TextView message = (TextView) layout.findViewById(R.id.message);
            Button cancelButton = (Button) layout.findViewById(R.id.progress_cancel);
            // Only non-cancelable tasks change the cancel button's visibility; cancelable tasks
            // keep the visibility the inflated layout gives it.
            if (!this.cancelable) {
                cancelButton.setVisibility(8);
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
            dialog.setView(layout);
            // The same flag decides whether a dialog built from this builder can be cancelled,
            // matching the button handling above.
            dialog.setCancelable(this.cancelable);
            dialog.setTitle(resources.getString(R.string.dlg_net_waiting_title));
            message.setText(resources.getString(R.string.dlg_net_waiting_msg));
            // Indeterminate because doInBackground publishes no progress values, so there is no
            // fraction to show.
            progress.setIndeterminate(true);
            // Cancelling a dialog built from this builder calls cancel(true) on the task. That
            // interrupts the worker thread if it is running and makes the framework call
            // onCancelled instead of onPostExecute.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    AsyncTaskManager.this.cancel(true);
                }
            });
            // The cancel button calls dlg.cancel() rather than cancel(true) directly. It reads dlg
            // at click time, so it uses the LoadDialog assigned just below, not a dialog from this
            // builder.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AsyncTaskManager.this.dlg.cancel();
                }
            });
            // The LoadDialog is the dialog this method shows, and the one onPostExecute and
            // onCancelled dismiss. It is created even when mDialogisShow is false, so dlg is
            // non-null for every task with a non-null Activity, showProgress true and noService
            // unset.
            this.dlg = new LoadDialog(this.context, R.style.loadDialog);
            // Made non-cancelable whatever the cancelable flag says.
            this.dlg.setCancelable(false);
            this.dlg.setView(R.layout.layout_loading);
            // Each dismissal, whether from onPostExecute or onCancelled, calls
            // BaseFormActivity.removeProcessing. Both callers only dismiss a showing dialog, so a
            // hidden dlg never triggers this call.
            this.dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    BaseFormActivity.removeProcessing();
                }
            });
            // Showing is skipped on a finishing Activity and when the caller asked for no dialog;
            // the isShowing check stops a second show on a dialog already on screen.
            if (this.context != null && !this.context.isFinishing() && this.mDialogisShow) {
                // Exceptions from show are swallowed, so the task still runs without a visible
                // dialog. Errors and other non-Exception throwables reach the second catch and are
                // rethrown unchanged.
                try {
                    if (this.dlg != null && !this.dlg.isShowing()) {
                        this.dlg.show();
                    }
                } catch (Exception e) {
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    /**
     * Runs on the worker thread with the strings passed to execute. Branches index args directly,
     * so passing fewer strings than a branch reads throws ArrayIndexOutOfBoundsException, which
     * the catch at the end logs and turns into an empty-string result.
     */
    @Override
    protected String doInBackground(String... args) {
        // With noService set no request is sent; onPostExecute then discards this value instead of
        // posting it.
        if (this.noService) {
            return "";
        }
        // Service-bound tasks stop here before any connector is reached, so even the branch below
        // that takes no Activity is never run for them.
        if (this.context == null) {
            return "";
        }
        // Logged before dispatch, so each run records its task code even when the request later
        // throws.
        Log4z.trace("### AsyncTaskManager.doInBackground: " + this.taskType);
        try {
            // Codes are tested with equals from top to bottom and the first match returns, so a
            // branch's position decides which connector call a code reaches. This branch needs at
            // least four args, and args[3] is passed after the flag, not before it.
            if (this.taskType.equals("serviceLoginRegular")) {
                // a fifth argument, whatever its value, turns the flag on
                return AuthConnector.getInstance().requestLoginRegular(args[0], args[1], args[2], args.length > 4 ? "true" : "false", args[3], this.context);
            }
            // Needs nine args, args[0] through args[8], passed in order with the Activity last.
            if (this.taskType.equals("01008")) {
                return AuthConnector.getInstance().requestRegisterGazooMember(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], this.context);
            }
            // Two args, then the Activity.
            if (this.taskType.equals("01009")) {
                return AuthConnector.getInstance().requestRegisterPreMember(args[0], args[1], this.context);
            }
            // Needs eight args, args[0] through args[7], with the Activity last.
            if (this.taskType.equals("01010")) {
                return AuthConnector.getInstance().requestUpdatePreMember(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], this.context);
            } else if (this.taskType.equals("serviceGetZenryokuUser")) {
                return AuthConnector.getInstance().requestGetZenryokuUser();
            } else {
                // No args; only the Activity is passed.
                if (this.taskType.equals("02001")) {
                    return GMemoryConnector.getInstance().requestGetList(this.context);
                }
                // 02002 and 02004 read one arg each and 02003 reads five; all pass the Activity
                // last.
                if (this.taskType.equals("02002")) {
                    return GMemoryConnector.getInstance().requestGetDetail(args[0], this.context);
                }
                if (this.taskType.equals("02003")) {
                    return GMemoryConnector.getInstance().requestAdd(args[0], args[1], args[2], args[3], args[4], this.context);
                }
                if (this.taskType.equals("02004")) {
                    return GMemoryConnector.getInstance().requestDelete(args[0], this.context);
                }
                // 04001 reads two args; 04002 and 04003 below read none.
                if (this.taskType.equals("04001")) {
                    return OpsConnector.getInstance().requestInformLocation(args[0], args[1], this.context);
                }
                // 14002 passes its two args followed by a fixed "1" as the third parameter, so
                // callers cannot choose that value.
                if (this.taskType.equals("14002")) {
                    return OpsConnector.getInstance().requestTrafficConditionWeb(args[0], args[1], "1", this.context);
                }
                if (this.taskType.equals("04002")) {
                    return OpsConnector.getInstance().requestGetReceives(this.context);
                }
                if (this.taskType.equals("04003")) {
                    return OpsConnector.getInstance().requestGetTelNo(this.context);
                }
                // A new GoogleAjaxSearch is created on each run; it takes the Activity first, then
                // two args.
                if (this.taskType.equals("serviceGetAddress")) {
                    return new GoogleAjaxSearch().getPointToAddress(this.context, args[0], args[1]);
                } else if (this.taskType.equals("11001")) {
                    return MyCarSettingConnector.getInstance().requestGetMyCar(this.context);
                } else {
                    if (this.taskType.equals("E8043")) {
                        return MyCarSettingConnector.getInstance().requestGetMyCarRemote(this.context);
                    }
                    if (this.taskType.equals("11005")) {
                        return MyCarSettingConnector.getInstance().requestGetRemoteControlInfo(this.context);
                    }
                    // 11006 is all-or-nothing: with exactly three args they fill funcCode,
                    // disposition and param in order, and with any other count all three stay
                    // null. Example: execute("a","b") sends null, null, null rather than a partial
                    // set.
                    if (this.taskType.equals("11006")) {
                        String funcCode = null;
                        String disposition = null;
                        String param = null;
                        if (args.length == 3) {
                            funcCode = args[0];
                            disposition = args[1];
                            param = args[2];
                        }
                        return MyCarSettingConnector.getInstance().requestExecuteMyCarRemoteOperation(this.context, funcCode, disposition, param);
                    } else if (this.taskType.equals("11009")) {
                        return MyCarSettingConnector.getInstance().requestGetMyCarRemoteExplainText(this.context);
                    } else {
                        if (this.taskType.equals("11007")) {
                            return MyCarSettingConnector.getInstance().requestGetMyCarRemoteCancel(this.context);
                        }
                        // Three args after the Activity; unlike 11006 there is no count check, so
                        // fewer than three throw and the task yields an empty string.
                        if (this.taskType.equals("11008")) {
                            return MyCarSettingConnector.getInstance().requestExecuteMyCarRemoteOperationCancel(this.context, args[0], args[1], args[2]);
                        }
                        if (this.taskType.equals("11010")) {
                            return MyCarSettingConnector.getInstance().requestGetMyCarRemoteCancelExplainText(this.context);
                        }
                        if (this.taskType.equals("11002")) {
                            return MyCarSettingConnector.getInstance().requestGetMyCarGSecurity(this.context);
                        }
                        if (this.taskType.equals("11004")) {
                            return MyCarSettingConnector.getInstance().requestGetMyCarGSecurityExplainText(this.context);
                        }
                        // The GCustomizeConnector codes take the Activity first: 11012 reads one
                        // arg, 11015 two, and 11011, 11016 and 11014 none.
                        if (this.taskType.equals("11012")) {
                            return GCustomizeConnector.getInstance().requestGetPresentSettingInfo(this.context, args[0]);
                        }
                        if (this.taskType.equals("11011")) {
                            return GCustomizeConnector.getInstance().requestGetRequestStatus(this.context);
                        }
                        if (this.taskType.equals("11016")) {
                            return GCustomizeConnector.getInstance().requestGetGroupExplainText(this.context);
                        }
                        if (this.taskType.equals("11014")) {
                            return GCustomizeConnector.getInstance().requestGetReserveSettingInfo(this.context);
                        }
                        if (this.taskType.equals("11015")) {
                            return GCustomizeConnector.getInstance().requestExecuteReserveCancel(this.context, args[0], args[1]);
                        }
                        // Three args after the Activity.
                        if (this.taskType.equals("01002")) {
                            return OpsConnector.getInstance().requestRegistOpsSetup(this.context, args[0], args[1], args[2]);
                        }
                        // The args array is forwarded as is, so this branch puts no limit on how
                        // many strings are passed.
                        if (this.taskType.equals("07002")) {
                            return DlrSearchConnector.getInstance().requestGetShops(this.context, args);
                        }
                        // Three args after the Activity.
                        if (this.taskType.equals("E3004")) {
                            return DlrSearchNearConnector.getInstance().requestGetNearShops(this.context, args[0], args[1], args[2]);
                        }
                        // 11017 reads no args; 11018 reads one.
                        if (this.taskType.equals("11017")) {
                            return GCustomizeConnector.getInstance().requestGetReqHistory(this.context);
                        }
                        if (this.taskType.equals("11018")) {
                            return GCustomizeConnector.getInstance().requestGetReqHistoryDetail(this.context, args[0]);
                        }
                        // 01003 reads one arg, 12003 none, getgeopointfromaddress one and 12006
                        // two.
                        if (this.taskType.equals("01003")) {
                            return SettingConnector.getInstance().requestUpdate(this.context, args[0]);
                        }
                        if (this.taskType.equals("12003")) {
                            return MyDealerConnector.getInstance().requestGetMyDealerUnreadMailCount(this.context);
                        }
                        if (this.taskType.equals("getgeopointfromaddress")) {
                            return MyDealerConnector.getInstance().requestGetGeopointFromAddress(this.context, args[0]);
                        }
                        if (this.taskType.equals("12006")) {
                            return MyDealerConnector.getInstance().requestDeleteDmail(this.context, args[0], args[1]);
                        }
                        // 10007 reads one arg; E8040 reads none.
                        if (this.taskType.equals("10007")) {
                            return MyCarInfoConnector.getInstance().requestGetCarelessHistoryDetail(this.context, args[0]);
                        } else if (this.taskType.equals("E8040")) {
                            return MyCarInfoConnector.getInstance().requestGetDrivingMonitorInfo(this.context);
                        } else {
                            // Two codes share one connector method, and the matched code is
                            // forwarded so the connector is told which of the two was requested.
                            if (this.taskType.equals("E8044") || this.taskType.equals("G1011")) {
                                return MyCarInfoConnector.getInstance().requestGetGBOOKContract(this.context, this.taskType);
                            }
                            // 10003, H4002 and 10008 read no args.
                            if (this.taskType.equals("10003")) {
                                return MyCarInfoConnector.getInstance().requestGetMaintenanceReport(this.context);
                            }
                            if (this.taskType.equals("H4002")) {
                                return MyCarInfoConnector.getInstance().requestGetMyCarRemoteCheck(this.context);
                            }
                            if (this.taskType.equals("10008")) {
                                return MyCarInfoConnector.getInstance().requestGetRemoteInfoDescription(this.context);
                            }
                            // Optional single arg: exactly one string fills disposition2, while
                            // zero or two or more leave it null. Example: execute() and
                            // execute("x","y") both send null.
                            if (this.taskType.equals("11019")) {
                                String disposition2 = null;
                                if (args.length == 1) {
                                    disposition2 = args[0];
                                }
                                return MyCarSettingConnector.getInstance().requestGetCarFinder(this.context, disposition2);
                            }
                            // 11020, 10009, 13001 and 13002 read no args.
                            if (this.taskType.equals("11020")) {
                                return MyCarSettingConnector.getInstance().requestGetCarFinderExplainText(this.context);
                            }
                            if (this.taskType.equals("10009")) {
                                return MyCarInfoConnector.getInstance().requestGetKbnExplainText(this.context);
                            }
                            if (this.taskType.equals("13001")) {
                                return InformationConnector.getInstance().requestGetWhatsNewText(this.context);
                            }
                            if (this.taskType.equals("13002")) {
                                return InformationConnector.getInstance().requestGetNewsText(this.context);
                            }
                            // 01012 reads one arg and 33001 two; 14001, 01011 and 10004 read none.
                            if (this.taskType.equals("01012")) {
                                return MyCarSettingSupportConnector.getInstance().requestGetSupportAddress(this.context, args[0]);
                            }
                            if (this.taskType.equals("33001")) {
                                return SettingConnector.getInstance().requestSetGSecurityCode(this.context, args[0], args[1]);
                            }
                            if (this.taskType.equals("14001")) {
                                return ToolBoxConnector.getInstance().requestGetCommonQuestionText(this.context);
                            }
                            if (this.taskType.equals("01011")) {
                                return GLinkInfoConnector.getInstance().requestGetGLinkAndTheText(this.context);
                            }
                            if (this.taskType.equals("10004")) {
                                return MyCarInfoWarningConnector.getInstance().requestGetWarningNotice(this.context);
                            }
                            // 12001 picks its call by argument count: none sends parms to
                            // requestDealear, two send args to requestGetDealerInfo, and any other
                            // count matches no case and falls to the empty-string return. Example:
                            // execute("a") sends no request and posts TASK_OK with an empty
                            // string.
                            if (this.taskType.equals("12001")) {
                                switch (args.length) {
                                    case 0:
                                        return InsurancePointConnector.getInstance().requestDealear(this.context, this.parms);
                                    case 2:
                                        return MyDealerRemoteMainteMailConnector.getInstance().requestGetDealerInfo(this.context, args[0], args[1]);
                                }
                            } else if (this.taskType.equals("E3007")) {
                                return InsurancePointConnector.getInstance().request17Dealear(this.context, this.parms);
                            } else {
                                if (this.taskType.equals("E3008")) {
                                    return InsurancePointConnector.getInstance().requestAuthorizedShowInfo(this.context);
                                }
                                // Four args after the Activity.
                                if (this.taskType.equals("12008")) {
                                    return MyDealerRemoteMainteMailConnector.getInstance().requestGetDealerInfoChange(this.context, args[0], args[1], args[2], args[3]);
                                }
                                // Each of these three pairs shares a connector method and forwards
                                // the matched code; 12004/G1028 read no args, 12005/G1029 two and
                                // 12007/G1030 one.
                                if (this.taskType.equals("12004") || this.taskType.equals("G1028")) {
                                    return MyDealerRemoteMainteMailConnector.getInstance().requestGetMailList(this.context, this.taskType);
                                }
                                if (this.taskType.equals("12005") || this.taskType.equals("G1029")) {
                                    return MyDealerRemoteMainteMailConnector.getInstance().requestGetMailDetail(this.context, args[0], args[1], this.taskType);
                                }
                                if (this.taskType.equals("12007") || this.taskType.equals("G1030")) {
                                    return MyDealerRemoteMainteMailConnector.getInstance().requestGetMailDelete(this.context, args[0], this.taskType);
                                }
                                // Three args after the Activity.
                                if (this.taskType.equals("10011")) {
                                    return MyCarInfoWarningConnector.getInstance().requestGetBranchList(this.context, args[0], args[1], args[2]);
                                }
                                // Ten args, args[0] through args[9], the most any single branch
                                // indexes.
                                if (this.taskType.equals("12002")) {
                                    return MyDealerRemoteMainteMailConnector.getInstance().requestGetMailSend(this.context, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9]);
                                }
                                if (this.taskType.equals("10012")) {
                                    return MyCarInfoWarningConnector.getInstance().requestGetExplainText(this.context);
                                }
                                if (this.taskType.equals("12009")) {
                                    return MyDealerRemoteMainteMailConnector.getInstance().requestGetExplainText(this.context);
                                }
                                // No args; only the Activity.
                                if (this.taskType.equals("01015")) {
                                    return SettingConnector.getInstance().requestGetContinueText(this.context);
                                }
                                // The ELexusLoginConnector codes put args first and the Activity
                                // last: 01017 two, 01018 seven, 01020 four, 01021 two, 01022 three
                                // and 01023 one.
                                if (this.taskType.equals("01017")) {
                                    return ELexusLoginConnector.getInstance().requestELexusIdCheck(args[0], args[1], this.context);
                                }
                                if (this.taskType.equals("01018")) {
                                    return ELexusLoginConnector.getInstance().requestRegisteLexusClubId(args[0], args[1], args[2], args[3], args[4], args[5], args[6], this.context);
                                }
                                // Optional single arg, as for 11019: exactly one string becomes
                                // phoneNo, and any other count sends null.
                                if (this.taskType.equals("01019")) {
                                    String phoneNo = null;
                                    if (args.length == 1) {
                                        phoneNo = args[0];
                                    }
                                    return ELexusLoginConnector.getInstance().requestGetCarList(phoneNo, this.context);
                                }
                                if (this.taskType.equals("01020")) {
                                    return ELexusLoginConnector.getInstance().requestRegistCar(args[0], args[1], args[2], args[3], this.context);
                                }
                                if (this.taskType.equals("01021")) {
                                    return ELexusLoginConnector.getInstance().requestChangeELexusId(args[0], args[1], this.context);
                                }
                                if (this.taskType.equals("01022")) {
                                    return ELexusLoginConnector.getInstance().requestChangeELexusPw(args[0], args[1], args[2], this.context);
                                }
                                if (this.taskType.equals("01023")) {
                                    return ELexusLoginConnector.getInstance().requestVehicleLinkRelease(args[0], this.context);
                                }
                                // The TrafficConnector codes read no args.
                                if (this.taskType.equals("17004")) {
                                    return TrafficConnector.getInstance().requestGetPlateNumber(this.context);
                                }
                                if (this.taskType.equals("17008")) {
                                    return TrafficConnector.getInstance().requestGetTrafficList(this.context);
                                }
                                if (this.taskType.equals("17006")) {
                                    return TrafficConnector.getInstance().requestTrafficLimitCity(this.context);
                                }
                                if (this.taskType.equals("17002")) {
                                    return TrafficConnector.getInstance().requestTrafficWay(this.context);
                                } else {
                                    // 23001, H4011 and 230011 pass only the Activity.
                                    if (this.taskType.equals("23001")) {
                                        return InsurancePointConnector.getInstance().requestGetHelpText(this.context);
                                    } else if (this.taskType.equals("H4011")) {
                                        return InsurancePointConnector.getInstance().requestGetInsurance(this.context);
                                    } else {
                                        if (this.taskType.equals("230011")) {
                                            return InsurancePointConnector.getInstance().requestGetInsuranceFrest(this.context);
                                        }
                                        // From here most InsurancePointConnector calls send parms,
                                        // which is null unless the task was built with one of the
                                        // two constructors that take a type string. Example: a
                                        // 24003 task built with (activity, "24003", handler)
                                        // passes null as parms.
                                        if (this.taskType.equals("24003")) {
                                            return InsurancePointConnector.getInstance().requestGetInsuranceInfo(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("E2002")) {
                                            return InsurancePointConnector.getInstance().requestGetInsuranceOrder(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("E2003")) {
                                            return InsurancePointConnector.getInstance().requestGetInsuranceOrderSub(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("26001")) {
                                            return InsurancePointConnector.getInstance().requestGetHomeImage(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("G2001")) {
                                            return InsurancePointConnector.getInstance().requestTouristImage(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("31001")) {
                                            return InsurancePointConnector.getInstance().requestGetUserText(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("E6002")) {
                                            return InsurancePointConnector.getInstance().requestGetElectronicManualProtocol(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("E6013")) {
                                            return InsurancePointConnector.getInstance().requestGetElectronicManualProtocolAgree(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("E6014")) {
                                            return InsurancePointConnector.getInstance().requestGetElectronicManualProtocolRefuse(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("E6017")) {
                                            return InsurancePointConnector.getInstance().requestGetElectronicManualCheck(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("E6015")) {
                                            return InsurancePointConnector.getInstance().requestGetElectronicManualMenu(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("E6008")) {
                                            return InsurancePointConnector.getInstance().requestGetTopPicture(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("32001")) {
                                            return InsurancePointConnector.getInstance().requestGetSecrecy(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("E4001")) {
                                            return InsurancePointConnector.getInstance().requestGetUserRedInfo(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("20001")) {
                                            return InsurancePointConnector.getInstance().requestGetUserRedPinInfo(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("28002")) {
                                            return InsurancePointConnector.getInstance().requestGetUserRedActiveInfo(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("17002")) {
                                            return InsurancePointConnector.getInstance().requestGetLuXianRedInfo(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("17007")) {
                                            return InsurancePointConnector.getInstance().requestGetXianXingRedInfo(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("17008")) {
                                            return InsurancePointConnector.getInstance().requestGetShiJIanRedInfo(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("04002")) {
                                            return InsurancePointConnector.getInstance().requestGetJIeShouRedInfo(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("23002")) {
                                            return InsurancePointConnector.getInstance().requestGetJiFenInfo(this.context, this.parms);
                                        }
                                        // 31002 sends only the Activity; 31003 and 27001 send
                                        // parms.
                                        if (this.taskType.equals("31002")) {
                                            return InsurancePointConnector.getInstance().requestGetInsuranceList(this.context);
                                        }
                                        if (this.taskType.equals("31003")) {
                                            return InsurancePointConnector.getInstance().requestGetInsuranceListInfo(this.context, this.parms);
                                        }
                                        if (this.taskType.equals("27001")) {
                                            return InsurancePointConnector.getInstance().requestGetUserMaiDianInfo(this.context, this.parms);
                                        }
                                        // The ForgotPasswordConnector codes read args rather than
                                        // parms: 33003 and 34001 one, 33004 five, 33002 six.
                                        if (this.taskType.equals("33003")) {
                                            return ForgotPasswordConnector.getInstance().requestGetPhoneForgotPassword(this.context, args[0]);
                                        }
                                        if (this.taskType.equals("35002")) {
                                            return InsurancePointConnector.getInstance().requestGetSevriceTimeInfo(this.context, this.parms);
                                        }
                                        // args[2] and args[3] are parsed as decimal ints, so "12"
                                        // becomes 12. A value such as "abc" throws
                                        // NumberFormatException, which the catch turns into an
                                        // empty-string result without sending the request.
                                        if (this.taskType.equals("33004")) {
                                            return ForgotPasswordConnector.getInstance().requestSendVIN(this.context, args[0], args[1], Integer.parseInt(args[2]), Integer.parseInt(args[3]), args[4]);
                                        }
                                        if (this.taskType.equals("34001")) {
                                            return ForgotPasswordConnector.getInstance().requestSendCode(this.context, args[0]);
                                        }
                                        if (this.taskType.equals("33002")) {
                                            return ForgotPasswordConnector.getInstance().requestSendPassworddBack(this.context, args[0], args[1], args[2], args[3], args[4], args[5]);
                                        }
                                        // E2018, E2005, 57001, 57002 and E2011 read neither args
                                        // nor parms.
                                        if (this.taskType.equals("E2018")) {
                                            return InsurancePointConnector.getInstance().requestCarServiceTopInfo(this.context);
                                        }
                                        if (this.taskType.equals("E2005")) {
                                            return InsurancePointConnector.getInstance().requestCarServiceOrderInfo(this.context);
                                        }
                                        if (this.taskType.equals("57001")) {
                                            return InsurancePointConnector.getInstance().requestMsgVerInfo(this.context);
                                        }
                                        if (this.taskType.equals("57002")) {
                                            return InsurancePointConnector.getInstance().requestMsgInfo(this.context);
                                        } else if (this.taskType.equals("E2011")) {
                                            return InsurancePointConnector.getInstance().requestServiceOrderHaveCanceled(this.context);
                                        } else {
                                            // 61001, 88002 and 51005 send parms.
                                            if (this.taskType.equals("61001")) {
                                                return InsurancePointConnector.getInstance().requestCarServiceRedInfo(this.context, this.parms);
                                            } else if (this.taskType.equals("88002")) {
                                                return InsurancePointConnector.getInstance().requestUpdatePushCarService(this.context, this.parms);
                                            } else {
                                                if (this.taskType.equals("51005")) {
                                                    return InsurancePointConnector.getInstance().requestPutCarServiceClick(this.context, this.parms);
                                                }
                                                // B1001 and B1002 go to AuthConnector but still take
                                                // parms rather than args.
                                                if (this.taskType.equals("B1001")) {
                                                    return AuthConnector.getInstance().getLoginAuthCode(this.context, this.parms);
                                                }
                                                if (this.taskType.equals("B1002")) {
                                                    return AuthConnector.getInstance().getLoginAuthCodeInside(this.context, this.parms);
                                                } else if (this.taskType.equals("E9001")) {
                                                    return InsurancePointConnector.getInstance().requestAccountActivation(this.context, this.parms);
                                                } else {
                                                    // E9002 and A7001 send parms; A4001 sends only the
                                                    // Activity.
                                                    if (this.taskType.equals("E9002")) {
                                                        return InsurancePointConnector.getInstance().requestPasswordSet(this.context, this.parms);
                                                    }
                                                    if (this.taskType.equals("A4001")) {
                                                        return InsurancePointConnector.getInstance().requestUserInfoForPerfect(this.context);
                                                    }
                                                    if (this.taskType.equals("A7001")) {
                                                        return InsurancePointConnector.getInstance().requestAddAddress(this.context, this.parms);
                                                    }
                                                    // A3001 chooses by argument count: one arg goes to
                                                    // requestPersonalBirthdaySave, two to
                                                    // requestDirverSave, and any other count, including
                                                    // none, sends parms to requestPerfectUserInfo on
                                                    // another connector. Example: execute("a","b","c")
                                                    // takes the parms call and ignores all three
                                                    // strings.
                                                    if (this.taskType.equals("A3001")) {
                                                        if (args.length == 1) {
                                                            return DlrSearchNearConnector.getInstance().requestPersonalBirthdaySave(this.context, args[0]);
                                                        } else if (args.length == 2) {
                                                            return DlrSearchNearConnector.getInstance().requestDirverSave(this.context, args[0], args[1]);
                                                        } else {
                                                            return InsurancePointConnector.getInstance().requestPerfectUserInfo(this.context, this.parms);
                                                        }
                                                    } else if (this.taskType.equals("E9003")) {
                                                        return InsurancePointConnector.getInstance().requestCustodianSet(this.context, this.parms);
                                                    } else {
                                                        // B3001, A6001, B4001, A5001, D1001 and E2001 all
                                                        // send parms; E1003 sends only the Activity.
                                                        if (this.taskType.equals("B3001")) {
                                                            return InsurancePointConnector.getInstance().requestIsCarNoUpdate(this.context, this.parms);
                                                        }
                                                        if (this.taskType.equals("A6001")) {
                                                            return InsurancePointConnector.getInstance().requestAreaSelect(this.context, this.parms);
                                                        }
                                                        if (this.taskType.equals("B4001")) {
                                                            return InsurancePointConnector.getInstance().requestCarRegno(this.context, this.parms);
                                                        }
                                                        if (this.taskType.equals("A5001")) {
                                                            return InsurancePointConnector.getInstance().requestIdentifyResult(this.context, this.parms);
                                                        }
                                                        if (this.taskType.equals("D1001")) {
                                                            return InsurancePointConnector.getInstance().requestCarLifePhone(this.context, this.parms);
                                                        }
                                                        if (this.taskType.equals("E2001")) {
                                                            return InsurancePointConnector.getInstance().requestEstimatedCompletionTime(this.context, this.parms);
                                                        } else if (this.taskType.equals("E1003")) {
                                                            return InsurancePointConnector.getInstance().requestCertificatesTypes(this.context);
                                                        } else {
                                                            // E2007 and E1004 read nothing, E2008 and E6009 read
                                                            // three args each, E1005 sends parms and E1006 reads
                                                            // nothing.
                                                            if (this.taskType.equals("E2007")) {
                                                                return InsurancePointConnector.getInstance().requestMaintenanceProgress(this.context);
                                                            }
                                                            if (this.taskType.equals("E1004")) {
                                                                return InsurancePointConnector.getInstance().requestIsGbookCarFlag(this.context);
                                                            }
                                                            if (this.taskType.equals("E2008")) {
                                                                return InsurancePointConnector.getInstance().requestReservationTime(this.context, args[0], args[1], args[2]);
                                                            }
                                                            if (this.taskType.equals("E6009")) {
                                                                return InsurancePointConnector.getInstance().requestReservationTimeNew(this.context, args[0], args[1], args[2]);
                                                            }
                                                            if (this.taskType.equals("E1005")) {
                                                                return InsurancePointConnector.getInstance().requestWarningLampDetails(this.context, this.parms);
                                                            }
                                                            if (this.taskType.equals("E1006")) {
                                                                return InsurancePointConnector.getInstance().requestVerCode(this.context);
                                                            }
                                                            // E1007 reads neither args nor parms.
                                                            if (this.taskType.equals("E1007")) {
                                                                return InsurancePointConnector.getInstance().requestProtocalContinuedInfo(this.context);
                                                            } else if (this.taskType.equals("E1008") || this.taskType.equals("G1033")) {
                                                                return InsurancePointConnector.getInstance().requestContinuedShow(this.context, this.parms, this.taskType);
                                                            } else if (this.taskType.equals("50001")) {
                                                                return InsurancePointConnector.getInstance().requestOneKeyHelp(this.context, args[0]);
                                                            } else if (this.taskType.equals("51003")) {
                                                                return InsurancePointConnector.getInstance().requestOneKeyHelpTime(this.context);
                                                            } else {
                                                                // 51007 and 56001 read one arg, 51006 four, and
                                                                // 56002 and 58001 none.
                                                                if (this.taskType.equals("51007")) {
                                                                    return InsurancePointConnector.getInstance().requestEvaluationCheck(this.context, args[0]);
                                                                }
                                                                if (this.taskType.equals("51006")) {
                                                                    return InsurancePointConnector.getInstance().requestEvaluationUp(this.context, args[0], args[1], args[2], args[3]);
                                                                }
                                                                if (this.taskType.equals("56001")) {
                                                                    return InsurancePointConnector.getInstance().requestCardStock(this.context, args[0]);
                                                                }
                                                                if (this.taskType.equals("56002")) {
                                                                    return InsurancePointConnector.getInstance().requestCardStockClear(this.context);
                                                                }
                                                                if (this.taskType.equals("58001")) {
                                                                    return MyCarInfoConnector.getInstance().requestGetGbookBurningFee(this.context);
                                                                }
                                                                if (this.taskType.equals("")) {
                                                                    return DlrSearchNearConnector.getInstance().requestNearbyCityList(this.context);
                                                                }
                                                                // 67001 reads nothing; 69001 reads one arg.
                                                                if (this.taskType.equals("67001")) {
                                                                    return DlrSearchNearConnector.getInstance().requestMyAddressList(this.context);
                                                                }
                                                                if (this.taskType.equals("69001")) {
                                                                    return DlrSearchNearConnector.getInstance().requestMyAddressListDelete(this.context, args[0]);
                                                                }
                                                                // Exactly one arg calls requestMyAddressDefault; any
                                                                // other count goes to requestMyAddressListSave,
                                                                // which reads six. So zero args, or two to five,
                                                                // throw and the task yields an empty string.
                                                                if (this.taskType.equals("68001")) {
                                                                    if (args.length == 1) {
                                                                        return DlrSearchNearConnector.getInstance().requestMyAddressDefault(this.context, args[0]);
                                                                    }
                                                                    return DlrSearchNearConnector.getInstance().requestMyAddressListSave(this.context, args[0], args[1], args[2], args[3], args[4], args[5]);
                                                                } else if (this.taskType.equals("H3002")) {
                                                                    return DlrSearchNearConnector.getInstance().requestNotificationList(this.context, args[0]);
                                                                } else {
                                                                    if (this.taskType.equals("H3004")) {
                                                                        return DlrSearchNearConnector.getInstance().requestNotificationListDelete(this.context, args[0]);
                                                                    }
                                                                    if (this.taskType.equals("77001")) {
                                                                        return DlrSearchNearConnector.getInstance().requestVehicleInfromationTop(this.context);
                                                                    }
                                                                    if (this.taskType.equals("62011")) {
                                                                        return DlrSearchNearConnector.getInstance().requestVehicleInfromationTopSave(this.context, args[0], args[1], args[2], args[3], args[4]);
                                                                    }
                                                                    if (this.taskType.equals("64001")) {
                                                                        return DlrSearchNearConnector.getInstance().requestPersonalGet(this.context);
                                                                    }
                                                                    // E3009 splits by count between two connectors:
                                                                    // three args go to DlrSearchNearConnector and five
                                                                    // to AccountSettingConntor. Any other count leaves
                                                                    // the branch without a return and ends at the
                                                                    // empty-string return below.
                                                                    if (this.taskType.equals("E3009")) {
                                                                        if (args.length == 3) {
                                                                            return DlrSearchNearConnector.getInstance().requestBindPhoneVerification(this.context, args[0], args[1], args[2]);
                                                                        }
                                                                        if (args.length == 5) {
                                                                            return AccountSettingConntor.getInstance().requestAuthorizeOtherPerson(this.context, args[0], args[1], args[2], args[3], args[4]);
                                                                        }
                                                                    } else if (this.taskType.equals("66001")) {
                                                                        return DlrSearchNearConnector.getInstance().requestBindPhoneBinding(this.context, args[0], args[1]);
                                                                    } else {
                                                                        // Four args after the Activity.
                                                                        if (this.taskType.equals("H2004")) {
                                                                            return DlrSearchNearConnector.getInstance().requestConfirmPermission(this.context, args[0], args[1], args[2], args[3]);
                                                                        }
                                                                        if (this.taskType.equals("")) {
                                                                            return AccountSettingConntor.getInstance().requestConfirmChangePermission(this.context, args[0], args[1]);
                                                                        }
                                                                        if (this.taskType.equals("")) {
                                                                            return AccountSettingConntor.getInstance().requestTransferOwnership(this.context, args[0], args[1], args[2]);
                                                                        }
                                                                        // 71001 reads three args and 70001 four.
                                                                        if (this.taskType.equals("71001")) {
                                                                            return AccountSettingConntor.getInstance().requestTransferOwnershipPerson(this.context, args[0], args[1], args[2]);
                                                                        }
                                                                        if (this.taskType.equals("70001")) {
                                                                            return AccountSettingConntor.getInstance().requestCancleOwnership(this.context, args[0], args[1], args[2], args[3]);
                                                                        }
                                                                        // E3005 needs exactly four args. Any other count
                                                                        // leaves this if without a return, matches none of
                                                                        // the later tests, and ends at the empty-string
                                                                        // return.
                                                                        if (this.taskType.equals("E3005")) {
                                                                            if (args.length == 4) {
                                                                                return AccountSettingConntor.getInstance().requestCancleAuthorization(this.context, args[0], args[1], args[2], args[3]);
                                                                            }
                                                                        } else if (this.taskType.equals("H2002")) {
                                                                            return AccountSettingConntor.getInstance().requestDeleteAuthorize(this.context, args[0], args[1]);
                                                                        }
                                                                        if (this.taskType.equals("")) {
                                                                            return AccountSettingConntor.getInstance().requestTransferControl(this.context, args[0], args[1], args[2]);
                                                                        }
                                                                        if (this.taskType.equals("")) {
                                                                            return AccountSettingConntor.getInstance().requestTransferControlPerson(this.context, args[0], args[1], args[2]);
                                                                        }
                                                                        // H2003 reads two args and H2008 eight.
                                                                        if (this.taskType.equals("H2003")) {
                                                                            return AccountSettingConntor.getInstance().requestAuthorizeOtherTop(this.context, args[0], args[1]);
                                                                        }
                                                                        if (this.taskType.equals("H2008")) {
                                                                            return AccountSettingConntor.getInstance().requestAuthorizeOtherAdd(this.context, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7]);
                                                                        } else if (this.taskType.equals("75001")) {
                                                                            if (args.length == 3) {
                                                                                return AccountSettingConntor.getInstance().requestChangePasswordTop(this.context, args[0], args[1], args[2]);
                                                                            }
                                                                            if (args.length == 5) {
                                                                                return AccountSettingConntor.getInstance().requestChangePasswordAuth(this.context, args[0], args[1], args[2], args[3], args[4]);
                                                                            }
                                                                        } else if (this.taskType.equals("75002")) {
                                                                            if (args.length == 3) {
                                                                                return AccountSettingConntor.getInstance().requestCheckPasswordTop(this.context, args[0], args[1], args[2]);
                                                                            }
                                                                            if (args.length == 5) {
                                                                                return AccountSettingConntor.getInstance().requestCheckPasswordAuth(this.context, args[0], args[1], args[2], args[3], args[4]);
                                                                            }
                                                                        } else if (this.taskType.equals("81001")) {
                                                                            return AccountSettingConntor.getInstance().requestFingerPsdAuth(this.context, args[0]);
                                                                        } else {
                                                                            // 76001 reads two args and E3006 four; 63002 and
                                                                            // 63001 send parms.
                                                                            if (this.taskType.equals("76001")) {
                                                                                return DlrSearchNearConnector.getInstance().requestSettingPStore(this.context, args[0], args[1]);
                                                                            }
                                                                            if (this.taskType.equals("E3006")) {
                                                                                return DlrSearchNearConnector.getInstance().requestDealearSearch(this.context, args[0], args[1], args[2], args[3]);
                                                                            }
                                                                            if (this.taskType.equals("63002")) {
                                                                                return DlrSearchNearConnector.getInstance().requestMaintainWarry1(this.context, this.parms);
                                                                            }
                                                                            if (this.taskType.equals("63001")) {
                                                                                return DlrSearchNearConnector.getInstance().requestMaintainWarry(this.context, this.parms);
                                                                            }
                                                                            // 01050 reads two args, 01052 none, and 98001 and
                                                                            // 63003 one each.
                                                                            if (this.taskType.equals("01050")) {
                                                                                return MyCarInfoConnector.getInstance().requestFindIDPassword(this.context, args[0], args[1]);
                                                                            }
                                                                            if (this.taskType.equals("01052")) {
                                                                                return MyCarInfoConnector.getInstance().requestFindIdPictureURL(this.context);
                                                                            }
                                                                            if (this.taskType.equals("98001")) {
                                                                                return MyCarInfoConnector.getInstance().requestLoginGetPhone(this.context, args[0]);
                                                                            }
                                                                            if (this.taskType.equals("63003")) {
                                                                                return MyCarInfoConnector.getInstance().requestQuestionURL(this.context, args[0]);
                                                                            }
                                                                            // H6001 reads nothing; F2001 sends parms.
                                                                            if (this.taskType.equals("H6001")) {
                                                                                return SkbUserConnector.getInstance().requestGetSKBUser(this.context);
                                                                            }
                                                                            if (this.taskType.equals("F2001")) {
                                                                                return SkbUserConnector.getInstance().requestSkbAuth(this.context, this.parms);
                                                                            } else if (this.taskType.equals("E8001")) {
                                                                                return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                            } else {
                                                                                if (this.taskType.equals("E8002")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8003")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8004")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                // E8005 uses the overload without an arg, so it
                                                                                // needs no strings.
                                                                                if (this.taskType.equals("E8005")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8007")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8048")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8008")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8009")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8010")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8011")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8012")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8015")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8016")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8017")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8018")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                // E80181 passes the fixed code E8018 to the no-arg
                                                                                // overload, so it needs no strings, while the E8018
                                                                                // branch above passes args[0] with the code.
                                                                                if (this.taskType.equals("E80181")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, "E8018");
                                                                                }
                                                                                if (this.taskType.equals("E8025")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8049")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8026")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8027")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8028")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8031")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8032")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8033")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8034")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8055")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8036")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8037")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                // E8038 also uses the no-arg overload with its own
                                                                                // code.
                                                                                if (this.taskType.equals("E8038")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8042")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8045")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8046")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E8047")) {
                                                                                    return ChargingPileConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                // H1006, E9005 and E9006 follow the same pattern on
                                                                                // ConversionConnector: one arg plus the matched
                                                                                // code.
                                                                                if (this.taskType.equals("H1006")) {
                                                                                    return ConversionConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E9005")) {
                                                                                    return ConversionConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                if (this.taskType.equals("E9006")) {
                                                                                    return ConversionConnector.getInstance().requestCommon(this.context, args[0], this.taskType);
                                                                                }
                                                                                // E8014 through E8030 here go to
                                                                                // InsurancePointConnector with parms, not to
                                                                                // ChargingPileConnector, so they ignore args.
                                                                                if (this.taskType.equals("E8014")) {
                                                                                    return InsurancePointConnector.getInstance().requestChargingRecord(this.context, this.parms);
                                                                                }
                                                                                if (this.taskType.equals("E8013")) {
                                                                                    return InsurancePointConnector.getInstance().requestSetChargingAppraise(this.context, this.parms);
                                                                                }
                                                                                if (this.taskType.equals("E8023")) {
                                                                                    return InsurancePointConnector.getInstance().requestGetChargingAppraise(this.context, this.parms);
                                                                                }
                                                                                if (this.taskType.equals("E8024")) {
                                                                                    return InsurancePointConnector.getInstance().requestInvoiceList(this.context, this.parms);
                                                                                }
                                                                                if (this.taskType.equals("E8021")) {
                                                                                    return InsurancePointConnector.getInstance().requestInvoiceRise(this.context, this.parms);
                                                                                }
                                                                                if (this.taskType.equals("E8022")) {
                                                                                    return InsurancePointConnector.getInstance().requestApplyInvoice(this.context, this.parms);
                                                                                }
                                                                                if (this.taskType.equals("E8030")) {
                                                                                    return InsurancePointConnector.getInstance().requestStationAppraiseList(this.context, this.parms);
                                                                                }
                                                                                // E8998 and E8999 read nothing, E8039 goes to
                                                                                // DlrSearchNearConnector with only the Activity, and
                                                                                // E6010 sends parms.
                                                                                if (this.taskType.equals("E8998")) {
                                                                                    return InsurancePointConnector.getInstance().requestEconnectMsgVerInfo(this.context);
                                                                                }
                                                                                if (this.taskType.equals("E8999")) {
                                                                                    return InsurancePointConnector.getInstance().requestEconnectMsgInfo(this.context);
                                                                                }
                                                                                if (this.taskType.equals("E8039")) {
                                                                                    return DlrSearchNearConnector.getInstance().requestMyInfo(this.context);
                                                                                }
                                                                                if (this.taskType.equals("E6010")) {
                                                                                    return InsurancePointConnector.getInstance().requestLoginSmartGLinkAndTheActivityMsg(this.context, this.parms);
                                                                                }
                                                                                // The HomeLinkConnector codes B2003, B2005, B2002
                                                                                // and B2004 pass only the Activity; B2001 sends
                                                                                // parms.
                                                                                if (this.taskType.equals("B2003")) {
                                                                                    return HomeLinkConnector.getInstance().RequestChangeAgreementStatus(this.context);
                                                                                }
                                                                                if (this.taskType.equals("B2005")) {
                                                                                    return HomeLinkConnector.getInstance().RequestAgreementStatus(this.context);
                                                                                }
                                                                                if (this.taskType.equals("B2002")) {
                                                                                    return HomeLinkConnector.getInstance().RequestDeleteLink(this.context);
                                                                                }
                                                                                if (this.taskType.equals("B2004")) {
                                                                                    return HomeLinkConnector.getInstance().RequestSelectLink(this.context);
                                                                                }
                                                                                if (this.taskType.equals("B2001")) {
                                                                                    return HomeLinkConnector.getInstance().requestBaidu(this.context, this.parms);
                                                                                }
                                                                                // The BehaviorNetData codes all send parms.
                                                                                if (this.taskType.equals("E7002")) {
                                                                                    return BehaviorNetData.getInstance().requestBehaviorData(this.context, this.parms);
                                                                                }
                                                                                if (this.taskType.equals("E7003")) {
                                                                                    return BehaviorNetData.getInstance().requestReportData(this.context, this.parms);
                                                                                }
                                                                                if (this.taskType.equals("E7001")) {
                                                                                    return BehaviorNetData.getInstance().requestHealthHidden(this.context, this.parms);
                                                                                }
                                                                                if (this.taskType.equals("E7004")) {
                                                                                    return BehaviorNetData.getInstance().requestMaintenanceDetailsActivityWeb(this.context, this.parms);
                                                                                }
                                                                                // F1001 and G1031 send parms.
                                                                                if (this.taskType.equals("F1001")) {
                                                                                    return InsurancePointConnector.getInstance().requestGetUserNoCarText(this.context, this.parms);
                                                                                }
                                                                                if (this.taskType.equals("G1031")) {
                                                                                    return InsurancePointConnector.getInstance().requestPasswordSetNoCar(this.context, this.parms);
                                                                                }
                                                                                // Like serviceLoginRegular, this needs at least four
                                                                                // args, sets the flag to "true" when a fifth is
                                                                                // present, and also forwards parms. Example: four
                                                                                // args send "false" and five send "true".
                                                                                if (this.taskType.equals("99003")) {
                                                                                    return AuthConnector.getInstance().requestLoginRegularNoCar(args[0], args[1], args[2], args.length > 4 ? "true" : "false", args[3], this.context, this.parms);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any Exception from a branch, such as a too-short args array, a bad number, a null
            // taskType or a throwing connector, is logged with the task code and swallowed. The
            // caller then sees TASK_OK with an empty string rather than an error message.
            Log4z.fatal(e, "AsyncTaskManager.doInBackground: " + this.taskType);
        }
        // Also reached when no code matches and when a count-based branch finds no usable count,
        // so the result alone cannot tell these cases apart from a failed request.
        return "";
    }

    /**
     * Runs on the UI thread only when the task was not cancelled, and receives the value
     * doInBackground returned.
     */
    @Override
    protected void onPostExecute(String result) {
        // the result is delivered only when a dialog was created or none was expected
        if (this.dlg != null || !this.showProgress || !this.mDialogisShow || this.context == null) {
            // The dismiss needs context for the window check and is skipped when the dialog is
            // hidden or already closed. Exceptions are swallowed so the result is still posted,
            // and dlg is not reset to null here.
            if (this.context != null && this.dlg != null && this.mDialogisShow && this.dlg.isShowing() && this.context.getWindow().isActive()) {
                try {
                    this.dlg.dismiss();
                } catch (Exception e) {
                }
            }
            // With noService set nothing is posted here; the caller's only message is
            // TASK_OUT_OF_SERVICE from the error dialog's handler.
            if (!this.noService) {
                // The result goes as obj. It is an empty string on every failure path, so callers
                // must check it.
                this.handler.sendMessage(Message.obtain(this.handler, TASK_OK, result));
            }
        }
    }
}
