package cn.co.alridor.smartGLINKSHIJI.activity;

import java.util.ArrayList;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

/**
 * 远程诊断（"mycar-remote-check"）
 * <p>
 * The same screen as the G-BOOK remote check (H4002, pull to refresh, notice history), on the
 * older layout whose list is list_remotecheck instead of formBody.
 */
public class MyCarInfoRemoteCheckActivity extends MyCarInfoRemoteCheckGbookActivity {

    @Override
    protected void resetControls() {
        super.resetControls();
        if (mListView == null) {
            mListView = (FormView) findViewById(R.id.list_remotecheck);
            mListView.setAdapter(new FormAdapter(this, new ArrayList<FormItem>()));
        }
    }
}
