/*
 * Lets the user choose which lamp and which sound the vehicle uses when it is located remotely,
 * offering only the options the vehicle supports. On start it renders at once from a database
 * cache keyed by user GUID and VIN, if there is one, and then always asks the view model for the
 * server settings. The server's carfinder, headlight, horn and buzzer flags decide which options
 * are shown, and its selection string is applied to the controls and cached. A selection is a
 * comma-separated string of codes 1 to 4: saveFindCarSet builds it and setFindCarSet reads it
 * back. Two toggles switch the lamp and sound sections, and their listeners keep at least one of
 * them on and make sure a switched-on section has an option chosen.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.seek;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityVehicleSeekBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.FinderCarRmtCtrlItems;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.DataBaseHelper;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.MessageDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.piwik.sdk.extra.TrackHelper;

/**
 * Activity for the vehicle-finding settings screen; it also handles clicks for the back area and
 * the save button.
 */
public class VehicleSeekActivity extends BaseActivity<ActivityVehicleSeekBinding, VehicleSeekViewModel>
        implements View.OnClickListener {
    /**
     * Keys for every database read and write here, taken from the current user in initData.
     */
    private String userGuid, vin;
    /**
     * Capability flags, from the cache at start and replaced by each successful server reply;
     * initDisplayView reads them to decide which options are shown.
     */
    private FinderCarRmtCtrlItems finderCarRmtCtrlItems;

    /**
     * Selection string built by saveFindCarSet and read again by the save observer, which writes
     * it to the database only after the server accepts it.
     */
    private StringBuilder saveFindCarNo = new StringBuilder();

    private MessageDialog messageDialog;    // 弹窗

    /**
     * Per-user, per-VIN store holding two entries: the capability JSON
     * (FIND_CAR_SETTING_VEHICLEINFO) and the selection string (FINDCARNO).
     */
    private DataBaseHelper dataBaseHelper;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vehicle_seek;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBar.tvTitle.setText(getResources().getText(R.string.title_seek_setting));

        mDataBinding.titleBar.relLeft.setOnClickListener(this);

        mDataBinding.tvSave.setOnClickListener(this);

        messageDialog = new MessageDialog(this);

        // Keeps exactly one lamp radio checked when the lamp group changes, and only while the
        // lamp toggle is on.
        mDataBinding.rgSearchLamp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With the lamp toggle off the group is disabled, so any change arriving here is
                // ignored.
                if (!mDataBinding.tbLamp.isChecked()) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb_car:
                        mDataBinding.rbWarning.setChecked(false);
                        mDataBinding.rbCar.setChecked(true);
                        break;
                    case R.id.rb_warning:
                        mDataBinding.rbWarning.setChecked(true);
                        mDataBinding.rbCar.setChecked(false);
                        break;
                }
            }
        });
        // The lamp toggle turns the lamp radio group on or off and makes sure a switched-on group
        // has an option chosen.
        mDataBinding.tbLamp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the lamp off while sound is already off is refused: the toggle is set
                // back on and message 1G1100 is shown, so one of the two sections always stays
                // active.
                if (!mDataBinding.tbSound.isChecked() && !isChecked) {// 车灯鸣笛设置不能都是关闭状态
                    mDataBinding.tbLamp.setChecked(true);
                    messageDialog.showDialog(MessageHelp.getMsgContent("1G1100"), null);
                } else {
                    // Switching on enables the radios and picks a default from the options shown:
                    // the warning light if both are shown and neither is checked, otherwise the
                    // only option shown. An option that is already checked stays as it is.
                    if (isChecked) {
                        enableRadioGroup(mDataBinding.rgSearchLamp);
                        if (mDataBinding.rbWarning.getVisibility() == View.VISIBLE && !mDataBinding.rbWarning.isChecked() && mDataBinding.rbCar.getVisibility() == View.VISIBLE && !mDataBinding.rbCar.isChecked()) {
                            mDataBinding.rbWarning.setChecked(true);
                        } else if (mDataBinding.rbWarning.getVisibility() == View.VISIBLE && !mDataBinding.rbWarning.isChecked() && mDataBinding.rbCar.getVisibility() == View.GONE) {
                            mDataBinding.rbWarning.setChecked(true);
                        } else if (mDataBinding.rbWarning.getVisibility() == View.GONE && mDataBinding.rbCar.getVisibility() == View.VISIBLE && !mDataBinding.rbCar.isChecked()) {
                            mDataBinding.rbCar.setChecked(true);
                        }
                    } else {
                        // Switching off only disables the radios and leaves their checked state
                        // alone, so switching back on brings back the previous choice.
                        disableRadioGroup(mDataBinding.rgSearchLamp);
                    }
                }
            }
        });

        // Same single-choice rule as the lamp group, applied to trumpet and buzzer while the sound
        // toggle is on.
        mDataBinding.rgSearchSound.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!mDataBinding.tbSound.isChecked()) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb_trumpet:
                        mDataBinding.rbTrumpet.setChecked(true);
                        mDataBinding.rbBuzzing.setChecked(false);
                        break;
                    case R.id.rb_buzzing:
                        mDataBinding.rbTrumpet.setChecked(false);
                        mDataBinding.rbBuzzing.setChecked(true);
                        break;
                }
            }
        });
        // Mirror of the lamp toggle: it blocks both toggles from being off at once, and when
        // switched on it defaults to the trumpet, or to whichever sound option is the only one
        // shown.
        mDataBinding.tbSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!mDataBinding.tbLamp.isChecked() && !isChecked) {// 车灯鸣笛设置不能都是关闭状态
                    mDataBinding.tbSound.setChecked(true);
                    messageDialog.showDialog(MessageHelp.getMsgContent("1G1100"), null);
                } else {
                    if (isChecked) {
                        enableRadioGroup(mDataBinding.rgSearchSound);
                        if (mDataBinding.rbTrumpet.getVisibility() == View.VISIBLE && !mDataBinding.rbTrumpet.isChecked() && mDataBinding.rbBuzzing.getVisibility() == View.VISIBLE && !mDataBinding.rbBuzzing.isChecked()) {
                            mDataBinding.rbTrumpet.setChecked(true);
                        } else if (mDataBinding.rbTrumpet.getVisibility() == View.VISIBLE && !mDataBinding.rbTrumpet.isChecked() && mDataBinding.rbBuzzing.getVisibility() == View.GONE) {
                            mDataBinding.rbTrumpet.setChecked(true);
                        } else if (mDataBinding.rbTrumpet.getVisibility() == View.GONE && mDataBinding.rbBuzzing.getVisibility() == View.VISIBLE && !mDataBinding.rbBuzzing.isChecked()) {
                            mDataBinding.rbBuzzing.setChecked(true);
                        }
                    } else {
                        disableRadioGroup(mDataBinding.rgSearchSound);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Analytics are sent only when AppMain.onOff is "1"; the same gate guards the save event
        // in onClick.
        if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/xuncheshezhi"))
                    .title("xuncheshezhi").dimension(1, "xuncheshezhi").with(getTracker());
        }

        userGuid = AppMain.getGBookUser().getUserGuid();
        vin = AppMain.getGBookUser().getVIN();
        dataBaseHelper = DataBaseHelper.getInstance(this);
        // A cached capability JSON lets the screen render and apply the stored selection at once,
        // with no loading indicator; without a cache the loading indicator stays until the server
        // replies.
        if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.FIND_CAR_SETTING_VEHICLEINFO)) {
            finderCarRmtCtrlItems = JSONObject.parseObject(dataBaseHelper.getData(userGuid, vin, DataBaseHelper.FIND_CAR_SETTING_VEHICLEINFO), FinderCarRmtCtrlItems.class);
            initDataBase();
        } else {
            showLoading();
        }
        // The request is sent every time, even after rendering from the cache; its reply arrives
        // through the observer registered below.
        mViewModel.requestFindCarSet();// 获得车辆设置信息

        // Handles the settings reply. A null result or null result object shows E99999 and closes
        // the screen; the code is then checked for length, a leading "0" and its last three
        // characters.
        mViewModel.getControlCarSetDate().observe(this, result -> {// 获得车辆设置信息回调
            dismissLoading();
            if (null == result || null == result.getResult()) {
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), new MessageDialog.DialogListener() {
                    @Override
                    public void confirmButton() {
                        finish();
                    }
                });
            } else {
                String rspCode = result.getResult().getCode();
                // Codes of three characters or fewer are shown as a message and close the screen
                // on confirm.
                if (rspCode.length() > 3) {
                    // The last three characters pick the branch; for example, a code ending in
                    // "000" sets end to "000".
                    String end = rspCode.substring(rspCode.length() - 3, rspCode.length());
                    // Only codes starting with "0" count as success; any other code is shown and
                    // the screen closes on confirm.
                    if (rspCode.startsWith("0")) {
                        finderCarRmtCtrlItems = result.getFinderCarRmtCtrlItems();
                        // The reply counts as having no capability data when the items are null or
                        // all four flags are exactly the empty string; a null flag does not count
                        // as empty.
                        if (finderCarRmtCtrlItems == null
                                || ("".equals(finderCarRmtCtrlItems.getCarfinder())
                                && "".equals(finderCarRmtCtrlItems.getBuzzer())
                                && "".equals(finderCarRmtCtrlItems.getHeadlight())
                                && "".equals(finderCarRmtCtrlItems.getHorn()))) {
                            // 无数据时显示对话提示框
                            if (!dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.FIND_CAR_SETTING_VEHICLEINFO)) {
                                // 只有在数据库中没有存储车辆设置信息的情况下，弹窗提示
                                messageDialog.showDialogKnow(MessageHelp.getMsgContent(rspCode), new MessageDialog.DialogListener() {
                                    @Override
                                    public void confirmButton() {
                                        finish();
                                    }
                                });
                            } else {
                                // 数据库中已存储车辆设置信息时，无提示
                                String findCarNo = result.getFindCarNo();
                                // With a cache present, an empty reply still applies the server's
                                // selection string and stores it, but the controls keep the cached
                                // layout.
                                if (!"".equals(findCarNo)) {
                                    setFindCarSet(findCarNo);
                                    dataBaseHelper.addData(userGuid, vin, DataBaseHelper.FINDCARNO, findCarNo);
                                }
                            }
                            return;
                        } else {
                            // The layout is rebuilt from the server only when nothing is cached;
                            // with a cache, the first render from initDataBase stays in place and
                            // only the selection below is refreshed.
                            if ("000".equals(end)) {
                                if (!dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.FIND_CAR_SETTING_VEHICLEINFO)) {
                                    // 只有在数据库中没有存储车辆设置信息的情况下，才进行初始化
                                    initDisplayView();
                                    // Only the "000" ending caches the capability JSON; after a
                                    // "101" the screen renders but stays uncached, so the next
                                    // launch shows loading again.
                                    String finderCarRmtCtrlItemsJson = JSON.toJSONString(finderCarRmtCtrlItems);
                                    dataBaseHelper.addData(userGuid, vin, DataBaseHelper.FIND_CAR_SETTING_VEHICLEINFO, finderCarRmtCtrlItemsJson);
                                }
                            } else if ("101".equals(end)) {
                                if (!dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.FIND_CAR_SETTING_VEHICLEINFO)) {
                                    // 只有在数据库中没有存储车辆设置信息的情况下，才进行初始化
                                    initDisplayView();
                                }
                            }
                            // In both the "000" and "101" cases, and for any other ending, a
                            // non-empty server selection is applied to the controls and saved to
                            // the database.
                            String findCarNo = result.getFindCarNo();
                            if (!"".equals(findCarNo)) {
                                setFindCarSet(findCarNo);
                                dataBaseHelper.addData(userGuid, vin, DataBaseHelper.FINDCARNO, findCarNo);
                            }
                            return;
                        }
                    } else {// 错误码不以0开头
                        messageDialog.showDialog(MessageHelp.getMsgContent(rspCode), new MessageDialog.DialogListener() {
                            @Override
                            public void confirmButton() {
                                finish();
                            }
                        });
                        return;
                    }
                } else {// 返回的字符串非错误码形式
                    messageDialog.showDialog(MessageHelp.getMsgContent(rspCode), new MessageDialog.DialogListener() {
                        @Override
                        public void confirmButton() {
                            finish();
                        }
                    });
                    return;
                }
            }
        });

        // Handles the save reply. Null results show E99999 and codes of three characters or fewer
        // show their own message; neither closes the screen, so the user can try again.
        mViewModel.getSaveFindCarSetResult().observe(this, result -> {// 保存车辆设置信息回调
            dismissLoading();
            if (null == result || null == result.getResult()) {
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
            } else {
                String rspCode = result.getResult().getCode();
                if (rspCode.length() <= 3) {
                    messageDialog.showDialog(MessageHelp.getMsgContent(rspCode), null);
                    return;
                }
                // Success is read from the last three characters only; unlike the load observer,
                // the leading "0" is not checked here.
                String end = rspCode.substring(rspCode.length() - 3, rspCode.length());
                if ("000".equals(end)) {
                    // Message 0G1100 is shown and the screen closes when the user confirms.
                    messageDialog.showDialog(MessageHelp.getMsgContent("0G1100"), new MessageDialog.DialogListener() {
                        @Override
                        public void confirmButton() {
                            finish();
                        }
                    });
                    // The saved string is written as soon as the dialog is shown, not when it is
                    // confirmed, so it becomes the stored selection even if the user leaves in
                    // another way.
                    dataBaseHelper.addData(userGuid, vin, DataBaseHelper.FINDCARNO, saveFindCarNo.toString());
                } else {
                    // Any other ending shows the message for its code and leaves the screen open.
                    messageDialog.showDialog(MessageHelp.getMsgContent(rspCode), null);
                }
            }
        });

    }

    @Override
    protected void initViewModel() {
        // Scoped to this activity, so the LiveData observed in initData belong to this screen's
        // view model.
        mViewModel = new ViewModelProvider(this).get(VehicleSeekViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);

        mDataBinding.titleBar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click is handled only when Utils.isFastClick() returns true; otherwise it is dropped.
        if (!Utils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;

            case R.id.tv_save:
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/xuncheshezhibaocun"))
                            .title("xuncheshezhibaocun").dimension(2, "xuncheshezhibaocun").with(getTracker());
                }
                // Builds the selection string and sends it; the reply arrives through the save
                // observer in initData.
                saveFindCarSet();
                break;
        }
    }

    // 初始化显示findCarNo场景灯鸣笛项目
    private void initDisplayView() {
        // Does nothing when no capability data is loaded, leaving the layout from the XML in
        // place.
        if (finderCarRmtCtrlItems != null) {
            // 车灯设置控制
            // 如果满足finderCarRmtCtrlItems.carfinder为1，则显示警示灯；
            // 如果满足finderCarRmtCtrlItems.headlight为1，则显示车型灯；
            if ("1".equals(finderCarRmtCtrlItems.getCarfinder())) {
                // A flag must be exactly "1" to show its option; any other value, including null
                // or "", hides it.
                mDataBinding.rbWarning.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.rbWarning.setVisibility(View.GONE);
                // viewLamp is made INVISIBLE, which keeps its space, whenever either lamp option
                // is missing; this method never makes it visible again.
                mDataBinding.viewLamp.setVisibility(View.INVISIBLE);
            }
            if ("1".equals(finderCarRmtCtrlItems.getHeadlight())) {
                mDataBinding.rbCar.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.rbCar.setVisibility(View.GONE);
                mDataBinding.viewLamp.setVisibility(View.INVISIBLE);
            }
            // 鸣笛设置控制
            // 如果满足finderCarRmtCtrlItems.horn为1，则显示车型喇叭；
            // 如果满足finderCarRmtCtrlItems.buzzer为1，则显示蜂鸣器；
            if ("1".equals(finderCarRmtCtrlItems.getHorn())) {
                mDataBinding.rbTrumpet.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.rbTrumpet.setVisibility(View.GONE);
                mDataBinding.viewSound.setVisibility(View.INVISIBLE);
            }
            if ("1".equals(finderCarRmtCtrlItems.getBuzzer())) {
                mDataBinding.rbBuzzing.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.rbBuzzing.setVisibility(View.GONE);
                mDataBinding.viewSound.setVisibility(View.INVISIBLE);
            }
            // 根据可控项目显示车灯、鸣笛设置区域
            if (mDataBinding.rbWarning.getVisibility() == View.GONE && mDataBinding.rbCar.getVisibility() == View.GONE) {
                // With no lamp option shown, the whole lamp section and its toggle row are
                // removed.
                mDataBinding.tvLampTitle.setVisibility(View.GONE);
                mDataBinding.tvLampSubtitle.setVisibility(View.GONE);
                mDataBinding.rgSearchLamp.setVisibility(View.GONE);
                mDataBinding.relativeLamp.setVisibility(View.GONE);
                mDataBinding.viewLine.setVisibility(View.GONE);
            } else {
                mDataBinding.tvLampTitle.setVisibility(View.VISIBLE);
                if (mDataBinding.rbWarning.getVisibility() == View.VISIBLE && mDataBinding.rbCar.getVisibility() == View.VISIBLE) {
                    // The subtitle appears only when both lamp options are shown.
                    mDataBinding.tvLampSubtitle.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.tvLampSubtitle.setVisibility(View.GONE);
                }
                mDataBinding.rgSearchLamp.setVisibility(View.VISIBLE);
                mDataBinding.relativeLamp.setVisibility(View.VISIBLE);
                mDataBinding.viewLine.setVisibility(View.VISIBLE);
            }
            // The sound block runs after the lamp block and sets viewLine last, so the line ends
            // up visible only when both sections are shown; reversing the two blocks would change
            // that result.
            if (mDataBinding.rbTrumpet.getVisibility() == View.GONE && mDataBinding.rbBuzzing.getVisibility() == View.GONE) {
                mDataBinding.tvSoundTitle.setVisibility(View.GONE);
                mDataBinding.tvSoundSubtitle.setVisibility(View.GONE);
                mDataBinding.rgSearchSound.setVisibility(View.GONE);
                mDataBinding.relativeSound.setVisibility(View.GONE);
                // With no sound option shown, the sound section and the line are removed.
                mDataBinding.viewLine.setVisibility(View.GONE);
            } else {
                mDataBinding.tvSoundTitle.setVisibility(View.VISIBLE);
                if (mDataBinding.rbTrumpet.getVisibility() == View.VISIBLE && mDataBinding.rbBuzzing.getVisibility() == View.VISIBLE) {
                    mDataBinding.tvSoundSubtitle.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.tvSoundSubtitle.setVisibility(View.GONE);
                }
                mDataBinding.rgSearchSound.setVisibility(View.VISIBLE);
                mDataBinding.relativeSound.setVisibility(View.VISIBLE);
                if (mDataBinding.tvLampTitle.getVisibility() == View.VISIBLE) {
                    mDataBinding.viewLine.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.viewLine.setVisibility(View.GONE);
                }
            }

            // 处理可控项目有可能只显示一个项目，项目间间距的问题
            if (mDataBinding.rbWarning.getVisibility() == View.GONE && mDataBinding.rbCar.getVisibility() == View.VISIBLE) {
                // When the car light is the only lamp option, its start margin is cleared so it
                // lines up where the warning light would be; otherwise it keeps a 16dp gap from
                // the warning light.
                RadioGroup.LayoutParams layoutParamsCar = (RadioGroup.LayoutParams) mDataBinding.rbCar.getLayoutParams();
                layoutParamsCar.setMarginStart(0);
                mDataBinding.rbCar.setLayoutParams(layoutParamsCar);
            } else {
                RadioGroup.LayoutParams layoutParamsCar = (RadioGroup.LayoutParams) mDataBinding.rbCar.getLayoutParams();
                layoutParamsCar.setMarginStart(Util.dip2px(this, 16));
                mDataBinding.rbCar.setLayoutParams(layoutParamsCar);
            }

            if (mDataBinding.rbTrumpet.getVisibility() == View.GONE && mDataBinding.rbBuzzing.getVisibility() == View.VISIBLE) {
                // The same margin rule for the buzzer when it is the only sound option.
                RadioGroup.LayoutParams layoutParamsCar = (RadioGroup.LayoutParams) mDataBinding.rbBuzzing.getLayoutParams();
                layoutParamsCar.setMarginStart(0);
                mDataBinding.rbBuzzing.setLayoutParams(layoutParamsCar);
            } else {
                RadioGroup.LayoutParams layoutParamsCar = (RadioGroup.LayoutParams) mDataBinding.rbBuzzing.getLayoutParams();
                layoutParamsCar.setMarginStart(Util.dip2px(this, 16));
                mDataBinding.rbBuzzing.setLayoutParams(layoutParamsCar);
            }
            // With neither section shown there is nothing to save, so the save button is removed.
            if (mDataBinding.tvSoundTitle.getVisibility() == View.GONE && mDataBinding.tvLampTitle.getVisibility() == View.GONE) {
                mDataBinding.tvSave.setVisibility(View.GONE);
            } else {
                mDataBinding.tvSave.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Renders from cached data. If a selection string is stored it is applied; otherwise a default
     * is built from the options now shown.
     */
    private void initDataBase() {
        initDisplayView();

        if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.FINDCARNO)) {
            String findCarNo = dataBaseHelper.getData(userGuid, vin, DataBaseHelper.FINDCARNO);
            setFindCarSet(findCarNo);
        } else {
            // The default prefers the warning light over the car light and the trumpet over the
            // buzzer. With all four shown it gives "1,3"; with only the car light and buzzer it
            // gives "2,4"; with nothing shown it stays "" and setFindCarSet ignores it.
            String findCarNo = "";
            if (mDataBinding.relativeLamp.getVisibility() == View.VISIBLE) {
                // 车灯：警示灯优先
                if (mDataBinding.rbWarning.getVisibility() == View.VISIBLE) {
                    findCarNo = "1";
                } else if (mDataBinding.rbCar.getVisibility() == View.VISIBLE) { // 车型灯
                    findCarNo = "2";
                }
            }
            if (mDataBinding.relativeSound.getVisibility() == View.VISIBLE) {
                // 鸣笛：喇叭优先
                if (mDataBinding.rbTrumpet.getVisibility() == View.VISIBLE) {// 喇叭
                    // A comma is added only when a lamp code already comes first, so the result
                    // never starts with a comma.
                    if ("".equals(findCarNo)) {
                        findCarNo = "3";
                    } else {
                        findCarNo = findCarNo.concat(",3");
                    }

                } else if (mDataBinding.rbBuzzing.getVisibility() == View.VISIBLE) {// 蜂鸣器
                    if ("".equals(findCarNo)) {
                        findCarNo = "4";
                    } else {
                        findCarNo = findCarNo.concat(",4");
                    }
                }
            }
            setFindCarSet(findCarNo);
        }
    }

    /**
     * findCarNo 1 警示灯 2 车型灯 3 喇叭 4 蜂鸣器
     */
    private void setFindCarSet(String findCarNo) {
        // An empty string leaves the controls untouched.
        if ("".equals(findCarNo)) {
            return;
        }
        // Codes are applied in order, and a later code for the same section overrides an earlier
        // one: with both lamp options shown, "1,2" leaves the car light selected. Changing a
        // toggle here fires its listener above.
        String[] findCarNoStr = findCarNo.split(",");
        for (String str : findCarNoStr) {
            // 车灯
            if ("1".equals(str)) {
                if (mDataBinding.rbWarning.getVisibility() == View.VISIBLE) {
                    mDataBinding.rbWarning.setChecked(true);
                    mDataBinding.rbCar.setChecked(false);
                    mDataBinding.tbLamp.setChecked(true);
                } else if (mDataBinding.rbCar.getVisibility() == View.VISIBLE) {
                    // Code 1 with only the car light shown clears the lamp choice and switches the
                    // lamp toggle off; the toggle listener turns it back on and shows a message if
                    // sound is already off.
                    mDataBinding.rbWarning.setChecked(false);
                    mDataBinding.rbCar.setChecked(false);
                    mDataBinding.tbLamp.setChecked(false);
                }
            }
            if ("2".equals(str)) {
                if (mDataBinding.rbCar.getVisibility() == View.VISIBLE) {
                    mDataBinding.rbWarning.setChecked(false);
                    mDataBinding.rbCar.setChecked(true);
                    mDataBinding.tbLamp.setChecked(true);
                } else if (mDataBinding.rbWarning.getVisibility() == View.VISIBLE) {
                    // Code 2 with only the warning light shown is handled the same way: the lamp
                    // choice is cleared and the toggle switched off.
                    mDataBinding.rbWarning.setChecked(false);
                    mDataBinding.rbCar.setChecked(false);
                    mDataBinding.tbLamp.setChecked(false);
                }
            }
            if ("3".equals(str)) {
                if (mDataBinding.rbTrumpet.getVisibility() == View.VISIBLE) {
                    mDataBinding.rbTrumpet.setChecked(true);
                    mDataBinding.rbBuzzing.setChecked(false);
                    mDataBinding.tbSound.setChecked(true);
                } else if (mDataBinding.rbBuzzing.getVisibility() == View.VISIBLE) {
                    // Code 3 with only the buzzer shown clears the sound choice and switches the
                    // sound toggle off.
                    mDataBinding.rbTrumpet.setChecked(false);
                    mDataBinding.rbBuzzing.setChecked(false);
                    mDataBinding.tbSound.setChecked(false);
                }
            }
            if ("4".equals(str)) {
                if (mDataBinding.rbBuzzing.getVisibility() == View.VISIBLE) {
                    mDataBinding.rbTrumpet.setChecked(false);
                    mDataBinding.rbBuzzing.setChecked(true);
                    mDataBinding.tbSound.setChecked(true);
                } else if (mDataBinding.rbTrumpet.getVisibility() == View.VISIBLE) {
                    // Code 4 with only the trumpet shown clears the sound choice and switches the
                    // sound toggle off.
                    mDataBinding.rbTrumpet.setChecked(false);
                    mDataBinding.rbBuzzing.setChecked(false);
                    mDataBinding.tbSound.setChecked(false);
                }
            }
            // Runs after each code, so group enablement always follows the section's visibility
            // and toggle state, even for toggles the loop did not change.
            if (mDataBinding.relativeLamp.getVisibility() == View.VISIBLE && mDataBinding.tbLamp.isChecked()) {
                enableRadioGroup(mDataBinding.rgSearchLamp);
            } else {
                disableRadioGroup(mDataBinding.rgSearchLamp);
            }
            if (mDataBinding.relativeSound.getVisibility() == View.VISIBLE && mDataBinding.tbSound.isChecked()) {
                enableRadioGroup(mDataBinding.rgSearchSound);
            } else {
                disableRadioGroup(mDataBinding.rgSearchSound);
            }
        }
    }

    /**
     * Enables each child of the group, so the radios accept taps again.
     */
    public void enableRadioGroup(RadioGroup rg) {
        for (int i = 0; i < rg.getChildCount(); i++) {
            rg.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Disables each child rather than the group itself, which keeps the radios' checked state
     * visible while they cannot be tapped.
     */
    public void disableRadioGroup(RadioGroup rg) {
        for (int i = 0; i < rg.getChildCount(); i++) {
            rg.getChildAt(i).setEnabled(false);
        }
    }


    /**
     * Builds the selection string from the controls, starts loading and sends it to the view
     * model. It reads only sections that are shown with their toggle on, and only options that are
     * shown and checked.
     */
    public void saveFindCarSet() {
        // A fresh builder each time keeps codes from an earlier save attempt out of the string.
        saveFindCarNo = new StringBuilder();
        // Each checked option adds its code with a trailing comma; a section that is hidden or
        // switched off adds nothing.
        if (mDataBinding.relativeLamp.getVisibility() == View.VISIBLE && mDataBinding.tbLamp.isChecked()) {
            // 车灯
            if (mDataBinding.rbWarning.getVisibility() == View.VISIBLE) {
                String str = mDataBinding.rbWarning.isChecked() ? "1," : "";
                saveFindCarNo.append(str);
            }
            if (mDataBinding.rbCar.getVisibility() == View.VISIBLE) {
                String str = mDataBinding.rbCar.isChecked() ? "2," : "";
                saveFindCarNo.append(str);
            }
        }
        if (mDataBinding.relativeSound.getVisibility() == View.VISIBLE && mDataBinding.tbSound.isChecked()) {
            // 鸣笛
            if (mDataBinding.rbTrumpet.getVisibility() == View.VISIBLE) {// 喇叭
                String str = mDataBinding.rbTrumpet.isChecked() ? "3," : "";
                saveFindCarNo.append(str);
            }
            if (mDataBinding.rbBuzzing.getVisibility() == View.VISIBLE) {// 蜂鸣器
                String str = mDataBinding.rbBuzzing.isChecked() ? "4," : "";
                saveFindCarNo.append(str);
            }
        }
        if (!"".equals(saveFindCarNo.toString())) {
            // Drops the trailing comma, e.g. "1,3," becomes "1,3". If nothing was selected the
            // string stays "" and is still sent.
            saveFindCarNo = new StringBuilder(saveFindCarNo.substring(0, saveFindCarNo.length() - 1));
        }
        showLoading();
        mViewModel.saveFindCarSet(saveFindCarNo.toString());
    }


}
