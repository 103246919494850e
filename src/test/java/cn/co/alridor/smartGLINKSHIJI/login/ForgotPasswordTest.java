package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ForgotPasswordActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VinInputActivity;

/**
 * A new password by the owner ID, the stored phone and an SMS code. Nothing in the app
 * starts ForgotPasswordActivity, so it is started by class, with its confirm-phone layout.
 */
public class ForgotPasswordTest extends AppTestBase {
    private static final String ID = "13800000001";

    @Test
    public void theSmsCodeSetsANewPasswordThatLogsInDifferentEntriesGetTheHint() throws Exception {
        Intent loginIntent = firstStartAgreed();
        ForgotPasswordActivity forgot = forgotPassword();

        ((EditText) forgot.findViewById(R.id.input_id)).setText(ID);
        forgot.findViewById(R.id.getCode).performClick();
        settle(2000);
        PopupWindow confirm = shadowOf(app()).getLatestPopupWindow();
        assertEquals("138****0001", ((TextView) confirm.getContentView().findViewById(R.id.window_phone)).getText().toString());
        confirm.getContentView().findViewById(R.id.YES).performClick();
        settle(2000);

        ((EditText) forgot.findViewById(R.id.input_getCode)).setText(BackendServer.smsCode(ID));
        ((EditText) forgot.findViewById(R.id.input_password)).setText("654321");
        ((EditText) forgot.findViewById(R.id.input_password_again)).setText("654320");
        forgot.findViewById(R.id.update_password_ok).performClick();
        PopupWindow hint = shadowOf(app()).getLatestPopupWindow();
        assertEquals("变更后的密码两次输入不一致。", ((TextView) hint.getContentView().findViewById(R.id.window_hint)).getText().toString());
        hint.dismiss();

        ((EditText) forgot.findViewById(R.id.input_password_again)).setText("654321");
        forgot.findViewById(R.id.update_password_ok).performClick();
        settle(2000);
        assertTrue(forgot.isFinishing());

        LoginActivity login = open(LoginActivity.class, loginIntent);
        logIn(login, ID, "654321");
        assertEquals(VehicleHomeActivity.class.getName(), target(nextScreen(15000)));
    }

    /**
     * A new password the other way: the stored phone is not the owner's ("cancel" on the confirm window),
     * so the owner proves the car on VinInputActivity (33004: the VIN's last six and a phone; a
     * wrong VIN gets the app's hint). Its answer reaches ForgotPasswordActivity's VINReceiver,
     * which sends the code (34001) to that phone; the code sets the new password (33002).
     */
    @Test
    public void theVinCheckHandsThePhoneBackForTheCode() throws Exception {
        Intent loginIntent = firstStartAgreed();
        ForgotPasswordActivity forgot = forgotPassword();
        ((EditText) forgot.findViewById(R.id.input_id)).setText(ID);
        forgot.findViewById(R.id.getCode).performClick();
        settle(2000);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.cancel).performClick();
        Intent i = nextScreen(3000);
        assertEquals(VinInputActivity.class.getName(), target(i));
        VinInputActivity vin = open(VinInputActivity.class, i);
        assertEquals(ID, ((EditText) vin.findViewById(R.id.vin_input_id)).getText().toString());
        ((EditText) vin.findViewById(R.id.vin_input_vin)).setText("999999");
        ((EditText) vin.findViewById(R.id.vin_input_phone)).setText(ID);
        vin.findViewById(R.id.vin_getCode).performClick();
        settle(2000);
        PopupWindow hint = shadowOf(app()).getLatestPopupWindow();
        assertEquals("您输入的信息不正确, \n请确认后重新输入。", ((TextView) hint.getContentView().findViewById(R.id.window_hint)).getText().toString());
        hint.dismiss();

        ((EditText) vin.findViewById(R.id.vin_input_vin)).setText("000001");
        vin.findViewById(R.id.vin_getCode).performClick();
        settle(2000);
        assertTrue(vin.isFinishing());
        assertEquals(ID, ((EditText) forgot.findViewById(R.id.input_phone)).getText().toString());
        settle(2000);
        ((EditText) forgot.findViewById(R.id.input_getCode)).setText(BackendServer.smsCode(ID));
        ((EditText) forgot.findViewById(R.id.input_password)).setText("246810");
        ((EditText) forgot.findViewById(R.id.input_password_again)).setText("246810");
        forgot.findViewById(R.id.update_password_ok).performClick();
        settle(2000);
        assertTrue(forgot.isFinishing());

        LoginActivity login = open(LoginActivity.class, loginIntent);
        logIn(login, ID, "246810");
        assertEquals(VehicleHomeActivity.class.getName(), target(nextScreen(15000)));
    }

    /** A sign typed inside the new password is the character taken out again; the rest stays. */
    @Test
    public void aSignTypedInsideTheNewPasswordIsTakenOut() throws Exception {
        firstStartAgreed();
        ForgotPasswordActivity forgot = forgotPassword();
        EditText password = forgot.findViewById(R.id.input_password);
        password.setText("654321");
        password.getText().insert(3, "-");
        assertEquals("654321", password.getText().toString());
    }

    /** Nothing in the app starts ForgotPasswordActivity: started by class, with its confirm-phone layout. */
    private static ForgotPasswordActivity forgotPassword() {
        Bundle form = new Bundle();
        form.putInt("resId", R.layout.window_confirm_phone_layout);
        return open(ForgotPasswordActivity.class, new Intent(app(), ForgotPasswordActivity.class).putExtra("formParams", form));
    }
}
