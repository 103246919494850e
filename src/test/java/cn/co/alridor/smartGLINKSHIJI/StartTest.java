/*
 * Checks that a first launch shows the agreement dialog and that accepting it leads to
 * LoginActivity, using the launch, latestDialog and nextScreen helpers of AppTestBase.
 */
package cn.co.alridor.smartGLINKSHIJI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** The app starts from its launcher, as a phone starts it, against the stand-in backend. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartShowsTheAgreementAndAcceptingItOpensTheLoginScreen() throws Exception {
        launch();

        Dialog agreement = latestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btn_dialog_agree_confirm).performClick();

        Intent next = nextScreen(10000);
        assertNotNull("no screen followed the splash", next);
        // The target is compared as a class-name string, so this test never references
        // LoginActivity directly.
        assertEquals("cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity", next.getComponent().getClassName());
    }
}
