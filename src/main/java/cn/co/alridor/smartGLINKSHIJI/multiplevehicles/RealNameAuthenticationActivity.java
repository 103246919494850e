package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.RnWebview;
import cn.co.alridor.smartGLINKSHIJI.util.ConstantsGLink;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

/**
 * Online real-name authentication. The page address is the URL of the real-name service in the
 * service file ({@link ConstantsGLink#REALNAME_AUTH_URL}), or the "url" extra when the caller
 * passes one. The page runs in an {@link RnWebview}, which reads the ID card through a Bluetooth
 * reader for the page. Without an address a prompt (E99999) closes the screen.
 */
public class RealNameAuthenticationActivity extends AppCompatActivity {

    private RnWebview webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_authentication);
        webView = new RnWebview(this);
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            url = GbmoInterface.getServiceUrl(ConstantsGLink.REALNAME_AUTH_URL);
        }
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            DialogHint.showPromptDialogBlueBtn(this, this::finish, "E99999");
        }
    }

    /**
     * After the Bluetooth (1005) or location (1006) permission was granted, the device choice
     * opens again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != RnWebview.REQUEST_BLE_PERMISSION_12 && requestCode != RnWebview.REQUEST_LOC_PERMISSION) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (grantResults.length > 0) {
            webView.toSelectBle();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.disconnectBluetooth();
            webView.destroy();
        }
        super.onDestroy();
    }
}
