/*
 * Each test logs in as the owner and reaches a messages or information screen through
 * ActivityFactory. It then reads the screen's list adapter or web view, or the backend's stored
 * values, to check what was shown or changed. Two helpers share the work: loggedIn returns the
 * login activity as a starting point, and go starts whatever screen the factory builds for an
 * action. CarLifeTest.opened is reused to wait for each next screen, assert its class, open it and
 * settle.
 */
package cn.co.alridor.smartGLINKSHIJI.carlife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.InformationMenuActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.InformationNewsActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.InformationNoticationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.InformationWhatsNewActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MessageActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MessageContentActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyInfoActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.messagecenter.ui.activity.MessageCenterActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvNoticeTopActivity;

/**
 * Messages and content. Most of their ways in can't be taken yet: the DummyTop menu doesn't open,
 * and a push stops at push.Router's ARouter pages. So each test logs in as the owner and starts from
 * the intent the app's own navigation builds for the action (ActivityFactory.gotoNextForm).
 */
public class MessagesTest extends AppTestBase {

    /**
     * Goes through the first start and the login, then waits up to 15 s for the vehicle home
     * intent. The home is only checked, not opened; the login activity is returned so later
     * navigation has an Activity to start from.
     */
    private static Activity loggedIn() throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, "13800000001", "pass1234");
        assertEquals(VehicleHomeActivity.class.getName(), target(nextScreen(15000)));
        return login;
    }

    /**
     * Builds the parameters for the action and starts its screen from the given activity. The test
     * then picks up the started intent with nextScreen.
     */
    private static void go(Activity from, String action) {
        ActivityFactory.getInstance().gotoNextForm(from, ActivityFactory.getInstance().prepareNextFormParams(new FormItem(action)));
    }

    /** The message centre lists the notice types (H3008); opening one marks its notices read (H3003). */
    @Test
    public void messageCentreListsTypesAndOpensOne() throws Exception {
        go(loggedIn(), "message_center");
        MvNoticeTopActivity top = CarLifeTest.opened(MvNoticeTopActivity.class);
        RecyclerView list = top.findViewById(R.id.recycler_mv_msgtype);
        assertEquals(2, list.getAdapter().getItemCount());
        // Creating and binding a holder directly reads row 0 as the adapter renders it, without
        // depending on the recycler's layout. View type 0 is passed.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("Vehicle", ((TextView) row.itemView.findViewById(R.id.text_msgtype_title)).getText().toString());
        assertEquals("Door left unlocked.", ((TextView) row.itemView.findViewById(R.id.text_msgtype_content)).getText().toString());
        assertEquals("2", ((TextView) row.itemView.findViewById(R.id.text_msgtype_unread)).getText().toString());

        row.itemView.performClick();
        Intent messages = nextScreen(3000);
        assertEquals(MessageCenterActivity.class.getName(), target(messages));
        assertEquals("1", messages.getStringExtra("category"));
        settle(1000);
        // After the tap and a settle, the backend's READ value for this owner's notice must have
        // become 1.
        assertEquals("1", backend.noticeValue("13800000001", "0003", "READ"));
    }

    /** The Me tab's messages row opens my information notices, which list every notice of H3002, newest first. */
    @Test
    public void informationNoticesListed() throws Exception {
        // Starts from the home intent that firstLogin returns and switches to the Me tab from
        // there.
        Intent home = firstLogin("13800000001", "pass1234");
        VehicleHomeActivity v = open(VehicleHomeActivity.class, home);
        settle(2000);
        v.findViewById(R.id.relative_tab_mine).performClick();
        CarLifeTest.opened(MyInfoActivity.class).findViewById(R.id.me_message).performClick();
        InformationNoticationActivity n = CarLifeTest.opened(InformationNoticationActivity.class);
        ListView list = n.findViewById(R.id.listView);
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 is the middle of the three notices; its time and text pin the newest-first order.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("2024-04-20 10:00:00", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("The service contract was renewed.", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
    }

    /** Information -> what's new shows the text of 13001; news not published gets the app's error message. */
    @Test
    public void whatsNewTextAndUnpublishedNews() throws Exception {
        Activity from = loggedIn();
        go(from, "information");
        InformationMenuActivity menu = CarLifeTest.opened(InformationMenuActivity.class);
        ListView rows = menu.findViewById(R.id.formBody);
        // A null view is enough for performItemClick, which hands position and id to the list's
        // item-click listener. Row 0 is what's new and row 1 is news.
        rows.performItemClick(null, 0, 0);
        InformationWhatsNewActivity w = CarLifeTest.opened(InformationWhatsNewActivity.class);
        assertEquals("Remote climate control now starts from the app.", ((TextView) w.findViewById(R.id.InfoExplainText)).getText().toString());

        // Emptying the backend's news data before tapping row 1 makes the news screen show the
        // default error dialog checked below.
        backend.setData("information.news", "");
        rows.performItemClick(null, 1, 1);
        CarLifeTest.opened(InformationNewsActivity.class);
        assertEquals(app().getString(R.string.dlg_msg_error_default),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** The messages screen ("message_key") lists the messages of 20001; a message opens its page. */
    @Test
    public void messagesListAndOpenOne() throws Exception {
        go(loggedIn(), "message_key");
        MessageActivity m = CarLifeTest.opened(MessageActivity.class);
        ListView list = m.findViewById(R.id.meaaige_activity_listview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Maintenance campaign", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.form_item_message_title)).getText().toString());

        // Tapping row 0 opens the message's page, whose web view must load the message address
        // under the backend.
        list.performItemClick(null, 0, 0);
        MessageContentActivity page = CarLifeTest.opened(MessageContentActivity.class);
        assertEquals("http://127.0.0.1:" + backend.port() + "/web/msg/1",
                shadowOf((WebView) page.findViewById(R.id.message_content_web)).getLastLoadedUrl());
    }
}
