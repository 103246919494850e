/*
 * Drives the add-car flow from the car list. It taps add, passes the steps page and fills the
 * personal owner form on the checking screen. A nine-character VIN is submitted first to raise the
 * inline VIN error. Then a seventeen-character VIN is entered, the SMS code is requested twice,
 * and the code the test backend issued is submitted. The flow must reach the common result screen
 * with the bind message, and a freshly opened list must show the new car's row.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.AddCarCheckingActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CommonStepsActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.NewCommonResultActivity;

/** Adding a car from the car list (H1006 check, steps page, VIN and personal owner check with the SMS code, N1002). */
public class AddCarTest extends AppTestBase {

    @Test
    public void addsACarOfAPersonalOwner() throws Exception {
        firstLogin("13800000001", "pass1234");
        MvCarListActivity carList = CarListTest.openCarList();
        carList.findViewById(R.id.btn_mv_carlist_add).performClick();
        // nextScreen hands back the intent the app started, not a running screen; open then builds
        // that activity from it, so each step is entered explicitly.
        Intent steps = nextScreen(5000);
        assertEquals(CommonStepsActivity.class.getName(), target(steps));
        open(CommonStepsActivity.class, steps).findViewById(R.id.btn_steps_iknow).performClick();
        Intent checking = nextScreen(5000);
        assertEquals(AddCarCheckingActivity.class.getName(), target(checking));

        AddCarCheckingActivity form = open(AddCarCheckingActivity.class, checking);
        // The form gets time to settle before its fields are filled.
        settle(1000);
        ((EditText) form.findViewById(R.id.edit_cpersonal_username)).setText("Test User");
        ((EditText) form.findViewById(R.id.edit_cpersonal_userphone)).setText("13800000001");
        // a VIN too short: the app's own message
        ((EditText) form.findViewById(R.id.edit_cpersonal_vin)).setText("LTEST0003");
        // With the nine-character VIN, submitting leaves the form showing its VIN error view with
        // the text_addcar_421 string.
        form.findViewById(R.id.btn_cpersonal_update).performClick();
        TextView vinError = form.findViewById(R.id.tv_cpersonal_vinerror);
        assertEquals(View.VISIBLE, vinError.getVisibility());
        assertEquals(form.getString(R.string.text_addcar_421), vinError.getText().toString());

        ((EditText) form.findViewById(R.id.edit_cpersonal_vin)).setText("LTEST000000000003");
        // The first code request is made with the full seventeen-character VIN in place.
        form.findViewById(R.id.tv_cpersonal_getcode).performClick();
        settle(2000);
        // the number typed again enables the button; a second request starts no countdown before its answer
        ((EditText) form.findViewById(R.id.edit_cpersonal_userphone)).setText("13800000001");
        form.findViewById(R.id.tv_cpersonal_getcode).performClick();
        // The button is still enabled right after the second click, so no countdown started at
        // click time.
        assertTrue(form.findViewById(R.id.tv_cpersonal_getcode).isEnabled());
        settle(2000);
        ((EditText) form.findViewById(R.id.edit_cpersonal_usercode)).setText(BackendServer.smsCode("13800000001"));
        form.findViewById(R.id.btn_cpersonal_update).performClick();
        Intent result = nextScreen(5000);
        assertEquals(NewCommonResultActivity.class.getName(), target(result));
        assertEquals("车辆绑定成功", result.getStringExtra("MSG"));

        // The list is opened afresh rather than reused, so its rows come from a new load.
        MvCarListActivity again = CarListTest.openCarList();
        RecyclerView rows = again.findViewById(R.id.recycler_mv_carlist);
        assertTrue(CarListTest.texts(CarListTest.row(rows, "Unbound Car")).contains("Unbound Car"));
    }
}
