/*
 * Shows the camera scanner centred in a square of SCAN_FRAME_SIZE dp and relays the host
 * activity's lifecycle to the RemoteView. Each non-empty first code goes through handleScanResult,
 * which sets the result and may launch the page viewer. It then closes the screen or keeps
 * scanning, depending on isGoBack. The pageOpening flag ties the scan callback to onResume: it
 * blocks repeated page launches until this screen is back in front.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.scan;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.TouristMsgContentActivity;

import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityScanCodeBinding;

/**
 * <p>名称：ScanCodeActivity</p>
 * <p>描述：扫一扫（扫码登录等）</p>
 * A full-screen scanner (Scan Kit RemoteView in the rim frame, torch on ivFlashlight). The first
 * code read is handed back as the "result" extra. A web address is opened in the app's page
 * viewer. With "isGoBack" (the default) the screen closes after a code; otherwise it scans on.
 * "formVehicleHome" tells whether the vehicle home opened it (only the title differs).
 */
public class ScanCodeActivity extends AppCompatActivity {

    public static final String EXTRA_RESULT = "result";
    /** Side of the scan frame, dp. */
    private static final int SCAN_FRAME_SIZE = 240;

    private ActivityScanCodeBinding binding;
    private RemoteView remoteView;
    /**
     * Defaults to closing after a read; onCreate overwrites it from the intent extra.
     */
    private boolean isGoBack = true;
    /**
     * Set once a web page is launched, so further reads while scanning on do not stack more pages;
     * onResume clears it.
     */
    private boolean pageOpening;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the display awake while the camera preview runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        isGoBack = intent.getBooleanExtra("isGoBack", true);
        boolean fromVehicleHome = intent.getBooleanExtra("formVehicleHome", false);
        binding.titleBar.tvTitle.setText(fromVehicleHome ? "扫码" : "扫一扫");
        binding.titleBar.relRight.setVisibility(View.GONE);
        binding.titleBar.relLeft.setOnClickListener(v -> finish());

        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The frame is centred on the screen: with density 3 on a 1080×2340 display, half is 720/2
        // = 360 px and the box is (180, 810, 900, 1530).
        int half = (int) (SCAN_FRAME_SIZE * density) / 2;
        Rect rect = new Rect(width / 2 - half, height / 2 - half, width / 2 + half, height / 2 + half);

        // The bounding box limits recognition to that square; ALL_SCAN_TYPE accepts every code
        // format.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Empty or blank reads are ignored so the camera keeps scanning; only the first
                // code of a batch is used.
                if (result == null || result.length == 0 || result[0] == null
                        || TextUtils.isEmpty(result[0].getOriginalValue())) {
                    return;
                }
                handleScanResult(result[0].getOriginalValue());
            }
        });
        // RemoteView needs the host's lifecycle: onCreate here, then the overrides below forward
        // onStart through onDestroy.
        remoteView.onCreate(savedInstanceState);
        binding.rim.addView(remoteView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        binding.ivFlashlight.setOnClickListener(v -> remoteView.switchLight());
    }

    private void handleScanResult(String value) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, value);
        // The result is set on every read, so when scanning on, the caller receives the last code.
        setResult(RESULT_OK, data);
        String lower = value.toLowerCase();
        if (!pageOpening && (lower.startsWith("http://") || lower.startsWith("https://"))) {
            pageOpening = true;
            Intent page = new Intent(this, TouristMsgContentActivity.class);
            page.putExtra("MESSAGE_URL", value);
            startActivity(page);
        }
        if (isGoBack) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageOpening = false;
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
}
