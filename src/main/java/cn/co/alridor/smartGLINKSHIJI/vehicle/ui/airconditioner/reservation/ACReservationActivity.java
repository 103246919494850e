/*
 * Shows the user's air-conditioning reservations in a list and lets them open, delete or switch
 * each one on or off. Each time the screen resumes with a logged-in user it asks the view model to
 * load the list. Three LiveData observers handle the load, delete and change replies. A successful
 * delete and any change reply both trigger a fresh load. Item callbacks from the adapter index
 * into the shared reservationList, which every successful load replaces and hands to the adapter.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAcReservationBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AirConditioningReservation;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation.adapter.ACReservationAdapter;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation.adapter.ACReservationItemDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

public class ACReservationActivity extends BaseActivity<ActivityAcReservationBinding, ACReservationViewModel>
        implements View.OnClickListener {

    /**
     * Flips on each tap of the right title button and here only changes that button's label;
     * onResume sets it back to false.
     */
    private boolean isEdit = false;

    /**
     * Replaced by a new list on every successful load and passed to the adapter through setList.
     * The adapter callbacks look positions up in this field, so it must stay the same list the
     * adapter is showing.
     */
    private List<AirConditioningReservation> reservationList;

    private ACReservationAdapter acReservationAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ac_reservation;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBar.tvTitle.setText(R.string.ac_reservation);
        mDataBinding.titleBar.tvRight.setText(getResources().getText(R.string.ac_reservation_edit));
    }

    @Override
    protected void initData() {
        // The screen view is tracked only when AppMain.onOff equals "1"; the delete callback uses
        // the same check.
        if (AppMain.onOff.equals("1"))
            TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/kongtiaoyuyue")).title("kongtiaoyuyue").dimension(1,"kongtiaoyuyue").with(getTracker());
        reservationList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mDataBinding.ervReservation.setLayoutManager(layoutManager);
        ACReservationItemDecoration itemDecoration = new ACReservationItemDecoration(this, 10);
        mDataBinding.ervReservation.addItemDecoration(itemDecoration);
        // The adapter starts with the empty list above; later loads swap the data in through
        // setList instead of building a new adapter.
        acReservationAdapter = new ACReservationAdapter(this, reservationList, mListener);
        mDataBinding.ervReservation.setAdapter(acReservationAdapter);

        // A null bean means the view model saw an HTTP error or a network failure, and it gets the
        // generic "E99999" message. Only the exact code "0G1000" counts as success here, while the
        // delete and change replies check only the last three characters.
        mViewModel.getAcReservationsData().observe(this, acReservationsBean -> {
            dismissLoading();
            if (acReservationsBean != null) {
                if (acReservationsBean.getResult() != null && acReservationsBean.getResult().getCode() != null) {
                    String code = acReservationsBean.getResult().getCode();
                    if ("0G1000".equals(code)) {
                        if (acReservationsBean.getEml() != null && acReservationsBean.getEml().getAirConditioningReservation() != null) {
                            List<AirConditioningReservation> GLayerTotalBeans = acReservationsBean.getEml().getAirConditioningReservation();
                            // The server list is copied into a fresh list. The empty-state
                            // reminder is visible only when that list has no items and is made
                            // invisible otherwise.
                            reservationList = new ArrayList<>();
                            reservationList.addAll(GLayerTotalBeans);
                            acReservationAdapter.setList(reservationList);
                            if (reservationList.size() > 0) {
                                mDataBinding.linReservationReminder.setVisibility(View.INVISIBLE);
                            } else {
                                mDataBinding.linReservationReminder.setVisibility(View.VISIBLE);
                            }
                        } else if (acReservationsBean.getEml() != null && acReservationsBean.getEml().getAirConditioningReservation() == null) {
                            reservationList = new ArrayList<>();
                            acReservationAdapter.setList(reservationList);
                            if (reservationList.size() > 0) {
                                mDataBinding.linReservationReminder.setVisibility(View.INVISIBLE);
                            } else {
                                mDataBinding.linReservationReminder.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        messageDialog.showDialog(MessageHelp.getMsgContent(code), null);
                    }
                }else{
                    messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                }
        }else {
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
            }
        });

        // Success means the code ends in "000": "0G1000" has length 6 and substring(3, 6) gives
        // "000". A code of three characters or fewer, such as "000", falls to the generic error.
        mViewModel.getDeleteAcReservationResult().observe(this, deleteAcReservationBean -> {

            dismissLoading();
            if (deleteAcReservationBean != null) {
                if (deleteAcReservationBean.getResult() != null && deleteAcReservationBean.getResult().getCode() != null) {
                    String code = deleteAcReservationBean.getResult().getCode();
                    if (code.length() > 3) {
                        if ("000".equals(code.substring(code.length() - 3, code.length()))) {
                            // The list is reloaded so the deleted row disappears. No loading
                            // indicator is shown for this reload.
                            mViewModel.requestAcReservations();
                        } else {
                            messageDialog.showDialog(MessageHelp.getMsgContent(code), null);
                        }
                    } else {
                        messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                    }
                }else {
                    messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                }
            } else {
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
            }

        });

        mViewModel.getChangeAcReservationResult().observe(this, changeAcReservationBean -> {
            dismissLoading();
            if (changeAcReservationBean != null) {
                if (changeAcReservationBean.getResult() != null && changeAcReservationBean.getResult().getCode() != null) {
                    String code = changeAcReservationBean.getResult().getCode();
                    if (code.length() > 3) {
                        // Only the trimmed suffix is tested. The message is looked up with the
                        // full original code, for example "0G1025" rather than "025".
                        code = code.substring(code.length() - 3, code.length());
                        if (!"000".equals(code)) {
                            messageDialog.showDialog(MessageHelp.getMsgContent( changeAcReservationBean.getResult().getCode()), null);
                        }
                    } else {
                        messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                    }
                }
            }
            mViewModel.requestAcReservations();
        });

    }

    @Override
    protected void initViewModel() {
        // ViewModelProvider keeps the same view model instance for this activity across
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(ACReservationViewModel.class);

        // Clicks from both the layout and the title bar are bound to onClick below.
        mDataBinding.setOnClickListener(this);
        mDataBinding.titleBar.setOnClickListener(this);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onClick(View v) {
        if (Utils.isFastClick()) {
            switch (v.getId()) {
                case R.id.rel_left:
                    finish();
                    break;
                case R.id.rel_right:
                    // The label names the action the next tap will perform, so it is set from the
                    // old value before isEdit flips.
                    if (isEdit) {
                        //编辑
                        mDataBinding.titleBar.tvRight.setText(getResources().getText(R.string.ac_reservation_edit));
                    } else {
                        //完成
                        mDataBinding.titleBar.tvRight.setText(getResources().getText(R.string.ac_reservation_accomplish));
                    }
                    isEdit = !isEdit;

                    break;
                case R.id.tv_add_reservation:
                    //添加预约
                    Intent intent = new Intent(this, ACReservationSettingActivity.class);
                    startActivity(intent);

                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs each time the screen comes back, for example after the settings screen closes,
        // so the list is reloaded then. Nothing is requested when getGBookUser() returns null.
        if (AppMain.getGBookUser() != null) {
            showLoading();
            mViewModel.requestAcReservations();
            isEdit = false;
            mDataBinding.titleBar.tvRight.setText(getResources().getText(R.string.ac_reservation_edit));
        }
    }

    private ACReservationAdapter.OnClickListener mListener = new ACReservationAdapter.OnClickListener() {
        @Override
        public void onItemListener(int position, boolean isSwitch) {
            if (Utils.isFastClick()) {
                // Taps flagged as switch taps are ignored here; switch changes arrive through
                // onSwitchListener.
                if (!isSwitch) {
                    Intent intent = new Intent(ACReservationActivity.this, ACReservationSettingActivity.class);
                    intent.putExtra("AcReservation", reservationList.get(position));
                    startActivity(intent);
                }
            }
        }

        @Override
        public void delItemListener(int position) {
            if (AppMain.onOff.equals("1"))
                TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/kongtiaoyuyueshanchu")).title("kongtiaoyuyueshanchu").dimension(2,"kongtiaoyuyueshanchu").with(getTracker());
            showLoading();
            // The result comes back through the delete observer in initData, which hides the
            // loading indicator.
            mViewModel.deleteAcReservations(reservationList.get(position).getReservationNo());
        }

        @Override
        public void onSwitchListener(int position, boolean isActive) {
            showLoading();
            String str = "";
            // A reservation with no repetition data is treated as one-time, and its oneTime fields
            // are sent instead.
            if (reservationList.get(position).getRepetition() == null) {
                //OneTime
                str = onetimeJsonStr(reservationList.get(position));
            } else {
                //Repetition
                str = repetitionJsonStr(reservationList.get(position));

            }
            // The body starts with the active flag and then adds the reservation's own fields, for
            // example "<ACTIVESTATUS>1</ACTIVESTATUS>" followed by the XML from onetimeJsonStr or
            // repetitionJsonStr.
            mViewModel.changeAcReservation(reservationList.get(position).getReservationNo(),
                    new StringBuilder().append("<ACTIVESTATUS>")
                            .append(isActive ? "1" : "0")
                            .append("</ACTIVESTATUS>")
                            .append(str).toString());
        }
    };

    private String onetimeJsonStr(AirConditioningReservation airConditioningReservation) {
        // This relies on getOneTime().toString() returning JSON text; JSON.parseObject turns it
        // into a map, which getXmlByMap converts to XML tags.
        JSONObject jsonObject = JSON.parseObject(airConditioningReservation.getOneTime().toString());
        return ChargingPileConnector.getInstance().getXmlByMap(jsonObject);
    }

    private String repetitionJsonStr(AirConditioningReservation airConditioningReservation) {
        JSONObject jsonObject = JSON.parseObject(airConditioningReservation.getRepetition().toString());
        String repetitionStr = ChargingPileConnector.getInstance().getXmlByMap(jsonObject);
        // The week data is kept outside the repetition object, so it is added as a separate
        // DATA_WEEK tag after the repetition fields.
        String _DATA_WEEK_str = ChargingPileConnector.getInstance().addTag("DATA_WEEK", airConditioningReservation.getDataWeek());
        return repetitionStr + _DATA_WEEK_str;

    }

}
