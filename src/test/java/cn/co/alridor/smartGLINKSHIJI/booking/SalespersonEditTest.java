/*
 * Checks the change of the dedicated salesperson from login through to what the backend stores.
 * The test logs in the owner and builds the dealer's row by hand. ActivityFactory then turns that
 * row into navigation params and starts the edit screen from the login activity. The test types a
 * new name and phone, registers, and checks the success message and the two settings stored for
 * that owner's login. The row has to be in the bundle before gotoNextForm runs, because the edit
 * screen is opened from the intent that call fires.
 */
package cn.co.alridor.smartGLINKSHIJI.booking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyDealerSalespersonEditActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyDealerSalespersonEditSuccessActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * Change my dedicated salesperson (12008). No compiled screen builds its action's
 * FormItem, so the test logs in and starts from the intent ActivityFactory builds for
 * "mydealer-salesperson-edit" with the dealer's row as the dealer info screen's
 * prepareNextFormParams hands it on ("formItem").
 */
public class SalespersonEditTest extends BookingTestBase {

    @Test
    public void changeTheSalesperson() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        // The phone number used here is the key under which the backend settings are read back at
        // the end.
        logIn(login, "13800000001", "pass1234");
        // Waits for the screen the login starts and drops its intent; only the edit screen's
        // intent is checked below.
        nextScreen(15000);
        FormItem row = new FormItem("mydealer-salesperson-edit");
        row.map.put("branch_name", "Test Dealer Shanghai");
        row.map.put("phone_number", "02150000001");
        row.map.put("address", "1 Century Avenue, Shanghai");
        // Both salesperson fields start empty, so the name and phone later found in the backend
        // can only come from the text typed on the edit screen.
        row.map.put("staff_name", "");
        row.map.put("staff_tel", "");
        row.map.put("invoker_flg", "return_to_my_dealer");
        row.map.put("dealer_code", "D0001");
        row.map.put("branch_code", "B0001");
        Bundle params = ActivityFactory.getInstance().prepareNextFormParams(row);
        // The row is added to the same bundle after prepareNextFormParams has filled it, so it
        // travels alongside whatever that call put there.
        params.putSerializable("formItem", row);
        ActivityFactory.getInstance().gotoNextForm(login, params);
        Intent i = nextScreen(3000);
        assertEquals(MyDealerSalespersonEditActivity.class.getName(), target(i));
        MyDealerSalespersonEditActivity edit = open(MyDealerSalespersonEditActivity.class, i);
        // The branch name from the hand-built row showing in the first field proves the edit
        // screen read the row from the intent.
        assertEquals("Test Dealer Shanghai", ((EditText) edit.findViewById(R.id.EditTextPersonInfo1)).getText().toString());

        ((EditText) edit.findViewById(R.id.EditTextPersonInfo4)).setText("Li Wei");
        ((EditText) edit.findViewById(R.id.EditTextPersonInfo5)).setText("13900000099");
        // click taps Register and returns the success screen, which must be a
        // MyDealerSalespersonEditSuccessActivity.
        MyDealerSalespersonEditSuccessActivity done = click(edit, R.id.ButtonRegister, MyDealerSalespersonEditSuccessActivity.class);
        assertEquals(edit.getString(R.string.form_msg_mydealer_salesperson_success),
                ((TextView) done.findViewById(R.id.TextViewCompleteMsg)).getText().toString());
        // Both settings are looked up by the login phone, tying the stored staff name and phone to
        // this owner.
        assertEquals("Li Wei", backend.setting("13800000001", "STAFF_NAME"));
        assertEquals("13900000099", backend.setting("13800000001", "STAFF_TEL"));
    }
}
