package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import org.junit.Test;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountActivationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.BindingCarActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * A user without a car binds one with its owner ID and password (H1006 step 2) and
 * activates it with the owner's identity and an SMS code (step 3). The
 * no-car home that offers it can't open yet, so the screen starts from the intent the app's
 * navigation builds for its action "action_binding_car".
 */
public class BindingCarTest extends ActivationTestBase {

    @Test
    public void theCarOfTheOwnerIdIsFoundAndActivationFollows() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, "13800000002", "nocar5678");
        nextScreen(15000);
        ActivityFactory.getInstance().gotoNextForm(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("action_binding_car")));
        BindingCarActivity a = open(BindingCarActivity.class, nextScreen(5000));

        // a mistake: a wrong owner password
        ((EditText) a.findViewById(R.id.et_owner_id)).setText("OWN0000003");
        ((EditText) a.findViewById(R.id.et_owner_password)).setText("wrong");
        assertTrue(a.findViewById(R.id.rel_confirm).isEnabled());
        a.findViewById(R.id.rel_confirm).performClick();
        settle(1500);
        assertEquals("The owner ID or password is wrong.", dialogText());

        ((EditText) a.findViewById(R.id.et_owner_password)).setText("car00003");
        a.findViewById(R.id.rel_confirm).performClick();
        Intent next = nextScreen(5000);
        assertEquals(AccountActivationActivity.class.getName(), target(next));
        Bundle p = next.getBundleExtra("formParams");
        assertTrue(p.getBoolean("formBindingCar"));
        assertEquals("OWN0000003", p.getString("ownersId"));
        assertEquals("LTEST000000000003", p.getString("vin"));
        assertEquals("1", p.getString("userOrEnterprise"));

        // the activation that binds it (H1006 step 3): the first car, so the app logs in again
        AccountActivationActivity activation = open(AccountActivationActivity.class, next);
        latestDialog().findViewById(R.id.dialog_cancal).performClick();
        fillIn(activation, "13800000002");
        ((EditText) activation.findViewById(R.id.edit_activation_authcode)).setText(BackendServer.smsCode("13800000002"));
        assertTrue(activation.findViewById(R.id.btn_activation_confirm).isEnabled());
        activation.findViewById(R.id.btn_activation_confirm).performClick();
        settle(1500);
        assertEquals("The car is bound. Please log in again.", dialogText());
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();
        assertEquals(LoginActivity.class.getName(), target(nextScreen(5000)));
        assertEquals("LTEST000000000003", backend.userValue("13800000002", "VIN"));
        assertEquals("Zhang San", backend.userValue("13800000002", "USER_NAME"));
    }
}
