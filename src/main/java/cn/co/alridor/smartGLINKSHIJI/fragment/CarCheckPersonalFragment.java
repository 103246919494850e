/*
 * Runs the personal-owner form for binding a vehicle: VIN, owner name, phone number and a
 * verification code. The get-code button checks the phone, asks the view model for a code, and on
 * an answer starts a countdown that disables that button. The submit button checks all four
 * fields, shows an error under each bad one, and only when every field passes shows a progress
 * dialog and sends the add-car request. An observer registered in afterCreate turns the XML reply
 * into a BaseBean and picks a result screen or dialog by its code. The countdown helper is shared
 * by the lifecycle callbacks, the code observer and the phone text watcher.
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
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentPersonalBinding;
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
 * The view model and binding types come from the BaseFragment generics; this class is the click
 * listener handed to the binding in afterCreate.
 */
public class CarCheckPersonalFragment extends BaseFragment<AddCarCheckingModel, FragmentPersonalBinding>
        implements View.OnClickListener {

    /**
     * Stays null if no activity was attached during onCreate; the lifecycle callbacks check for
     * null before touching it.
     */
    private CountdownAddcarHelp countDown;
    /**
     * Read once in onCreate; it is only used to compare the user identity with "5" when a bind is
     * refused.
     */
    private GBookUser gBookUser;
    /**
     * Filled by the description observer in afterCreate, so it is null until that data arrives;
     * passed as text to the VIN explain dialog.
     */
    private String webStr;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            countDown = new CountdownAddcarHelp(getActivity());
        }
        // Taken from the application singleton at creation time, not refreshed later.
        gBookUser = AppMain.getGBookUser();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_cpersonal_vinmsg) {
            // The VIN help icon shows the explain dialog with the decoded description text.
            DialogHint.showVinExplainDialog(getActivity(), null,webStr);
        } else if (v.getId() == R.id.tv_cpersonal_getcode) {
            // RegexUtils.isMobileExact matches the whole string, so an invalid number only shows a
            // toast and no code is requested.
            if (!RegexUtils.isMobileExact(dataBinding.editCpersonalUserphone.getText().toString())) {
                ToastHelp.showToast(getActivity(), "验证码发送失败");
            } else if (dataBinding.editCpersonalUserphone.getText() != null && !dataBinding.editCpersonalUserphone.getText().toString().isEmpty()) {
                viewModel.requestCheckCode(dataBinding.editCpersonalUserphone.getText().toString());
                // One observer serves every request: a repeated tap adds none, and the last answer
                // doesn't start the countdown again.
                if (!viewModel.getVehicleImgBean().hasObservers()) viewModel.getVehicleImgBean().observe(this, new Observer<VerifcationCodeBean>() {
                    @Override
                    public void onChanged(VerifcationCodeBean bean) {
                        // A null bean counts as a failed request and gets the generic E99999
                        // prompt; a non-null one binds the countdown to the get-code text, starts
                        // it and disables the button until the phone watcher turns it back on.
                        if(bean!=null){
                            dataBinding.tvCpersonalPhoneerror.setVisibility(View.INVISIBLE);
                            countDown.setTextView(dataBinding.tvCpersonalGetcode);
                            countDown.startTimer();
                            dataBinding.tvCpersonalGetcode.setEnabled(false);
                        }else {
                            DialogHint.showPromptDialog(getActivity(), null, "E99999");
                        }
                    }
                });
            } else {
                dataBinding.tvCpersonalPhoneerror.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.btn_cpersonal_update) {
            // Page tracking is sent only when the global switch equals "1".
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/Yidengji/yanzhengchezhuxinxigerenrenzheng"))
                        .title("yanzhengchezhuxinxigerenrenzheng").dimension(2, "yanzhengchezhuxinxigerenrenzheng").with(getTracker());
            }
            // All four error labels are hidden first, so each tap shows only the errors of the
            // current input.
            dataBinding.tvCpersonalVinerror.setVisibility(View.INVISIBLE);
            dataBinding.tvCpersonalNameerror.setVisibility(View.INVISIBLE);
            dataBinding.tvCpersonalPhoneerror.setVisibility(View.INVISIBLE);
            dataBinding.tvCpersonalCodeerror.setVisibility(View.INVISIBLE);
            // VIN must be exactly 17 characters: empty shows text_addcar_42, any other wrong
            // length shows text_addcar_421, for example 16 characters.
            if (dataBinding.editCpersonalVin.getText() != null && !dataBinding.editCpersonalVin.getText().toString().isEmpty()) {
                if (dataBinding.editCpersonalVin.getText().toString().length() != 17) {
                    dataBinding.tvCpersonalVinerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCpersonalVinerror.setText(getResources().getString(R.string.text_addcar_421));
                }
            } else {
                dataBinding.tvCpersonalVinerror.setVisibility(View.VISIBLE);
                dataBinding.tvCpersonalVinerror.setText(getResources().getString(R.string.text_addcar_42));
            }
            // A name fails only when empty (text_addcar_43) or exactly one character
            // (text_addcar_431); two or more characters pass.
            if (dataBinding.editCpersonalUsername.getText() != null && !dataBinding.editCpersonalUsername.getText().toString().isEmpty()) {
                if (dataBinding.editCpersonalUsername.getText().toString().length() == 1) {
                    dataBinding.tvCpersonalNameerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCpersonalNameerror.setText(getResources().getString(R.string.text_addcar_431));
                }
            } else {
                dataBinding.tvCpersonalNameerror.setVisibility(View.VISIBLE);
                dataBinding.tvCpersonalNameerror.setText(getResources().getString(R.string.text_addcar_43));
            }
            // On submit the phone is checked by length 11 only, not by the mobile regex used for
            // the code request.
            if (dataBinding.editCpersonalUserphone.getText() != null && !dataBinding.editCpersonalUserphone.getText().toString().isEmpty()) {
                if (dataBinding.editCpersonalUserphone.getText().toString().length() != 11) {
                    dataBinding.tvCpersonalPhoneerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCpersonalPhoneerror.setText(getResources().getString(R.string.text_addcar_451));
                }
            } else {
                dataBinding.tvCpersonalPhoneerror.setVisibility(View.VISIBLE);
                dataBinding.tvCpersonalPhoneerror.setText(getResources().getString(R.string.text_addcar_45));
            }
            // The verification code must be exactly 6 characters; empty and wrong length show
            // different messages.
            if (dataBinding.editCpersonalUsercode.getText() != null && !dataBinding.editCpersonalUsercode.getText().toString().isEmpty()) {
                if (dataBinding.editCpersonalUsercode.getText().toString().length() != 6) {
                    dataBinding.tvCpersonalCodeerror.setVisibility(View.VISIBLE);
                    dataBinding.tvCpersonalCodeerror.setText(getResources().getString(R.string.text_addcar_461));
                }
            } else {
                dataBinding.tvCpersonalCodeerror.setVisibility(View.VISIBLE);
                dataBinding.tvCpersonalCodeerror.setText(getResources().getString(R.string.text_addcar_46));
            }
            // The four rules are checked again as nested conditions; for example VIN of 17, name
            // of 2, phone of 11 and code of 6 characters reach addCar, and any failure sends
            // nothing.
            if (dataBinding.editCpersonalVin.getText() != null && !dataBinding.editCpersonalVin.getText().toString().isEmpty() && dataBinding.editCpersonalVin.getText().toString().length() == 17) {
                //判断车主姓名是否为空或者不足2位
                if (dataBinding.editCpersonalUsername.getText() != null && !dataBinding.editCpersonalUsername.getText().toString().isEmpty()) {
                    if (dataBinding.editCpersonalUsername.getText().toString().length() != 1) {
                        //手机号码是否不为空
                        if (dataBinding.editCpersonalUserphone.getText() != null && !dataBinding.editCpersonalUserphone.getText().toString().isEmpty()) {
                            //判断手机号码是否是11位
                            if (dataBinding.editCpersonalUserphone.getText().toString().length() == 11) {
                                //验证码是否不为空
                                if (dataBinding.editCpersonalUsercode.getText() != null && !dataBinding.editCpersonalUsercode.getText().toString().isEmpty()) {
                                    //判断验证码是否是6位
                                    if (dataBinding.editCpersonalUsercode.getText().toString().length() == 6) {
                                        //正式请求添加车辆
                                        DialogHint.showAddcarProgressDialog(getActivity());
                                        // The progress dialog opened just before is dismissed by
                                        // the add-car result observer in afterCreate.
                                        addCar();
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    //正式请求添加车辆
    private void addCar() {
        // Only the four form fields vary here; the other literal and empty arguments are passed by
        // position unchanged.
        viewModel.addCar("2", dataBinding.editCpersonalVin.getText().toString(), "1", "", "", dataBinding.editCpersonalUsername.getText().toString(), dataBinding.editCpersonalUserphone.getText().toString(), dataBinding.editCpersonalUsercode.getText().toString(), "", "", "");
    }
    @Override
    public void onResume() {
        super.onResume();
        // Pairs with cancelTimer in onStop so the countdown picks up again when the page returns.
        if (countDown != null) {
            countDown.restartTimer();
        }
    }

    @Override
    protected void afterCreate() {
        // The binding routes the clicks of the VIN help icon, get-code text and submit button to
        // onClick.
        dataBinding.setOnClickListener(this);
        //隐私协议内容
        viewModel.getPrivacyAgreement();
        // The description arrives encoded and is decoded once per change before it is stored.
        viewModel.getdescription().observe(this,new Observer<String>(){
            @Override
            public void onChanged(String str) {
                webStr=Utility.decode(str);
            }
        });
        // Watches the phone field so the get-code button can be enabled again once 11 characters
        // are typed.
        dataBinding.editCpersonalUserphone.addTextChangedListener(new EditListener());
        // AllCaps upper-cases the VIN as it is typed, for example "abc" becomes "ABC", and leaves
        // the length unchanged.
        dataBinding.editCpersonalVin.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        if (getActivity() != null) {
            // Observed with the activity as owner, so the observer lives as long as the host
            // activity rather than this fragment.
            viewModel.getAddCarBean().observe(getActivity(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // The progress dialog is closed on every result, null included, before the
                    // result is inspected.
                    DialogHint.dismissAddcarProgressDialog();
                    if (s != null) {
                        // The reply is XML; it is turned into JSON and then parsed with Gson, and
                        // any missing level down to the result code falls through to E99999.
                        BaseBean bean = new Gson().fromJson(XmlToJson.xml2JSON(s), BaseBean.class);
                        if (bean != null && bean.getSpml() != null && bean.getSpml().getResult() != null && bean.getSpml().getResult().getCode() != null) {
                            // A code starting with "0" means success: the result screen gets its
                            // message, return class and button text as extras, and the host
                            // activity finishes.
                            if (bean.getSpml().getResult().getCode().startsWith("0")) {
                                startActivity(new Intent(getActivity(), NewCommonResultActivity.class).putExtra("MSG", "车辆绑定成功").putExtra("RETURN_CLASS_NAME", "cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity").putExtra("BTN_TEXT", "返回车辆一览 "));
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else if (bean.getSpml().getResult().getCode().equals("1N1801") || bean.getSpml().getResult().getCode().equals("2N1656")
                                                || bean.getSpml().getResult().getCode().equals("2N1654") || bean.getSpml().getResult().getCode().equals("2N1652")) {
                                if (gBookUser != null && "5".equals(gBookUser.getUserIdentity())) {
                                    DialogHint.showOntBtnTipsDialogNdms(getActivity(), new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                        }
                                    }, bean.getSpml().getResult().getCode(), "抱歉，无法绑定此车。§确定");
                                } else {
                                    DialogHint.showOntBtnTipsDialogNdms(getActivity(), new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                        }
                                    }, bean.getSpml().getResult().getCode(), "抱歉，无法绑定此车。§确定");
                                }
                            } else {
                                // Any other code is passed to the network error notice together
                                // with the car-list return target.
                                NetWorkErrorNotice.showErrorNotice(getActivity(), bean.getSpml().getResult().getCode(), "cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity", "返回车辆一览");
                            }
                        } else {
                            NetWorkErrorNotice.showErrorNotice(getActivity(), "E99999", "cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity", "返回车辆一览");
                        }
                    } else {
                        NetWorkErrorNotice.showErrorNotice(getActivity(), "E99999", "cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity", "返回车辆一览");
                    }
                }
            });
        }
    }

    /**
     * Returns null when the fragment has no activity; otherwise it is the tracker held by the
     * application.
     */
    public Tracker getTracker() {
        if (getActivity() != null){
            return ((AppMain) getActivity().getApplication()).getTracker();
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
        if (countDown != null) {
            // Stops the countdown while the page is not visible; onResume starts it again.
            countDown.cancelTimer();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On hiding, every field and error label is cleared and the countdown is reset, so the
        // form opens blank next time; clearing the phone also fires the watcher, which returns
        // early on empty text.
        if (hidden) {
            dataBinding.editCpersonalUserphone.setText("");
            dataBinding.editCpersonalUsercode.setText("");
            dataBinding.editCpersonalUsername.setText("");
            dataBinding.editCpersonalVin.setText("");
            dataBinding.tvCpersonalVinerror.setVisibility(View.INVISIBLE);
            dataBinding.tvCpersonalPhoneerror.setVisibility(View.INVISIBLE);
            dataBinding.tvCpersonalCodeerror.setVisibility(View.INVISIBLE);
            dataBinding.tvCpersonalNameerror.setVisibility(View.INVISIBLE);
            if (countDown != null) {
                countDown.resetTimer();
            }
        }
    }

    /**
     * Holds the last phone text from onTextChanged and reads it in afterTextChanged.
     */
    class EditListener implements TextWatcher {
        String editStr;


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            editStr = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only a length of exactly 11 goes on; for example 10 characters leave the button as
            // it is.
            if (editStr.isEmpty() || editStr.length() != 11) {
                return;
            }
            // The button is disabled only after a countdown starts; it is enabled again here and
            // its text color is set back to the normal value.
            if (!dataBinding.tvCpersonalGetcode.isEnabled()) {
                dataBinding.tvCpersonalGetcode.setEnabled(true);
                if (getActivity() != null) {
                    dataBinding.tvCpersonalGetcode.setTextColor(getActivity().getResources().getColor(R.color.color_ndms_3674BA, null));
                }
            }
        }
    }
}
