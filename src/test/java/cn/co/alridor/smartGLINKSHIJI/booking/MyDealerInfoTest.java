package cn.co.alridor.smartGLINKSHIJI.booking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyDealerShopInfoNewActivit;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * My dealer's info (E3007) from the phone's position, and a call to its hotline. The Me
 * tab (MyInfoActivity) can't open yet, so the test logs in and starts from the intent
 * ActivityFactory builds for the Me tab's "mydeal-shopinfo" action.
 */
public class MyDealerInfoTest extends BookingTestBase {

    static MyDealerShopInfoNewActivit dealerInfo(String id, String password) throws InterruptedException {
        phoneAtPeoplesSquare();
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, id, password);
        nextScreen(15000);
        ActivityFactory.getInstance().gotoNextForm(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("mydeal-shopinfo")));
        Intent i = nextScreen(3000);
        assertEquals(MyDealerShopInfoNewActivit.class.getName(), target(i));
        MyDealerShopInfoNewActivit info = open(MyDealerShopInfoNewActivit.class, i);
        settle(2500);
        return info;
    }

    @Test
    public void showsMyDealerAndCallsItsHotline() throws Exception {
        MyDealerShopInfoNewActivit info = dealerInfo("13800000001", "pass1234");
        assertEquals("Test Dealer Shanghai", text(info, R.id.TextViewName));
        assertEquals("1 Century Avenue, Shanghai", text(info, R.id.address_name));
        assertEquals("0.95km", text(info, R.id.my_dealer_distance));
        assertEquals("服务热线：02150000011", text(info, R.id.service_hotline_name));

        info.findViewById(R.id.sales_hotline_layout).performClick();
        assertEquals("02150000001", dialogText(R.id.dialog_info));
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals("tel:02150000001", nextScreen(2000).getDataString());
    }

    /** A user without a dealer gets the server's message. */
    @Test
    public void userWithoutDealerIsTold() throws Exception {
        dealerInfo("13800000002", "nocar5678");
        assertEquals("No dealer is registered for your account.", dialogText(R.id.text_dialog_content1));
    }
}
