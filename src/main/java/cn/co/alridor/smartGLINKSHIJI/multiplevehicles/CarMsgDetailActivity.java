/*
 * Shows the detail screen for one vehicle. It reads identifiers and flags from the launching
 * Intent and picks a newer or older layout from the model year and DCM type. It then fills the
 * trip, odometer, fuel, electric-range, battery, registration, VIN, purchase-date and
 * authorized-user views from LiveData held by CarMsgDetailModel. initData and onRestart branch on
 * dcmmodelyear and dcmtype, which initView sets, to run either refreshInitData plus initReqData
 * (split by pageType) or initReqData19. The fields phevRage, phevOpenair and phevCloseair carry
 * raw range strings between steps so PHEV combined ranges can be summed. Removing authorized users
 * and fetching membership go through AsyncTaskManager, with replies handled on main-looper
 * Handlers.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.AuthorizeOtherUsersCommonStepsActivity;
import cn.co.alridor.smartGLINKSHIJI.adapter.CarMsgDetailAdapter;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityCarmsgDetailBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CarVehicleDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.CarMsgDetailModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.AuthorizeOtherBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ChargeInfo;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.DrivingMonitorInfoItem;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.DataBaseHelper;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base3014.BaseQuickAdapter;
import com.chad.library.adapter.base3014.listener.OnItemChildClickListener;
import com.chad.library.adapter.base3014.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * 车辆一览详细页面
 */
public class CarMsgDetailActivity extends BaseActivity<ActivityCarmsgDetailBinding, CarMsgDetailModel> implements View.OnClickListener {

    /**
     * Filled by AccountSettingConntor while it parses the replies in DeleteAuthorize and
     * getDataList. A fresh instance is created for each TASK_OK reply, so it only ever reflects
     * the latest reply.
     */
    private AuthorizeOtherBean mian;
    /**
     * Adapter behind rvUser. A new one is built each time an authorized-user list arrives. Both
     * click listeners look up rows through this field, so they always read the most recently
     * installed list.
     */
    private CarMsgDetailAdapter detailAdapter;
    /**
     * The loading dialog is shown once in initView. Every data observer dismisses it on delivery,
     * even for a null bean, so the first response to arrive hides it.
     */
    public MvDialogHelp dialogHelp = new MvDialogHelp();
    /**
     * All of these come from Intent extras in initView. pageType selects the "爱车" or "车辆一览"
     * request and observer path. naviStatus "0" makes the newer-layout observers show "-" instead
     * of real values, and only naviStatus "1" lets a tap on an authorized user open the change
     * page.
     */
    private String Vin, ownersId, guid, dpccartyp, realnamesystemjudgment, naviStatus, naviPlan, pageType, isphev, isevcar, identification;
    private boolean isPhevCar;//是否为phev车型
    private boolean isEvCar;//是否为ev车
    /**
     * dcmmodelyear and dcmtype together choose the layout. The newer layout needs both to be
     * non-empty, ConversionTools.compareResult19(dcmmodelyear) to be true, and dcmtype to be "1"
     * or "2". Anything else uses the older layout.
     */
    private String dcmmodelyear;
    private String dcmtype;
    private String carRegNo;
    /**
     * The top image URL passed by the caller. refreshInitData19 only falls back to the default
     * picture when this is null or empty, so a passed image is kept when the image service returns
     * nothing.
     */
    private String imgUrl;
    private DataBaseHelper dataBaseHelper;
    /**
     * These three hold the raw range strings last parsed for fuel, electric with AC on and
     * electric with AC off. A parse failure or missing data stores "0". They persist across
     * callbacks, so a response lacking an item reuses the earlier value in the combined sums.
     */
    private String phevRage;
    private String phevOpenair;
    private String phevCloseair;
    /**
     * Whether the usage-condition panel is expanded. It starts false and onClick flips it after
     * each fold-button tap.
     */
    private boolean isOpen;
    /**
     * The registration number most recently shown by a newer-layout observer, passed through
     * MvUtils.nullSafe.
     */
    private String nowCarRegNo;
    private String editCarRegNo;
    /**
     * Set only by a successful getDataList reply. It stays null until then, which is why the
     * add-user button wraps it in MvUtils.nullSafe before putting it in the Intent.
     */
    private String memberShip;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_carmsg_detail;
    }

    /**
     * ViewModelProvider scopes the model to this activity, so every observer below attaches to
     * LiveData on the same CarMsgDetailModel instance.
     */
    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(CarMsgDetailModel.class);
    }

    @Override
    protected void bindViewModel() {
        // Hands the model and this activity, as the click listener, to the layout's binding
        // variables. That is how bound views such as the back image can reach onClick.
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setOnClickListener(this);
    }


    /**
     * Reads the Intent, decides which top layout and which range groups are visible, wires the
     * button listeners, and registers the electric-data observer. The polling for electric data is
     * driven from that observer.
     */
    @Override
    protected void initView() {
        // Every value comes from intent.getExtras(), so the screen needs to be started with an
        // extras bundle. dcmmodelyear and dcmtype must be non-null, because equals is called on
        // them directly below.
        Intent intent = getIntent();
        // If a non-empty topImg is passed, it is loaded into the old-layout top image right away.
        // Later image responses may replace it.
        imgUrl = intent.getExtras().getString("topImg");//用于为19年之前的车辆
        if (imgUrl != null && !"".equals(imgUrl)) {
            Glide.with(this).load(imgUrl).dontAnimate().into(mDataBinding.imgCarmsgdetailTopOld);
        }
        dataBaseHelper = DataBaseHelper.getInstance(this);
        Vin = intent.getExtras().getString("Vin");//vin码
        ownersId = intent.getExtras().getString("ownersId");//用户信息
        dpccartyp = intent.getExtras().getString("dpccartyp");
        realnamesystemjudgment = intent.getExtras().getString("realnamesystemjudgment");
        naviStatus = intent.getExtras().getString("naviStatus");
        naviPlan = intent.getExtras().getString("naviPlan");
        pageType = intent.getExtras().getString("pageType");
        isevcar = intent.getExtras().getString("isevcar");
        isphev = intent.getExtras().getString("isphev");
        guid = intent.getExtras().getString("guid");
        carRegNo = intent.getExtras().getString("carRegNo");
        identification = intent.getExtras().getString("identification");
        dcmmodelyear = intent.getExtras().getString("dcmmodelyear");
        dcmtype = intent.getExtras().getString("dcmtype");
        // Example: dcmmodelyear that passes compareResult19 with dcmtype "2" shows clNewTop and
        // hides clOldTop. The same year with dcmtype "3", or an empty dcmtype, shows clOldTop and
        // always hides the authorized-user block.
        if (!dcmmodelyear.equals("") && !dcmtype.equals("")) {
            if (ConversionTools.compareResult19(dcmmodelyear) && (dcmtype.equals("1") || dcmtype.equals("2"))) {
                mDataBinding.clOldTop.setVisibility(View.GONE);
                mDataBinding.clNewTop.setVisibility(View.VISIBLE);
                if (Objects.equals(identification, "3")) {//identification为3时不显示授权用户
                    mDataBinding.llUserAuth.setVisibility(View.GONE);
                } else {
                    mDataBinding.llUserAuth.setVisibility(View.VISIBLE);
                }
            } else {
                mDataBinding.clOldTop.setVisibility(View.VISIBLE);
                mDataBinding.clNewTop.setVisibility(View.GONE);
                mDataBinding.llUserAuth.setVisibility(View.GONE);
            }
        } else {
            mDataBinding.clOldTop.setVisibility(View.VISIBLE);
            mDataBinding.llUserAuth.setVisibility(View.GONE);
            mDataBinding.clNewTop.setVisibility(View.GONE);
        }
        // The string extra wins over the boolean one. isphev "4" marks a PHEV whatever ISPHEVCAR
        // says. Any other value, including null, falls back to the ISPHEVCAR boolean, which
        // defaults to false.
        if (Objects.equals(isphev, "4")) {
            isPhevCar = true;
        } else {
            isPhevCar = intent.getBooleanExtra("ISPHEVCAR", false);
        }
        // In the same way, isevcar "1" forces EV. Otherwise the ISEVCAR boolean extra decides,
        // defaulting to false.
        if (Objects.equals(isevcar, "1")) {
            isEvCar = true;
        } else {
            isEvCar = intent.getBooleanExtra("ISEVCAR", false);
        }

        // Setting the listeners, showing the dialog and choosing the range groups are wrapped
        // together. If anything throws, the catch hides the fuel, PHEV-electric and EV-electric
        // groups all at once.
        try {
            mDataBinding.textCarmsgdetailFold.setOnClickListener(this);
            mDataBinding.llCarNo.setOnClickListener(this);
            dialogHelp.showLoadDialog(this);
            // Three cases. A PHEV shows the fold button and the fuel-range row. An EV hides the
            // PHEV fuel and PHEV electric groups. Any other car hides the EV-electric and
            // PHEV-electric groups and keeps the fuel group.
            if (isPhevCar) {
                mDataBinding.textCarmsgdetailFold.setVisibility(View.VISIBLE);//展开按钮
                mDataBinding.relCarmsgdetailOil.setVisibility(View.VISIBLE);//phev燃油行驶总距离
            } else {
                if (isEvCar) {
                    //1、隐藏phev燃油
                    mDataBinding.viewCarmsgdetailOil.setVisibility(View.GONE);
                    mDataBinding.linCarmsgdetailOil.setVisibility(View.GONE);
                    mDataBinding.labelCarmsgdetailOil.setVisibility(View.GONE);//phev-燃油标识
                    //2、隐藏phev电力
                    mDataBinding.viewCarmsgdetailPhev.setVisibility(View.GONE);
                    mDataBinding.linCarmsgdetailPhev.setVisibility(View.GONE);
                    mDataBinding.labelCarmsgdetailPhev.setVisibility(View.GONE);//phev-电力标识
                } else {
                    mDataBinding.viewCarmsgdetialEv.setVisibility(View.GONE);
                    mDataBinding.linCarmsgdetialEv.setVisibility(View.GONE);
                    mDataBinding.labelCarmsgdetialEv.setVisibility(View.GONE);//EV-电力
                    mDataBinding.viewCarmsgdetailPhev.setVisibility(View.GONE);
                    mDataBinding.linCarmsgdetailPhev.setVisibility(View.GONE);
                    mDataBinding.labelCarmsgdetailPhev.setVisibility(View.GONE);//phev-电力标识
                }
            }
        } catch (Exception e) {
            //1、隐藏phev燃油
            mDataBinding.viewCarmsgdetailOil.setVisibility(View.GONE);
            mDataBinding.linCarmsgdetailOil.setVisibility(View.GONE);
            mDataBinding.labelCarmsgdetailOil.setVisibility(View.GONE);//phev-燃油标识
            //2、隐藏phev电力
            mDataBinding.viewCarmsgdetailPhev.setVisibility(View.GONE);
            mDataBinding.linCarmsgdetailPhev.setVisibility(View.GONE);
            mDataBinding.labelCarmsgdetailPhev.setVisibility(View.GONE);//phev-电力标识
            //3、隐藏EV电力
            mDataBinding.viewCarmsgdetialEv.setVisibility(View.GONE);
            mDataBinding.linCarmsgdetialEv.setVisibility(View.GONE);
            mDataBinding.labelCarmsgdetialEv.setVisibility(View.GONE);//EV-电力

        }
        // This back handler replaces any listener that bindViewModel set on the same view. Either
        // way the result is finish().
        mDataBinding.imgCarmsgdetailBack.setOnClickListener(view -> {
            finish();
        });
        // Opens the authorization steps flow in STEPS_EMPOWER mode. memberShip may still be null
        // if getDataList has not answered or did not run (identification "3" or the older layout),
        // so it is passed through nullSafe.
        mDataBinding.tvAddAuthorizeUser.setOnClickListener(view -> {
            Intent intent1 = new Intent(this, AuthorizeOtherUsersCommonStepsActivity.class);
            intent1.putExtra("StepsType", CommonStepsActivity.STEPS_EMPOWER);//授权
            intent1.putExtra("vin", Vin);
            intent1.putExtra("ownersId", ownersId);
            intent1.putExtra("memberShip", MvUtils.nullSafe(memberShip));
            intent1.putExtra("pageType", pageType);
            startActivity(intent1);
        });
        DisplayUtil.setGbookTopView(this, mDataBinding.imgCarmsgdetailTop);
        //获取电力数据
        mViewModel.getCarElecInfo().observe(this, bean -> {
            dialogHelp.dismissLoadDialog();
            if (bean == null) {
                return;
            }
            try {
                // 1.驾驶监控总里程数、TripA、TripB
                if (bean.getDrivingMonitorInfo() != null && bean.getDrivingMonitorInfo().getDrivingMonitorInfoList() != null
                        && bean.getDrivingMonitorInfo().getDrivingMonitorInfoList().getItemList() != null
                        && bean.getDrivingMonitorInfo().getDrivingMonitorInfoList().getItemList().size() > 0) {
                    for (DrivingMonitorInfoItem item : bean.getDrivingMonitorInfo().getDrivingMonitorInfoList().getItemList()) {
                        if (item.getType() != null && "TRIPA".equals(item.getType())) {//TripA
                            if (item.getData() != null && !"".equals(item.getData())) {
                                mDataBinding.textCarmsgdetailTripa.setText(item.getData());
                            } else {
                                mDataBinding.textCarmsgdetailTripa.setText("-");
                            }
                        } else if (item.getType() != null && "TRIPB".equals(item.getType())) {//TripB
                            if (item.getData() != null && !"".equals(item.getData())) {
                                mDataBinding.textCarmsgdetailTripb.setText(item.getData());
                            } else {
                                mDataBinding.textCarmsgdetailTripb.setText("-");
                            }
                        }
                    }
                }
                // The second pass over the same list sets the odometer for every car. It reads
                // RAGE and FUGAGE only when isPhevCar, because only PHEVs use the fuel row and the
                // combined sums below.
                if (bean.getDrivingMonitorInfo() != null && bean.getDrivingMonitorInfo().getDrivingMonitorInfoList() != null
                        && bean.getDrivingMonitorInfo().getDrivingMonitorInfoList().getItemList() != null
                        && bean.getDrivingMonitorInfo().getDrivingMonitorInfoList().getItemList().size() > 0) {
                    for (DrivingMonitorInfoItem item : bean.getDrivingMonitorInfo().getDrivingMonitorInfoList().getItemList()) {
                        if (item.getType() != null && "ODO".equals(item.getType())) {//驾驶监控总里程数
                            if (item.getData() != null && !"".equals(item.getData())) {
                                mDataBinding.textCarmsgdetailTotalmileage.setText(item.getData());
                            } else {
                                mDataBinding.textCarmsgdetailTotalmileage.setText("-");
                            }
                        }
                        if (isPhevCar) {
                            // Worked example: unit "Km" with data "123.6" sets the label to "km",
                            // shows 124 and stores phevRage "123.6". Unit "mi" or an empty unit
                            // sets an empty label, so the value shows "-" and phevRage becomes
                            // "0".
                            if (item.getType() != null && "RAGE".equals(item.getType())) {//高油续航(RAGE,Range when Fuel Run Out)
                                // 单位：Miles→miles，Km→km，其他为空
                                if (item.getUnit() != null && !"".equals(item.getUnit())) {
                                    if (item.getUnit().equals("Miles")) {
                                        mDataBinding.textUnitMileage.setText("miles");
                                    } else if (item.getUnit().equals("Km")) {
                                        mDataBinding.textUnitMileage.setText("km");
                                    } else {
                                        mDataBinding.textUnitMileage.setText("");
                                    }
                                } else {
                                    mDataBinding.textUnitMileage.setText("");
                                }
                                if (item.getData() != null && !"".equals(item.getData())) {
                                    // 单位有效时显示四舍五入后的数值，否则显示"-"
                                    if (!"".equals(mDataBinding.textUnitMileage.getText().toString())) {
                                        try {
                                            int phevmile = Math.round(Float.parseFloat(item.getData()));
                                            mDataBinding.textCarmsgdetailMileage.setText(String.valueOf(phevmile));
                                            // The raw string is stored, not the rounded value. The
                                            // combined sum below rounds it again.
                                            phevRage = String.valueOf(item.getData());
                                        } catch (Exception e) {
                                            mDataBinding.textCarmsgdetailMileage.setText("-");
                                            phevRage = "0";
                                        }
                                    } else {
                                        mDataBinding.textCarmsgdetailMileage.setText("-");
                                        phevRage = "0";
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailMileage.setText("-");
                                    phevRage = "0";
                                }
                            } else if (item.getType() != null && "FUGAGE".equals(item.getType())) {//燃油剩余百分比
                                // Text containing "." or "-" is rejected before parsing. Example:
                                // "85" shows 85, "101" parses but is out of range so "-" shows,
                                // and "12.5" or "-3" shows "-" without parsing.
                                if (item.getData() != null && !"".equals(item.getData()) && !item.getData().contains(".") && !item.getData().contains("-")) {
                                    try {
                                        int fugage = Integer.parseInt(item.getData());
                                        // 有效范围 0~100
                                        if (fugage >= 0 && fugage <= 100) {
                                            mDataBinding.textCarmsgdetailOil.setText(item.getData());
                                        } else {
                                            mDataBinding.textCarmsgdetailOil.setText("-");
                                        }
                                    } catch (Exception e) {
                                        mDataBinding.textCarmsgdetailOil.setText("-");
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailOil.setText("-");
                                }
                            }
                        }
                    }
                }
                // Charge info exists only under the vehicle-status chain. Without it, the EV range
                // and battery views and the phevOpenair/phevCloseair fields keep their earlier
                // values.
                if (bean.getGetVehicleStatus() != null && bean.getGetVehicleStatus().getEmodel() != null
                        && bean.getGetVehicleStatus().getEmodel().getVehicleInfo() != null
                        && bean.getGetVehicleStatus().getEmodel().getVehicleInfo().getChargeInfo() != null) {
                    ChargeInfo chargeInfoBean = bean.getGetVehicleStatus().getEmodel().getVehicleInfo().getChargeInfo();
                    // The AC-on electric range is rounded with Math.round, so "45.5" shows 46 and
                    // "45.4" shows 45. The raw string goes to phevOpenair for the combined sum,
                    // and a failure stores "0".
                    if (chargeInfoBean.getEvDistanceAC() != null && !"".equals(chargeInfoBean.getEvDistanceAC())) {//行驶续航（空调开启）
                        try {
                            int evDistanceAC = Math.round(Float.parseFloat(chargeInfoBean.getEvDistanceAC()));
                            mDataBinding.textCarmsgdetailEopenair.setText(String.valueOf(evDistanceAC));
                            phevOpenair = String.valueOf(chargeInfoBean.getEvDistanceAC());
                        } catch (Exception e) {
                            mDataBinding.textCarmsgdetailEopenair.setText("-");
                            phevOpenair = "0";
                        }
                    } else {
                        mDataBinding.textCarmsgdetailEopenair.setText("-");
                        phevOpenair = "0";
                    }
                    // The AC-off electric range follows the same rule as the AC-on one and stores
                    // its raw string in phevCloseair.
                    if (chargeInfoBean.getEvTravelableDistance() != null && !"".equals(chargeInfoBean.getEvTravelableDistance())) {//行驶续航（空调关闭）
                        try {
                            int evTravelableDistance = Math.round(Float.parseFloat(chargeInfoBean.getEvTravelableDistance()));
                            mDataBinding.textCarmsgdetailEcloseair.setText(String.valueOf(evTravelableDistance));
                            phevCloseair = String.valueOf(chargeInfoBean.getEvTravelableDistance());
                        } catch (Exception e) {
                            mDataBinding.textCarmsgdetailEcloseair.setText("-");
                            phevCloseair = "0";
                        }
                    } else {
                        mDataBinding.textCarmsgdetailEcloseair.setText("-");
                        phevCloseair = "0";
                    }
                    // Only "." is excluded before parsing here. A value like "-5" still parses,
                    // fails the 0 to 100 check and shows "-". Non-numeric text throws and also
                    // shows "-".
                    if (chargeInfoBean.getChargeRemainingAmount() != null && !"".equals(chargeInfoBean.getChargeRemainingAmount()) && !chargeInfoBean.getChargeRemainingAmount().contains(".")) {
                        try {
                            int chargeRemainingAmount = Integer.parseInt(chargeInfoBean.getChargeRemainingAmount());
                            // 有效范围 0~100
                            if (chargeRemainingAmount >= 0 && chargeRemainingAmount <= 100) {
                                mDataBinding.textCarmsgdetailElectricity.setText(chargeInfoBean.getChargeRemainingAmount());//电池剩余电量
                            } else {
                                mDataBinding.textCarmsgdetailElectricity.setText("-");
                            }
                        } catch (Exception e) {
                            mDataBinding.textCarmsgdetailElectricity.setText("-");
                        }
                    } else {
                        mDataBinding.textCarmsgdetailElectricity.setText("-");
                    }

                }
                // PHEV combined ranges add fuel range to each electric range. Example: phevRage
                // "300.4", phevOpenair "40.6" and phevCloseair "52.2" round to 300, 41 and 52,
                // giving 341 with AC on and 352 with AC off. An empty or null field counts as 0.
                if (isPhevCar) {
                    try {
                        int phevFuel;
                        if (phevRage != null && !"".equals(phevRage)) {
                            phevFuel = Math.round(Float.parseFloat(phevRage));//燃油剩余里程
                        } else {
                            phevFuel = 0;
                        }
                        int phevDianli1;
                        if (phevOpenair != null && !"".equals(phevOpenair)) {
                            phevDianli1 = Math.round(Float.parseFloat(phevOpenair));//电力续航空调开
                        } else {
                            phevDianli1 = 0;
                        }
                        int phevDianli2;
                        if (phevCloseair != null && !"".equals(phevCloseair)) {
                            phevDianli2 = Math.round(Float.parseFloat(phevCloseair)); //电力续航空调关
                        } else {
                            phevDianli2 = 0;
                        }
                        int open = phevDianli1 + phevFuel;
                        int close = phevFuel + phevDianli2;
                        mDataBinding.textCarmsgdetailOpenair.setText(String.valueOf(open));
                        mDataBinding.textCarmsgdetailCloseair.setText(String.valueOf(close));
                    } catch (Exception e) {
                    }
                    // 混合续航空调开
                    if (!mDataBinding.textUnitOpen.getText().toString().contains("（空调开）")) {
                        SpannableStringBuilder ss = new SpannableStringBuilder("（空调开）");
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan((float) 0.7);
                        ss.setSpan(sizeSpan, 0, "（空调开）".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mDataBinding.textUnitOpen.append(ss);
                        SpannableStringBuilder ss1 = new SpannableStringBuilder("（空调关）");
                        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan((float) 0.7);
                        ss1.setSpan(sizeSpan1, 0, "（空调关）".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mDataBinding.textUnitClose.append(ss1);
                    }
                }

                // The EV labels get the same one-time suffix for every car type, because this
                // block sits outside the isPhevCar check.
                if (!mDataBinding.textCarmsgdetailEopen.getText().toString().contains("（空调开）")) {
                    SpannableStringBuilder ss = new SpannableStringBuilder("（空调开）");
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan((float) 0.7);
                    ss.setSpan(sizeSpan, 0, "（空调开）".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mDataBinding.textCarmsgdetailEopen.append(ss);
                    SpannableStringBuilder ss1 = new SpannableStringBuilder("（空调关）");
                    RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan((float) 0.7);
                    ss1.setSpan(sizeSpan1, 0, "（空调关）".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mDataBinding.textCarmsgdetailEclose.append(ss1);
                }

                // With plug status "0" or "3", a one-shot main-looper Handler asks for electric
                // data again after 15000 ms. Each answer that still has that status schedules the
                // next one, so polling continues until the status changes. isFinishing stops a
                // request from being sent after the screen is closing.
                if (bean.getGetVehicleStatus() != null && bean.getGetVehicleStatus().getEmodel() != null
                        && bean.getGetVehicleStatus().getEmodel().getVehicleInfo() != null
                        && bean.getGetVehicleStatus().getEmodel().getVehicleInfo().getChargeInfo() != null) {
                    //充电枪插入时（状态0或3），15秒后再次请求电力数据
                    if (bean.getGetVehicleStatus().getEmodel().getVehicleInfo().getChargeInfo().getChargePlugStatus() != null
                            && (("0").equals(bean.getGetVehicleStatus().getEmodel().getVehicleInfo().getChargeInfo().getChargePlugStatus())
                            || ("3").equals(bean.getGetVehicleStatus().getEmodel().getVehicleInfo().getChargeInfo().getChargePlugStatus()))) {
                        new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                if (isFinishing()) {
                                    return;
                                }
                                mViewModel.requestCarElecInfo();
                            }
                        }.sendEmptyMessageDelayed(0, 15000);
                    }
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * Runs when the user comes back to this screen, for example from SetLicenseplateActivity after
     * editing the plate. The same layout decision as initData is repeated, but getDataList is not
     * called again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!(dcmmodelyear).equals("") && !(dcmtype).equals("")) {
            if (ConversionTools.compareResult19(dcmmodelyear) && (dcmtype.equals("1") || dcmtype.equals("2"))) {
                // refreshInitData registers new lambda observers each time, so the old ones are
                // removed first. Without this, one update would run the UI code once per earlier
                // registration.
                mViewModel.getCarVehicleDetailData().removeObservers(this);
                mViewModel.getCarListDetailData().removeObservers(this);
                refreshInitData();//新版本
                initReqData();//新版本
            } else {
                initReqData19();//老版本
            }
        } else {
            initReqData19();//老版本
        }

    }

    /**
     * First data load. The newer layout registers its observers, sends the pageType request and,
     * unless identification is "3", fetches membership through getDataList. The older layout goes
     * through initReqData19.
     */
    @Override
    protected void initData() {
        if (!(dcmmodelyear).equals("") && !(dcmtype).equals("")) {
            if (ConversionTools.compareResult19(dcmmodelyear) && (dcmtype.equals("1") || dcmtype.equals("2"))) {
                refreshInitData();//新版本
                initReqData();//新版本
                if (!Objects.equals(identification, "3")) {
                    getDataList();
                }
            } else {
                initReqData19();//老版本
            }
        } else {
            initReqData19();//老版本
        }
    }

    /**
     * Handles the fold button, the back image and the registration-number row.
     */
    @Override
    public void onClick(View view) {
        // Example: isOpen starts false, so the first tap shows the usage-condition panel with the
        // up arrow and sets isOpen true. The next tap hides it, shows the down arrow and sets it
        // false.
        if (view.getId() == R.id.text_carmsgdetail_fold) {
            if (isOpen) {
                mDataBinding.linCarmsgdetailUsecondition.setVisibility(View.GONE);
                mDataBinding.textCarmsgdetailFold.setBackgroundResource(R.drawable.vehicle_down);
            } else {
                mDataBinding.linCarmsgdetailUsecondition.setVisibility(View.VISIBLE);
                mDataBinding.textCarmsgdetailFold.setBackgroundResource(R.drawable.vehicle_up);
            }
            isOpen = !isOpen;
        } else if (view.getId() == R.id.img_carmsgdetail_back) {
            this.finish();
        } else if (view.getId() == R.id.ll_car_no) {
            Intent intent = new Intent(this, SetLicenseplateActivity.class);
            intent.putExtra("vin", Vin);
            intent.putExtra("ownersId", ownersId);
            intent.putExtra("guid", guid);
            intent.putExtra("LicenseplateType", "1");
            startActivity(intent);
        }

    }

    /**
     * Older-layout path. It asks for the vehicle image and the base car info, then registers the
     * observers. LiveData hands its latest value to a new observer, so a response that arrives
     * before registration is still delivered.
     */
    public void initReqData19() {
        mViewModel.requestVehicleImage();//19年前车辆图片
        mViewModel.requestCarBaseInfo();//车型接口
        refreshInitData19();
    }


    /**
     * Sends the request for the current pageType, using the car-list variant with its extra
     * navigation and real-name parameters. pageType must be non-null, and any value other than the
     * two listed sends nothing.
     */
    public void initReqData() {
        // 新版本接口的请求
        if (pageType.equals("爱车")) {
            mViewModel.requestCarMsgDetail(Vin, ownersId);
        } else if (pageType.equals("车辆一览")) {
            mViewModel.requestCarListDetail(Vin, ownersId, dpccartyp, realnamesystemjudgment, naviStatus, naviPlan);
        }
    }

    /**
     * Registers the detail observer that matches pageType, then the purchase-date observer from
     * getCarDetail. Both stay attached for the activity's lifecycle, and DeleteAuthorize relies on
     * the first one to redraw the user list after initReqData.
     */
    public void refreshInitData() {
        if (pageType.equals("爱车")) {
            // Detail for the "爱车" page. It fills image, plate, VIN, trip and range data,
            // status-based electric data and the authorized-user list in that order. naviStatus
            // "0" replaces each value with "-".
            mViewModel.getCarVehicleDetailData().observe(this, bean -> {
                dialogHelp.dismissLoadDialog();
                if (bean == null) {
                    return;
                }
                // 1、我的图片
                if (bean.getSpml().getMypicture() != null && bean.getSpml().getMypicture().getMyCarPicture() != null) {
                    String imageUrl = bean.getSpml().getMypicture().getMyCarPicture().getImageUrl();
                    Glide.with(this).load(imageUrl).dontAnimate().into(mDataBinding.imgCarmsgdetailTop);
                    Glide.with(this).load(imageUrl).dontAnimate().into(mDataBinding.imgCarmsgdetailTopOld);
                } else {
                    mDataBinding.imgCarmsgdetailTop.setImageResource(R.drawable.img_vehicle);
                    mDataBinding.imgCarmsgdetailTopOld.setImageResource(R.drawable.img_vehicle);
                }
                // 2、车牌号（车辆基本信息）
                if (bean.getSpml() == null || bean.getSpml().getApiGetvehicleinfo() == null || bean.getSpml().getApiGetvehicleinfo().getResult().getCode().equals("299999")) {
                    mDataBinding.textCarmsgdetailVin.setText("VIN：-");
                } else {
                    if (bean.getSpml().getApiGetvehicleinfo().getCarInfo() != null) {
                        mDataBinding.textCarmsgdetailCarnum.setText(MvUtils.nullSafe(bean.getSpml().getApiGetvehicleinfo().getCarInfo().getCarregno()));
                        mDataBinding.textCarmsgdetailCarnumOld.setText(MvUtils.nullSafe(bean.getSpml().getApiGetvehicleinfo().getCarInfo().getCarregno()));
                        // 3、VIN码
                        if (bean.getSpml().getApiGetvehicleinfo().getCarInfo().getVin() == null) {
                            mDataBinding.textCarmsgdetailVin.setText("VIN：-");
                            mDataBinding.textCarmsgdetailVinOld.setText("-");
                            mDataBinding.rvUser.setVisibility(View.GONE);
                        } else {
                            mDataBinding.textCarmsgdetailVin.setText("VIN：" + MvUtils.nullSafe(bean.getSpml().getApiGetvehicleinfo().getCarInfo().getVin()));
                            mDataBinding.textCarmsgdetailVinOld.setText(MvUtils.nullSafe(bean.getSpml().getApiGetvehicleinfo().getCarInfo().getVin()));
                        }
                        nowCarRegNo = MvUtils.nullSafe(bean.getSpml().getApiGetvehicleinfo().getCarInfo().getCarregno());// 当前车牌号
                    }

                }
                // 4、驾驶监控总里程数、TripA、TripB
                if (bean.getSpml() != null && bean.getSpml().getGetdrivingmonitorinfo() != null
                        && !Objects.equals(bean.getSpml().getGetdrivingmonitorinfo().getResult().getCode(), "299999")) {
                    // In this first loop RAGE and FUGAGE are read for any car type but do not
                    // touch phevRage. The second loop below repeats ODO and stores phevRage, and
                    // only for a PHEV.
                    if (bean.getSpml().getGetdrivingmonitorinfo().getList() != null && bean.getSpml().getGetdrivingmonitorinfo().getList().getItem() != null) {
                        for (CarVehicleDetailBean.SPMLDTO.GETDRIVINGMONITORINFODTO.LISTDTO.ITEMDTO item : bean.getSpml().getGetdrivingmonitorinfo().getList().getItem()) {
                            if (item.getType() != null && "TRIPA".equals(item.getType())) {//TripA
                                if (item.getData() != null && !"".equals(item.getData())) {
                                    // The value is masked, not hidden. naviStatus "0" writes "-"
                                    // even when the response has data.
                                    if (naviStatus != null && "0".equals(naviStatus)) {
                                        mDataBinding.textCarmsgdetailTripa.setText("-");
                                    } else {
                                        mDataBinding.textCarmsgdetailTripa.setText(item.getData());
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailTripa.setText("-");
                                }
                            } else if (item.getType() != null && "TRIPB".equals(item.getType())) {//TripB
                                if (item.getData() != null && !"".equals(item.getData())) {
                                    if (naviStatus != null && "0".equals(naviStatus)) {
                                        mDataBinding.textCarmsgdetailTripb.setText("-");
                                    } else {
                                        mDataBinding.textCarmsgdetailTripb.setText(item.getData());
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailTripb.setText("-");
                                }
                            }
                            if (item.getType() != null && "ODO".equals(item.getType())) {//驾驶监控总里程数
                                if (item.getData() != null && !"".equals(item.getData())) {
                                    if (naviStatus != null && "0".equals(naviStatus)) {
                                        mDataBinding.textCarmsgdetailTotalmileage.setText("-");
                                    } else {
                                        mDataBinding.textCarmsgdetailTotalmileage.setText(item.getData());
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailTotalmileage.setText("-");
                                }
                            } else if (item.getType() != null && "RAGE".equals(item.getType())) {//高油续航(RAGE,Range when Fuel Run Out)
                                // 单位：Miles→miles，Km→km，其他为空
                                if (item.getUnit() != null && !"".equals(item.getUnit())) {
                                    if (item.getUnit().equals("Miles")) {
                                        mDataBinding.textUnitMileage.setText("miles");
                                    } else if (item.getUnit().equals("Km")) {
                                        mDataBinding.textUnitMileage.setText("km");
                                    } else {
                                        mDataBinding.textUnitMileage.setText("");
                                    }
                                } else {
                                    mDataBinding.textUnitMileage.setText("");
                                }
                                if (item.getData() != null && !"".equals(item.getData())) {// 单位有效时显示四舍五入后的数值，否则显示"-"
                                    if (!"".equals(mDataBinding.textUnitMileage.getText().toString())) {
                                        try {
                                            int phevmile = Math.round(Float.parseFloat(item.getData()));
                                            if (naviStatus != null && "0".equals(naviStatus)) {
                                                mDataBinding.textCarmsgdetailMileage.setText("-");
                                            } else {
                                                mDataBinding.textCarmsgdetailMileage.setText(String.valueOf(phevmile));
                                            }
                                        } catch (Exception e) {
                                            mDataBinding.textCarmsgdetailMileage.setText("-");
                                        }
                                    } else {
                                        mDataBinding.textCarmsgdetailMileage.setText("-");
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailMileage.setText("-");
                                }
                            } else if (item.getType() != null && "FUGAGE".equals(item.getType())) {//燃油剩余百分比
                                // This check does not reject "-", but the range test still does.
                                // For example "-5" parses to -5, fails 0 to 100, and shows "-".
                                if (item.getData() != null && !"".equals(item.getData()) && !item.getData().contains(".")) {
                                    try {
                                        int fugage = Integer.parseInt(item.getData());
                                        // 有效范围 0~100
                                        if (fugage >= 0 && fugage <= 100) {
                                            if (naviStatus != null && "0".equals(naviStatus)) {
                                                mDataBinding.textCarmsgdetailOil.setText("-");
                                            } else {
                                                mDataBinding.textCarmsgdetailOil.setText(item.getData());
                                            }
                                        } else {
                                            mDataBinding.textCarmsgdetailOil.setText("-");
                                        }
                                    } catch (Exception e) {
                                        mDataBinding.textCarmsgdetailOil.setText("-");
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailOil.setText("-");
                                }
                            }
                        }
                    }
                    // PHEV的续航与燃油
                    if (bean.getSpml().getGetdrivingmonitorinfo() != null && bean.getSpml().getGetdrivingmonitorinfo().getList() != null
                            && bean.getSpml().getGetdrivingmonitorinfo().getList().getItem() != null) {
                        for (CarVehicleDetailBean.SPMLDTO.GETDRIVINGMONITORINFODTO.LISTDTO.ITEMDTO item : bean.getSpml().getGetdrivingmonitorinfo().getList().getItem()) {
                            if (item.getType() != null && "ODO".equals(item.getType())) {//驾驶监控总里程数
                                if (item.getData() != null && !"".equals(item.getData())) {
                                    if (naviStatus != null && "0".equals(naviStatus)) {
                                        mDataBinding.textCarmsgdetailTotalmileage.setText("-");
                                    } else {
                                        mDataBinding.textCarmsgdetailTotalmileage.setText(item.getData());
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailTotalmileage.setText("-");
                                }
                            }
                            if (isPhevCar) {
                                if (item.getType() != null && "RAGE".equals(item.getType())) {//高油续航
                                    if (item.getUnit() != null && !"".equals(item.getUnit())) {
                                        if (item.getUnit().equals("Miles")) {
                                            mDataBinding.textUnitMileage.setText("miles");
                                        } else if (item.getUnit().equals("Km")) {
                                            mDataBinding.textUnitMileage.setText("km");
                                        } else {
                                            mDataBinding.textUnitMileage.setText("");
                                        }
                                    } else {
                                        mDataBinding.textUnitMileage.setText("");
                                    }
                                    if (item.getData() != null && !"".equals(item.getData())
                                            && !"".equals(mDataBinding.textUnitMileage.getText().toString())) {
                                        try {
                                            int phevmile = Math.round(Float.parseFloat(item.getData()));
                                            if (naviStatus != null && "0".equals(naviStatus)) {
                                                mDataBinding.textCarmsgdetailMileage.setText("-");
                                            } else {
                                                mDataBinding.textCarmsgdetailMileage.setText(String.valueOf(phevmile));
                                            }
                                            // The real RAGE string is stored even when naviStatus
                                            // "0" masks the view. The combined sums are masked
                                            // separately below.
                                            phevRage = item.getData();
                                        } catch (Exception e) {
                                            mDataBinding.textCarmsgdetailMileage.setText("-");
                                            phevRage = "0";
                                        }
                                    } else {
                                        mDataBinding.textCarmsgdetailMileage.setText("-");
                                        phevRage = "0";
                                    }
                                } else if (item.getType() != null && "FUGAGE".equals(item.getType())) {//燃油剩余百分比
                                    if (item.getData() != null && !"".equals(item.getData()) && !item.getData().contains(".") && !item.getData().contains("-")) {
                                        try {
                                            int fugage = Integer.parseInt(item.getData());
                                            if (fugage >= 0 && fugage <= 100) {
                                                if (naviStatus != null && "0".equals(naviStatus)) {
                                                    mDataBinding.textCarmsgdetailOil.setText("-");
                                                } else {
                                                    mDataBinding.textCarmsgdetailOil.setText(item.getData());
                                                }
                                            } else {
                                                mDataBinding.textCarmsgdetailOil.setText("-");
                                            }
                                        } catch (Exception e) {
                                            mDataBinding.textCarmsgdetailOil.setText("-");
                                        }
                                    } else {
                                        mDataBinding.textCarmsgdetailOil.setText("-");
                                    }
                                }
                            }
                        }
                    }
                }

                // 5、查询车辆状态
                if (bean.getSpml() == null || bean.getSpml().getApiGetvehiclestatus() == null || bean.getSpml().getApiGetvehiclestatus().getResult().getCode().equals("299999")) {
                    mDataBinding.textCarmsgdetailOpenair.setText(mDataBinding.textCarmsgdetailMileage.getText().toString());
                    mDataBinding.textCarmsgdetailCloseair.setText(mDataBinding.textCarmsgdetailMileage.getText().toString());
                } else {
                    // 电力空调开里程数
                    if (bean.getSpml().getApiGetvehiclestatus().getEML() != null && bean.getSpml().getApiGetvehiclestatus().getEML().getVehicleInfo() != null && bean.getSpml().getApiGetvehiclestatus().getEML().getVehicleInfo().getChargeInfo() != null) {
                        CarVehicleDetailBean.SPMLDTO.APIGETVEHICLESTATUSDTO.EMLDTO.VehicleInfoDTO.ChargeInfoDTO chargeInfoBean = bean.getSpml().getApiGetvehiclestatus().getEML().getVehicleInfo().getChargeInfo();
                        if (chargeInfoBean.getEvDistanceAc() != null && !"".equals(chargeInfoBean.getEvDistanceAc())) {
                            try {
                                int evDistanceAC = Math.round(Float.parseFloat(chargeInfoBean.getEvDistanceAc()));
                                if (naviStatus != null && "0".equals(naviStatus)) {
                                    mDataBinding.textCarmsgdetailEopenair.setText("-");
                                } else {
                                    mDataBinding.textCarmsgdetailEopenair.setText(String.valueOf(evDistanceAC));
                                }
                                phevOpenair = String.valueOf(chargeInfoBean.getEvDistanceAc());
                            } catch (Exception e) {
                                mDataBinding.textCarmsgdetailEopenair.setText("-");
                                phevOpenair = "0";
                            }
                        } else {
                            mDataBinding.textCarmsgdetailEopenair.setText("-");
                            phevOpenair = "0";
                        }

                        if (chargeInfoBean.getEvTravelableDistance() != null && !"".equals(chargeInfoBean.getEvTravelableDistance())) {
                            try {
                                int evTravelableDistance = Math.round(Float.parseFloat(chargeInfoBean.getEvTravelableDistance()));
                                if (naviStatus != null && "0".equals(naviStatus)) {
                                    mDataBinding.textCarmsgdetailEcloseair.setText("-");
                                } else {
                                    mDataBinding.textCarmsgdetailEcloseair.setText(String.valueOf(evTravelableDistance));
                                }
                                phevCloseair = String.valueOf(chargeInfoBean.getEvTravelableDistance());
                            } catch (Exception e) {
                                mDataBinding.textCarmsgdetailEcloseair.setText("-");
                                phevCloseair = "0";
                            }
                        } else {
                            mDataBinding.textCarmsgdetailEcloseair.setText("-");
                            phevCloseair = "0";
                        }
                        if (chargeInfoBean.getChargeRemainingAmount() != null && !"".equals(chargeInfoBean.getChargeRemainingAmount()) && !chargeInfoBean.getChargeRemainingAmount().contains(".")) {
                            try {
                                int chargeRemainingAmount = Integer.parseInt(chargeInfoBean.getChargeRemainingAmount());
                                // 有效范围 0~100
                                if (chargeRemainingAmount >= 0 && chargeRemainingAmount <= 100) {
                                    if (naviStatus != null && "0".equals(naviStatus)) {
                                        mDataBinding.textCarmsgdetailElectricity.setText("-");
                                    } else {
                                        mDataBinding.textCarmsgdetailElectricity.setText(chargeInfoBean.getChargeRemainingAmount());//电池剩余电量
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailElectricity.setText("-");
                                }
                            } catch (Exception e) {
                                mDataBinding.textCarmsgdetailElectricity.setText("-");
                            }
                        } else {
                            mDataBinding.textCarmsgdetailElectricity.setText("-");
                        }
                        //充电枪插入时（状态0或3），重新请求电力数据
                        if (isPhevCar) {
                            if (chargeInfoBean.getChargePlugstatus() != null && (chargeInfoBean.getChargePlugstatus().equals("0") || chargeInfoBean.getChargePlugstatus().equals("3"))) {
                                mViewModel.requestCarElecInfo();
                            }
                        }
                    }
                    // Same combined sum as in initView. Example: fuel 300 plus AC-on 41 gives 341.
                    // When naviStatus is "0" both views show "-" instead.
                    if (isPhevCar) {
                        try {
                            int phevFuel;
                            if (phevRage != null && !"".equals(phevRage)) {
                                phevFuel = Math.round(Float.parseFloat(phevRage));//燃油剩余里程
                            } else {
                                phevFuel = 0;
                            }
                            int phevDianli1;
                            if (phevOpenair != null && !"".equals(phevOpenair)) {
                                phevDianli1 = Math.round(Float.parseFloat(phevOpenair));//电力续航空调开
                            } else {
                                phevDianli1 = 0;
                            }
                            int phevDianli2;
                            if (phevCloseair != null && !"".equals(phevCloseair)) {
                                phevDianli2 = Math.round(Float.parseFloat(phevCloseair)); //电力续航空调关
                            } else {
                                phevDianli2 = 0;
                            }
                            int open = phevDianli1 + phevFuel;
                            int close = phevFuel + phevDianli2;
                            if (naviStatus != null && "0".equals(naviStatus)) {
                                mDataBinding.textCarmsgdetailOpenair.setText("-");
                                mDataBinding.textCarmsgdetailCloseair.setText("-");
                            } else {
                                mDataBinding.textCarmsgdetailOpenair.setText(String.valueOf(open));
                                mDataBinding.textCarmsgdetailCloseair.setText(String.valueOf(close));
                            }
                        } catch (Exception e) {
                        }
                        // 混合续航空调开
                        if (!mDataBinding.textUnitOpen.getText().toString().contains("（空调开）")) {
                            SpannableStringBuilder ss = new SpannableStringBuilder("（空调开）");
                            RelativeSizeSpan sizeSpan = new RelativeSizeSpan((float) 0.7);
                            ss.setSpan(sizeSpan, 0, "（空调开）".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            mDataBinding.textUnitOpen.append(ss);
                            SpannableStringBuilder ss1 = new SpannableStringBuilder("（空调关）");
                            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan((float) 0.7);
                            ss1.setSpan(sizeSpan1, 0, "（空调关）".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            mDataBinding.textUnitClose.append(ss1);
                        }
                    }
                    if (!mDataBinding.textCarmsgdetailEopen.getText().toString().contains("（空调开）")) {
                        SpannableStringBuilder ss = new SpannableStringBuilder("（空调开）");
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan((float) 0.7);
                        ss.setSpan(sizeSpan, 0, "（空调开）".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mDataBinding.textCarmsgdetailEopen.append(ss);
                        SpannableStringBuilder ss1 = new SpannableStringBuilder("（空调关）");
                        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan((float) 0.7);
                        ss1.setSpan(sizeSpan1, 0, "（空调关）".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mDataBinding.textCarmsgdetailEclose.append(ss1);
                    }
                }

                // 6、授权用户列表接口
                if (bean.getSpml() == null || bean.getSpml().getGetauthorizeduserlist() == null || bean.getSpml().getGetauthorizeduserlist().getResult().getCode().equals("299999")
                        || bean.getSpml().getGetauthorizeduserlist().getDetails() == null) {
                    return;
                } else {
                    // The following branch sets rvUser visible again whenever identification is
                    // not "3", so this hide only lasts when identification is "3".
                    if (bean.getSpml().getApiGetvehicleinfo() == null || bean.getSpml().getApiGetvehicleinfo().getCarInfo() == null) {
                        mDataBinding.rvUser.setVisibility(View.GONE);
                    }
                    if (Objects.equals(identification, "3")) {//identification为3时不显示授权用户
                        mDataBinding.llUserAuth.setVisibility(View.GONE);
                    } else {
                        mDataBinding.llUserAuth.setVisibility(View.VISIBLE);
                        mDataBinding.rvUser.setVisibility(View.VISIBLE);
                    }

                    // Each delivery replaces the adapter with a new one built from the returned
                    // detail list. The click handlers re-register on that new instance.
                    detailAdapter = new CarMsgDetailAdapter(new ArrayList<>());
                    detailAdapter.setNewInstance(bean.getSpml().getGetauthorizeduserlist().getDetails().getDetail());
                    mDataBinding.rvUser.setLayoutManager(new LinearLayoutManager(this));
                    mDataBinding.rvUser.setAdapter(detailAdapter);
                    detailAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // Only naviStatus "1" opens the authorization change form. It passes
                            // the row's authorized guid, its three rules, the car's vin and
                            // ownersId, and intentType "爱车".
                            if (naviStatus.equals("1")) {
                                Bundle nextFormParams = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("authorization_change_grantion"));// 跳转至授权变更页面
                                nextFormParams.putString("guid", detailAdapter.getData().get(position).getAuthorizedGuid());// guid
                                nextFormParams.putString("vin", Vin);
                                nextFormParams.putString("ownersId", ownersId);
                                nextFormParams.putString("rules1", detailAdapter.getData().get(position).getRule1());
                                nextFormParams.putString("rules2", detailAdapter.getData().get(position).getRule2());
                                nextFormParams.putString("rules3", detailAdapter.getData().get(position).getRule3());
                                nextFormParams.putString("intentType", "爱车");
                                ActivityFactory.getInstance().gotoNextForm(CarMsgDetailActivity.this, nextFormParams);
                            }
                        }
                    });
                    // Registering text_delete_auth_user lets the child-click listener receive its
                    // taps. After the MSE80001 prompt is confirmed, that row's authorized guid is
                    // removed through DeleteAuthorize.
                    detailAdapter.addChildClickViewIds(R.id.text_delete_auth_user);
                    detailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            DialogHint.showPromptDialog(CarMsgDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    DeleteAuthorize(detailAdapter.getData().get(position).getAuthorizedGuid());
                                }
                            }, null, "MSE80001");
                        }
                    });
                }
            });
        } else if (pageType.equals("车辆一览")) {
            // Detail for the "车辆一览" page. It differs from the "爱车" path in several ways: the image
            // goes only into the new top view, and the fallback is set as a background. A null
            // Result is checked. Later sections also need vehicle info with a result.
            mViewModel.getCarListDetailData().observe(this, bean -> {
                dialogHelp.dismissLoadDialog();
                if (bean == null) {
                    return;
                }
                // 1、我的图片
                if (bean.getSpml().getMypicture() != null && bean.getSpml().getMypicture().getMyCarPicture() != null) {
                    String imageUrl = bean.getSpml().getMypicture().getMyCarPicture().getImageUrl();
                    Glide.with(this).load(imageUrl).dontAnimate().into(mDataBinding.imgCarmsgdetailTop);
                } else {
                    mDataBinding.imgCarmsgdetailTop.setBackgroundResource(R.drawable.img_vehicle);
                }
                // 2、车牌号（车辆基本信息）
                if (bean.getSpml() == null || bean.getSpml().getApiGetvehicleinfo() == null || bean.getSpml().getApiGetvehicleinfo().getResult() == null || "299999".equals(bean.getSpml().getApiGetvehicleinfo().getResult().getCode())) {
                    mDataBinding.textCarmsgdetailVin.setText("VIN：-");
                    mDataBinding.rvUser.setVisibility(View.GONE);
                } else {
                    if (bean.getSpml().getApiGetvehicleinfo().getCarInfo() != null) {
                        mDataBinding.textCarmsgdetailCarnum.setText(MvUtils.nullSafe(bean.getSpml().getApiGetvehicleinfo().getCarInfo().getCarregno()));
                        // 3、VIN码
                        if (bean.getSpml().getApiGetvehicleinfo().getCarInfo().getVin() == null) {
                            mDataBinding.textCarmsgdetailVin.setText("VIN：-");
                            mDataBinding.rvUser.setVisibility(View.GONE);
                        } else {
                            // A present VIN shows the list on this page. Step 6 may still hide the
                            // whole block for identification "3".
                            mDataBinding.textCarmsgdetailVin.setText("VIN：" + MvUtils.nullSafe(bean.getSpml().getApiGetvehicleinfo().getCarInfo().getVin()));
                            mDataBinding.rvUser.setVisibility(View.VISIBLE);
                        }
                        nowCarRegNo = MvUtils.nullSafe(bean.getSpml().getApiGetvehicleinfo().getCarInfo().getCarregno());// 当前车牌号
                    } else {
                        mDataBinding.textCarmsgdetailVin.setText("VIN：-");
                        mDataBinding.rvUser.setVisibility(View.GONE);
                    }

                }
                // 4、驾驶监控总里程数、TripA、TripB
                if (bean.getSpml() != null && bean.getSpml().getApiGetvehicleinfo() != null && bean.getSpml().getApiGetvehicleinfo().getResult() != null) {
                    if (bean.getSpml().getGetdrivingmonitorinfo() != null && bean.getSpml().getGetdrivingmonitorinfo().getList() != null
                            && bean.getSpml().getGetdrivingmonitorinfo().getList().getItem() != null
                            && !Objects.equals(bean.getSpml().getGetdrivingmonitorinfo().getResult().getCode(), "299999")) {
                        for (CarVehicleDetailBean.SPMLDTO.GETDRIVINGMONITORINFODTO.LISTDTO.ITEMDTO item : bean.getSpml().getGetdrivingmonitorinfo().getList().getItem()) {

                            if (item.getType() != null && "TRIPA".equals(item.getType())) {//TripA
                                if (item.getData() != null && !"".equals(item.getData())) {
                                    if (naviStatus != null && "0".equals(naviStatus)) {
                                        mDataBinding.textCarmsgdetailTripa.setText("-");
                                    } else {
                                        mDataBinding.textCarmsgdetailTripa.setText(item.getData());
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailTripa.setText("-");
                                }
                            } else if (item.getType() != null && "TRIPB".equals(item.getType())) {//TripB
                                if (item.getData() != null && !"".equals(item.getData())) {
                                    if (naviStatus != null && "0".equals(naviStatus)) {
                                        mDataBinding.textCarmsgdetailTripb.setText("-");
                                    } else {
                                        mDataBinding.textCarmsgdetailTripb.setText(item.getData());
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailTripb.setText("-");
                                }
                            }
                            if (item.getType() != null && "ODO".equals(item.getType())) {//驾驶监控总里程数
                                if (item.getData() != null && !"".equals(item.getData())) {
                                    if (naviStatus != null && "0".equals(naviStatus)) {
                                        mDataBinding.textCarmsgdetailTotalmileage.setText("-");
                                    } else {
                                        mDataBinding.textCarmsgdetailTotalmileage.setText(item.getData());
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailTotalmileage.setText("-");
                                }
                            } else if (item.getType() != null && "RAGE".equals(item.getType())) {//高油续航(RAGE,Range when Fuel Run Out)
                                // 单位：Miles→miles，Km→km，其他为空
                                if (item.getUnit() != null && !"".equals(item.getUnit())) {
                                    if (item.getUnit().equals("Miles")) {
                                        mDataBinding.textUnitMileage.setText("miles");
                                    } else if (item.getUnit().equals("Km")) {
                                        mDataBinding.textUnitMileage.setText("km");
                                    } else {
                                        mDataBinding.textUnitMileage.setText("");
                                    }
                                } else {
                                    mDataBinding.textUnitMileage.setText("");
                                }
                                // 单位有效时显示四舍五入后的数值，否则显示"-"
                                if (item.getData() != null && !"".equals(item.getData())) {
                                    if (!"".equals(mDataBinding.textUnitMileage.getText().toString())) {
                                        try {
                                            int phevmile = Math.round(Float.parseFloat(item.getData()));
                                            if (naviStatus != null && "0".equals(naviStatus)) {
                                                mDataBinding.textCarmsgdetailMileage.setText("-");
                                            } else {
                                                mDataBinding.textCarmsgdetailMileage.setText(String.valueOf(phevmile));
                                            }
                                        } catch (Exception e) {
                                            mDataBinding.textCarmsgdetailMileage.setText("-");
                                        }
                                    } else {
                                        mDataBinding.textCarmsgdetailMileage.setText("-");
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailMileage.setText("-");
                                }
                            } else if (item.getType() != null && "FUGAGE".equals(item.getType())) {//燃油剩余百分比
                                if (item.getData() != null && !"".equals(item.getData()) && !item.getData().contains(".")) {
                                    try {
                                        int fugage = Integer.parseInt(item.getData());
                                        // 有效范围 0~100
                                        if (fugage >= 0 && fugage <= 100) {
                                            if (naviStatus != null && "0".equals(naviStatus)) {
                                                mDataBinding.textCarmsgdetailOil.setText("-");
                                            } else {
                                                mDataBinding.textCarmsgdetailOil.setText(item.getData());
                                            }
                                        } else {
                                            mDataBinding.textCarmsgdetailOil.setText("-");
                                        }
                                    } catch (Exception e) {
                                        mDataBinding.textCarmsgdetailOil.setText("-");
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailOil.setText("-");
                                }
                            }
                        }
                    }
                    // PHEV的续航与燃油
                    if (bean.getSpml().getApiGetvehicleinfo() != null && bean.getSpml().getApiGetvehicleinfo().getResult() != null
                            && bean.getSpml().getGetdrivingmonitorinfo() != null && bean.getSpml().getGetdrivingmonitorinfo().getList() != null
                            && bean.getSpml().getGetdrivingmonitorinfo().getList().getItem() != null) {
                        for (CarVehicleDetailBean.SPMLDTO.GETDRIVINGMONITORINFODTO.LISTDTO.ITEMDTO item : bean.getSpml().getGetdrivingmonitorinfo().getList().getItem()) {
                            if (item.getType() != null && "ODO".equals(item.getType())) {//驾驶监控总里程数
                                if (item.getData() != null && !"".equals(item.getData())) {
                                    if (naviStatus != null && "0".equals(naviStatus)) {
                                        mDataBinding.textCarmsgdetailTotalmileage.setText("-");
                                    } else {
                                        mDataBinding.textCarmsgdetailTotalmileage.setText(item.getData());
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailTotalmileage.setText("-");
                                }
                            }
                            if (isPhevCar) {
                                if (item.getType() != null && "RAGE".equals(item.getType())) {//高油续航
                                    if (item.getUnit() != null && !"".equals(item.getUnit())) {
                                        if (item.getUnit().equals("Miles")) {
                                            mDataBinding.textUnitMileage.setText("miles");
                                        } else if (item.getUnit().equals("Km")) {
                                            mDataBinding.textUnitMileage.setText("km");
                                        } else {
                                            mDataBinding.textUnitMileage.setText("");
                                        }
                                    } else {
                                        mDataBinding.textUnitMileage.setText("");
                                    }
                                    if (item.getData() != null && !"".equals(item.getData())
                                            && !"".equals(mDataBinding.textUnitMileage.getText().toString())) {
                                        try {
                                            int phevmile = Math.round(Float.parseFloat(item.getData()));
                                            if (naviStatus != null && "0".equals(naviStatus)) {
                                                mDataBinding.textCarmsgdetailMileage.setText("-");
                                            } else {
                                                mDataBinding.textCarmsgdetailMileage.setText(String.valueOf(phevmile));
                                            }
                                            phevRage = item.getData();
                                        } catch (Exception e) {
                                            mDataBinding.textCarmsgdetailMileage.setText("-");
                                            phevRage = "0";
                                        }
                                    } else {
                                        mDataBinding.textCarmsgdetailMileage.setText("-");
                                        phevRage = "0";
                                    }
                                } else if (item.getType() != null && "FUGAGE".equals(item.getType())) {//燃油剩余百分比
                                    if (item.getData() != null && !"".equals(item.getData()) && !item.getData().contains(".") && !item.getData().contains("-")) {
                                        try {
                                            int fugage = Integer.parseInt(item.getData());
                                            if (fugage >= 0 && fugage <= 100) {
                                                if (naviStatus != null && "0".equals(naviStatus)) {
                                                    mDataBinding.textCarmsgdetailOil.setText("-");
                                                } else {
                                                    mDataBinding.textCarmsgdetailOil.setText(item.getData());
                                                }
                                            } else {
                                                mDataBinding.textCarmsgdetailOil.setText("-");
                                            }
                                        } catch (Exception e) {
                                            mDataBinding.textCarmsgdetailOil.setText("-");
                                        }
                                    } else {
                                        mDataBinding.textCarmsgdetailOil.setText("-");
                                    }
                                }
                            }
                        }
                    }
                }
                // 5、查询车辆状态
                if (bean.getSpml() != null && bean.getSpml().getApiGetvehicleinfo() != null && bean.getSpml().getApiGetvehicleinfo().getResult() != null
                        && bean.getSpml().getApiGetvehiclestatus() != null
                        && !Objects.equals(bean.getSpml().getApiGetvehiclestatus().getResult().getCode(), "299999")) {
                    // 电力空调开里程数
                    if (bean.getSpml().getApiGetvehiclestatus() != null && bean.getSpml().getApiGetvehiclestatus().getEML() != null && bean.getSpml().getApiGetvehiclestatus().getEML().getVehicleInfo() != null && bean.getSpml().getApiGetvehiclestatus().getEML().getVehicleInfo().getChargeInfo() != null) {
                        CarVehicleDetailBean.SPMLDTO.APIGETVEHICLESTATUSDTO.EMLDTO.VehicleInfoDTO.ChargeInfoDTO chargeInfoBean = bean.getSpml().getApiGetvehiclestatus().getEML().getVehicleInfo().getChargeInfo();
                        if (chargeInfoBean.getEvDistanceAc() != null && !"".equals(chargeInfoBean.getEvDistanceAc())) {
                            try {
                                int evDistanceAC = Math.round(Float.parseFloat(chargeInfoBean.getEvDistanceAc()));
                                if (naviStatus != null && "0".equals(naviStatus)) {
                                    mDataBinding.textCarmsgdetailEopenair.setText("-");
                                } else {
                                    mDataBinding.textCarmsgdetailEopenair.setText(String.valueOf(evDistanceAC));
                                }
                                phevOpenair = String.valueOf(chargeInfoBean.getEvDistanceAc());
                            } catch (Exception e) {
                                mDataBinding.textCarmsgdetailEopenair.setText("-");
                                phevOpenair = "0";
                            }
                        } else {
                            mDataBinding.textCarmsgdetailEopenair.setText("-");
                            phevOpenair = "0";
                        }

                        if (chargeInfoBean.getEvTravelableDistance() != null && !"".equals(chargeInfoBean.getEvTravelableDistance())) {
                            try {
                                int evTravelableDistance = Math.round(Float.parseFloat(chargeInfoBean.getEvTravelableDistance()));
                                if (naviStatus != null && "0".equals(naviStatus)) {
                                    mDataBinding.textCarmsgdetailEcloseair.setText("-");
                                } else {
                                    mDataBinding.textCarmsgdetailEcloseair.setText(String.valueOf(evTravelableDistance));
                                }
                                phevCloseair = String.valueOf(chargeInfoBean.getEvTravelableDistance());
                            } catch (Exception e) {
                                mDataBinding.textCarmsgdetailEcloseair.setText("-");
                                phevCloseair = "0";
                            }
                        } else {
                            mDataBinding.textCarmsgdetailEcloseair.setText("-");
                            phevCloseair = "0";
                        }
                        if (chargeInfoBean.getChargeRemainingAmount() != null && !"".equals(chargeInfoBean.getChargeRemainingAmount()) && !chargeInfoBean.getChargeRemainingAmount().contains(".")) {
                            try {
                                int chargeRemainingAmount = Integer.parseInt(chargeInfoBean.getChargeRemainingAmount());
                                // 有效范围 0~100
                                if (chargeRemainingAmount >= 0 && chargeRemainingAmount <= 100) {
                                    if (naviStatus != null && "0".equals(naviStatus)) {
                                        mDataBinding.textCarmsgdetailElectricity.setText("-");
                                    } else {
                                        mDataBinding.textCarmsgdetailElectricity.setText(chargeInfoBean.getChargeRemainingAmount());//电池剩余电量
                                    }
                                } else {
                                    mDataBinding.textCarmsgdetailElectricity.setText("-");
                                }
                            } catch (Exception e) {
                                mDataBinding.textCarmsgdetailElectricity.setText("-");
                            }
                        } else {
                            mDataBinding.textCarmsgdetailElectricity.setText("-");
                        }
                        //充电枪插入时（状态0或3），重新请求电力数据
                        if (isPhevCar) {
                            if (chargeInfoBean.getChargePlugstatus() != null && (chargeInfoBean.getChargePlugstatus().equals("0") || chargeInfoBean.getChargePlugstatus().equals("3"))) {
                                mViewModel.requestCarElecInfo();
                            }
                        }
                    }
                    if (isPhevCar) {
                        try {
                            int phevFuel;
                            if (phevRage != null && !"".equals(phevRage)) {
                                phevFuel = Math.round(Float.parseFloat(phevRage));//燃油剩余里程
                            } else {
                                phevFuel = 0;
                            }
                            int phevDianli1;
                            if (phevOpenair != null && !"".equals(phevOpenair)) {
                                phevDianli1 = Math.round(Float.parseFloat(phevOpenair));//电力续航空调开
                            } else {
                                phevDianli1 = 0;
                            }
                            int phevDianli2;
                            if (phevCloseair != null && !"".equals(phevCloseair)) {
                                phevDianli2 = Math.round(Float.parseFloat(phevCloseair)); //电力续航空调关
                            } else {
                                phevDianli2 = 0;
                            }
                            int open = phevDianli1 + phevFuel;
                            int close = phevFuel + phevDianli2;
                            if (naviStatus != null && "0".equals(naviStatus)) {
                                mDataBinding.textCarmsgdetailOpenair.setText("-");
                                mDataBinding.textCarmsgdetailCloseair.setText("-");
                            } else {
                                mDataBinding.textCarmsgdetailOpenair.setText(String.valueOf(open));
                                mDataBinding.textCarmsgdetailCloseair.setText(String.valueOf(close));
                            }
                        } catch (Exception e) {
                        }
                        if (!mDataBinding.textUnitOpen.getText().toString().contains("（空调开）")) {
                            SpannableStringBuilder ss = new SpannableStringBuilder("（空调开）");
                            RelativeSizeSpan sizeSpan = new RelativeSizeSpan((float) 0.7);
                            ss.setSpan(sizeSpan, 0, "（空调开）".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            mDataBinding.textUnitOpen.append(ss);
                            SpannableStringBuilder ss1 = new SpannableStringBuilder("（空调关）");
                            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan((float) 0.7);
                            ss1.setSpan(sizeSpan1, 0, "（空调关）".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            mDataBinding.textUnitClose.append(ss1);
                        }
                    }
                    if (!mDataBinding.textCarmsgdetailEopen.getText().toString().contains("（空调开）")) {
                        SpannableStringBuilder ss = new SpannableStringBuilder("（空调开）");
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan((float) 0.7);
                        ss.setSpan(sizeSpan, 0, "（空调开）".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mDataBinding.textCarmsgdetailEopen.append(ss);
                        SpannableStringBuilder ss1 = new SpannableStringBuilder("（空调关）");
                        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan((float) 0.7);
                        ss1.setSpan(sizeSpan1, 0, "（空调关）".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mDataBinding.textCarmsgdetailEclose.append(ss1);
                    }
                } else {
                    mDataBinding.textCarmsgdetailOpenair.setText(mDataBinding.textCarmsgdetailMileage.getText().toString());
                    mDataBinding.textCarmsgdetailCloseair.setText(mDataBinding.textCarmsgdetailMileage.getText().toString());
                }

                // 6、授权用户列表接口
                if (bean.getSpml() != null && bean.getSpml().getApiGetvehicleinfo() != null && bean.getSpml().getApiGetvehicleinfo().getResult() != null
                        && bean.getSpml().getGetauthorizeduserlist() != null
                        && !bean.getSpml().getGetauthorizeduserlist().getResult().getCode().equals("299999")
                        && bean.getSpml().getGetauthorizeduserlist().getDetails() != null && bean.getSpml().getGetauthorizeduserlist().getDetails().getDetail() != null) {
                    if (Objects.equals(identification, "3")) {//identification为3时不显示授权用户
                        mDataBinding.llUserAuth.setVisibility(View.GONE);
                    } else {
                        mDataBinding.llUserAuth.setVisibility(View.VISIBLE);
                        mDataBinding.rvUser.setVisibility(View.VISIBLE);
                    }
                    detailAdapter = new CarMsgDetailAdapter(new ArrayList<>());
                    detailAdapter.setList(bean.getSpml().getGetauthorizeduserlist().getDetails().getDetail());
                    mDataBinding.rvUser.setLayoutManager(new LinearLayoutManager(this));
                    mDataBinding.rvUser.setAdapter(detailAdapter);
                    detailAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // Same navigation as the "爱车" path, but vin and ownersId are passed
                            // through nullSafe and intentType is "车辆一览".
                            if (naviStatus.equals("1")) {
                                Bundle nextFormParams = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("authorization_change_grantion"));// 跳转至授权变更页面
                                nextFormParams.putString("guid", detailAdapter.getData().get(position).getAuthorizedGuid());// guid
                                nextFormParams.putString("vin", MvUtils.nullSafe(Vin));
                                nextFormParams.putString("ownersId", MvUtils.nullSafe(ownersId));
                                nextFormParams.putString("rules1", detailAdapter.getData().get(position).getRule1());
                                nextFormParams.putString("rules2", detailAdapter.getData().get(position).getRule2());
                                nextFormParams.putString("rules3", detailAdapter.getData().get(position).getRule3());
                                nextFormParams.putString("intentType", "车辆一览");
                                ActivityFactory.getInstance().gotoNextForm(CarMsgDetailActivity.this, nextFormParams);
                            }
                        }
                    });
                    // Delete taps on this page follow the same confirm-then-DeleteAuthorize flow.
                    // After success, initReqData re-sends the "车辆一览" request and this observer
                    // rebuilds the list.
                    detailAdapter.addChildClickViewIds(R.id.text_delete_auth_user);
                    detailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            DialogHint.showPromptDialog(CarMsgDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    DeleteAuthorize(detailAdapter.getData().get(position).getAuthorizedGuid());
                                }
                            }, null, "MSE80001");
                        }
                    });
                }
            });
        }
        // Purchase date, shown only when the code is "0H1000". Other codes show "-". Dates with a
        // space have their last four characters cut, "/" replaced with "-", and are parsed as
        // yyyy-MM-dd, so "2021/03/15 0:00" becomes "2021-03-15 " and displays as 2021年03月15日.
        mViewModel.getCarDetail(this, Vin, ownersId, guid).observe(this, new Observer<MvCarDetailBean>() {
            @Override
            public void onChanged(MvCarDetailBean mvCarDetailBean) {
                if ("0H1000".equals(mvCarDetailBean.getCode().get())) {
                    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    SimpleDateFormat inputFormat2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
                    LogUtils.json("车辆购买日获取", mvCarDetailBean);
                    try {
                        if (mvCarDetailBean.getCarBuyDate().get() == null || "".equals(mvCarDetailBean.getCarBuyDate().get())) {
                            mDataBinding.textCarBuyTime.setText("车辆购买日：-");
                        } else {
                            if (mvCarDetailBean.getCarBuyDate().get().contains(" ")) {
                                // DateFormat.parse reads from the start and ignores text left
                                // after the date. That is why the trailing space or time left
                                // after the cut does not stop parsing.
                                Date date = outputFormat.parse(
                                        Objects.requireNonNull(mvCarDetailBean.getCarBuyDate().get())
                                                .substring(0, Objects.requireNonNull(mvCarDetailBean.getCarBuyDate().get()).length() - 4).replace("/", "-"));
                                String outputDate2 = inputFormat2.format(date);
                                mDataBinding.textCarBuyTime.setText("车辆购买日：" + outputDate2);
                            } else {
                                String outputDate2 = inputFormat2.format(outputFormat.parse(mvCarDetailBean.getCarBuyDate().get()));
                                mDataBinding.textCarBuyTime.setText("车辆购买日：" + outputDate2);
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                } else {
                    mDataBinding.textCarBuyTime.setText("车辆购买日：-");
                }
            }
        });
    }

    // 车辆图片服务
    public void refreshInitData19() {
        mViewModel.getVehicleImageData().observe(this, bean -> {
            dialogHelp.dismissLoadDialog();
            if (bean != null) {
                // The service image replaces the old-layout top image. With no image from the
                // service, the default is used only if no topImg was passed in, so a caller's
                // picture survives.
                if (bean.getMyCarPicture() != null && bean.getMyCarPicture().getImageUrl() != null) {
                    String imageUrl = bean.getMyCarPicture().getImageUrl();
                    Glide.with(this).load(imageUrl).dontAnimate().into(mDataBinding.imgCarmsgdetailTopOld);
                } else {
                    // 无接口图片且未传入图片时使用默认图
                    if (imgUrl == null || "".equals(imgUrl)) {
                        mDataBinding.imgCarmsgdetailTopOld.setImageResource(R.drawable.img_vehicle);
                    }
                }
            } else {
                // 无接口图片且未传入图片时使用默认图
                if (imgUrl == null || "".equals(imgUrl)) {
                    mDataBinding.imgCarmsgdetailTopOld.setImageResource(R.drawable.img_vehicle);
                }
            }
        });

        // 车型接口
        mViewModel.getCarBaseInfo().observe(this, bean -> {
            dialogHelp.dismissLoadDialog();
            // Any result code starting with "0" counts as success and fills the old-layout car
            // name, plate and VIN. Otherwise all three are set to empty text.
            if (bean != null && bean.getResult().getCode() != null && bean.getResult().getCode().startsWith("0")) {
                mDataBinding.textCarmsgdetailTypeOld.setText(MvUtils.nullSafe(bean.getDetailBaseInfoBean().getCarName()));
                mDataBinding.textCarmsgdetailCarnumOld.setText(MvUtils.nullSafe(bean.getDetailBaseInfoBean().getCarRegNo()));
                mDataBinding.textCarmsgdetailVinOld.setText(MvUtils.nullSafe(bean.getDetailBaseInfoBean().getVin()));
            } else {
                mDataBinding.textCarmsgdetailTypeOld.setText("");
                mDataBinding.textCarmsgdetailCarnumOld.setText("");
                mDataBinding.textCarmsgdetailVinOld.setText("");
            }
        });

        // 关键指标查询接口
        mViewModel.getCarOilInfo().observe(this, bean -> {
            dialogHelp.dismissLoadDialog();
            if (bean == null) {
                return;
            }
            if (bean.getList() != null && bean.getList().getItemList() != null && bean.getList().getItemList().size() > 0) {
                // A single else-if chain handles every type in one pass. Example: RAGE with unit
                // "Miles" and data "87.5" shows "miles" and 88.
                for (DrivingMonitorInfoItem item : bean.getList().getItemList()) {
                    if (item.getType() != null && "TRIPA".equals(item.getType())) {//TripA
                        if (item.getData() != null && !"".equals(item.getData())) {
                            mDataBinding.textCarmsgdetailTripa.setText(item.getData());
                        } else {
                            mDataBinding.textCarmsgdetailTripa.setText("-");
                        }
                    } else if (item.getType() != null && "TRIPB".equals(item.getType())) {//TripB
                        if (item.getData() != null && !"".equals(item.getData())) {
                            mDataBinding.textCarmsgdetailTripb.setText(item.getData());
                        } else {
                            mDataBinding.textCarmsgdetailTripb.setText("-");
                        }
                    } else if (item.getType() != null && "ODO".equals(item.getType())) {//驾驶监控总里程数
                        if (item.getData() != null && !"".equals(item.getData())) {
                            mDataBinding.textCarmsgdetailTotalmileage.setText(item.getData());
                        } else {
                            mDataBinding.textCarmsgdetailTotalmileage.setText("-");
                        }
                    } else if (item.getType() != null && "RAGE".equals(item.getType())) {//高油续航(RAGE,Range when Fuel Run Out)
                        // 单位：Miles→miles，Km→km，其他为空
                        if (item.getUnit() != null && !"".equals(item.getUnit())) {
                            if (item.getUnit().equals("Miles")) {
                                mDataBinding.textUnitMileage.setText("miles");
                            } else if (item.getUnit().equals("Km")) {
                                mDataBinding.textUnitMileage.setText("km");
                            } else {
                                mDataBinding.textUnitMileage.setText("");
                            }
                        } else {
                            mDataBinding.textUnitMileage.setText("");
                        }
                        // 单位有效时显示四舍五入后的数值，否则显示"-"
                        if (item.getData() != null && !"".equals(item.getData())) {
                            if (!"".equals(mDataBinding.textUnitMileage.getText().toString())) {
                                try {
                                    int phevmile = Math.round(Float.parseFloat(item.getData()));
                                    mDataBinding.textCarmsgdetailMileage.setText(String.valueOf(phevmile));
                                } catch (Exception e) {
                                    mDataBinding.textCarmsgdetailMileage.setText("-");
                                }
                            } else {
                                mDataBinding.textCarmsgdetailMileage.setText("-");
                            }
                        } else {
                            mDataBinding.textCarmsgdetailMileage.setText("-");
                        }
                    } else if (item.getType() != null && "FUGAGE".equals(item.getType())) {//燃油剩余百分比
                        if (item.getData() != null && !"".equals(item.getData()) && !item.getData().contains(".")) {
                            try {
                                int fugage = Integer.parseInt(item.getData());
                                // 有效范围 0~100
                                if (fugage >= 0 && fugage <= 100) {
                                    mDataBinding.textCarmsgdetailOil.setText(item.getData());
                                } else {
                                    mDataBinding.textCarmsgdetailOil.setText("-");
                                }
                            } catch (Exception e) {
                                mDataBinding.textCarmsgdetailOil.setText("-");
                            }
                        } else {
                            mDataBinding.textCarmsgdetailOil.setText("-");
                        }
                    }
                }
            }
        });
    }

    // 将字符串后6位替换为星号
    public static String hideLastSixChars(String input) {
        if (input == null || input.length() <= 6) {
            return input;
        }
        return input.substring(0, input.length() - 6) + "******";
    }

    /**
     * Removes one authorized user by guid. It blocks the screen, sends task H2002 with {guid,
     * Vin}, and handles the reply on the main looper.
     */
    private void DeleteAuthorize(String guid) {
        //禁用屏幕
        showLoading();
        Handler authorizeotherhandle = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                switch (msg.what) {
                    // The reply text is parsed into a fresh mian. "0H2000" re-sends initReqData so
                    // the registered detail observer redraws the user list. A TASK_OK reply with
                    // no body only removes the loading block.
                    case AsyncTaskManager.TASK_OK:
                        mian = new AuthorizeOtherBean();
                        if (msg.obj != null) {
                            String message = AccountSettingConntor.getInstance().receiveDeleteAuthorize((String) msg.obj, mian);
                            if (message.equals("0H2000")) {
                                initReqData();
                                //解除禁用屏幕
                                dismissLoading();
                            } else {
                                //解除禁用屏幕
                                dismissLoading();
                                // Both a message containing "777" and any other non-empty message
                                // are shown as-is in a blue-button prompt. Only an empty message
                                // falls back to the E99999 prompt.
                                if (message.contains("777")) {
                                    DialogHint.showPromptDialogBlueBtn(CarMsgDetailActivity.this, null, message);
                                } else {
                                    if (!message.isEmpty()) {
                                        //如果message中有值则显示message中的内容
                                        DialogHint.showPromptDialogBlueBtn(CarMsgDetailActivity.this, null, message);
                                    } else {
                                        //获取接口失败, 暂传默认值
                                        DialogHint.showPromptDialog(CarMsgDetailActivity.this, null, "E99999");
                                    }
                                }


                            }
                        } else {
                            dismissLoading();
                        }
                        break;
                }
                // Any reply code other than TASK_OK closes this screen.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                }
            }
        };
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(CarMsgDetailActivity.this, "H2002",
                authorizeotherhandle, true);
        // The argument order for H2002 is authorized guid first, then the VIN.
        String[] gethandle = {guid, Vin};
        asyncTaskManager.execute(gethandle);
    }

    /**
     * Fetches data for the authorized-user feature by sending task H2003 with {Vin, ownersId}. A
     * successful reply only keeps MEMBERSHIP for the add-user button.
     */
    private void getDataList() {
        //禁用屏幕
        showLoading();
        Handler authorizeotherhandle = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                // Only TASK_OK replies are handled. Unlike DeleteAuthorize, any other code is
                // ignored and the screen stays open.
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    mian = new AuthorizeOtherBean();
                    //解除禁用屏幕
                    dismissLoading();
                    if (msg.obj != null) {
                        // receiveAuthorizeOtherTop fills mian from the reply text and returns the
                        // message code checked below.
                        String message = AccountSettingConntor.getInstance().receiveAuthorizeOtherTop((String) msg.obj, mian);
                        LogUtils.json(message);
                        if (message.equals("0H2000")) {
                            memberShip = mian.getMEMBERSHIP();
                        } else {
                            if (message.contains("777")) {
                                DialogHint.showPromptDialogBlueBtn(CarMsgDetailActivity.this, null, message);
                            } else {
                                if (!message.isEmpty()) {
                                    //如果message中有值则显示message中的内容
                                    DialogHint.showPromptDialogBlueBtn(CarMsgDetailActivity.this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {

                                        }
                                    }, message);
                                } else {
                                    //获取接口失败, 暂传默认值
                                    DialogHint.showPromptDialog(CarMsgDetailActivity.this, null, "E99999");
                                }
                            }


                        }
                    }
                }
            }
        };
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(CarMsgDetailActivity.this, "H2003",
                authorizeotherhandle, true);
        // For H2003 the VIN comes first, then the owner id.
        String[] gethandle = {Vin, ownersId};
        asyncTaskManager.execute(gethandle);
    }

}
