/*
 * Drives the owner's vehicle home through two actions, and each action must resolve to a screen
 * whose web view loads a page under the backend base. The screen's back button must then finish
 * it. Both checks share one home activity and one base, read once from a system property.
 */
package cn.co.alridor.smartGLINKSHIJI.carinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.CarLectureroomActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleTypesActivity;

/**
 * The model line-up ("overview_of_vehicletypes", url H5007) and the car lecture hall
 * ("car-loving_lecture_hall", url C6003); no screen of the package opens them.
 */
public class VehicleTypesTest extends CarInfoTestBase {

    @Test
    public void lineUpAndLectureHallLoadTheirServerPages() throws Exception {
        VehicleHomeActivity home = ownerHome();
        // If the property is unset, string concatenation turns it into "null", so the expected
        // addresses become "null/web/..." and the URL asserts fail.
        String base = System.getProperty("backend.url");

        Intent types = go(home, "overview_of_vehicletypes");
        assertEquals(VehicleTypesActivity.class.getName(), target(types));
        VehicleTypesActivity lineUp = open(VehicleTypesActivity.class, types);
        // Robolectric's web view shadow records the last URL handed to loadUrl, so this checks
        // which page was requested without any real loading.
        assertEquals(base + "/web/H5007", shadowOf((WebView) lineUp.findViewById(R.id.web_vehicletypes)).getLastLoadedUrl());
        lineUp.findViewById(R.id.img_vehicletypes_back).performClick();
        assertTrue(lineUp.isFinishing());

        Intent lecture = go(home, "car-loving_lecture_hall");
        assertEquals(CarLectureroomActivity.class.getName(), target(lecture));
        CarLectureroomActivity hall = open(CarLectureroomActivity.class, lecture);
        assertEquals(base + "/web/C6003", shadowOf((WebView) hall.findViewById(R.id.web_lectureroom)).getLastLoadedUrl());
        // the first page: back closes the screen
        hall.findViewById(R.id.img_lectureroom_back).performClick();
        assertTrue(hall.isFinishing());
    }
}
