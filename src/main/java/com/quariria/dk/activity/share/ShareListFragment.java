/*
 * Shows a paged list of keys shared out for the vehicle chosen in the host activity, filtered by
 * the key status stored in the fragment arguments. Every load goes through getShareList(page,
 * status, size), and both the reply and any failure end in notifyListView. The isRefresh flag is
 * set before each request and decides there whether the reply replaces the list or is appended to
 * it. Pull-to-refresh, resume, the activity's vehicle LiveData and a successful clear all reload
 * from page one, while load-more asks for the next 20-row page.
 */
package com.quariria.dk.activity.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quariria.dk.R;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.share.QuaririaGetShareListRequest;
import com.quariria.dk.http.response.ShareKeyStatus;
import com.quariria.dk.http.response.share.QuaririaShareListResponse;
import com.quariria.dk.http.response.share.SharedBean;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.listener.DialogListener;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.VehicleManager;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.TToast;
import com.quariria.dk.widget.CustomerItemDecoration;
import com.quariria.dk.widget.refresh.refresh.SmartRefreshLayout;
import com.quariria.dk.widget.refresh.refresh.listener.OnLoadMoreListener;
import com.quariria.dk.widget.refresh.refresh.listener.OnRefreshListener;

import java.util.ArrayList;

public class ShareListFragment extends Fragment {
    public ArrayList<VehicleBean> vehicles = new ArrayList<>();
    public ShareListAdapter mAdapter;
    /**
     * Shared by reference with the adapter. A refresh empties it and a load-more appends to it.
     */
    ArrayList<SharedBean> vehicleItems = new ArrayList<>();
    private RecyclerView vehiclesView;
    private TextView emptyView;
    private TextView clearBtn;
    private View view;
    /**
     * Status sent with requests. Most paths re-read it from the arguments as part of the call
     * expression, before the request is built.
     */
    public int keyStatus;
    private SmartRefreshLayout refreshLayout;
    /**
     * True makes the next reply replace the list and false appends it. Every request path sets it
     * before calling.
     */
    private boolean isRefresh = true;

    /**
     * Stores the tab's status under "keyStatus", which every load reads back. The Integer is
     * unboxed by putInt, so a null type throws here.
     */
    public static ShareListFragment getInstance(Integer type) {
        ShareListFragment fragment = new ShareListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("keyStatus", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void clearInvalid() {
        // The clear is sent only when the dialog listener reports false. It uses the VIN of the
        // first listed record, and the clear button is only visible while the list has rows.
        QuaririaPluginDialogUtils.showAppDialog(getActivity(), "确认清空无效钥匙分享记录？", "清空", new DialogListener() {
            @Override
            public void onClick(boolean result) {
                if (!result) {
                    clearInvalidVehicles(vehicleItems.get(0).getVinNo());

                }
            }
        });
    }


    /**
     * Reloads page one with 20 rows for the given status, replacing the list. It does not change
     * the keyStatus field.
     */
    public void getShareList(int status) {
        this.isRefresh = true;
        getShareList(1, status, 20);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views and adapter are built here. Until refreshLayout and mAdapter exist, notifyListView
        // stores rows but draws nothing.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_share_list, container, false);
        initListView();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Observes with the activity as lifecycle owner. It reloads only for a non-empty VIN when
        // the list is empty or the first record's VIN differs. For example, switching from vehicle
        // A to B while A's records are shown triggers one page-one load.
        QuaririaDkShareListActivity.vehicleLiveData.observe(getActivity(), vehicle -> {
            if (QuaririaPluginTextUtils.isNotEmpty(vehicle) && (vehicleItems.size() == 0 || !vehicle.equals(vehicleItems.get(0).getVinNo()))) {
                this.isRefresh = true;
                getShareList(1, keyStatus = getArguments().getInt("keyStatus", ShareKeyStatus.ALL.getStatus()), 20);
            }

        });
    }

    public void init() {
        this.isRefresh = true;
        getShareList(1, keyStatus = getArguments().getInt("keyStatus", ShareKeyStatus.ALL.getStatus()), 20);
    }

    private void initListView() {
        // A fresh list per created view, handed to a new adapter, so rows from an earlier view are
        // not carried over.
        vehicleItems = new ArrayList<>();
        mAdapter = new ShareListAdapter(getActivity(), vehicleItems);
        vehiclesView = view.findViewById(R.id.vehiclesView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        clearBtn = view.findViewById(R.id.clearBtn);
        emptyView = view.findViewById(R.id.emptyView);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        vehiclesView.setLayoutManager(llm);
        vehiclesView.addItemDecoration(new CustomerItemDecoration(getActivity()));
        vehiclesView.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        clearBtn.setOnClickListener(view -> {
            clearInvalid();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads as many rows as are already shown, in one page, so a list grown by load-more
        // keeps its length. For example, 40 rows gives page 1 with size 40, and a later load-more
        // then asks for page 40/20+1 = 3.
        if (vehicleItems.size() > 0) {
            this.isRefresh = true;
            getShareList(1, keyStatus = getArguments().getInt("keyStatus", ShareKeyStatus.ALL.getStatus()), vehicleItems.size());
        } else {
            init();
        }

    }

    public void notifyListView(ArrayList<SharedBean> vehicles) {
        // A refresh empties the list even when the reply is null, so a failed refresh leaves an
        // empty list and the empty view.
        if (vehicleItems != null && isRefresh) {
            vehicleItems.clear();
        }
        if (vehicles != null && vehicles.size() > 0) {
            if (vehicleItems == null) {
                vehicleItems = new ArrayList<>();
            }
            vehicleItems.addAll(vehicles);
            // Returning here also skips the adapter update and the ending of the refresh
            // indicators.
            if (refreshLayout == null) {
                return;
            }
            // A reply that is not a whole number of 20-row pages ends with the last page, so
            // load-more is turned off.
            if (vehicles.size() % 20 != 0) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }



        // Both indicators are finished whichever gesture started the request.
        if (mAdapter != null) {
            mAdapter.notifyData(vehicleItems, keyStatus);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // An empty result shows the empty view, hides the clear button and stops further
            // load-more.
            if (vehicleItems == null || vehicleItems.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                clearBtn.setVisibility(View.GONE);
                if(refreshLayout != null){
                    refreshLayout.setEnableLoadMore(false);
                }
            } else {
                emptyView.setVisibility(View.GONE);
                // The clear button depends only on the argument status being above VALID's value,
                // not on the statuses the rows carry.
                keyStatus = getArguments().getInt("keyStatus", ShareKeyStatus.ALL.getStatus());
                clearBtn.setVisibility(keyStatus > ShareKeyStatus.VALID.getStatus() ? View.VISIBLE : View.GONE);
            }

        }
    }


    /**
     * page is 1-based and pageNumber is the page size. The VIN is read from the activity's static
     * mVin when the call is made.
     */
    public void getShareList(int page, int status, int pageNumber) {

        QuaririaGetShareListRequest request = new QuaririaGetShareListRequest();
        request.setVinNo(QuaririaDkShareListActivity.mVin);
        request.setPageSize(pageNumber);
        request.setPageNo(page);
        request.setKeyStatus(status);
        DkLogUtils.d(ShareListFragment.class, "当前接口请求参数是：" + new Gson().toJson(request));
        QuaririaPluginRequestCenter.getLendLimitedKeyRecord(request, new QuaririaDisposeDataListener<QuaririaShareListResponse>() {
            @Override
            public void onSuccess(QuaririaShareListResponse response) {
                if (response != null && response.isSuccess() && response.getData() != null) {
                    notifyListView(response.getData());
                } else {
                    // Only a reply that reports failure shows an error text. A null reply, or one
                    // without data, just falls through to notifyListView(null) so the indicators
                    // stop.
                    if (response != null && !response.isSuccess()) {
                        TToast.showBG(getActivity(), DkElcAppErrorCode.getErrorCodeDes(response.getCode()));
                    }
                    notifyListView(null);
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException error) {
                notifyListView(null);
                TToast.showBG(getActivity(), DkElcAppErrorCode.getErrorCodeDes(error.getErrorCode()));
            }
        });
    }


    public void clearInvalidVehicles(String vin) {
        // Logs an analytics event with the result code. On success it reloads the INVALID status
        // from page one, whatever this tab's filter is.
        VehicleManager.getInstance().clearInvalidVehicles(vin, 1, (value) -> {
            DKPAnalysisEvent.baseEvent("001010002", value.getCode());
            if (value.isSuccess()) {
                getShareList(ShareKeyStatus.INVALID.getStatus());
            } else {
                TToast.showBG(getActivity(), DkElcAppErrorCode.getErrorCodeDes(value.getCode()));
            }
        });
    }


    /**
     * Re-enables load-more after sending the request. notifyListView may switch it off again once
     * the reply arrives.
     */
    OnRefreshListener refreshListener = refreshLayout -> {
        isRefresh = true;
        getShareList(1, keyStatus = getArguments().getInt("keyStatus", ShareKeyStatus.ALL.getStatus()), 20);
        refreshLayout.setEnableLoadMore(true);
    };


    /**
     * The next page is derived from the rows held. For example, 40 rows gives page 40/20+1 = 3. A
     * partial last page has already disabled load-more.
     */
    OnLoadMoreListener loadMoreListener = refreshLayout -> {
        isRefresh = false;
        getShareList(vehicleItems.size() / 20 + 1, keyStatus = getArguments().getInt("keyStatus", ShareKeyStatus.ALL.getStatus()), 20);
    };
}
