/*
 * Draws a vehicle's lock and door state as image overlays on a base vehicle picture, driven by a
 * Bluetooth connection state and a raw status payload. The constructors inflate one layout and
 * cache its image views. refresh hides the whole widget unless connected, decodes the bytes into a
 * status bean kept in a field, then calls dealViewResource to pick a drawable set for the vehicle
 * type before dealViewVisibility toggles each overlay from the bean's door flags. Both helpers
 * read that shared field, so they run only after a successful decode.
 */
package com.quariria.dk.widget.elc;

import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.quariria.dk.R;
import com.quariria.dk.http.response.VehicleType;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.GsonConverter;
import com.quariria.key.tools.ByteTools;

public class VehicleStateView extends FrameLayout {

    private static final String TAG = "VehicleStateView";

    /**
     * Base picture whose drawable is chosen by vehicle type; unlike the overlays, this class never
     * changes its visibility.
     */
    private ImageView vehicleStatusImg;

    /**
     * Per-door unlock overlays; each is shown only while its door reports unlocked and not open.
     */
    private ImageView unlockRightFront;
    private ImageView unlockRightBehind;
    private ImageView unlockLeftFront;
    private ImageView unlockLeftBehind;

    /**
     * Per-door open overlays; an open door suppresses the matching unlock overlay.
     */
    private ImageView doorOpenRightFront;
    private ImageView doorOpenRightBehind;
    private ImageView doorOpenLeftFront;
    private ImageView doorOpenLeftBehind;

    /**
     * Tailgate overlays, fed from either the back-door or the trunk flags depending on the bean's
     * door type.
     */
    private ImageView trunkOpen;
    private ImageView trunkUnLock;

    /**
     * Overwritten on every connected refresh, including with null when decoding fails; refresh
     * returns before the helpers in that case, so they never read a null bean.
     */
    private VehicleInfoStatusBean vehicleInfoStatusBean;

    /**
     * Every constructor funnels into initArr, so the child views exist whether the widget is built
     * from code or inflated from XML.
     */
    public VehicleStateView(Context context) {
        super(context, null);
        initArr(context, null, 0);
    }

    public VehicleStateView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initArr(context, attrs, 0);
    }

    public VehicleStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initArr(context, attrs, defStyleAttr);
    }

    /**
     * Because inflate gets a null root, the layout root's own layout_ attributes are not applied,
     * and addView gives it default FrameLayout params instead.
     */
    private void initArr(Context context, AttributeSet attrs, int defStyleAttr) {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(
                R.layout.view_vehicle_state, null);
        addView(frameLayout);

        vehicleStatusImg = frameLayout.findViewById(R.id.vehicleStatusImg);

        unlockRightFront = frameLayout.findViewById(R.id.unlockRightFront);
        unlockRightBehind = frameLayout.findViewById(R.id.unlockRightBehind);
        unlockLeftFront = frameLayout.findViewById(R.id.unlockLeftFront);
        unlockLeftBehind = frameLayout.findViewById(R.id.unlockLeftBehind);

        doorOpenRightFront = frameLayout.findViewById(R.id.doorOpenRightFront);
        doorOpenRightBehind = frameLayout.findViewById(R.id.doorOpenRightBehind);
        doorOpenLeftFront = frameLayout.findViewById(R.id.doorOpenLeftFront);
        doorOpenLeftBehind = frameLayout.findViewById(R.id.doorOpenLeftBehind);

        trunkOpen = frameLayout.findViewById(R.id.trunkOpen);
        trunkUnLock = frameLayout.findViewById(R.id.trunkUnLock);
    }

    /**
     * @param vehicleData byte data
     */
    public void refresh(int connectionState, byte[] vehicleData) {
        // The payload is logged as hex first, so the raw bytes are recorded even when the view is
        // then hidden or decoding fails.
        DkLogUtils.i(TAG, "refresh connectionState: " + connectionState + " vehicleData: "
                + ByteTools.hexBytes2String(vehicleData));

        // Any state other than connected, such as connecting or disconnected, hides the whole
        // widget and skips decoding, leaving the cached bean and images as they were.
        if (connectionState != BluetoothProfile.STATE_CONNECTED) {
            setVisibility(GONE);
            return;
        }
        // Made visible before decoding, so a bad payload still shows whatever images and overlays
        // the last good refresh left behind.
        setVisibility(VISIBLE);

        vehicleInfoStatusBean = GsonConverter.bytesToObject(vehicleData,
                VehicleInfoStatusBean.class);
        // Null means the bytes could not be turned into a bean; returning here keeps both helpers
        // from dereferencing the field.
        if (vehicleInfoStatusBean == null) {
            DkLogUtils.i(TAG, "vehicleData error.");
            return;
        }

        DkLogUtils.i(TAG, "vehicleInfoStatusBean: " + new Gson().toJson(vehicleInfoStatusBean));

        // Drawables are assigned before visibility, and each pass rewrites every overlay, so
        // nothing from an earlier refresh carries over.
        dealViewResource();
        dealViewVisibility();
    }

    private void dealViewResource() {
        DkLogUtils.i(TAG, "dealViewResource: " + vehicleInfoStatusBean.getVmiNo());

        // The type checks run in this order and the first match wins; a vmiNo matching none of the
        // four predicates falls through to the last set. Every branch assigns all eleven images,
        // so switching vehicle type replaces the whole set.
        if (VehicleType.isMPV(vehicleInfoStatusBean.getVmiNo())) {
            vehicleStatusImg.setImageResource(R.drawable.ic_850_connected_vehicle);

            unlockRightFront.setImageResource(R.drawable.ic_850_unlock_right_front);
            unlockRightBehind.setImageResource(R.drawable.ic_850_unlock_right_behind);
            unlockLeftFront.setImageResource(R.drawable.ic_850_unlock_left_front);
            unlockLeftBehind.setImageResource(R.drawable.ic_850_unlock_left_behind);

            doorOpenRightFront.setImageResource(R.drawable.ic_850_door_open_right_front);
            doorOpenRightBehind.setImageResource(R.drawable.ic_850_door_open_right_behind);
            doorOpenLeftFront.setImageResource(R.drawable.ic_850_door_open_left_front);
            doorOpenLeftBehind.setImageResource(R.drawable.ic_850_door_open_left_behind);

            trunkOpen.setImageResource(R.drawable.ic_850_back_door_open);
            trunkUnLock.setImageResource(R.drawable.ic_850_back_door_unlock);
        } else if (VehicleType.isMinSUV(vehicleInfoStatusBean.getVmiNo())) {
            vehicleStatusImg.setImageResource(R.drawable.ic_800_connected_vehicle);

            unlockRightFront.setImageResource(R.drawable.ic_800_unlock_right_front);
            unlockRightBehind.setImageResource(R.drawable.ic_800_unlock_right_behind);
            unlockLeftFront.setImageResource(R.drawable.ic_800_unlock_left_front);
            unlockLeftBehind.setImageResource(R.drawable.ic_800_unlock_left_behind);

            doorOpenRightFront.setImageResource(R.drawable.ic_800_door_open_right_front);
            doorOpenRightBehind.setImageResource(R.drawable.ic_800_door_open_right_behind);
            doorOpenLeftFront.setImageResource(R.drawable.ic_800_door_open_left_front);
            doorOpenLeftBehind.setImageResource(R.drawable.ic_800_door_open_left_behind);

            trunkOpen.setImageResource(R.drawable.ic_800_back_door_open);
            trunkUnLock.setImageResource(R.drawable.ic_800_back_door_unlock);
        } else if (VehicleType.isMaxSUV(vehicleInfoStatusBean.getVmiNo())) {
            vehicleStatusImg.setImageResource(R.drawable.ic_090_connected_vehicle);

            unlockRightFront.setImageResource(R.drawable.ic_090_unlock_right_front);
            unlockRightBehind.setImageResource(R.drawable.ic_090_unlock_right_behind);
            unlockLeftFront.setImageResource(R.drawable.ic_090_unlock_left_front);
            unlockLeftBehind.setImageResource(R.drawable.ic_090_unlock_left_behind);

            doorOpenRightFront.setImageResource(R.drawable.ic_090_door_open_right_front);
            doorOpenRightBehind.setImageResource(R.drawable.ic_090_door_open_right_behind);
            doorOpenLeftFront.setImageResource(R.drawable.ic_090_door_open_left_front);
            doorOpenLeftBehind.setImageResource(R.drawable.ic_090_door_open_left_behind);

            trunkOpen.setImageResource(R.drawable.ic_090_back_door_open);
            trunkUnLock.setImageResource(R.drawable.ic_090_back_door_unlock);
        } else if (VehicleType.isBaseTo672D(vehicleInfoStatusBean.getVmiNo())) {
            vehicleStatusImg.setImageResource(R.drawable.ic_672_connected_vehicle);

            unlockRightFront.setImageResource(R.drawable.ic_672_unlock_right_front);
            unlockRightBehind.setImageResource(R.drawable.ic_672_unlock_right_behind);
            unlockLeftFront.setImageResource(R.drawable.ic_672_unlock_left_front);
            unlockLeftBehind.setImageResource(R.drawable.ic_672_unlock_left_behind);

            doorOpenRightFront.setImageResource(R.drawable.ic_672_door_open_right_front);
            doorOpenRightBehind.setImageResource(R.drawable.ic_672_door_open_right_behind);
            doorOpenLeftFront.setImageResource(R.drawable.ic_672_door_open_left_front);
            doorOpenLeftBehind.setImageResource(R.drawable.ic_672_door_open_left_behind);

            trunkOpen.setImageResource(R.drawable.ic_672_back_door_open);
            trunkUnLock.setImageResource(R.drawable.ic_672_back_door_unlock);
        } else {
            vehicleStatusImg.setImageResource(R.drawable.ic_975_connected_vehicle);

            unlockRightFront.setImageResource(R.drawable.ic_975_unlock_right_front);
            unlockRightBehind.setImageResource(R.drawable.ic_975_unlock_right_behind);
            unlockLeftFront.setImageResource(R.drawable.ic_975_unlock_left_front);
            unlockLeftBehind.setImageResource(R.drawable.ic_975_unlock_left_behind);

            doorOpenRightFront.setImageResource(R.drawable.ic_975_door_open_right_front);
            doorOpenRightBehind.setImageResource(R.drawable.ic_975_door_open_right_behind);
            doorOpenLeftFront.setImageResource(R.drawable.ic_975_door_open_left_front);
            doorOpenLeftBehind.setImageResource(R.drawable.ic_975_door_open_left_behind);

            // This fallback set uses trunk_door drawables where the other sets use back_door ones;
            // whether the pair is shown is still decided by the flags in dealViewVisibility.
            trunkOpen.setImageResource(R.drawable.ic_975_trunk_door_open);
            trunkUnLock.setImageResource(R.drawable.ic_975_trunk_door_unlock);
        }
    }

    private void dealViewVisibility() {

        // Unlock and open are exclusive per door. For a door reporting unlocked true and open
        // true, this yields GONE and the open icon below is VISIBLE; a locked, closed door shows
        // neither icon.
        unlockRightFront.setVisibility(vehicleInfoStatusBean.isRightFrontDoorUnLock()
                && !vehicleInfoStatusBean.isRightFrontDoorOpen()
                ? VISIBLE : GONE);
        unlockRightBehind.setVisibility(vehicleInfoStatusBean.isRightBehindDoorUnLock()
                && !vehicleInfoStatusBean.isRightBehindDoorOpen()
                ? VISIBLE : GONE);
        unlockLeftFront.setVisibility(vehicleInfoStatusBean.isLeftFrontDoorUnLock()
                && !vehicleInfoStatusBean.isLeftFrontDoorOpen()
                ? VISIBLE : GONE);
        unlockLeftBehind.setVisibility(vehicleInfoStatusBean.isLeftBehindDoorUnLock()
                && !vehicleInfoStatusBean.isLeftBehindDoorOpen()
                ? VISIBLE : GONE);

        // The open icon follows the open flag alone, whatever the lock state.
        doorOpenRightFront.setVisibility(vehicleInfoStatusBean.isRightFrontDoorOpen()
                ? VISIBLE : GONE);
        doorOpenRightBehind.setVisibility(vehicleInfoStatusBean.isRightBehindDoorOpen()
                ? VISIBLE : GONE);
        doorOpenLeftFront.setVisibility(vehicleInfoStatusBean.isLeftFrontDoorOpen()
                ? VISIBLE : GONE);
        doorOpenLeftBehind.setVisibility(vehicleInfoStatusBean.isLeftBehindDoorOpen()
                ? VISIBLE : GONE);

        // Back-door type is checked first, so it wins if both type flags are true; a bean with
        // neither type reads the trunk flags, exactly as the trunk-door branch does. Both tailgate
        // overlays keep the same open-wins rule as the doors.
        if (vehicleInfoStatusBean.isBackDoorType()) {
            trunkOpen.setVisibility(vehicleInfoStatusBean.isBackDoorOpen() ? VISIBLE : GONE);
            trunkUnLock.setVisibility(vehicleInfoStatusBean.isBackDoorUnLock()
                    && !vehicleInfoStatusBean.isBackDoorOpen() ? VISIBLE : GONE);
        } else if (vehicleInfoStatusBean.isTrunkDoorType()) {
            trunkOpen.setVisibility(vehicleInfoStatusBean.isTrunkDoorOpen() ? VISIBLE : GONE);
            trunkUnLock.setVisibility(vehicleInfoStatusBean.isTrunkDoorUnLock()
                    && !vehicleInfoStatusBean.isTrunkDoorOpen() ? VISIBLE : GONE);
        } else {
            trunkOpen.setVisibility(vehicleInfoStatusBean.isTrunkDoorOpen() ? VISIBLE : GONE);
            trunkUnLock.setVisibility(vehicleInfoStatusBean.isTrunkDoorUnLock()
                    && !vehicleInfoStatusBean.isTrunkDoorOpen() ? VISIBLE : GONE);
        }

    }

}
