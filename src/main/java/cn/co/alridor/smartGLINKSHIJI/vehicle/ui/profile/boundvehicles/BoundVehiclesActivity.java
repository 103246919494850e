/*
 * Shows the user's bound vehicles as a paged list and lets the user unbind one. Each onResume asks
 * the view model for the first page with an empty cursor. Scrolling to the end asks for the next
 * page, using the last vehicle's VIN as the cursor. Results come back through LiveData observers
 * set up in initData, which merge pages into bindCars and then redraw through
 * setBoundVehiclesAdapter. A list result flagged "2" triggers a password-grant token request, and
 * the token observer saves the token and repeats the list request. Confirming an unbind sends the
 * VIN for deregistration and opens a result screen.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.boundvehicles;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityBoundVehiclesBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.BindCar;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.boundvehicles.adapter.BoundVehiclesAdapter;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.boundvehicles.adapter.BoundVehiclesItemDecoration;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.guide.UsageGuideActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.result.OperationResultActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.ImportantHintDialog;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 已绑定车辆
 */
public class BoundVehiclesActivity extends BaseActivity<ActivityBoundVehiclesBinding, BoundVehiclesViewModel>
        implements View.OnClickListener {
    /**
     * bindCars is replaced with a new list on refresh and on errors, so every result is pushed to
     * the adapter again through setList.
     */
    private BoundVehiclesAdapter boundVehiclesAdapter;
    private GBookUser gBookUser;
    /**
     * True while the pending list request is the first-page load from onResume, false for a
     * load-more. The list and token observers use it to choose between replacing and appending,
     * and to pick which cursor to resend.
     */
    private boolean isFresh = false;
    /**
     * Holds the server's isEnd flag from the last page. setBoundVehiclesAdapter keeps load-more
     * off while it is true.
     */
    private boolean isEndData = false;
    /**
     * Vehicles shown so far, in page order. The last entry's VIN is the cursor for the next page,
     * and adapter positions index into this list.
     */
    private List<BindCar> bindCars;
    private ImportantHintDialog unbindVehicleDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bound_vehicles;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBar.tvTitle.setText(getResources().getString(R.string.bound_vehicles_list));
        mDataBinding.titleBar.tvRight.setText(getResources().getString(R.string.usage_guide));
        bindCars = new ArrayList<>();
        mDataBinding.rvBoundVehicles.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvBoundVehicles.addItemDecoration(new BoundVehiclesItemDecoration(this));
        // The adapter starts with the same list object as bindCars, so the positions it reports
        // match indexes in bindCars.
        boundVehiclesAdapter = new BoundVehiclesAdapter(this, bindCars, boundVehiclesListener);
        mDataBinding.rvBoundVehicles.setAdapter(boundVehiclesAdapter);

        unbindVehicleDialog = new ImportantHintDialog(this);

        // Pull-to-refresh never turns on; a fresh first page comes only from onResume. Load-more
        // stays off until a page result says more data exists.
        mDataBinding.refreshLayout.setEnableRefresh(false);
        mDataBinding.refreshLayout.setEnableLoadMore(false);


        //加载更多
        mDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFresh = false;

                String accessToken = VehicleSpHelp.getAccessToken(BoundVehiclesActivity.this);
                // A cursor is sent only when two or more vehicles are shown. With zero or one, the
                // load-more ends at once and no request is made. For example, with three vehicles
                // the request carries the third one's VIN.
                if (bindCars != null && bindCars.size() > 1) {
                    mViewModel.getBindCarList(accessToken, bindCars.get(bindCars.size() - 1).getVin());
                } else {
                    mDataBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        gBookUser = AppMain.getGBookUser();

        // Each list result ends in setBoundVehiclesAdapter, except the "2" case. That case returns
        // early, so the current list stays on screen and loading stays up until the repeated
        // request answers.
        mViewModel.getBindCarListData().observe(this, result -> {
            if (result != null && result.getResult() != null) {
                String resultCode = result.getResult().getCode();
                // Success is judged by the last three characters of the result code. A code of
                // three characters or fewer counts as an unknown error. For example, a
                // six-character code is cut with substring(3, 6).
                if (resultCode.length() > 3) {
                    String endResult = resultCode.substring(resultCode.length() - 3, resultCode.length());

                    // The "2" flag is checked before the code's ending. It asks for a new token,
                    // and the token observer repeats the request.
                    if ("2".equals(result.getBingCarResult())) {
                        getAccessToken();
                        return;
                    } else {
                        dismissLoading();

                        if ("000".equals(endResult)) {
                            if (result.getList() != null && result.getList().getBindCars() != null) {
                                if (isFresh) {
                                    mDataBinding.refreshLayout.finishRefresh();
                                    bindCars = new ArrayList<>();
                                } else {
                                    mDataBinding.refreshLayout.finishLoadMore();
                                }

                                bindCars.addAll(result.getList().getBindCars());

                                if ("1".equals(result.getIsEnd())) {
                                    isEndData = true;
                                    mDataBinding.refreshLayout.setEnableLoadMore(false);
                                } else {
                                    isEndData = false;
                                    mDataBinding.refreshLayout.setEnableLoadMore(true);
                                }
                            } else {
                                // A success with no list keeps any items already shown. An empty
                                // view, or a load-more with no list, turns load-more off.
                                if (bindCars != null && bindCars.size() > 0) {
                                    if (isFresh) {
                                        mDataBinding.refreshLayout.finishRefresh();
                                    } else {
                                        mDataBinding.refreshLayout.finishLoadMore();
                                        isEndData = true;
                                    }
                                } else {
                                    bindCars = new ArrayList<>();
                                    mDataBinding.refreshLayout.setEnableLoadMore(false);
                                }
                            }
                        } else {
                            // Any code not ending in "000" clears the list and shows the message
                            // for the full code, so the empty-list reminder appears behind the
                            // dialog.
                            bindCars = new ArrayList<>();
                            messageDialog.showDialog(MessageHelp.getMsgContent(resultCode), null);
                        }
                    }
                } else {
                    bindCars = new ArrayList<>();
                    messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                }
            } else {
                bindCars = new ArrayList<>();
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
            }
            setBoundVehiclesAdapter();
        });

        // A null result only hides loading and shows nothing. Otherwise the outcome screen opens:
        // "000" forwards the server's deregister result, and any other code sends "0". The list
        // reloads through onResume when the user returns.
        mViewModel.getDeregisterCarResult().observe(this, result -> {
            dismissLoading();
            if (result != null && result.getResult() != null) {
                String resultCode = result.getResult().getCode();
                if (resultCode.length() > 3) {
                    Intent intent = new Intent(this, OperationResultActivity.class);
                    String httpResult = resultCode.substring(resultCode.length() - 3, resultCode.length());
                    if ("000".equals(httpResult)) {
                        intent.putExtra("operationResult", result.getDeregisterResult());
                    } else {
                        intent.putExtra("operationResult", "0");
                    }
                    intent.putExtra("titleName", getResources().getString(R.string.bound_vehicles_list));
                    intent.putExtra("operationType", "deregister");
                    startActivity(intent);
                } else {
                    messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                }
            }
        });
        //  获取用户accessToken Data
        mViewModel.getAccessTokenData().observe(this, accessTokenBean -> {
            if (accessTokenBean != null) {
                if (accessTokenBean.getAccess_token() != null) {
                    VehicleSpHelp.setAccessToken(this, accessTokenBean.getAccess_token());
                    // Repeats the interrupted request: a refresh asks for the first page again,
                    // a load-more uses its cursor rule. "" asks for the first page.
                    if (!isFresh && bindCars != null && bindCars.size() > 1) {
                        mViewModel.getBindCarList(accessTokenBean.getAccess_token(), bindCars.get(bindCars.size() - 1).getVin());
                    } else {
                        mViewModel.getBindCarList(accessTokenBean.getAccess_token(), "");
                    }
                } else {
                    // A missing token ends the loading with the error.
                    dismissLoading();
                    messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                }
            } else {
                dismissLoading();
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
            }
        });
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(BoundVehiclesViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // One click handler serves both the binding root and the title bar, so the back,
        // empty-list back and usage-guide buttons all reach onClick.
        mDataBinding.setOnClickListener(this);
        mDataBinding.titleBar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
            case R.id.tv_back_bound_vehicles:
                finish();
                break;
            case R.id.rel_right:
                Intent goUsage = new Intent(this, UsageGuideActivity.class);
                goUsage.putExtra("titleName", getResources().getString(R.string.title_usage_guide));
                goUsage.putExtra("FILE_NAME", "USERPROFILEUSEGUIDE");
                startActivity(goUsage);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the unbind result screen, so the
        // list always reloads from the first page. With no signed-in user, nothing is requested.
        if (AppMain.getGBookUser() != null) {
            isFresh = true;
            showUserProfileLoading();
            String accessToken = VehicleSpHelp.getAccessToken(this);
            mViewModel.getBindCarList(accessToken, "");
        }
    }

    private BoundVehiclesAdapter.OnClickListener boundVehiclesListener = new BoundVehiclesAdapter.OnClickListener() {

        @Override
        public void onItemListener(int position) {
            // The item position passes through the dialog and comes back in confirmButton, which
            // looks up the VIN in bindCars by that index.
            unbindVehicleDialog.showDialog(MessageHelp.getMsgContent("0G1102"), dialogListener, position);
        }
    };

    private ImportantHintDialog.DialogListener dialogListener = new ImportantHintDialog.DialogListener() {
        @Override
        public void confirmButton(int position) {
            // Tracking is sent only when AppMain.onOff is "1"; the unbind goes ahead either way.
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/wodeyundanganjiebangqueding"))
                        .title("wodeyundanganjiebangqueding").dimension(2, "wodeyundanganjiebangqueding").with(getTracker());
            }
            showUserProfileLoading();
            mViewModel.deregisterCar(bindCars.get(position).getVin());
        }
    };

    private void setBoundVehiclesAdapter() {
        boundVehiclesAdapter.setList(bindCars);
        // A non-empty list hides the reminder and its back button and sets load-more from
        // isEndData. An empty list shows them and turns load-more off.
        if (bindCars.size() > 0) {
            mDataBinding.relBoundVehiclesReminder.setVisibility(View.GONE);
            mDataBinding.tvBackBoundVehicles.setVisibility(View.GONE);
            if (isEndData) {
                mDataBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                mDataBinding.refreshLayout.setEnableLoadMore(true);
            }
        } else {
            mDataBinding.relBoundVehiclesReminder.setVisibility(View.VISIBLE);
            mDataBinding.tvBackBoundVehicles.setVisibility(View.VISIBLE);
            mDataBinding.refreshLayout.setEnableLoadMore(false);
        }
    }
    //huoqutoken
    private void getAccessToken(){
        mViewModel.getAccessToken(GbmoInterface.getServiceValue("G1909"),GbmoInterface.getServiceValue("G1910"),
                gBookUser.getUserName(),gBookUser.getUserPassword(),"password");
    }
}
