package cn.co.alridor.smartGLINKSHIJI.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountAndSecurityActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.ChangePasswordTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ChangePasswrodMsgAuthentyActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyAccountSecurityActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyLexusActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.PrivacyAgreementsActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VersionInformationActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/**
 * The "me", account and settings jobs. The Me tab (MyInfoActivity, in the home) can't
 * open yet, so each test logs in and starts from the intent the app's own navigation builds for
 * the Me tab's settings row: ActivityFactory's "my_setting" action through gotoNextForm.
 */
public class MeSettingsTest extends AppTestBase {

    /** Logged in as the owner of a car; the settings screen ("my_setting") opened from there. */
    private static MyAccountSecurityActivity settings() throws InterruptedException {
        return settings("13800000001", "pass1234", VehicleHomeActivity.class.getName());
    }

    private static MyAccountSecurityActivity settings(String id, String password, String home) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, id, password);
        String next = target(nextScreen(15000));
        if (home != null) {
            assertEquals(home, next);
        }
        ActivityFactory.getInstance().gotoNextForm(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("my_setting")));
        return open(MyAccountSecurityActivity.class, nextScreen(3000));
    }

    private static <T extends Activity> T click(Activity from, int id, Class<T> next) throws InterruptedException {
        from.findViewById(id).performClick();
        Intent i = nextScreen(3000);
        assertEquals(next.getName(), target(i));
        T a = open(next, i);
        settle(1500);
        return a;
    }

    private static String dialogText() {
        return ((TextView) latestDialog().findViewById(R.id.text_dialog_content1)).getText().toString();
    }

    /** Settings -> account and security shows the user's masked phone number (64001). */
    @Test
    public void accountAndSecurityShowsTheMaskedPhone() throws Exception {
        AccountAndSecurityActivity a = click(settings(), R.id.me_account_and_security, AccountAndSecurityActivity.class);
        assertEquals("138****0001", ((TextView) a.findViewById(R.id.account_phone)).getText().toString());
    }

    /**
     * The login password changed with the old one; a wrong old password gets its message.
     * As the user a car is shared with, so that the other tests' owner keeps the password.
     */
    @Test
    public void changePasswordChecksTheOldOneAndStoresTheNew() throws Exception {
        AccountAndSecurityActivity a = click(settings("13800000003", "auth3456", null), R.id.me_account_and_security, AccountAndSecurityActivity.class);
        ChangePasswrodMsgAuthentyActivity sms = click(a, R.id.change_password, ChangePasswrodMsgAuthentyActivity.class);
        ChangePasswordTopActivity top = click(sms, R.id.chang_passwrod_msg, ChangePasswordTopActivity.class);

        ((EditText) top.findViewById(R.id.change_password_old)).setText("wrong-pass");
        ((EditText) top.findViewById(R.id.change_passwrod_new)).setText("newpass99");
        ((EditText) top.findViewById(R.id.change_password_new_again)).setText("newpass99");
        top.findViewById(R.id.change_password_sure).performClick();
        settle(2000);
        assertEquals("The old password is wrong.", dialogText());
        assertEquals("auth3456", backend.userValue("13800000003", "PASSWORD"));

        ((EditText) top.findViewById(R.id.change_password_old)).setText("auth3456");
        top.findViewById(R.id.change_password_sure).performClick();
        settle(2000);
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        settle(2000);
        assertEquals("The password was changed. Please log in again.", dialogText());
        assertEquals("newpass99", backend.userValue("13800000003", "PASSWORD"));
    }

    /** Settings -> log out, confirmed in the app's dialog, ends the login and opens the login screen. */
    @Test
    public void logOutFromTheSettings() throws Exception {
        MyAccountSecurityActivity s = settings();
        s.findViewById(R.id.me_quit).performClick();
        assertEquals("Log out?", ((TextView) latestDialog().findViewById(R.id.dialog_title)).getText().toString());
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), target(nextScreen(3000)));
        assertFalse(AppMain.getInstance().isLogin);
    }

    /** Settings -> version information shows the installed version; the ICP filing link opens its page. */
    @Test
    public void versionInformationAndTheFilingLink() throws Exception {
        VersionInformationActivity v = click(settings(), R.id.me_version, VersionInformationActivity.class);
        assertEquals("当前版本     " + AppMain.getVersion(), ((TextView) v.findViewById(R.id.current_version)).getText().toString());
        v.findViewById(R.id.tv_version_beian).performClick();
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        Intent browser = nextScreen(2000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1:" + backend.port() + "/web/APP_BEIANURL", browser.getDataString());
    }

    /**
     * Brand info lists the groups of its explanation page (31001). The settings screen's
     * onClick has a me_lexus case but resetControls gives that row no listener, so the test starts
     * from the intent ActivityFactory builds for that case's "my_lexus" action.
     */
    @Test
    public void brandInfoListsItsTexts() throws Exception {
        MyAccountSecurityActivity s = settings();
        ActivityFactory.getInstance().gotoNextForm(s, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("my_lexus")));
        Intent i = nextScreen(3000);
        assertEquals(MyLexusActivity.class.getName(), target(i));
        MyLexusActivity m = open(MyLexusActivity.class, i);
        settle(1500);
        ListView list = m.findViewById(R.id.lexus_user_info_list);
        TextView title = list.getAdapter().getView(1, null, list).findViewById(R.id.lexus_title);
        assertEquals("What my brand app offers", title.getText().toString());
    }

    /** Settings -> the user agreement page the server keeps (31001) in the web view. */
    @Test
    public void userAgreementIsShown() throws Exception {
        PrivacyAgreementsActivity p = click(settings(), R.id.me_agreement, PrivacyAgreementsActivity.class);
        WebView web = p.findViewById(R.id.lexus_user_info_yin_list);
        assertEquals("<h3>User agreement</h3><p>Terms of use of the app.</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
