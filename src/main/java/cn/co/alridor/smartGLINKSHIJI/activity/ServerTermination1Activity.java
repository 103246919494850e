/*
 * Lets the user choose why service on a vehicle is being ended, then opens
 * ServerTermination2Activity. Each reason sets a letter code in type and a text in reason, and
 * writes both to SPUtils under "type" and "other_reason". The submit button is enabled only once a
 * complete reason exists. The service-error option opens a nested group whose three choices supply
 * the code and text, and the "other" option takes up to 50 characters of free text from
 * etReasonOther. On submit the activity passes isDefaultCar, ownersid and the vehicle bean as JSON
 * to the next screen and finishes itself.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.viewmodel.ServiceTerActivityVM;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityServiceTerminationBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvDeleteCarTempBeam;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 选择解约原因
 */
public class ServerTermination1Activity extends MvBaseActivity<ServiceTerActivityVM, ActivityServiceTerminationBinding> {
    /**
     * Cap for the free-text reason, used by both the LengthFilter and the remaining-character
     * counter so the two always agree.
     */
    private static final int MAX_LENGTH = 50;   // 最大长度
    private String isDefaultCar;
    String ownersid = "";
    String type = "";
    /**
     * Text that goes with type; it is reset to "" whenever the selection becomes incomplete, such
     * as after opening the service-error group.
     */
    String reason = "";
    /**
     * Raw JSON from the previous screen; it is parsed into mvCarDetailBean and serialized again
     * when submit navigates on.
     */
    public String beanJson;
    MvDeleteCarTempBeam mvCarDetailBean;
    /**
     * Toggle for the service-error sub-group: true means the next click on rbReason4 shows it,
     * false means that click hides it. Every main-group option sets it back to true, so after
     * picking rb_reason1 the next rbReason4 click opens the sub-group.
     */
    public boolean isShowRG = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_termination;
    }

    @Override
    protected void afterCreate() {
        // 读取上一页传入的参数
        beanJson = getIntent().getStringExtra("MvCarDetailBean");
        isDefaultCar = getIntent().getStringExtra("isDefaultCar");
        ownersid = getIntent().getStringExtra("ownersid");

        // The bean is not changed on this screen; it is only carried through to
        // ServerTermination2Activity.
        mvCarDetailBean = GsonUtils.fromJson(beanJson, MvDeleteCarTempBeam.class);

        // Closing does not undo anything: SPUtils values written by earlier selections stay
        // stored.
        viewDataBind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });


        viewModel = new ViewModelProvider(this).get(ServiceTerActivityVM.class);
        // initView installs the selection and submit listeners; the length filter and text watcher
        // are attached to etReasonOther afterwards.
        initView();

        // 限制输入长度
        InputFilter[] filters = {new InputFilter.LengthFilter(MAX_LENGTH)};
        // Filters also apply to text set by code, so s.length() in the watcher never goes above 50
        // and the counter never goes below 0.
        viewDataBind.etReasonOther.setFilters(filters);

        viewDataBind.etReasonOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 计算剩余字数
                int remainingChars = MAX_LENGTH - s.length();
                // 显示当前剩余字数
                viewDataBind.textEtNumber.setText(remainingChars + "字");

                // Typing changes the submit button only in free-text mode; for every other code
                // the radio listeners set its state. One character enables it at full opacity, and
                // deleting back to empty disables it at 0.3.
                if (type.equals("I")) {
                    if (s.length() >= 1) {
                        viewDataBind.btnSubmit.setEnabled(true);
                        viewDataBind.btnSubmit.setAlpha(1);
                    } else {
                        viewDataBind.btnSubmit.setEnabled(false);
                        viewDataBind.btnSubmit.setAlpha(0.3f);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    public void initView() {

        // Starts with every main option unchecked and the sub-group hidden, which matches isShowRG
        // starting as true.
        clearRadioButton();

        // 点击服务异常时切换子选项的显示，并清空已选的子选项
        viewDataBind.rbReason4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initRadioButton();  // RadioGroup里的RadioButton设置为未选中
                if (isShowRG) {
                    viewDataBind.rgServiceError.setVisibility(View.VISIBLE);
                    isShowRG = false;
                } else {
                    viewDataBind.rgServiceError.setVisibility(View.GONE);
                    isShowRG = true;
                }
                // Opening or closing the sub-group drops the previous reason and free text and
                // disables submit, because a sub-option has to be picked before the reason is
                // complete. Picking one in the rgServiceError listener enables it again.
                reason = "";
                viewDataBind.btnSubmit.setEnabled(false);
                viewDataBind.btnSubmit.setAlpha(0.3f);
                viewDataBind.etReasonOther.setEnabled(false);
                viewDataBind.etReasonOther.setText("");
            }
        });

        // Each listed main option sets type and reason, stores both, hides and clears the
        // sub-group, empties and locks the free-text field, and enables submit. The exception is
        // "other", which unlocks the field and waits for text.
        viewDataBind.rgReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_reason1:
                        type = "A";
                        reason = "车辆售出";
                        viewDataBind.rgServiceError.setVisibility(View.GONE);
                        // Stored in the default SPUtils file, so the values outlive this activity.
                        // The intent built on submit carries neither type nor reason.
                        SPUtils.getInstance().put("type",type);
                        SPUtils.getInstance().put("other_reason",reason);
                        viewDataBind.etReasonOther.setEnabled(false);
                        viewDataBind.etReasonOther.setText("");
                        // Clears any D, E or F choice left in the sub-group, so it cannot remain
                        // checked behind a main option.
                        initRadioButton();
                        viewDataBind.btnSubmit.setEnabled(true);
                        viewDataBind.btnSubmit.setAlpha(1);
                        isShowRG = true;
                        break;
                    case R.id.rb_reason2:
                        type = "B";
                        reason = "车辆报废";
                        viewDataBind.rgServiceError.setVisibility(View.GONE);
                        SPUtils.getInstance().put("type",type);
                        SPUtils.getInstance().put("other_reason",reason);
                        viewDataBind.etReasonOther.setEnabled(false);
                        viewDataBind.etReasonOther.setText("");
                        initRadioButton();
                        viewDataBind.btnSubmit.setEnabled(true);
                        isShowRG = true;
                        viewDataBind.btnSubmit.setAlpha(1);
                        break;
                    case R.id.rb_reason3:
                        type = "C";
                        reason = "个人隐私保护";
                        viewDataBind.rgServiceError.setVisibility(View.GONE);
                        SPUtils.getInstance().put("type",type);
                        SPUtils.getInstance().put("other_reason",reason);
                        viewDataBind.etReasonOther.setEnabled(false);
                        viewDataBind.etReasonOther.setText("");
                        initRadioButton();
                        viewDataBind.btnSubmit.setEnabled(true);
                        isShowRG = true;
                        viewDataBind.btnSubmit.setAlpha(1);
                        break;
                    case R.id.rb_reason5:
                        type = "G";
                        reason = "信息登记有误";
                        viewDataBind.rgServiceError.setVisibility(View.GONE);
                        SPUtils.getInstance().put("type",type);
                        SPUtils.getInstance().put("other_reason",reason);
                        viewDataBind.etReasonOther.setEnabled(false);
                        viewDataBind.btnSubmit.setEnabled(true);
                        viewDataBind.btnSubmit.setAlpha(1);
                        viewDataBind.etReasonOther.setText("");
                        isShowRG = true;
                        initRadioButton();
                        break;
                    case R.id.rb_reason6:
                        type = "H";
                        reason = "不透露原因";
                        viewDataBind.rgServiceError.setVisibility(View.GONE);
                        viewDataBind.etReasonOther.setEnabled(false);
                        viewDataBind.etReasonOther.setText("");
                        SPUtils.getInstance().put("type",type);
                        SPUtils.getInstance().put("other_reason",reason);
                        viewDataBind.btnSubmit.setEnabled(true);
                        viewDataBind.btnSubmit.setAlpha(1);
                        isShowRG = true;
                        initRadioButton();
                        break;
                    case R.id.rb_reason_other:
                        // Submit stays disabled here until the text watcher sees at least one
                        // character.
                        type = "I";
                        viewDataBind.etReasonOther.setEnabled(true);
                        viewDataBind.rgServiceError.setVisibility(View.GONE);
                        SPUtils.getInstance().put("type",type);
                        // This stores whatever the field holds at the moment "other" is checked,
                        // usually "" because the other options clear it. Text typed afterwards is
                        // written to SPUtils and reason when submit is tapped.
                        SPUtils.getInstance().put("other_reason",viewDataBind.etReasonOther.getText().toString());
                        reason = viewDataBind.etReasonOther.getText().toString();
                        initRadioButton();
                        viewDataBind.btnSubmit.setEnabled(false);
                        isShowRG = true;
                        viewDataBind.btnSubmit.setAlpha(0.3f);
                        break;
                    // Reached for any id not listed above. It blanks both stored values, locks and
                    // empties the field, and hides the sub-group.
                    default:
                        SPUtils.getInstance().put("type","");
                        SPUtils.getInstance().put("other_reason","");
                        viewDataBind.etReasonOther.setEnabled(false);
                        viewDataBind.etReasonOther.setText("");
                        viewDataBind.etReasonOther.setText("");
                        viewDataBind.rgServiceError.setVisibility(View.GONE);
                        reason = "";
                        isShowRG = true;
                        initRadioButton();
                        break;
                }
            }
        });

        // The sub-group supplies codes D, E and F. RadioGroup reports -1 when initRadioButton
        // clears it, and -1 matches no case, so clearing changes neither type, reason nor the
        // button.
        viewDataBind.rgServiceError.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_4_1:
                        reason = "世籍荟 APP服务异常";
                        type = "D";
                        viewDataBind.etReasonOther.setEnabled(false);
                        viewDataBind.etReasonOther.setText("");
                        SPUtils.getInstance().put("type",type);
                        SPUtils.getInstance().put("other_reason",reason);
                        viewDataBind.btnSubmit.setEnabled(true);
                        viewDataBind.btnSubmit.setAlpha(1);
                        break;
                    case R.id.rb_4_2:
                        reason = "车载机服务异常";
                        type = "E";
                        viewDataBind.etReasonOther.setEnabled(false);
                        viewDataBind.etReasonOther.setText("");
                        SPUtils.getInstance().put("type",type);
                        SPUtils.getInstance().put("other_reason",reason);
                        viewDataBind.btnSubmit.setEnabled(true);
                        viewDataBind.btnSubmit.setAlpha(1);
                        break;
                    case R.id.rb_4_3:
                        reason = "数字钥匙服务异常";
                        type = "F";
                        viewDataBind.etReasonOther.setEnabled(false);
                        viewDataBind.etReasonOther.setText("");
                        SPUtils.getInstance().put("type",type);
                        SPUtils.getInstance().put("other_reason",reason);
                        viewDataBind.btnSubmit.setEnabled(true);
                        viewDataBind.btnSubmit.setAlpha(1);
                        break;

                }
            }
        });

        // Both branches track the screen when enabled, forward the same three extras and finish.
        // Only the free-text branch first reads and stores the typed reason.
        viewDataBind.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type.equals("I")) {
                    // Guard for empty free text: it only disables the button and stays on this
                    // screen.
                    if (viewDataBind.etReasonOther.getText().toString().isEmpty()) {
                        viewDataBind.btnSubmit.setEnabled(false);
                        viewDataBind.btnSubmit.setAlpha(0.3f);
                    } else {
                        // The tracking event is sent only when AppMain.onOff equals "1". Both
                        // branches use the same screen path and dimension.
                        if (AppMain.onOff.equals("1")) {
                            TrackHelper.track().screen(AppMain.getPiwikPath("/shanchucheliang/jieyueyuanyin")).title("jieyueyuanyin").dimension(1, "jieyueyuanyin").with(getTracker());
                        }
                        viewDataBind.btnSubmit.setEnabled(true);
                        viewDataBind.btnSubmit.setAlpha(1);
                        reason = viewDataBind.etReasonOther.getText().toString();
                        // Overwrites whatever "other_reason" held from earlier selections, so the
                        // next screen sees the final typed text.
                        SPUtils.getInstance().put("other_reason",reason);
                        // Only isDefaultCar, ownersid and the re-serialized bean travel in the
                        // intent; the reason reaches later code through SPUtils.
                        Intent intent = new Intent(ServerTermination1Activity.this, ServerTermination2Activity.class);
                        intent.putExtra("isDefaultCar", isDefaultCar);
                        intent.putExtra("ownersid", ownersid);
                        intent.putExtra("MvCarDetailBean", GsonUtils.toJson(mvCarDetailBean));
                        startActivity(intent);
                        // finish() removes this screen from the back stack, so going back from the
                        // next screen does not return to this reason picker.
                        finish();
                    }
                } else {
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/shanchucheliang/jieyueyuanyin")).title("jieyueyuanyin").dimension(1, "jieyueyuanyin").with(getTracker());
                    }
                    viewDataBind.btnSubmit.setEnabled(true);
                    viewDataBind.btnSubmit.setAlpha(1);
                    Intent intent = new Intent(ServerTermination1Activity.this, ServerTermination2Activity.class);
                    intent.putExtra("MvCarDetailBean", GsonUtils.toJson(mvCarDetailBean));
                    intent.putExtra("isDefaultCar", isDefaultCar);
                    intent.putExtra("ownersid", ownersid);
                    startActivity(intent);
                    finish();
                }
                // Runs after either branch on every tap, including the empty free-text case where
                // the activity stays open. It then unchecks the main options and hides the
                // sub-group.
                clearRadioButton();
            }
        });
    }

    /**
     * 清空 RadioGroup 中 已选中的
     */
    public void initRadioButton() {

        // Called from every main-group case and from each rbReason4 click, so a sub-option must be
        // picked again each time the sub-group is reopened.
        viewDataBind.rgServiceError.clearCheck();
    }

    /**
     * Unchecks each main option one by one rather than clearing rgReason as a group, and hides the
     * sub-group without touching isShowRG.
     */
    public void clearRadioButton() {
        viewDataBind.rbReason1.setChecked(false);
        viewDataBind.rbReason2.setChecked(false);
        viewDataBind.rbReason3.setChecked(false);
        viewDataBind.rbReason4.setChecked(false);
        viewDataBind.rbReason5.setChecked(false);
        viewDataBind.rbReason6.setChecked(false);
        // Hiding here leaves isShowRG unchanged. At startup it is true, so the first rbReason4
        // click shows the sub-group.
        viewDataBind.rgServiceError.setVisibility(View.GONE);


    }
}
