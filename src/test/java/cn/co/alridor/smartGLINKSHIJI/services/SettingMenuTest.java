package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginCheckActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingCustomerInfoActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingPersonalInfoActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/** The password asked again, the customer info and the personal info. */
public class SettingMenuTest extends ServicesTestBase {

    @Test
    public void accountRowAsksThePasswordThenShowsThePersonalInfo() throws Exception {
        // the G-BOOK top's user-info card (GBookTopGbookActivity can't open here) asks the password
        // again before the customer info: the login-check intent its prepareNextFormParams builds
        // ("setting-top" has no list in its layout form_list_glink_layout, so its rows can't be tapped)
        VehicleHomeActivity home = home(OWNER, OWNER_PASSWORD);
        Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("login-check"));
        params.putString("lastAction", "setting-customer-info");
        ActivityFactory.getInstance().gotoNextForm(home, params);
        Intent check = nextScreen(5000);
        assertEquals(LoginCheckActivity.class.getName(), target(check));
        LoginCheckActivity login = open(LoginCheckActivity.class, check);

        // an empty password gets the app's message and goes nowhere
        login.findViewById(R.id.ButtonLogin).performClick();
        assertNull(nextScreen(1000));
        assertEquals(login.getString(R.string.dlg_msg_error_no_input) + login.getString(R.string.dlg_msg_login_password),
                ((TextView) login.findViewById(R.id.login_text_log)).getText().toString());

        ((EditText) login.findViewById(R.id.EditTextPassword)).setText(OWNER_PASSWORD);
        login.findViewById(R.id.ButtonLogin).performClick();
        Intent info = nextScreen(8000);
        assertEquals(SettingCustomerInfoActivity.class.getName(), target(info));
        SettingCustomerInfoActivity customer = open(SettingCustomerInfoActivity.class, info);
        customer.findViewById(R.id.customer_userinfo).performClick();
        Intent personal = nextScreen(5000);
        assertEquals(SettingPersonalInfoActivity.class.getName(), target(personal));
        SettingPersonalInfoActivity p = open(SettingPersonalInfoActivity.class, personal);
        ListView card = p.findViewById(R.id.list_view1);
        assertEquals("13800000001", ((TextView) card.getAdapter().getView(0, null, card).findViewById(R.id.row_textview2)).getText().toString());
    }
}
