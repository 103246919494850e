/*
 * Builds the navigation chain the Me tests share: login, the vehicle home, its Me tab, then
 * personal info from the header image. Each hop clicks a view, asserts that the next intent
 * targets the expected activity, opens it and settles so its loading can finish before the next
 * click. The no-argument forms use user 1. Two view helpers follow: a depth-first search that
 * skips ListView contents, and a reader for one adapter row's text.
 */
package cn.co.alridor.smartGLINKSHIJI.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MyInfoActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyPersonalInformationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** The way to the Me tab of the vehicle home and to the personal info reached from it. */
public abstract class MeTestBase extends AppTestBase {

    /** The owner of a car (by default user 1) logs in; the vehicle home's Me tab opens the Me screen ("my_info"). */
    protected static MyInfoActivity me() throws InterruptedException {
        return me("13800000001", "pass1234");
    }

    protected static MyInfoActivity me(String id, String password) throws InterruptedException {
        Intent home = firstLogin(id, password);
        // Only a user whose login lands on the vehicle home can use this path; any other landing
        // screen fails here.
        assertEquals(VehicleHomeActivity.class.getName(), target(home));
        VehicleHomeActivity h = open(VehicleHomeActivity.class, home);
        // The settle gives the home time to finish loading before its Me tab is clicked.
        settle(2000);
        h.findViewById(R.id.relative_tab_mine).performClick();
        Intent i = nextScreen(3000);
        assertEquals(MyInfoActivity.class.getName(), target(i));
        MyInfoActivity m = open(MyInfoActivity.class, i);
        settle(2000);
        return m;
    }

    protected static MyPersonalInformationActivity personalInfo() throws InterruptedException {
        return personalInfo("13800000001", "pass1234");
    }

    protected static MyPersonalInformationActivity personalInfo(String id, String password) throws InterruptedException {
        MyInfoActivity m = me(id, password);
        m.findViewById(R.id.me_header_image).performClick();
        Intent i = nextScreen(3000);
        assertEquals(MyPersonalInformationActivity.class.getName(), target(i));
        MyPersonalInformationActivity p = open(MyPersonalInformationActivity.class, i);
        settle(2000);
        return p;
    }

    protected static String dialogText() {
        return ((TextView) latestDialog().findViewById(R.id.text_dialog_content1)).getText().toString();
    }

    /**
     * Pre-order depth-first search that returns the first view with the id, or null if there is
     * none. A ListView can still match itself, but its rows are never searched, so a screen button
     * that shares an id with its rows is found instead of them.
     */
    protected static View outsideLists(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof android.view.ViewGroup && !(v instanceof ListView)) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                View found = outsideLists(((android.view.ViewGroup) v).getChildAt(k), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String row(ListView list, int position, int id) {
        // The row is built fresh from the adapter with no view to reuse, so it reflects the
        // adapter's data rather than what is on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

}
