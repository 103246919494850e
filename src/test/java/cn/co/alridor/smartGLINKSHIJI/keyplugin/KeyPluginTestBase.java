package cn.co.alridor.smartGLINKSHIJI.keyplugin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.module.communication.ModuleCall;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListNoCarActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeNoCarActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** The key plugin as the app reaches it: its broadcasts and the screens it opens. */
public abstract class KeyPluginTestBase extends AppTestBase {

    /** Records what the app's side of a ModuleCall channel receives. */
    protected static <T> List<T> listen(String key, Class<T> type) {
        List<T> got = new ArrayList<>();
        Observer<T> observer = got::add;
        ModuleCall.get(key, type).observeForever(observer);
        return got;
    }

    /** The user without a car logs in and opens the car home of the no-car menu. */
    protected static VehicleHomeNoCarActivity noCarHome(List<MenuListNoCarActivity> menu) throws Exception {
        Intent intent = firstLogin("13800000002", "nocar5678");
        MenuListNoCarActivity home = open(MenuListNoCarActivity.class, intent);
        settle(2000);
        if (menu != null) {
            menu.add(home);
        }
        home.findViewById(R.id.g_book_layout).performClick();
        Intent car = nextScreen(3000);
        assertEquals(VehicleHomeNoCarActivity.class.getName(), target(car));
        return open(VehicleHomeNoCarActivity.class, car);
    }

    protected static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    protected static Bundle last(List<Bundle> answers) {
        return answers.isEmpty() ? null : answers.get(answers.size() - 1);
    }
}
