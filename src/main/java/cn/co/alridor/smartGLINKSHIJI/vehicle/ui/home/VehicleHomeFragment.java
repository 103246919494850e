/*
 * Runs the remote home screen. initView takes the VIN, user ID and title from the logged-in user,
 * links pull-to-refresh to refresh(), and observes the view model's update time and, when
 * switching is allowed, the shared car list. initData starts the first refresh. Taps go through
 * onClick, which checks network and login before acting. A tap held back for login is replayed in
 * refreshRequest. Subclasses can change canSwitchCar and refresh.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentVehicleHomeBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarListBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.UpdateTimeBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.OnClickItemListener;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.SwitchCarViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.scan.ScanCodeActivity;

/**
 * <p>名称：VehicleHomeFragment</p>
 * <p>描述：远程首页（有车、DCM 1/2 的车）</p>
 * The title shows the car name and plate; with two or more cars (H1001) the title opens the
 * switch-car dialog (H1002). Pull to refresh asks G1012 for the last update time of the car data,
 * shown in the header. The scan icon opens the QR scanner and the message icon the message centre.
 */
public class VehicleHomeFragment extends BaseFragment<FragmentVehicleHomeBinding, VehicleHomeViewModel>
        implements View.OnClickListener {

    /** Update time shown in the header ("yyyy/MM/dd HH:mm"). */
    private static final String SHOW_FORMAT = "yyyy/MM/dd HH:mm";
    /** Update time as G1012 and E8040 send it. */
    private static final String DATA_FORMAT = "yyyyMMddHHmmss";

    /**
     * Filled in initView from the logged-in user and left null when there is none. vin is also the
     * fallback for the title.
     */
    protected String vin;
    protected String userGuid;

    /**
     * Formats a car-data time for the "updated" line of the home headers.
     */
    public static String dateToString(Date date) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and
        // this method is public and static.
        return new SimpleDateFormat(SHOW_FORMAT, Locale.CHINA).format(date);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vehicle_home;
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(VehicleHomeViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        // The binding also receives this fragment as its click listener, so clicks bound in the
        // layout reach onClick like the scan and message-centre taps.
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setOnClickListener(this);
        mDataBinding.ivScan.setOnClickListener(this);
        mDataBinding.viewMsgCenter.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        GBookUser user = AppMain.getGBookUser();
        if (user != null) {
            vin = user.getVIN();
            userGuid = user.getUserGuid();
            showTitle(user.getCarName(), user.getNumberPlate());
        }
        // The switch-car controls start hidden. showSwitchCar reveals them only once the list
        // holds two or more cars with a VIN.
        mDataBinding.llSwitchCar.setVisibility(View.GONE);
        mDataBinding.ivSwitchCarArrow.setVisibility(View.GONE);
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mViewModel.getUpdateTimeData().observe(this, new Observer<UpdateTimeBean>() {
            @Override
            public void onChanged(UpdateTimeBean bean) {
                // Every result ends the refresh spinner. A null bean hides the update-time line.
                mDataBinding.refreshLayout.finishRefresh();
                showUpdateTime(bean == null ? null : bean.getDateTime());
            }
        });
        // The car list is requested once per initView, and only when switching is allowed, the
        // network is up and the user is logged in. Otherwise the controls stay hidden.
        if (canSwitchCar() && getActivity() != null && MvUtils.checkNetState(getActivity())
                && AppMain.getInstance().isLogin) {
            SwitchCarViewModel.INSTANCE.getCarList(requireContext()).observe(this, new Observer<SwitchCarListBean>() {
                @Override
                public void onChanged(SwitchCarListBean bean) {
                    // Only the code 0H1000 with a non-null detail list shows the switcher. Other
                    // codes are ignored without a message.
                    if (bean != null && "0H1000".equals(bean.getCode()) && bean.getDetailBeans() != null) {
                        showSwitchCar(bean.getDetailBeans());
                    }
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The first load uses the same path as pull-to-refresh.
        refresh();
    }

    /** Authorized users cannot switch cars from here. */
    protected boolean canSwitchCar() {
        return true;
    }

    protected void refresh() {
        // Without a network or a login, the spinner is closed at once so a pull never hangs.
        if (getActivity() != null && MvUtils.checkNetState(getActivity()) && AppMain.getInstance().isLogin) {
            mViewModel.requestUpdateTime();
        } else {
            mDataBinding.refreshLayout.finishRefresh();
        }
    }

    private void showTitle(String name, String plate) {
        // When the name is empty, the title falls back to the last seven VIN characters; a
        // 17-character VIN shows characters 11 to 17. A VIN of seven characters or fewer leaves
        // the title unchanged. The plate line shows "(plate)" or stays blank.
        if (name != null && !name.isEmpty()) {
            mDataBinding.tvTitle.setText(name);
        } else if (vin != null && vin.length() > 7) {
            mDataBinding.tvTitle.setText(vin.substring(vin.length() - 7));
        }
        mDataBinding.tvTitle1.setText(plate == null || plate.isEmpty() ? "" : "(" + plate + ")");
    }

    private void showUpdateTime(String dateTime) {
        // INVISIBLE keeps the line's space, so the header does not shift whether or not a time is
        // shown.
        if (dateTime == null || dateTime.isEmpty()) {
            mDataBinding.layoutVehicleHeader.tvUpdateTime.setVisibility(View.INVISIBLE);
            return;
        }
        try {
            // The time must match DATA_FORMAT, fourteen digits from year to second. Otherwise
            // ParseException hides the line.
            Date date = new SimpleDateFormat(DATA_FORMAT, Locale.CHINA).parse(dateTime);
            mDataBinding.layoutVehicleHeader.tvUpdateTime.setText(getString(R.string.update_time) + dateToString(date));
            mDataBinding.layoutVehicleHeader.tvUpdateTime.setVisibility(View.VISIBLE);
        } catch (ParseException e) {
            mDataBinding.layoutVehicleHeader.tvUpdateTime.setVisibility(View.INVISIBLE);
        }
    }

    private void showSwitchCar(final List<SwitchCarDetailBean> cars) {
        int count = 0;
        // Only cars with a non-empty VIN count toward switching. The preferred car, marked "1",
        // sets the title, and if several are marked the last one wins.
        for (SwitchCarDetailBean car : cars) {
            if (car.getCarVin() != null && !car.getCarVin().isEmpty()) {
                count++;
            }
            if ("1".equals(car.getCarPreferred())) {
                showTitle(car.getCarName(), car.getCarRegNo());
            }
        }
        // One car has nothing to switch to.
        if (count < 2) {
            return;
        }
        mDataBinding.llSwitchCar.setVisibility(View.VISIBLE);
        mDataBinding.ivSwitchCarArrow.setVisibility(View.VISIBLE);
        // The listener captures this list. A later call replaces the listener with one holding the
        // new list.
        mDataBinding.llSwitchCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchCar(cars);
            }
        });
    }

    private void switchCar(List<SwitchCarDetailBean> cars) {
        SwitchCarViewModel.INSTANCE.showSwitchCarDialog(requireContext(), new OnClickItemListener() {
            @Override
            public void onClickItem(SwitchCarDetailBean item) {
                // The loading indicator stays up until the LiveData from setDefaultCar emits a
                // code.
                showLoading();
                // The flag is true only when isDkCar is true and isBdaCar is false. Null strings
                // are passed through MvUtils.nullSafe.
                SwitchCarViewModel.INSTANCE.setDefaultCar(requireContext(),
                        MvUtils.nullSafe(item.getGuid()),
                        MvUtils.nullSafe(item.getCarVin()),
                        MvUtils.nullSafe(item.getOwnersId()),
                        !item.isBdaCar() && item.isDkCar(),
                        MvUtils.nullSafe(item.getCarColor()),
                        MvUtils.nullSafe(item.getCarRegNo())).observe(VehicleHomeFragment.this, new Observer<String>() {
                    @Override
                    public void onChanged(String code) {
                        dismissLoading();
                        // On 0H1000, afterSwitchSuccess may return a form to open, and null means
                        // no navigation follows. Any other code shows the error dialog, with
                        // E99999 used for a null or empty code.
                        if ("0H1000".equals(code)) {
                            FormItem formItem = SwitchCarViewModel.INSTANCE.afterSwitchSuccess(requireActivity());
                            if (formItem != null) {
                                ActivityFactory.getInstance().gotoNextForm(requireActivity(),
                                        ActivityFactory.getInstance().prepareNextFormParams(formItem));
                            }
                        } else {
                            DialogHint.showDialogMVError(getActivity(), null,
                                    code == null || code.isEmpty() ? "E99999" : code);
                        }
                    }
                });
            }
        }, mDataBinding.rlTopHead, cars);
    }

    @Override
    public void onClick(View view) {
        // The checks run in order: activity still attached, network available, then login. Each
        // failure stops the click.
        if (getActivity() == null) {
            return;
        }
        if (!MvUtils.checkNetState(getActivity())) {
            DialogHint.showTipsDialogConfirmBtn(getActivity(), null, "NONETWORK", getString(R.string.text_nonetwork));
            return;
        }
        if (!AppMain.getInstance().isLogin) {
            // The tap is replayed by refreshRequest once the login has finished.
            loginRegularNoNetWork("click", view.getId(), "", view);
            return;
        }
        click(view);
    }

    private void click(View view) {
        int id = view.getId();
        // Any other view ID is ignored, including layout-bound clicks that match neither ID.
        if (id == R.id.iv_scan) {
            startActivity(new Intent(getActivity(), ScanCodeActivity.class));
        } else if (id == R.id.view_msg_center) {
            ActivityFactory.getInstance().gotoNextForm(requireActivity(),
                    ActivityFactory.getInstance().prepareNextFormParams(new FormItem("message_center")));
        }
    }

    @Override
    protected void refreshRequest(String tag, int resId, String data, View view) {
        // Base handling runs first. A click deferred under the tag "click" is then replayed with
        // the same view.
        super.refreshRequest(tag, resId, data, view);
        if ("click".equals(tag) && view != null) {
            click(view);
        }
    }
}
