/*
 * Deletes cars through the identity check that the car list's delete action opens. The first test
 * expects a check without a code to be refused with a toast. It then requests a code, types the
 * one the backend issued, and expects the result screen with the delete-OK type and one car fewer
 * in the list. The second test deletes a car of another account, gets the last-car result type,
 * and presses back on the result page, which must start the login screen.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CheckIdentityActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CommonResultActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity;

/** Deleting a car from the car list, confirmed on the identity check with the SMS code (B1002, H1008). */
public class CheckIdentityTest extends AppTestBase {

    @Test
    public void deletesACarWithTheSmsCode() throws Exception {
        firstLogin("13800000001", "pass1234");
        MvCarListActivity carList = CarListTest.openCarList();
        RecyclerView list = carList.findViewById(R.id.recycler_mv_carlist);
        CarListTest.row(list, "Test EV").findViewById(R.id.text_mv_carlist_todelete).performClick();
        CheckIdentityActivity check = open(CheckIdentityActivity.class, nextScreen(5000));
        // The phone field is prefilled with the logged-in account's number.
        assertEquals("13800000001", ((EditText) check.findViewById(R.id.edit_checkdelete_phone)).getText().toString());

        // no code typed yet: the app's own message
        check.findViewById(R.id.relative_checkdelete_check).performClick();
        // The refusal is a toast, read through Robolectric's ShadowToast.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        check.findViewById(R.id.btn_checkdelete_getcode).performClick();
        settle(2000);
        // After the request has been answered, the get-code button is disabled.
        assertFalse(check.findViewById(R.id.btn_checkdelete_getcode).isEnabled());
        ((EditText) check.findViewById(R.id.edit_checkdelete_code)).setText(BackendServer.smsCode("13800000001"));
        check.findViewById(R.id.relative_checkdelete_check).performClick();
        Intent result = nextScreen(5000);
        assertEquals(CommonResultActivity.class.getName(), target(result));
        // The result type constant is compared by its name as declared, TYPE_DELDET_CAR_OK.
        assertEquals(CommonResultActivity.TYPE_DELDET_CAR_OK, result.getStringExtra("ResultType"));

        // back on the list only the current car is left
        MvCarListActivity again = CarListTest.openCarList();
        RecyclerView rows = again.findViewById(R.id.recycler_mv_carlist);
        // Two rows remain after the delete, and Test Car's row still shows its plate.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(CarListTest.texts(CarListTest.row(rows, "Test Car")).contains("TEST-001"));
    }

    @Test
    public void backAfterDeletingTheLastCarReturnsToLogin() throws Exception {
        // A separate account whose deleted car, Aircon Car, must produce the last-car result type.
        firstLogin("13800000091", "aircon91");
        MvCarListActivity carList = CarListTest.openCarList();
        RecyclerView list = carList.findViewById(R.id.recycler_mv_carlist);
        CarListTest.row(list, "Aircon Car").findViewById(R.id.text_mv_carlist_todelete).performClick();
        CheckIdentityActivity check = open(CheckIdentityActivity.class, nextScreen(5000));
        check.findViewById(R.id.btn_checkdelete_getcode).performClick();
        settle(2000);
        ((EditText) check.findViewById(R.id.edit_checkdelete_code)).setText(BackendServer.smsCode("13800000091"));
        check.findViewById(R.id.relative_checkdelete_check).performClick();
        Intent result = nextScreen(5000);
        assertEquals(CommonResultActivity.TYPE_DELETE_CAR_LAST, result.getStringExtra("ResultType"));

        // back on the result page leaves as its return button does: to the login
        CommonResultActivity page = open(CommonResultActivity.class, result);
        // onKeyDown is called directly with a back key-down event instead of dispatching it
        // through the window.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The started login is read from the application's shadow rather than the result page's.
        assertEquals(LoginActivity.class.getName(), target(shadowOf(app()).getNextStartedActivity()));
    }
}
