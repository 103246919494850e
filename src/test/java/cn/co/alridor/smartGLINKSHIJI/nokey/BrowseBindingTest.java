/*
 * Reaches the browse-only screen by refusing the agreement and relaunching. It then checks that
 * the screen's bound views respond: the title row's visibility and the button that leads to the
 * agreement screen.
 */
package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.OnlyBrowseActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** The app's data-binding mapper: the browse-only screen a refusal leads to inflates its binding. */
public class BrowseBindingTest extends AppTestBase {

    @Test
    public void theBrowseScreenAfterARefusalShowsItsBoundViewsAndLeadsToTheAgreement() throws Exception {
        launch();
        // Cancel is tapped on the latest dialog twice, once for each dialog the refusal brings up.
        latestDialog().findViewById(R.id.btn_dialog_agree_cancel).performClick();
        latestDialog().findViewById(R.id.btn_dialog_agree_cancel).performClick();
        launch();
        Intent browse = nextScreen(5000);

        OnlyBrowseActivity screen = open(OnlyBrowseActivity.class, browse);
        // Expected visibility follows the fromDisagreeProtocol extra: true gives VISIBLE; false or
        // absent gives GONE.
        int titleShown = browse.getBooleanExtra("fromDisagreeProtocol", false) ? View.VISIBLE : View.GONE;
        assertEquals(titleShown, screen.findViewById(R.id.rl_title).getVisibility());

        screen.findViewById(R.id.tv_btn_goto_agree).performClick();
        assertEquals("cn.co.alridor.smartGLINKSHIJI.activity.OnlyBrowseGoAgreementActivity",
                target(nextScreen(5000)));
    }
}
