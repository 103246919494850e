/*
 * Shows a Huawei scan-kit camera view that reads a QR code and opens either a charging-pile detail
 * form or a pile-binding form with the code attached, depending on the scan type in the launching
 * intent. onCreate reads the scan type and builds the RemoteView with a centred square bounding
 * box. It also wires the flash toggle and the result callback, then adds the view to the layout.
 * Each lifecycle callback is forwarded to the RemoteView, so it must be built in onCreate before
 * any of them run. A result pauses the view, and it resumes only through the invalid-code dialog
 * or the next onResume.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 扫码界面
 *
 */
public class CaptureActivity extends BaseFormActivity {
    private RemoteView remoteView;
    /**
     * Scan mode read from "ScanType" in the "formParams" bundle. Value 3 changes only the title, 1
     * and 2 choose how a result is handled, and it stays 0 when the bundle is absent.
     */
    private int scanType;

    // 扫描区域宽高尺寸。
    final int SCAN_FRAME_SIZE = 240;

    // 屏幕宽度。
    int mScreenWidth;

    // 屏幕高度。
    int mScreenHeight;

    private TextView lightText;

    @Override
    protected void patchContentView() {
        super.patchContentView();
        setContentView(R.layout.activity_capture);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        Bundle formParams = extras.getBundle("formParams");
        if (formParams != null) {
            scanType = formParams.getInt("ScanType");
        }

        // 保持屏幕唤醒
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ImageView back = findViewById(R.id.img_sweepcode_back);
        back.setOnClickListener(v -> finish());

        if (scanType == 3) {
            ((TextView) findViewById(R.id.textView2)).setText("扫一扫");
        } else {
            ((TextView) findViewById(R.id.textView2)).setText("扫码充电");
        }

        float mDensity = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        Rect rect = new Rect();
        // The box is centred on the screen, and the cast happens before halving. For example,
        // width 1080, height 1920 and density 3 give 720 px, so left 180, right 900, top 600 and
        // bottom 1320.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * mDensity) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * mDensity) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * mDensity) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * mDensity) / 2;

        // The bounding box limits where the kit looks for codes; setFormat receives 0 as is.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();

        lightText = findViewById(R.id.text_sweepcode_light);
        lightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换闪光灯
                if (remoteView.getLightStatus() == true ) {
                    remoteView.switchLight();
                } else {
                    remoteView.switchLight();
                }
            }
        });
        // Callbacks with no result, a null first entry or an empty raw value are ignored, so
        // scanning continues; only the first decoded code is used.
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                if (result == null || result.length <= 0 || result[0] == null || TextUtils.isEmpty(result[0].getOriginalValue())) {
                    return;
                }
                handleScanResult(result[0]);
            }
        });
        // The RemoteView gets the creation state before it is attached to the rim container, in
        // line with the lifecycle forwarding below.
        remoteView.onCreate(savedInstanceState);

        FrameLayout rimLayout = findViewById(R.id.rim);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rimLayout.addView(remoteView, params);
    }

    /**
     * 處理掃描結果
     *
     * @param result 扫描结果
     */
    private void handleScanResult(HmsScan result) {
        // Pausing stops further results from arriving while this one is handled, so one scan
        // cannot open several forms.
        remoteView.onPause();

        // For any other scan type, including the default 0, no case matches and the view simply
        // stays paused.
        switch (scanType){
            case 1:
                Bundle nextFormParams = prepareNextFormParams(new FormItem("charging_pile_detail"), result.getOriginalValue());
                ActivityFactory.getInstance().gotoNextForm(CaptureActivity.this, nextFormParams);
                finish();
                break;
            case 2:
                // Page-view tracking is sent only when the global switch equals "1".
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/bydsizhuangbangding/saomabangding")).title("saomabangding").dimension(2, "saomabangding").with(getTracker());
                }
                // The pattern comes from the service value "SCANNINGCODE_CHECKREGULA" and passes
                // through nullSafe before compiling. matches() requires the whole scanned string
                // to fit the pattern, not just a part of it.
                Pattern p = Pattern.compile(MvUtils.nullSafe(GbmoInterface.getServiceVal("SCANNINGCODE_CHECKREGULA")));
                Matcher m = p.matcher(result.getOriginalValue());
                if (m.matches()) {
                    // On a match an invalid-code dialog is shown. Confirming resumes the camera
                    // for another try, while cancelling leaves it paused.
                    DialogHint.showEConnectMessageDialog(this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    remoteView.onResume();
                                }

                                @Override
                                public void onCancel() {

                                }
                            },
                            "SCANNINGRESULT_INCORRECT", "识别到无效二维码。为确保您的安全，请您确认充电桩二维码正确后再重试。");
                } else {
                    Bundle bindFormParams = prepareNextFormParams(new FormItem("bind_pile_detail"), result.getOriginalValue());
                    ActivityFactory.getInstance().gotoNextForm(CaptureActivity.this, bindFormParams);
                    finish();
                }
                break;
        }
    }

    /**
     * Adds the scanned text under "QR_CODE" to the parameters the base class builds for the next
     * form.
     */
    protected Bundle prepareNextFormParams(FormItem nextFormItem, String qrCode) {
        Bundle nextFormParams = super.prepareNextFormParams(nextFormItem);
        nextFormParams.putString("QR_CODE", qrCode);
        return nextFormParams;
    }

    /**
     * 重启
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * 开始
     */
    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    /**
     * 恢复
     */
    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    /**
     * 停止
     */
    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    /**
     * 暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    /**
     * 关闭
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
}
