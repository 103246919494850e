/*
 * Shows the installed app version and, when the update version from AppMain compares higher, an
 * "update now" text that opens the "version-up-link" form through gotoNextForm. Both version
 * strings come from AppMain and are compared with Utility.compareTo. The tv_version_beian text
 * first shows a ShiJiUtils confirmation dialog for the browser target. Once the user confirms, it
 * opens the URL configured as "APP_BEIANURL" with ACTION_VIEW, and if the direct launch throws it
 * tries again with a resolve check and a toast when no browser is found.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

public class VersionInformationActivity extends BaseFormActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance returns early, so labels, visibility and listeners are not set up
        // again here.
        if (savedInstanceState != null) {
            return;
        }

        ImageView page_back = findViewById(R.id.page_back);
        TextView update_version = findViewById(R.id.update_version);
        TextView current_version = findViewById(R.id.current_version);

        String updateVersion = AppMain.getUpdateVersion();
        String currentVersion = AppMain.getVersion();

        update_version.setText("立即更新" + updateVersion);
        current_version.setText("当前版本     " + currentVersion);
        String value = AppMain.getUpdateVersion();
        String v = AppMain.getVersion();
        // Only a positive result from comparing the update version against the installed one shows
        // the button. Zero or negative hides it with GONE, so it takes no layout space.
        int result = Utility.compareTo(value, v);
        if (result > 0) {
            update_version.setVisibility(View.VISIBLE);
        } else {
            update_version.setVisibility(View.GONE);
        }
        update_version.setOnClickListener(this);
        page_back.setOnClickListener(this);

        TextView tvBeian = (TextView) findViewById(R.id.tv_version_beian);
        tvBeian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBeianUrl();
            }
        });
    }

    private void openBeianUrl(){
        // The URL is read only after the user confirms the dialog, not when the text is tapped.
        ShiJiUtils.showTipsDialogLeaveToDo(VersionInformationActivity.this,
                ShiJiUtils.TargetApp.Browser,
                new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        try {
                            String url = GbmoInterface.getServiceUrl("APP_BEIANURL");
                            // A null or empty URL opens nothing and shows no message.
                            if(url != null && !url.equals("")){
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }
                        }catch (Exception ex) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            String androidMarketUrl = GbmoInterface.getServiceUrl("APP_BEIANURL");
                            if (androidMarketUrl != null && !androidMarketUrl.equals("")) {
                                intent.setData(Uri.parse(androidMarketUrl));
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(intent);
                                } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                                    try {
                                        startActivity(intent);
                                    }catch (Exception e){
                                        Toast.makeText(VersionInformationActivity.this, "未找到浏览器", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(VersionInformationActivity.this, "未找到浏览器", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Handles only the back image and the update text. This override does not call super.onClick,
     * so base-class click handling is skipped for every view routed here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_back:
                finish();
                break;
            case R.id.update_version:
                FormItem nextFormItem = new FormItem("version-up-link");
                gotoNextForm(nextFormItem);
                break;

        }
    }
}
