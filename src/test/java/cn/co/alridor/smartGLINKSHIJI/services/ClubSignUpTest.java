/*
 * Walks through club sign-up screen by screen, starting from the login screen of a first start and
 * the explanation screen. next(type) waits for each following intent, checks its target and opens
 * it. fill enters an ID, the same new password twice and an identification number, then presses
 * check. A first attempt with OWNER's ID, already a member's, gets the service's alert. The
 * sign-up screen is then opened again from the explanation screen and filled with a fresh ID,
 * which leads through confirmation, the one car sold to that identity, and linking it with the
 * car's owner ID and password.
 */
package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ELexusConfirmActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ELexusExplainActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ELexusSignUpActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ELexusVehicleLinkActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ELexusVehicleLinkCompleteActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ELexusVehicleSelectActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * Sign-up: a customer whose car was sold to their identity becomes a club member. From
 * the login screen of a first start, the club's explanation ("e-lexus-explain", which nothing in
 * the app opens but the factory): ID check and the identity's cars (01017), confirmation, the car,
 * its owner ID and password (01018).
 */
public class ClubSignUpTest extends ServicesTestBase {

    /**
     * Waits up to 8 seconds for the next intent, asserts its target class and opens it, so a wrong
     * screen fails here and not on a later view lookup.
     */
    private static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        Intent i = nextScreen(8000);
        assertEquals(type.getName(), target(i));
        return open(type, i);
    }

    /**
     * Both password fields get the same value, so only the ID and the identification number decide
     * the outcome; check is pressed last and sends the form.
     */
    private static void fill(Activity a, String id) {
        ((EditText) a.findViewById(R.id.EditTextLoginId)).setText(id);
        ((EditText) a.findViewById(R.id.EditText_elexusclub_Password1)).setText("newpass91");
        ((EditText) a.findViewById(R.id.EditText_elexusclub_Password2)).setText("newpass91");
        ((EditText) a.findViewById(R.id.EditTextIdentification)).setText("310101199001010099");
        a.findViewById(R.id.Button_elexusclub_check).performClick();
    }

    @Test
    public void signUpWithTheCarSoldToMe() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        Intent explainIntent = go(login, "e-lexus-explain");
        assertEquals(ELexusExplainActivity.class.getName(), target(explainIntent));
        ELexusExplainActivity explain = open(ELexusExplainActivity.class, explainIntent);
        explain.findViewById(R.id.ButtonElexusclubSignup).performClick();

        // an ID that is already a member's: the service's answer, the screen's message
        fill(next(ELexusSignUpActivity.class), OWNER);
        // Lets the service answer before the alert is read.
        settle(2000);
        assertEquals(app().getString(R.string.dlg_msg_id_registered),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The refused screen is not reused; a new sign-up screen from the explanation gets the
        // unused ID "13800000099".
        fill(open(ELexusSignUpActivity.class, go(explain, "e-lexus-sign-up")), "13800000099");
        ELexusConfirmActivity confirm = next(ELexusConfirmActivity.class);
        // The confirmation screen echoes the entered ID, proving the value was carried from the
        // sign-up screen.
        assertEquals("13800000099", ((TextView) confirm.findViewById(R.id.TextViewLoginId)).getText().toString());
        confirm.findViewById(R.id.Button_elexusclub_check).performClick();

        ELexusVehicleSelectActivity select = next(ELexusVehicleSelectActivity.class);
        ListView cars = select.findViewById(R.id.formBodyVehicleSelect);
        // The identification number from fill has one car sold to it, so the list has one row;
        // Login is pressed without tapping it.
        assertEquals(1, cars.getAdapter().getCount());
        assertEquals("New Member Car", ((FormItem) cars.getAdapter().getItem(0)).getValue());
        select.findViewById(R.id.Button_elexusclub_Login).performClick();

        ELexusVehicleLinkActivity link = next(ELexusVehicleLinkActivity.class);
        ((EditText) link.findViewById(R.id.EditTextPin)).setText("OWN0000099");
        ((EditText) link.findViewById(R.id.EditTextPassword)).setText("car00099");
        // The car's owner ID and password link it to the new member; the completion screen then
        // shows the vehicle-link message.
        link.findViewById(R.id.Button_elexusclub_check).performClick();
        ELexusVehicleLinkCompleteActivity done = next(ELexusVehicleLinkCompleteActivity.class);
        assertEquals(app().getString(R.string.form_msg_elexusclub_vehicle_link),
                ((TextView) done.findViewById(R.id.TextViewVehicleLinkCompleteMsg)).getText().toString());
    }
}
