/*
 * Opens the "what is the app" screen from the login button and checks that the list shows the
 * groups the server answers, by title and by content.
 */
package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginSmartGLinkAndTheActivity;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;

/** "what is the app" from the login screen lists the groups of text E6010 answers. */
@RunWith(RobolectricTestRunner.class)
public class LoginSmartGLinkAndTheTest extends AppFlowTest {

    @Test
    public void whatIsTheAppListsTheServersGroups() throws Exception {
        LoginActivity login = startAtLogin();
        login.findViewById(R.id.ButtonGBookPromotion).performClick();
        LoginSmartGLinkAndTheActivity about = open(LoginSmartGLinkAndTheActivity.class);

        ListView list = about.findViewById(R.id.lexus_user_info_list);
        // The adapter is set only once the answer arrives, so the looper runs until it exists.
        idleUntil(() -> list.getAdapter() != null);
        ListAdapter groups = list.getAdapter();
        // There are two groups. Item 0's title and item 1's content are checked against the
        // server's text, each cast to GroupUser.
        assertEquals(2, groups.getCount());
        assertEquals("What is the app", ((GroupUser) groups.getItem(0)).getTITLE());
        assertEquals("Lock, unlock and start the air conditioner.", ((GroupUser) groups.getItem(1)).getT_CONTENT());
    }
}
