package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountActivationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountDirectionActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * The user guide before activation (63001). No compiled screen starts "account_direction"
 * yet, so it starts from the intent the app's navigation builds for that action, from the
 * activation screen of the account to activate.
 */
public class AccountDirectionTest extends ActivationTestBase {

    @Test
    public void theGuideIsShownAndLeadsToActivation() throws Exception {
        AccountActivationActivity activation = activationScreen();
        ActivityFactory.getInstance().gotoNextForm(activation, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("account_direction")));
        AccountDirectionActivity a = open(AccountDirectionActivity.class, nextScreen(5000));
        settle(1500);
        WebView web = a.findViewById(R.id.web_direction);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("User guide of the app."));
        a.findViewById(R.id.btn_direction).performClick();
        Intent next = nextScreen(5000);
        assertEquals(AccountActivationActivity.class.getName(), target(next));
    }
}
