package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quariria.nokey.R;
import com.quariria.nokey.component.sdk.QuaririaSDKException;
import com.quariria.nokey.component.sdk.QuaririaSDKManager;
import com.quariria.nokey.component.sdk.QueryKeyListCallback;
import com.quariria.nokey.component.sdk.VehicleItem;
import com.quariria.nokey.ui.setting.VehicleSettingUnbindActivity;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import backend.KeyCloud;

/** The owner unbinds the Lite key box with the SMS code sent to their own mobile (VW SDK: by the box's VIN). */
public class UnbindVehicleTest extends NokeyTestBase {

    @Test
    public void theOwnerUnbindsTheLiteBoxWithTheSmsCode() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000003");
        nextScreen(5000);
        VehicleSettingUnbindActivity page = open(VehicleSettingUnbindActivity.class,
                new Intent(app(), VehicleSettingUnbindActivity.class).putExtra("sn", "SN0000000003").putExtra("bizType", 1));
        settle(2000);
        page.getMBinding().captchaButton.performClick();
        settle(2000);
        page.getMBinding().etVerifyCode.setText(KeyCloud.smsCode("13800000001"));
        settle(300);
        page.getMBinding().tvUnbindVerifyConfirm.performClick();
        settle(3000);
        // the SDK forgets the box (its BLE key goes with it) and the host's key list keeps only the Pro box
        assertEquals(app().getString(R.string.app_unbind_success_title), toastText());
        CountDownLatch done = new CountDownLatch(1);
        Object[] result = new Object[1];
        QuaririaSDKManager.INSTANCE.queryKeyList(new QueryKeyListCallback() {
            @Override public void onSuccess(List<VehicleItem> list) { result[0] = list; }
            @Override public void onFail(QuaririaSDKException e) { result[0] = e; }
            @Override public void onStart() { }
            @Override public void onComplete() { done.countDown(); }
        });
        await(done);
        assertEquals(List.of(new VehicleItem("SN0000000001", "LNKTEST0000000001", 1)), result[0]);
    }
}
