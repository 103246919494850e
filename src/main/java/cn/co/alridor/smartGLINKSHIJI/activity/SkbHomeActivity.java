/*
 * Shows the signed-in car's name and VIN and opens its digital key through the key SDK. onCreate
 * sets up the SKB tab bar on a fresh start. resetControls fills the car fields and wires the back
 * button and key tile. enterCarKey uses the entering flag to ignore repeat taps while a call is
 * under way. The SDK callbacks post to mainHandler, so the flag and the toasts are handled on the
 * UI thread.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quariria.nokey.component.sdk.EnterCarKeyCallback;
import com.quariria.nokey.component.sdk.QuaririaSDKException;
import com.quariria.nokey.component.sdk.QuaririaSDKManager;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;

/**
 * 数字钥匙首页（"skbhome"）
 * <p>
 * Opened from the G-BOOK top (AppMain.skbFrom says which page, and the SKB tab bar follows it).
 * Shows the current car (name, VIN); the key tile enters the car key of the key SDK
 * (QuaririaSDKManager.enterCarKey with the car's VIN), whose failures are shown as a toast.
 */
public class SkbHomeActivity extends BaseFormActivity {

    /**
     * Main-thread handler the SDK callbacks use to get back onto the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set before the SDK call and cleared from onComplete on the main thread; while it is true,
     * taps on the key tile are ignored.
     */
    private boolean entering = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance skips the tab bar setup.
        if (savedInstanceState != null) {
            return;
        }
        setTabMenuBarSKB();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        findViewById(R.id.page_back_account).setOnClickListener(this);
        findViewById(R.id.img_skbtop_key).setOnClickListener(this);
        GBookUser user = AppMain.getGBookUser();
        TextView carName = (TextView) findViewById(R.id.homeCarName);
        TextView carId = (TextView) findViewById(R.id.homeCarId);
        carName.setText(user != null && user.getCarName() != null ? user.getCarName() : "");
        // A missing user or VIN shows empty text.
        carId.setText(user != null && user.getVIN() != null ? user.getVIN() : "");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_back_account) {
            finish();
        } else if (id == R.id.img_skbtop_key) {
            enterCarKey();
        } else {
            super.onClick(view);
        }
    }

    private void enterCarKey() {
        if (entering) {
            return;
        }
        GBookUser user = AppMain.getGBookUser();
        entering = true;
        // Without a user, the VIN passed is null.
        QuaririaSDKManager.INSTANCE.enterCarKey(user != null ? user.getVIN() : null, new EnterCarKeyCallback() {
            @Override
            public void hasVehicle(String sn) {
            }

            @Override
            public void onComplete() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        entering = false;
                    }
                });
            }

            @Override
            public void onFail(final QuaririaSDKException exception) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The toast uses the application context and is skipped once the screen is
                        // finishing.
                        if (!isFinishing()) {
                            Toast.makeText(getApplicationContext(), exception.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onStart() {
            }
        });
    }
}
