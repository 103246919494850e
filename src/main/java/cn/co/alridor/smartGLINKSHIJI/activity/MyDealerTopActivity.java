/*
 * Shows the account's dealer menu and opens the form chosen from it. setMenuList builds one or two
 * entries depending on the user's navi status and starts the next form through ActivityFactory
 * with extra parameters. gotoNextForm and prepareNextFormParams share activityActionFlg. When the
 * flag is set and no tab action is pending, a login-check target is redirected to the maintenance
 * input form or passed on with return parameters, and preparing parameters clears the flag.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

import java.io.Serializable;
import java.util.Map;

/**
 * 账户-我的经销商。
 *
 */
public class MyDealerTopActivity extends BaseFormActivity {

    private Map<String, String> shopInfoMap;
    private Map<String, String> mailCountMap;
    /**
     * Static, so every instance shares it; onDestroy of any instance clears it.
     */
    private static String store_code;

    /**
     * When true, the next login-check navigation is redirected; prepareNextFormParams clears it
     * after every call.
     */
    protected boolean activityActionFlg = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // 如果FORM已被系统回收，则不再重建
            return;
        }

        setMenuList();
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        switch (id) {
            // Taps on the dealer button are consumed with no action, and other views go to the
            // base handler.
            case R.id.GLink_ButtonMyDealer: {
                break;
            }
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem next) {
        Bundle nextFormParams = super.prepareNextFormParams(next);

        // lastAction and check_reservation are added only for a login-check target while the flag
        // is set. The flag is cleared for any target, so it covers one preparation.
        if (activityActionFlg && next.getAction().equals("login-check")) {
            nextFormParams.putString("lastAction", "mydeal-maintenace-input");
            nextFormParams.putSerializable("check_reservation", "return_to_my_dealer");
        }
        activityActionFlg = false;

        return nextFormParams;
    }

    @Override
    protected void gotoNextForm(FormItem next) {
        if (!tabActionFlg) {
            if (activityActionFlg && next.getAction().equals("login-check")) {
                // When maintenance input is already authorized, the user goes straight there. Its
                // preparation adds no lastAction, since that form is not login-check, but it still
                // clears the flag.
                if (AppMain.isAuthorizationChecked("mydeal-maintenace-input")) {
                    FormItem nextItem = new FormItem("mydeal-maintenace-input");
                    Bundle nextFormParams = prepareNextFormParams(nextItem);
                    nextFormParams.putSerializable("check_reservation", "return_to_my_dealer");

                    ActivityFactory.getInstance().gotoNextForm(MyDealerTopActivity.this, nextFormParams, true);
                } else {
                    // Otherwise the login-check form opens, and prepareNextFormParams sets its
                    // lastAction to the maintenance input form.
                    Bundle nextFormParams = prepareNextFormParams(next);
                    nextFormParams.putSerializable("check_reservation", "return_to_my_dealer");

                    ActivityFactory.getInstance().gotoNextForm(MyDealerTopActivity.this, nextFormParams, true);
                }
                return;
            }
        }

        // Every other case, including a pending tab action, uses the base navigation.
        super.gotoNextForm(next);
    }

    private void setMenuList() {
        ListView listView = (ListView) findViewById(R.id.list_view);
        String[] menuString = null;
        // A navi status of "0" gives only the store info entry; any other value adds the remote
        // maintenance mail entry.
        if (AppMain.getGBookUser().getNaviStatus().equals("0") == true) {
            menuString = new String[]{
                    getString(R.string.form_btn_store_info),
            };
        } else {
            menuString = new String[]{
                    getString(R.string.form_btn_store_info),
                    getString(R.string.form_btn_remote_maintenance_mail)
            };
        }

        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.form_list_row8_layout, R.id.row_textview1, menuString);
        listView.setAdapter(adapter);
        listView.setScrollingCacheEnabled(false);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 opens the store info with shopInfoMap. The only other position, 1,
                // opens the received mail list with direction code "2" and the shared store_code.
                if (position == 0) {
                    FormItem next = new FormItem("mydeal-shopinfo");
                    Bundle nextFormParams = ActivityFactory.getInstance().prepareNextFormParams(next);
                    nextFormParams.putSerializable("check_reservation", "return_to_my_dealer");
                    nextFormParams.putSerializable("store_info", (Serializable) shopInfoMap);

                    ActivityFactory.getInstance().gotoNextForm(MyDealerTopActivity.this, nextFormParams, true);
                } else {
                    FormItem next = new FormItem("mydeal-receive_mail-list");
                    Bundle nextFormParams = ActivityFactory.getInstance().prepareNextFormParams(next);
                    nextFormParams.putSerializable("dmail_direction_code", "2");
                    nextFormParams.putSerializable("dmail_store_code", store_code);
                    ActivityFactory.getInstance().gotoNextForm(MyDealerTopActivity.this, nextFormParams, true);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever the request or result, this only resets the maintenance success flag in
        // AppMain.
        AppMain.setmaintenaceSuccess(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The maps and the shared static store_code are dropped after the base class is destroyed.
        shopInfoMap = null;
        mailCountMap = null;
        store_code = null;
    }

    /**
     * 错误处理。
     *
     * @param statusCode 异常处理状态码
     */
    private void handleError(int statusCode) {
        // Shows an error dialog for the given status code.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, statusCode);
    }
}
