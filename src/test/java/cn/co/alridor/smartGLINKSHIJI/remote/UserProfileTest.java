package cn.co.alridor.smartGLINKSHIJI.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.UserProfileActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.authentication.AuthenticationActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.boundvehicles.BoundVehiclesActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.reminder.ReminderActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.result.OperationResultActivity;

/**
 * The head unit's user profile from the DCM home: opened (G1016, G1017 after the token of
 * G1913), the cars bound to it (G1019) and one unbound (G1020), a head unit bound by its code (G1021),
 * the profile deleted (G1018). The DCM home fragment with its profile tile is missing,
 * so the profile is opened with the intent ActivityFactory builds for action_user_profile.
 */
public class UserProfileTest extends RemoteTestBase {

    private static UserProfileActivity profile(Activity from) throws InterruptedException {
        UserProfileActivity p = go(from, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("action_user_profile")), UserProfileActivity.class);
        settle(2500);
        return p;
    }

    @Test
    public void profileIsOpenedThenItsBoundCarsAreListed() throws Exception {
        Intent homeIntent = firstLogin(AirConditionerTest.AC_USER, "aircon91");
        assertEquals(VehicleHomeActivity.class.getName(), target(homeIntent));
        VehicleHomeActivity home = open(VehicleHomeActivity.class, homeIntent);
        settle(1000);

        // not opened yet: the generate page; opening asks for a token first (the cached one is empty)
        UserProfileActivity generate = profile(home);
        settle(1100);
        generate.findViewById(R.id.tv_immediate_opening).performClick();
        Intent result = nextScreen(10000);
        assertEquals(OperationResultActivity.class.getName(), target(result));
        assertEquals("1", result.getStringExtra("operationResult"));
        OperationResultActivity done = open(OperationResultActivity.class, result);
        assertEquals(done.getString(R.string.open_success), ((TextView) done.findViewById(R.id.tv_result)).getText().toString());
        assertEquals("1", backend.userValue(AirConditionerTest.AC_USER, "PROFILE_OPEN"));

        // opened: the profile page, and the cars bound to the profile
        UserProfileActivity opened = profile(home);
        settle(1100);
        opened.findViewById(R.id.tv_bound_vehicles).performClick();
        Intent next = nextScreen(5000);
        assertEquals(BoundVehiclesActivity.class.getName(), target(next));
        BoundVehiclesActivity bound = open(BoundVehiclesActivity.class, next);
        settle(2500);
        RecyclerView list = bound.findViewById(R.id.rv_bound_vehicles);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Family Car", ((TextView) list.getChildAt(0).findViewById(R.id.tv_car_type)).getText().toString());
        assertEquals("TEST-092", ((TextView) list.getChildAt(0).findViewById(R.id.tv_car_number)).getText().toString());
        // that car unbound from the profile (G1020)
        list.getChildAt(0).findViewById(R.id.tv_unbind).performClick();
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent unbound = nextScreen(8000);
        assertEquals(OperationResultActivity.class.getName(), target(unbound));
        assertEquals("1", unbound.getStringExtra("operationResult"));
        assertEquals("|LTEST000000000092|", backend.userValue(AirConditionerTest.AC_USER, "PROFILE_DEREGISTERED"));

        // the code a head unit shows binds it (G1021); a wrong code gets the app's failure page
        settle(1100);
        opened.findViewById(R.id.rel_login_authentication).performClick();
        next = nextScreen(5000);
        assertEquals(AuthenticationActivity.class.getName(), target(next));
        AuthenticationActivity code = open(AuthenticationActivity.class, next);
        assertEquals(code.getString(R.string.authentication_failure), verified(code, "000000"));
        assertEquals(code.getString(R.string.authentication_success), verified(code, "735194"));
        assertEquals("|LTEST000000000091|", backend.userValue(AirConditionerTest.AC_USER, "PROFILE_BOUND"));

        // the profile deleted (G1018)
        settle(1100);
        opened.findViewById(R.id.tv_delete_file).performClick();
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent deleted = nextScreen(8000);
        assertEquals(OperationResultActivity.class.getName(), target(deleted));
        assertEquals("1", deleted.getStringExtra("operationResult"));
        assertEquals("0", backend.userValue(AirConditionerTest.AC_USER, "PROFILE_OPEN"));
    }

    @Test
    public void aRejectedTokenRequestEndsTheLoadingWithTheError() throws Exception {
        Intent homeIntent = firstLogin(AirConditionerTest.AC_USER, "aircon91");
        VehicleHomeActivity home = open(VehicleHomeActivity.class, homeIntent);
        settle(1000);

        // the server no longer takes the app's client (G1910): the token of G1913 is refused
        backend.setData("oauth.clientSecret", "rotated-secret");
        try {
            UserProfileActivity generate = profile(home);
            settle(1100);
            generate.findViewById(R.id.tv_immediate_opening).performClick();
            settle(3000);
            Dialog shown = latestDialog();
            assertTrue(shown.isShowing());
            assertEquals(MessageHelp.getMsgContent("E99999"), text(shown.getWindow().getDecorView(), R.id.tv_content));
        } finally {
            backend.setData("oauth.clientSecret", "smartglink-app-secret");
        }
    }

    @Test
    public void theReminderOpensTheProfile() throws Exception {
        firstLogin(AirConditionerTest.AC_USER, "aircon91");
        ReminderActivity reminder = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        settle(1100);
        reminder.findViewById(R.id.tv_go_to_open).performClick();
        Intent next = nextScreen(3000);
        assertEquals(UserProfileActivity.class.getName(), target(next));
        assertTrue(next.getBundleExtra("formParams").getBoolean("reminderActivity"));
    }

    /** Types the code and taps authenticate; returns the result page's text. */
    private static String verified(AuthenticationActivity a, String code) throws InterruptedException {
        ((EditText) a.findViewById(R.id.et_verification_code)).setText(code);
        settle(1100);
        a.findViewById(R.id.tv_authentication).performClick();
        Intent result = nextScreen(8000);
        assertEquals(OperationResultActivity.class.getName(), target(result));
        OperationResultActivity page = open(OperationResultActivity.class, result);
        return ((TextView) page.findViewById(R.id.tv_result)).getText().toString();
    }
}
