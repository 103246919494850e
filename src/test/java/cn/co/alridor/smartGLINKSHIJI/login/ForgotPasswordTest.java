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

/**
 * Job 11: a new password by the owner ID, the stored phone and an SMS code. Nothing in the app
 * starts ForgotPasswordActivity, so it is started by class, with the layout the issue names.
 */
public class ForgotPasswordTest extends AppTestBase {
    private static final String ID = "13800000001";

    @Test
    public void theSmsCodeSetsANewPasswordThatLogsInDifferentEntriesGetTheHint() throws Exception {
        Intent loginIntent = firstStartAgreed();
        Bundle form = new Bundle();
        form.putInt("resId", R.layout.window_confirm_phone_layout);
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class,
                new Intent(app(), ForgotPasswordActivity.class).putExtra("formParams", form));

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
}
