/*
 * Offers a buy button that opens a download page in the browser; the page address comes from a
 * constant template with its CPUID and CPAPP placeholders filled in.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

/**
 * 全力案内画面.
 */

public class ZenryokuGuideActivity extends BaseFormActivity {
    //----------------------------------------------------------------------------------------------
    // オーバーライドメソッド
    //----------------------------------------------------------------------------------------------

    /**
     * 画面を生成する時に実行する
     *
     * @param savedInstanceState 保存パラメーター
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the base setup runs here; the button is wired in resetControls.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        Button buyButton = (Button) findViewById(R.id.ButtonBuy);
        buyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing while isProcessing is set.
        if (!isProcessing) {
            super.onClick(v);

            AppMain.getZenryokuUser();

            switch (v.getId()) {
                // The buy button passes the built URL to the inherited browse method.
                case R.id.ButtonBuy:
                    //スマホアプリをDL
                    browse(getAppDLUrl());
                    break;
                default:
                    break;
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    // プライベートメソッド
    //----------------------------------------------------------------------------------------------

    /**
     * アプリDL URL取得
     *
     * @return アプリDL URL
     */
    private String getAppDLUrl() {
        String url = Constants.URL_ZENRYOKU_GUIDE_APP_DL_HTML;
        // replaceAll reads its first argument as a regular expression; both placeholders are plain
        // letters, so every literal occurrence is replaced: CPUID with the value from
        // Utility.getCpuId, and CPAPP with a fixed literal.
        url = url.replaceAll("CPUID", Utility.getCpuId(this)); // CPUID
        url = url.replaceAll("CPAPP", "glink"); // CPAPP
        return url;
    }

}
