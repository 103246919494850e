/*
 * Runs the account cancellation screen. It picks a display state from the signoutStatus extra,
 * sets which controls are visible for that state, and fetches the matching HTML text through an
 * AsyncTaskManager request. That text is shown in the WebView, or in a dialog for the reminder.
 * Submitting chains ViewModel calls through LiveData observers: a pre-check, an optional
 * access-token refresh that reruns the pre-check, then the cancellation apply, whose success
 * switches the screen to the progress state. One load dialog stays open across that chain and is
 * closed only when an observer reaches a final result or error.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityCancellationBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CancellationCheckBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.CancellationModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 注销
 * */
public class CancellationActivity extends MvBaseActivity<CancellationModel, ActivityCancellationBinding> {

    //0：注销说明
    private final static String TYPE_CANCELLATION_EXPLAIN = "0";
    //1：查询
    private final static String TYPE_CANCELLATION_PROGRESS = "1";
    //2: 失败
    private final static String TYPE_CANCELLATION_FAIL = "2";
    //3：重要提醒
    private final static String TYPE_CANCELLATION_NOTICE = "3";
    //4：19款dcm注销说明
    private final static String TYPE_CANCELLATION_EXPLAIN_19DCM = "4";

    /**
     * Display state, holding one of the TYPE_ constants; it stays "0" (explanation) when the
     * launching intent carries no extra. Only afterCreate reads it; later state changes are passed
     * to showViews and getMsgInfo as arguments instead.
     */
    private String signoutStatus = "0";
    /**
     * User loaded in afterCreate. Its DCM model year selects the 19DCM text variants, and its name
     * and password feed the token refresh; when it is null the plain variants are used.
     */
    private GBookUser gBookUser;

    /**
     * One load-dialog helper shared by the text fetches and the submit chain; each request path
     * below ends by dismissing it.
     */
    private final MvDialogHelp dialogHelp = new MvDialogHelp();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void afterCreate() {
        // extras is null when the activity was started without any; getString with a default keeps
        // "0" when only the key is absent.
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            signoutStatus = extras.getString("signoutStatus","0");
        }
        gBookUser = AppMain.getGBookUser();
        // The explanation state is upgraded to its 19DCM variant for users whose DCM model year is
        // "19". For example, no extra plus year "19" gives state "4", which later requests
        // CancellationVerificationConditions19DCM; a null user keeps the plain variant.
        if (gBookUser != null && TYPE_CANCELLATION_EXPLAIN.equals(signoutStatus)){
            if ("19".equals(gBookUser.getDcmModelYear())){
                signoutStatus = TYPE_CANCELLATION_EXPLAIN_19DCM;
            }
        }
        // Visibility is set first, then the state's text is requested; for an unknown status value
        // showViews changes nothing and the request carries an empty FILE_NAME.
        showViews(signoutStatus);
        getMsgInfo(signoutStatus);

        viewDataBind.imgCancellationBack.setOnClickListener(v->finish());
        viewDataBind.btnCancellationConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page tracking runs only when AppMain.onOff is "1"; the same gate guards every
                // tracking call in this class.
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track()
                        .screen(AppMain.getPiwikPath("/zhanghaozhuxiao/zhanghaozhuxiaotijiao"))
                        .title("zhanghaozhuxiaotijiao")
                        .dimension(2, "zhanghaozhuxiaotijiao")
                        .with(getTracker());
                }
                // The load dialog opened here stays up through the check, a possible token refresh
                // and the apply request, and is dismissed by whichever observer ends the chain. If
                // the check answers bingCarResutl "2", a new token is fetched and the check runs
                // again.
                if(viewDataBind.checkCancellation.isChecked()){
                    String accessToken = VehicleSpHelp.getAccessToken(CancellationActivity.this);
                    //加载旋转对话框
                    dialogHelp.showLoadDialog(CancellationActivity.this);
                    viewModel.requestCancellationCheck(accessToken);
                }else{
                    DialogHint.showTipsDialogConfirmBtn(CancellationActivity.this,null,
                            "IMPORTANTREMINDER_NOTCHECKED_MSG","注销前请您阅读并同意《重要提醒》的内容");
                }
            }
        });
        // Retry from the failure state: restores the submit controls and reloads the text of type
        // "0"; relativeCancellation is already visible in that state, so it is left alone.
        viewDataBind.btnCancellationGoto.setOnClickListener(v->{
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track()
                    .screen(AppMain.getPiwikPath("/zhanghaozhuxiao/zhanghaozhuxiaozaicitijiao"))
                    .title("zhanghaozhuxiaozaicitijiao")
                    .dimension(2, "zhanghaozhuxiaozaicitijiao")
                    .with(getTracker());
            }
            //重新提交
            viewDataBind.btnCancellationConfirm.setVisibility(View.VISIBLE);
            viewDataBind.btnCancellationGoto.setVisibility(View.GONE);
            viewDataBind.checkCancellation.setVisibility(View.VISIBLE);
            viewDataBind.textCancellation.setVisibility(View.VISIBLE);
            //获取注销说明
            getMsgInfo(TYPE_CANCELLATION_EXPLAIN);
        });

        //允许在WebView中执行Javascript
        viewDataBind.webCancellation.getSettings().setJavaScriptEnabled(true);

        //从服务器获取access Token
        viewModel.getAccessTokenData().observe(this,bean -> {
            // A null bean, or bean without a token, closes the load dialog and shows the default
            // error.
            if (bean != null){
                // The new token is stored before the check is rerun, so a later submit reads it
                // back through VehicleSpHelp.
                if (bean.getAccess_token() != null) {
                    //保存access Token
                    VehicleSpHelp.setAccessToken(this, bean.getAccess_token());
                    //确认注销
                    viewModel.requestCancellationCheck(bean.getAccess_token());
                }else{
                    //关闭加载中对话框
                    dialogHelp.dismissLoadDialog();
                    //显示默认错误信息
                    DialogHint.showPromptDialogBlueBtn(CancellationActivity.this,null,"E99999");
                }
            }else{
                //关闭加载中对话框
                dialogHelp.dismissLoadDialog();
                //显示默认错误信息
                DialogHint.showPromptDialogBlueBtn(CancellationActivity.this,null,"E99999");
            }
        });

        //注销前验证连接结果
        viewModel.getCancellationCheck().observe(this, new Observer<CancellationCheckBean>() {
            @Override
            public void onChanged(CancellationCheckBean bean) {
                // Only code "0F7000" lets the flow go on, and bingCarResutl then picks the branch.
                // "2" refreshes the token, whose observer reruns this check; "0" sends the apply
                // request; any other value ends with E99999. A non-empty other code is shown as
                // is, and a null bean or empty code gives E99999.
                if (bean != null && bean.getCode() != null && "0F7000".equals(bean.getCode())){
                    String bingCarResutl = bean.getBingCarResutl();
                    if ("2".equals(bingCarResutl)){
                        //重新获取access Token
                        getAccessToken();
                    }else if("0".equals(bingCarResutl)){
                        //正常，可申请注销
                        viewModel.requestCancellationApply();
                    }else{
                        //关闭加载中对话框
                        dialogHelp.dismissLoadDialog();
                        //显示默认错误信息
                        DialogHint.showPromptDialogBlueBtn(CancellationActivity.this,null,"E99999");
                    }
                }else if (bean != null && bean.getCode() != null && !"".equals(bean.getCode())){
                    //关闭加载中对话框
                    dialogHelp.dismissLoadDialog();
                    //显示错误信息
                    DialogHint.showPromptDialogBlueBtn(CancellationActivity.this,null,bean.getCode());
                }else{
                    //关闭加载中对话框
                    dialogHelp.dismissLoadDialog();
                    //显示默认错误信息
                    DialogHint.showPromptDialogBlueBtn(CancellationActivity.this,null,"E99999");
                }
            }
        });

        //注销申请结果
        viewModel.getCancellationApply().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //关闭加载中对话框
                dialogHelp.dismissLoadDialog();
                // The load dialog is closed first on every outcome. On "0F7000" the screen
                // switches to the progress state and fetches its text, which opens a new load
                // dialog.
                if ("0F7000".equals(s)){
                    //显示注销进度画面
                    showViews(TYPE_CANCELLATION_PROGRESS);
                    //获取注销进度的说明
                    getMsgInfo(TYPE_CANCELLATION_PROGRESS);
                }else if(s != null && !"".equals(s)){
                    //显示错误信息
                    DialogHint.showPromptDialogBlueBtn(CancellationActivity.this,null,s);
                }else{
                    //显示默认错误信息
                    DialogHint.showPromptDialogBlueBtn(CancellationActivity.this,null,"E99999");
                }
            }
        });

        // The span covers characters at indices 1 to 4 of the text_cancellation1 string, so
        // changing that text needs matching span bounds.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.text_cancellation1));
        //《重要提醒》加上点击事件，并设置颜色
        spannableString.setSpan(new TextBlueTextView(),1,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewDataBind.textCancellation.setText(spannableString);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the span is
        // only drawn.
        viewDataBind.textCancellation.setMovementMethod(LinkMovementMethod.getInstance());
        //去掉点击textview时的背景色
        viewDataBind.textCancellation.setHighlightColor(0);
    }

    /**
     * 展示画面
     * */
    private void showViews(String signoutStatus){
        // There is no default branch, so the notice type and unknown values leave visibility
        // untouched. Progress hides every control, while fail hides the agreement controls and
        // shows the retry button.
        switch (signoutStatus){
            case TYPE_CANCELLATION_PROGRESS:
                viewDataBind.relativeCancellation.setVisibility(View.GONE);
                viewDataBind.checkCancellation.setVisibility(View.GONE);
                viewDataBind.textCancellation.setVisibility(View.GONE);
                viewDataBind.btnCancellationConfirm.setVisibility(View.GONE);
                viewDataBind.btnCancellationGoto.setVisibility(View.GONE);
                break;
            case TYPE_CANCELLATION_FAIL:
                viewDataBind.checkCancellation.setVisibility(View.GONE);
                viewDataBind.textCancellation.setVisibility(View.GONE);
                viewDataBind.btnCancellationConfirm.setVisibility(View.GONE);
                viewDataBind.btnCancellationGoto.setVisibility(View.VISIBLE);
                viewDataBind.relativeCancellation.setVisibility(View.VISIBLE);
                break;
            case TYPE_CANCELLATION_EXPLAIN:
            case TYPE_CANCELLATION_EXPLAIN_19DCM:
                viewDataBind.relativeCancellation.setVisibility(View.VISIBLE);
                viewDataBind.checkCancellation.setVisibility(View.VISIBLE);
                viewDataBind.textCancellation.setVisibility(View.VISIBLE);
                viewDataBind.btnCancellationConfirm.setVisibility(View.VISIBLE);
                viewDataBind.btnCancellationGoto.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取说明
     * */
    private void getMsgInfo(String type){
        //加载旋转对话框
        dialogHelp.showLoadDialog(this);
        // A new Handler is built on the main looper for each call, so the reply is handled on the
        // UI thread with the type captured from this call.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                //关闭加载中对话框
                dialogHelp.dismissLoadDialog();
                // Any task failure closes the whole screen, including a failed reminder fetch.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                StringBuilder page_content = new StringBuilder();
                // The reply string in msg.obj is parsed into page_content; only the code "031000"
                // leads to the decoded text being used.
                String result = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String) msg.obj, page_content);
                if (result.equals("031000")) {
                    // An empty body with the success code still counts as an error, except for the
                    // reminder, which fails silently.
                    if (!page_content.toString().equals("")) {
                        String content = Utility.decode(page_content.toString());
                        //加载内容
                        switch (type){
                            case TYPE_CANCELLATION_EXPLAIN:
                            case TYPE_CANCELLATION_PROGRESS:
                            case TYPE_CANCELLATION_FAIL:
                            case TYPE_CANCELLATION_EXPLAIN_19DCM:
                                // With a null base URL and a null history URL, the decoded HTML is
                                // rendered as a standalone UTF-8 document.
                                viewDataBind.webCancellation.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                                break;
                            case TYPE_CANCELLATION_NOTICE:
                                //显示重要提醒对话框
                                DialogHint.showCancellationDialog(CancellationActivity.this,null,content);
                                break;
                        }
                    } else {
                        //重要提醒不显示错误信息
                        if (!TYPE_CANCELLATION_NOTICE.equals(type)){
                            //显示默认错误信息
                            DialogHint.showPromptDialogBlueBtn(CancellationActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    CancellationActivity.this.finish();
                                }
                            }, "E99999");
                        }
                    }
                } else {
                    // Error dialogs on this path close the screen on OK. A non-empty code is shown
                    // as is and an empty one becomes E99999; the reminder type shows neither.
                    if (!result.equals("")) {
                        //重要提醒不显示错误信息
                        if (!TYPE_CANCELLATION_NOTICE.equals(type)) {
                            //显示错误信息
                            DialogHint.showPromptDialogBlueBtn(CancellationActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    CancellationActivity.this.finish();
                                }
                            }, result);
                        }
                    } else {
                        //重要提醒不显示错误信息
                        if (!TYPE_CANCELLATION_NOTICE.equals(type)){
                            //显示默认错误信息
                            DialogHint.showPromptDialogBlueBtn(CancellationActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    CancellationActivity.this.finish();
                                }
                            }, "E99999");
                        }
                    }
                }
            }
        };
        // The request body is an SPML document whose FILE_NAME picks the text. The reminder uses
        // the 19DCM file when the user's model year is "19", matching the upgrade made in
        // afterCreate.
        StringBuffer sb_data = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><FILE_NAME>");
        switch (type){
            case TYPE_CANCELLATION_PROGRESS:
                sb_data.append("LogoffProgress");
                break;
            case TYPE_CANCELLATION_FAIL:
                sb_data.append("ProcessingFailed");
                break;
            case TYPE_CANCELLATION_NOTICE:
                if (gBookUser != null && "19".equals(gBookUser.getDcmModelYear())){
                    sb_data.append("ImportantReminder19DCM");
                }else{
                    sb_data.append("ImportantReminder");
                }
                break;
            case TYPE_CANCELLATION_EXPLAIN:
                sb_data.append("CancellationVerificationConditions");
                break;
            case TYPE_CANCELLATION_EXPLAIN_19DCM:
                sb_data.append("CancellationVerificationConditions19DCM");
                break;
        }
        sb_data.append("</FILE_NAME></SPML>");
        // Sent as request "31001"; the result reaches the handler above as msg.what plus the reply
        // in msg.obj.
        new AsyncTaskManager(this, "31001", handler, sb_data.toString()).execute();
    }

    /**
     * 获取Access Token
     * */
    private void getAccessToken() {
        // Sends a password grant built from the two service values looked up by GbmoInterface plus
        // the stored user name and password; the answer arrives through getAccessTokenData. Needs
        // gBookUser to have been set in afterCreate.
        viewModel.getAccessToken(GbmoInterface.getServiceValue("G1909"),
                GbmoInterface.getServiceValue("G1910"), gBookUser.getUserName(),
                gBookUser.getUserPassword(), "password");
    }

    /**
     * 文字加上点击事件
     * */
    private class TextBlueTextView extends ClickableSpan {
        //点击事件
        @Override
        public void onClick(@NonNull View view) {
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track()
                    .screen(AppMain.getPiwikPath("/zhanghaozhuxiao/zhongyaotixing"))
                    .title("zhongyaotixing")
                    .dimension(2, "zhongyaotixing")
                    .with(getTracker());
            }
            // Tapping the span fetches the reminder text, which opens in a dialog instead of
            // replacing the WebView content.
            getMsgInfo(TYPE_CANCELLATION_NOTICE);
        }

        //设置文字色
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Keeps the base link styling, then forces the R.color.bule colour and an underline.
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.bule, null));
            ds.setUnderlineText(true);
        }
    }
}
