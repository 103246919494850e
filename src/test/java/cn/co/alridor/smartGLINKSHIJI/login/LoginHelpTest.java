/*
 * Opens the help screen from the login icon and checks that the server's HTML replaces the
 * placeholder text in the WebView.
 */
package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginHelpActivity;

/** The help icon of the login screen opens the help page, whose HTML comes from 63002. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelpTest extends AppFlowTest {

    @Test
    public void helpIconShowsTheServersHelpTextInTheWebView() throws Exception {
        LoginActivity login = startAtLogin();
        login.findViewById(R.id.img_login_help).performClick();
        LoginHelpActivity help = open(LoginHelpActivity.class);

        WebView web = help.findViewById(R.id.web_loginhelp);
        View text = help.findViewById(R.id.text_loginhelp_string);
        // The page arrives asynchronously, so the looper runs until the placeholder is gone. The
        // WebView's visibility and loaded data are checked only after that.
        idleUntil(() -> text.getVisibility() == View.GONE);
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        // getLastLoadDataWithBaseURL holds the data the activity last gave the WebView, and the
        // phrase is part of the 63002 answer.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Login help: enter your login ID"));
    }
}
