/*
 * Binds one vehicle entry to a list row. notifyView fills the image, the plate or VIN text, the
 * model text and a key-status tag, and decides whether the row is greyed out and whether its
 * action button shows. VehicleLiveData holds the current vehicle: it is read to mark the matching
 * row, and for unrecognised key states it may be refreshed or the BLE link dropped. Row taps reach
 * the ItemClickListener as an adapter position.
 */
package com.quariria.dk.activity.vehicles;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quariria.dk.R;
import com.quariria.dk.activity.home.HomeUtils;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.response.KeyStatus;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleItem;
import com.quariria.dk.listener.ItemClickListener;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.widget.RoundCornerImageView;

/**
 * 适配器ViewHolder基类
 */
public abstract class VehiclesItemVH extends RecyclerView.ViewHolder {
    public Context mContext;
    public ImageView actionBtn;
    public RoundCornerImageView carImg;
    public TextView carLicenseTv;
    public TextView carTypeTv;
    public TextView keyDesc;
    public TextView grayLayout;

    /**
     * Looks up each child view once so that notifyView only sets values.
     */
    public VehiclesItemVH(Context context, View itemView, ItemClickListener itemClickListener) {
        super(itemView);
        mContext = context;
        actionBtn = (ImageView) itemView.findViewById(R.id.actionBtn);
        carImg = (RoundCornerImageView) itemView.findViewById(R.id.carImg);
        carLicenseTv = (TextView) itemView.findViewById(R.id.carLicenseTv);
        carTypeTv = (TextView) itemView.findViewById(R.id.carTypeTv);
        keyDesc = (TextView) itemView.findViewById(R.id.keyDesc);
        grayLayout = itemView.findViewById(R.id.grayLayout);
        mItemClickListener = itemClickListener;
    }

    /**
     * Receives the adapter position of a tapped row; when null, taps do nothing.
     */
    ItemClickListener mItemClickListener;

    public VehicleBean bean;

    public abstract int getType();

    public void notifyView(VehicleItem vehicle_bean) {
        // Every item bound here must be a VehicleBean; any other VehicleItem subtype throws
        // ClassCastException.
        bean = (VehicleBean) vehicle_bean;
        itemView.setOnClickListener(view -> gotoVehicleDetail(mContext, (VehicleBean) vehicle_bean));
        Glide.with(mContext).load(bean.getVehiclePic()).placeholder(R.drawable.ic_vehicle_logo).error(R.drawable.ic_vehicle_logo).into(carImg);
        // Uses the plate number when present and the VIN otherwise; the chosen value is shown only
        // after it passes through QuaririaPluginTextUtils.encrypt.
        String vinNo = QuaririaPluginTextUtils.isEmpty(bean.getPlateNo()) ? bean.getVinNo() : bean.getPlateNo();
        carLicenseTv.setText(QuaririaPluginTextUtils.encrypt(vinNo));
        carTypeTv.setText(bean.getVmsNo());
        keyDesc.setText(HomeUtils.getKeyStatus(mContext, bean.getKeyStatus(), bean.getRoleType(), 1));
        // Reset first because holders are recycled; only the fallback branch below shows the
        // overlay again.
        grayLayout.setVisibility(View.GONE);
        if (bean.getKeyStatus() == KeyStatus.VALID.getStatus()) {
            keyDesc.setBackgroundResource(R.mipmap.ic_tag_valid);
        } else if (bean.getKeyStatus() == KeyStatus.WILLVALID.getStatus()) {
            keyDesc.setBackgroundResource(R.mipmap.ic_tag_will_valid);
        } else if (bean.getKeyStatus() == KeyStatus.ENABLE.getStatus()) {
            keyDesc.setBackgroundResource(R.mipmap.ic_tag_will_valid);
        } else if (bean.getKeyStatus() == KeyStatus.CONTRACT.getStatus()) {
            keyDesc.setBackgroundResource(R.mipmap.ic_tag_invalid);
        } else {
            // Any status other than the four above gets the grey overlay. If the stored copy of
            // this vehicle has an ECU id with a live BLE link, the link is kept and
            // VehicleLiveData is refreshed with this bean when that ECU id matches the current
            // vehicle's; otherwise it is disconnected.
            keyDesc.setBackgroundResource(R.mipmap.ic_tag_invalid);
            grayLayout.setVisibility(View.VISIBLE);
            VehicleBean localBean = DKDBManager.getInstance().queryVehicle(bean.getVinNo());
            if (QuaririaPluginTextUtils.isNotEmpty(localBean.getEcuId()) && BleManager.getInstance().isConnected(localBean.getEcuId())) {
                VehicleBean connectedBean = VehicleLiveData.getInstance().getValue();
                if (null != connectedBean && connectedBean.getEcuId().equals(localBean.getEcuId())) {
                    bean.setEcuId(localBean.getEcuId());
                    VehicleLiveData.getInstance().postValue(bean);
                } else {
                    BleManager.getInstance().disconnectVehicle(localBean.getEcuId());
                }
            }
        }
        // Shown only when this row's non-empty VIN equals the VIN held in VehicleLiveData;
        // otherwise it is hidden, so a recycled row does not keep it.
        if (null != VehicleLiveData.getInstance().getValue() && QuaririaPluginTextUtils.isNotEmpty(bean.getVinNo()) && bean.getVinNo().equals(VehicleLiveData.getInstance().getValue().getVinNo())) {
            actionBtn.setVisibility(View.VISIBLE);
        } else {
            actionBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Both parameters are ignored. The listener gets getAdapterPosition(), which is
     * RecyclerView.NO_POSITION while the row is being removed.
     */
    public void gotoVehicleDetail(Context mContext, VehicleBean bean) {
        if (null != mItemClickListener)
            mItemClickListener.onClick(getAdapterPosition());
    }
}
