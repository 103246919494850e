/*
 * Confirmation screen shown after a password change. Its one bound button opens the
 * "my_account_and_security" form. The screen finishes itself in onStop, so leaving it by any route
 * also closes it.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * 修改密码成功界面。
 */
public class ChangePasswordOverActivity extends BaseFormActivity {


    private Button change_psd;//确认

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        return super.hasAuthorizedInfo();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        change_psd = findViewById(R.id.change_password_over_sure);
        change_psd.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        FormItem item = null;
        switch (v.getId()) {
            case R.id.change_password_over_sure://返回账号与安全
                item = new FormItem("my_account_and_security");
                break;
        }
        // A click on any other view leaves item null, so nothing more happens here.
        if (item == null) return;
        gotoNextForm(item);
    }


    @Override
    protected void onStop() {
        super.onStop();
        ChangePasswordOverActivity.this.finish();
    }
}
