/*
 * Fills one shared-key row with its time range, recipient, vehicle image, masked plate or VIN,
 * model text and status tag, and opens the key-info screen when the row is tapped. The adapter
 * calls notifyView on each bind with the record and the list's status filter. The filter is passed
 * on to the tap handler for analytics. The click listener is replaced on every bind, so a tap
 * always acts on the record bound last.
 */
package com.quariria.dk.activity.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quariria.dk.R;
import com.quariria.dk.activity.key.QuaririaDkKeyInfoActivity;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.http.response.KeyStatus;
import com.quariria.dk.http.response.SharedKeyStatus;
import com.quariria.dk.http.response.share.SharedBean;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.QuaririaPluginTimeUtil;
import com.quariria.dk.widget.RoundCornerImageView;

class ShareViewHolder extends RecyclerView.ViewHolder {

    /**
     * Supplied by the adapter. It is cast to Activity on tap, so rows must be created with an
     * Activity context.
     */
    private final Context mContext;
    public TextView sharedNameTv;
    public TextView timeTv;
    public TextView carLicenseTv;
    public TextView carTypeTv;
    public TextView keyDesc;
    public RoundCornerImageView carImg;
    private TextView viewLayout;
    private int keyStatus;

    public ShareViewHolder(View view, Context context) {
        super(view);
        this.mContext = context;
        sharedNameTv = view.findViewById(R.id.sharedNameTv);
        timeTv = view.findViewById(R.id.timeTv);
        carLicenseTv = view.findViewById(R.id.carLicenseTv);
        carTypeTv = view.findViewById(R.id.carTypeTv);
        keyDesc = view.findViewById(R.id.keyDesc);
        carImg = view.findViewById(R.id.carImg);
        viewLayout = view.findViewById(R.id.viewLayout);
    }

    public void notifyView(SharedBean vehicle, int status) {
        String startTime = vehicle.getLuk().getStartTime();
        String endTime = vehicle.getLuk().getExpireTime();
        // Times containing "T" are treated as UTC strings and converted with the
        // YYYYMMDDHHMMTZ00000 pattern. Other strings are shown exactly as received.
        if (startTime.contains("T")) {
            startTime = QuaririaPluginTimeUtil.UTCStr2Normal(vehicle.getLuk().getStartTime(), QuaririaPluginTimeUtil.YYYYMMDDHHMMTZ00000);
            endTime = QuaririaPluginTimeUtil.UTCStr2Normal(vehicle.getLuk().getExpireTime(), QuaririaPluginTimeUtil.YYYYMMDDHHMMTZ00000);
        }
        timeTv.setText(mContext.getString(R.string.vehicles_time, startTime, endTime));
        sharedNameTv.setText("分享给：" + vehicle.getUserName() + "  " + vehicle.getPhoneNo() + "　");
        itemView.setOnClickListener(view -> {
            controlVehicle(vehicle, status);
        });
        // The vehicle logo shows while loading and also when the load fails.
        Glide.with(mContext).load(vehicle.getVehiclePic()).placeholder(R.drawable.ic_vehicle_logo).error(R.drawable.ic_vehicle_logo).into(carImg);

        // The plate number is preferred, and the VIN is used only when the plate is empty. The
        // chosen value passes through encrypt before it is displayed.
        String vinNo = QuaririaPluginTextUtils.isEmpty(vehicle.getPlateNo()) ? vehicle.getVinNo() : vehicle.getPlateNo();
        carLicenseTv.setText(QuaririaPluginTextUtils.encrypt(vinNo));
        carTypeTv.setText(vehicle.getVmsNo());
        keyDesc.setVisibility(View.VISIBLE);
        keyDesc.setText(ShareUtils.getKeyStatus(mContext, vehicle.getKeyStatus()));
        // Only VALID and WILLVALID get their own tag images. CONTRACT and every other status use
        // the invalid image.
        if (vehicle.getKeyStatus() == SharedKeyStatus.VALID.getStatus()) {
            keyDesc.setBackgroundResource(R.mipmap.ic_tag_valid);
        } else if (vehicle.getKeyStatus() == SharedKeyStatus.WILLVALID.getStatus()) {
            keyDesc.setBackgroundResource(R.mipmap.ic_tag_will_valid);
        } else if (vehicle.getKeyStatus() == SharedKeyStatus.CONTRACT.getStatus()) {
            keyDesc.setBackgroundResource(R.mipmap.ic_tag_invalid);
        } else {
            keyDesc.setBackgroundResource(R.mipmap.ic_tag_invalid);
        }
        // Compared with KeyStatus.VALID, not the SharedKeyStatus values used above, so viewLayout
        // shows for any status value greater than that one.
        if (vehicle.getKeyStatus() > KeyStatus.VALID.getStatus()) {
            viewLayout.setVisibility(View.VISIBLE);
        } else {
            viewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * idx is the list's status filter and is logged along with the record. Key info opens by role
     * id with source 0, and starts for a result with request code 1, so the hosting activity
     * receives the result.
     */
    public void controlVehicle(SharedBean vehicle, int idx) {
        DKPAnalysisEvent.eventSharedVehicle(vehicle, idx);
        Intent intent = new Intent(mContext, QuaririaDkKeyInfoActivity.class);
        intent.putExtra("dk_roleId", vehicle.getRoleId());
        intent.putExtra("dk_keyinfo_source", 0);
        ((Activity) mContext).startActivityForResult(intent, 1);
    }


}
