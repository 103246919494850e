package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountActivationActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** The activation account's way: logged in as 13800000004, the activation screen filled in. */
public abstract class ActivationTestBase extends AppTestBase {
    static final String ID = "13800000004";

    /** First start, logged in as the account still to activate: its activation screen, the notice closed. */
    static AccountActivationActivity activationScreen() throws InterruptedException {
        return activationScreen(ID, "init0000");
    }

    static AccountActivationActivity activationScreen(String id, String password) throws InterruptedException {
        Intent next = firstLogin(id, password);
        assertEquals(AccountActivationActivity.class.getName(), target(next));
        AccountActivationActivity a = open(AccountActivationActivity.class, next);
        // the notice for personal accounts: cancel stays on the screen
        latestDialog().findViewById(R.id.dialog_cancal).performClick();
        return a;
    }

    /** Picks the document type (E1003), types name, ID and phone, asks for the SMS code (B1002). */
    static void fillIn(Activity a, String phone) throws InterruptedException {
        a.findViewById(R.id.relative_activation_certificates).performClick();
        settle(1500);
        PopupWindow picker = shadowOf(app()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.loop_ok).performClick();
        ((EditText) a.findViewById(R.id.edit_activation_username)).setText("Zhang San");
        ((EditText) a.findViewById(R.id.edit_activation_identitycard)).setText("110101199001011234");
        ((EditText) a.findViewById(R.id.edit_activation_phonenum)).setText(phone);
        a.findViewById(R.id.btn_activation_getauthcode).performClick();
        settle(1500);
    }

    /** The one-button dialog's text. */
    static String dialogText() {
        return ((TextView) latestDialog().findViewById(R.id.text_dialog_content1)).getText().toString();
    }

    /** Activates the account: the set-password screen the app opens next. */
    static Intent activated() throws InterruptedException {
        AccountActivationActivity a = activationScreen();
        fillIn(a, ID);
        ((EditText) a.findViewById(R.id.edit_activation_authcode)).setText(BackendServer.smsCode(ID));
        assertTrue("confirm enabled once all is filled", a.findViewById(R.id.btn_activation_confirm).isEnabled());
        a.findViewById(R.id.btn_activation_confirm).performClick();
        settle(1500);
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();
        return nextScreen(5000);
    }
}
