/*
 * Refuses the agreement dialog twice on the first launch, then launches again and checks that the
 * app goes straight to OnlyBrowseActivity.
 */
package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.OnlyBrowseActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.OnlyBrowseGoAgreementActivity;

/** Browsing without agreeing, and agreeing later from the browse screen. */
public class OnlyBrowseTest extends AppTestBase {
    private static final String A = "cn.co.alridor.smartGLINKSHIJI.activity.";

    @Test
    public void aLaterStartAfterARefusalGoesStraightToBrowsing() throws Exception {
        launch();
        // latestDialog is read again, so the second click goes to the dialog that the first click
        // opened.
        latestDialog().findViewById(R.id.btn_dialog_agree_cancel).performClick();
        latestDialog().findViewById(R.id.btn_dialog_agree_cancel).performClick();

        launch();
        assertEquals(A + "OnlyBrowseActivity", target(nextScreen(5000)));
    }
}
