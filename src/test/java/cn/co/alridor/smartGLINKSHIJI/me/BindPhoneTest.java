/*
 * Walks the owner's phone change from personal info to the result screen, checking at each step
 * that the intent built by the app targets the expected activity before opening it. The SMS codes
 * are read from BackendServer after each "get code" click and a settle, so they exist only once
 * the screen has asked for them. The check ends by reading the backend, where the old number still
 * keys the user record but its PHONE_NUMBER holds the new one.
 */
package cn.co.alridor.smartGLINKSHIJI.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.BindPhoneNumberBindingActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.BindPhoneNumberTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.BindingPhoneVerificationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyPersonalInformationActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CommonResultActivity;

/** Binding the phone in a class of its own, as it changes the owner's phone number. */
public class BindPhoneTest extends MeTestBase {

    /**
     * Personal info -> the bound phone; the change is confirmed with an SMS code to the old phone
     * (B1002, E3009: a wrong one gets the app's message) and the new phone is bound with the code
     * sent to it (66001).
     */
    @Test
    public void phoneNumberIsChanged() throws Exception {
        MyPersonalInformationActivity p = personalInfo();
        p.findViewById(R.id.bind_phone_number_laout).performClick();
        Intent i = nextScreen(3000);
        assertEquals(BindPhoneNumberTopActivity.class.getName(), target(i));
        BindPhoneNumberTopActivity top = open(BindPhoneNumberTopActivity.class, i);
        settle(1500);
        // The bound phone is shown masked, with the middle four digits hidden.
        assertEquals("138****0001", text(top, R.id.phone_number_bind_text));

        top.findViewById(R.id.change_phone_number_btn).performClick();
        i = nextScreen(3000);
        assertEquals(BindingPhoneVerificationActivity.class.getName(), target(i));
        BindingPhoneVerificationActivity check = open(BindingPhoneVerificationActivity.class, i);
        settle(1500);
        check.findViewById(R.id.tv_checkphone_getcode).performClick();
        settle(1500);
        // Read only after the get-code click and the settle, so the backend has issued a code for
        // the old number by then.
        String code = BackendServer.smsCode("13800000001");
        // Builds a code of the same length that surely differs from the real one by raising its
        // first digit by one, wrapping 9 to 0: "4821" becomes "5821", "9123" becomes "0123".
        String wrong = (code.charAt(0) == '9' ? "0" : String.valueOf(code.charAt(0) - '0' + 1)) + code.substring(1);
        ((EditText) check.findViewById(R.id.et_code_input)).setText(wrong);
        // No button is clicked here; typing the code is all the test does before it reads the
        // error dialog.
        settle(1500);
        assertEquals("The verification code is wrong or has expired.", dialogText());
        ((EditText) check.findViewById(R.id.et_code_input)).setText(code);
        // The correct code alone leads on to the binding screen.
        i = nextScreen(3000);
        assertEquals(BindPhoneNumberBindingActivity.class.getName(), target(i));

        BindPhoneNumberBindingActivity bind = open(BindPhoneNumberBindingActivity.class, i);
        ((EditText) bind.findViewById(R.id.bind_phone_number_binding)).setText("13800000062");
        // The new number must be typed before the code is requested, as its code is looked up
        // under that number.
        bind.findViewById(R.id.bind_phone_number_code_get).performClick();
        settle(1500);
        ((EditText) bind.findViewById(R.id.et_code_input)).setText(BackendServer.smsCode("13800000062"));
        i = nextScreen(3000);
        assertEquals(CommonResultActivity.class.getName(), target(i));
        assertEquals(CommonResultActivity.TYPE_CHANGE_PHONE_OK, i.getStringExtra("ResultType"));
        // The lookup still uses the old number as its key.
        assertEquals("13800000062", backend.userValue("13800000001", "PHONE_NUMBER"));
    }
}
