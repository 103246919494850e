package cn.co.alridor.smartGLINKSHIJI.booking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyDealerMailListActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyDealerTopActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * My dealer's top ("mydeal-Top", the debug top's dealer button) for a user with a navi
 * contract lists the store info and the remote maintenance mails; the mail box opens with the
 * app's notice that no mail was received (its list is fetched only by "read more").
 */
public class DealerMailTest extends BookingTestBase {

    @Test
    public void mailBoxOfMyDealer() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, "13800000081", "svc08181");
        nextScreen(15000);
        ActivityFactory.getInstance().gotoNextForm(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("mydeal-Top")));
        Intent i = nextScreen(3000);
        assertEquals(MyDealerTopActivity.class.getName(), target(i));
        MyDealerTopActivity top = open(MyDealerTopActivity.class, i);
        ListView menu = top.findViewById(R.id.list_view);
        assertEquals(2, menu.getAdapter().getCount());
        assertEquals(top.getString(R.string.form_btn_remote_maintenance_mail), menu.getAdapter().getItem(1));

        menu.performItemClick(null, 1, 1);
        MyDealerMailListActivity box = open(MyDealerMailListActivity.class, nextScreen(3000));
        settle(500);
        assertEquals(box.getString(R.string.form_msg_noreceive_d_mail), dialogText(R.id.dialog_title));
    }
}
