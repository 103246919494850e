/*
 * Collects an enterprise owner's vehicle-binding form (VIN, company name, contact name, mobile
 * number and SMS code) and submits it through the view model. Tapping the code button requests a
 * code, and a non-null reply starts a countdown on that button; typing an 11-character number
 * re-enables the button. On submit, all five error labels are hidden, each failing field is
 * marked, and only when every field passes does a progress dialog show before addCar runs. The
 * add-car reply arrives as XML on a LiveData observed in afterCreate, is converted to JSON and
 * parsed, and then either opens a result screen and finishes the host activity or shows an error
 * notice. Hiding the fragment clears every field and label and resets the countdown.
 */
package cn.co.alridor.smartGLINKSHIJI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentEnterpriseBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.BaseFragment;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.NewCommonResultActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.VerifcationCodeBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.AddCarCheckingModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.CountdownAddcarHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.ToastHelp;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.NetWorkErrorNotice;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.BaseBean;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

/**
 * Screen bound to FragmentEnterpriseBinding and AddCarCheckingModel; afterCreate registers it as
 * the binding's click listener, so the VIN help icon, the code button and the submit button all
 * route into onClick.
 */
public class CarCheckEnterpriseFragment extends BaseFragment<AddCarCheckingModel, FragmentEnterpriseBinding> implements View.OnClickListener {

    /**
     * Built in onCreate only when an activity is attached, so it can stay null; onResume, onStop
     * and onHiddenChanged check for null before touching it.
     */
    private CountdownAddcarHelp countDown;
    /**
     * Read once in onCreate and used only in the add-car reply handler, where it is checked for
     * null before its identity is read.
     */
    private GBookUser gBookUser;
    /**
     * Filled by the getdescription observer with the decoded text; until that first value arrives
     * it is null, and the VIN help dialog receives it as it stands.
     */
    private String webStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            countDown = new CountdownAddcarHelp(getActivity());
        }
        gBookUser = AppMain.getGBookUser();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //VIN码说明
            case R.id.img_centerprise_vinmsg:
                // Shows the VIN explanation dialog with the decoded description from webStr.
                DialogHint.showVinExplainDialog(getActivity(), null, webStr);
                break;

            //获取验证码
            case R.id.tv_centerprise_getcode:
                // The code request is sent only when RegexUtils accepts the whole text as a mobile
                // number; any other text, including an empty field, goes to the toast in the else
                // branch instead.
                if (RegexUtils.isMobileExact(dataBinding.editCenterpriseUserphone.getText().toString())) {
                    if (dataBinding.editCenterpriseUserphone.getText() == null
                            || dataBinding.editCenterpriseUserphone.getText().toString().isEmpty()) {
                        dataBinding.tvCenterprisePhoneerror.setVisibility(View.VISIBLE);
                    } else {
                        //请求验证码
                        viewModel.requestCheckCode(dataBinding.editCenterpriseUserphone.getText().toString());
                        // On a non-null answer the countdown starts and the button is disabled
                        // until it is re-enabled by EditListener or the timer.
                        // One observer serves every request: a repeated tap adds none, and the last answer
                        // doesn't start the countdown again.
                        if (!viewModel.getVehicleImgBean().hasObservers()) viewModel.getVehicleImgBean().observe(this, new Observer<VerifcationCodeBean>() {
                            @Override
                            public void onChanged(VerifcationCodeBean verifcationCodeBean) {
                                // A null reply leaves the button enabled and the countdown idle,
                                // and shows the prompt dialog with code E99999.
                                if (verifcationCodeBean != null) {
                                    dataBinding.tvCenterprisePhoneerror.setVisibility(View.INVISIBLE);
                                    // The countdown is pointed at the code button before it
                                    // starts, so the timer writes its ticks into that view.
                                    countDown.setTextView(dataBinding.tvCenterpriseGetcode);
                                    countDown.startTimer();
                                    // Disabling here is what EditListener checks: it enables the
                                    // button again only while the button is disabled and the
                                    // number is 11 characters long.
                                    dataBinding.tvCenterpriseGetcode.setEnabled(false);
                                } else {
                                    DialogHint.showPromptDialog(getActivity(),null,"E99999");
                                }
                            }
                        });
                    }
                } else {
                    ToastHelp.showToast(getActivity(),"验证码发送失败");
                }
                break;

            //查询提交
            case R.id.btn_centerprise_update:
                // The screen view is reported only when AppMain.onOff equals "1"; getTracker
                // returns null if the fragment has no activity.
                if (AppMain.onOff.equals("1"))
                    TrackHelper.track().screen(AppMain.getPiwikPath("/Yidengji/yanzhengchezhuxinxifarenrenzheng")).title("yanzhengchezhuxinxifarenrenzheng").dimension(2, "yanzhengchezhuxinxifarenrenzheng").with(getTracker());
                // Clearing all labels first means a field fixed since the last tap loses its old
                // error, and only fields that fail now are shown again.
                dataBinding.tvCenterpriseVinerror.setVisibility(View.INVISIBLE);
                dataBinding.tvCenterpriseCompanyerror.setVisibility(View.INVISIBLE);
                dataBinding.tvCenterpriseNameerror.setVisibility(View.INVISIBLE);
                dataBinding.tvCenterprisePhoneerror.setVisibility(View.INVISIBLE);
                dataBinding.tvCenterpriseCodeerror.setVisibility(View.INVISIBLE);
                /*提交按钮按下所有输入框错误信息提示*/
                if (dataBinding.editCenterpriseVin.getText() == null || dataBinding.editCenterpriseVin.getText().toString().isEmpty()) {
                    dataBinding.tvCenterpriseVinerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCenterpriseVinerror.setText(getResources().getString(R.string.text_addcar_42));
                } else if (dataBinding.editCenterpriseVin.getText().toString().length() != 17) {
                    dataBinding.tvCenterpriseVinerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCenterpriseVinerror.setText(getResources().getString(R.string.text_addcar_421));
                }
                //企业名称
                if (dataBinding.editCenterpriseCompanyname.getText() == null || dataBinding.editCenterpriseCompanyname.getText().toString().isEmpty()) {
                    dataBinding.tvCenterpriseCompanyerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCenterpriseCompanyerror.setText(getResources().getString(R.string.text_addcar_47));
                } else if (dataBinding.editCenterpriseCompanyname.getText().toString().length() == 1) {
                    dataBinding.tvCenterpriseCompanyerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCenterpriseCompanyerror.setText(getResources().getString(R.string.text_addcar_471));
                }

                if (dataBinding.editCenterpriseUsername.getText() == null || dataBinding.editCenterpriseUsername.getText().toString().isEmpty()) {
                    dataBinding.tvCenterpriseNameerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCenterpriseNameerror.setText(getResources().getString(R.string.text_addcar_48));
                } else if (dataBinding.editCenterpriseUsername.getText().toString().length() == 1) {
                    dataBinding.tvCenterpriseNameerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCenterpriseNameerror.setText(getResources().getString(R.string.text_addcar_481));
                }

                if (dataBinding.editCenterpriseUserphone.getText() == null || dataBinding.editCenterpriseUserphone.getText().toString().isEmpty()) {
                    dataBinding.tvCenterprisePhoneerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCenterprisePhoneerror.setText(getResources().getString(R.string.text_addcar_49));
                } else if (dataBinding.editCenterpriseUserphone.getText().toString().length() != 11) {
                    dataBinding.tvCenterprisePhoneerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCenterprisePhoneerror.setText(getResources().getString(R.string.text_addcar_491));
                }

                if (dataBinding.editCenterpriseUsercode.getText() == null || dataBinding.editCenterpriseUsercode.getText().toString().isEmpty()) {
                    dataBinding.tvCenterpriseCodeerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCenterpriseCodeerror.setText(getResources().getString(R.string.text_addcar_46));
                } else if (dataBinding.editCenterpriseUsercode.getText().toString().length() != 6) {
                    dataBinding.tvCenterpriseCodeerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCenterpriseCodeerror.setText(getResources().getString(R.string.text_addcar_461));
                }

                /*提交按钮按下所有输入框均符合条件时提交绑定申请*/
                if (dataBinding.editCenterpriseVin.getText() != null
                        && !dataBinding.editCenterpriseVin.getText().toString().isEmpty()
                        && dataBinding.editCenterpriseVin.getText().toString().length() == 17
                        && dataBinding.editCenterpriseCompanyname.getText() != null
                        && !dataBinding.editCenterpriseCompanyname.getText().toString().isEmpty()
                        && dataBinding.editCenterpriseCompanyname.getText().toString().length() != 1
                        && dataBinding.editCenterpriseUsername.getText() != null
                        && !dataBinding.editCenterpriseUsername.getText().toString().isEmpty()
                        && dataBinding.editCenterpriseUsername.getText().toString().length() != 1
                        && dataBinding.editCenterpriseUserphone.getText() != null
                        && !dataBinding.editCenterpriseUserphone.getText().toString().isEmpty()
                        && dataBinding.editCenterpriseUserphone.getText().toString().length() == 11
                        && dataBinding.editCenterpriseUsercode.getText() != null
                        && !dataBinding.editCenterpriseUsercode.getText().toString().isEmpty()
                        && dataBinding.editCenterpriseUsercode.getText().toString().length() == 6) {
                    //车辆绑定申请进度进度条弹框
                    DialogHint.showAddcarProgressDialog(getActivity());
                    // The progress dialog opened just before stays up until the getAddCarBean
                    // observer receives the reply and dismisses it.
                    addCar();
                }
                break;
        }
    }

    private void addCar() {
        // Reads the five fields again at call time and passes them in the positions
        // AddCarCheckingModel.addCar takes, with the literals "2", "0" and empty strings filling
        // the remaining parameters; onClick calls it only after every field has passed.
        viewModel.addCar("2", dataBinding.editCenterpriseVin.getText().toString(),
                "0", dataBinding.editCenterpriseCompanyname.getText().toString(), "",
                dataBinding.editCenterpriseUsername.getText().toString(), dataBinding.editCenterpriseUserphone.getText().toString(),
                dataBinding.editCenterpriseUsercode.getText().toString(), "", "", "");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Pairs with cancelTimer in onStop, so the countdown stops while the screen is not visible
        // and resumes when it returns.
        if (countDown != null) {
            countDown.restartTimer();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise;
    }

    @Override
    protected void afterCreate() {
        dataBinding.setOnClickListener(this);
        // Starts a view-model request; the getdescription LiveData delivers Base64 text that the
        // observer decodes into webStr.
        viewModel.getPrivacyAgreement();
        viewModel.getdescription().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String StringBase64) {
                webStr = Utility.decode(StringBase64);//解码
            }
        });
        //添加输入框监视
        dataBinding.editCenterpriseUserphone.addTextChangedListener(new EditListener());
        // AllCaps upper-cases letters as they are typed, so the VIN is already upper-case when
        // submitted; the 17-character check counts the filtered text.
        dataBinding.editCenterpriseVin.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        if (getActivity() != null) {
            // Observed with the host activity as lifecycle owner, so the observer lives as long as
            // the activity rather than this fragment's view; nothing is observed if no activity is
            // attached.
            viewModel.getAddCarBean().observe(getActivity(), new Observer<String>() {
                @Override
                public void onChanged(String str) {
                    //添加车辆申请结果
                    //结束动画弹框
                    DialogHint.dismissAddcarProgressDialog();
                    if (str != null) {
                        Gson gson = new Gson();
                        // The XML reply is turned into JSON and parsed into BaseBean; each nested
                        // level is null-checked below, and a gap at any level shows the E99999
                        // notice.
                        BaseBean baseBean = gson.fromJson(XmlToJson.xml2JSON(str), BaseBean.class);
                        if (baseBean != null
                                && baseBean.getSpml() != null
                                && baseBean.getSpml().getResult() != null
                                && baseBean.getSpml().getResult().getCode() != null) {
                            // Any result code whose first character is "0" counts as success;
                            // every other code falls to the error branches.
                            if (baseBean.getSpml().getResult().getCode().startsWith("0")) {
                                //如果用的是绑定车辆界面返回一览活动，因为绑定车辆有多个碎片所以要销毁绑定车辆界面
                                startActivity(new Intent(getActivity(),
                                        NewCommonResultActivity.class)
                                        .putExtra("MSG", "车辆绑定成功")
                                        .putExtra("RETURN_CLASS_NAME", "cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity")//返回car页面
                                        .putExtra("BTN_TEXT", "返回车辆一览 "));
                                // Checked again because startActivity has just run and the
                                // fragment may no longer have an activity; finishing closes the
                                // whole binding screen.
                                if (CarCheckEnterpriseFragment.this.getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else {
                                // These four codes get a one-button tip dialog showing the code
                                // and message; any other failing code goes to NetWorkErrorNotice
                                // with the car list as its return target.
                                if (baseBean.getSpml().getResult().getCode().equals("1N1801") ||
                                        baseBean.getSpml().getResult().getCode().equals("2N1656") ||
                                        baseBean.getSpml().getResult().getCode().equals("2N1654") ||
                                        baseBean.getSpml().getResult().getCode().equals("2N1652")) {
                                    if (gBookUser != null && "5".equals(gBookUser.getUserIdentity())) {
                                        DialogHint.showOntBtnTipsDialogNdms(getActivity(), new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                            }
                                        }, baseBean.getSpml().getResult().getCode(), "抱歉，无法绑定此车。§确定");
                                    } else {
                                        DialogHint.showOntBtnTipsDialogNdms(getActivity(), new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                            }
                                        }, baseBean.getSpml().getResult().getCode(), "抱歉，无法绑定此车。§确定");
                                    }
                                } else {
                                    // The notice receives the server code together with the class
                                    // name and button text used to return to the car list.
                                    NetWorkErrorNotice.showErrorNotice(getActivity(), baseBean.getSpml().getResult().getCode(), "cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity", "返回车辆一览");
                                }
                            }
                        } else {
                            NetWorkErrorNotice.showErrorNotice(getActivity(), "E99999", "cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity", "返回车辆一览");

                        }
                    } else {
                        // A null reply is handled like an unparsable one, with the E99999 notice.
                        NetWorkErrorNotice.showErrorNotice(getActivity(), "E99999", "cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity", "返回车辆一览");
                    }
                }
            });
        }
    }

    //打点
    public Tracker getTracker() {
        // Returns null when detached; otherwise it casts the application to AppMain and returns
        // its tracker.
        if (getActivity() != null) {
            AppMain application = (AppMain) getActivity().getApplication();
            return application.getTracker();
        }
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the timer here keeps it from running while the fragment is stopped; onResume
        // starts it again.
        if (countDown != null) {
            countDown.cancelTimer();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hide transition resets the form: all five fields and labels are cleared and the
        // countdown is reset, so showing the fragment again starts from an empty form. Clearing
        // the phone field fires EditListener, but empty text never re-enables the code button.
        if (hidden) {
            dataBinding.editCenterpriseCompanyname.setText("");
            dataBinding.editCenterpriseUserphone.setText("");
            dataBinding.editCenterpriseUsername.setText("");
            dataBinding.editCenterpriseUsercode.setText("");
            dataBinding.editCenterpriseVin.setText("");
            dataBinding.tvCenterprisePhoneerror.setVisibility(View.INVISIBLE);
            dataBinding.tvCenterpriseNameerror.setVisibility(View.INVISIBLE);
            dataBinding.tvCenterpriseCodeerror.setVisibility(View.INVISIBLE);
            dataBinding.tvCenterpriseCompanyerror.setVisibility(View.INVISIBLE);
            dataBinding.tvCenterpriseVinerror.setVisibility(View.INVISIBLE);
            if (countDown != null) {
                countDown.resetTimer();
            }
        }
    }

    //用于给输入框添加事件监听
    class EditListener implements TextWatcher {
        /**
         * Set in onTextChanged and read in afterTextChanged; TextWatcher calls onTextChanged first
         * for each edit, so it holds the current text when afterTextChanged reads it.
         */
        String editStr;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //获取输入框内容
            editStr = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-enables the code button only while it is disabled and the text is exactly 11
            // characters; for example, typing the 11th digit during a countdown enables the button
            // at once and sets its text color to color_ndms_3674BA.
            if (!editStr.isEmpty() && editStr.length() == 11 && !dataBinding.tvCenterpriseGetcode.isEnabled()) {
                dataBinding.tvCenterpriseGetcode.setEnabled(true);
                if (getActivity() != null) {
                   dataBinding.tvCenterpriseGetcode.setTextColor(getActivity().getResources().getColor(R.color.color_ndms_3674BA,null));
                }
            }

        }
    }
}
