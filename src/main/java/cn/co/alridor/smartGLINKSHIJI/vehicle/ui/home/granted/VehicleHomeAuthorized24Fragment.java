package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.granted;

import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeFragment;

/**
 * <p>名称：VehicleHomeAuthorized24Fragment</p>
 * <p>描述：远程首页（被授权用户 / 24年以后的授权车）</p>
 * The same home as the owner's, for a user the car was shared with: the car cannot be switched
 * from here and the QR scanner (owner functions) is not offered.
 */
public class VehicleHomeAuthorized24Fragment extends VehicleHomeFragment {

    @Override
    protected void initView() {
        super.initView();
        mDataBinding.ivScan.setVisibility(View.GONE);
    }

    @Override
    protected boolean canSwitchCar() {
        return false;
    }
}
