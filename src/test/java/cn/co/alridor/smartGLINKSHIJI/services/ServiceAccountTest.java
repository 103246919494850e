/*
 * Drives the account screen and its contract-period screen for two logged-in users, opening each
 * screen from the intent the app's navigation builds for an action. The owner sees the
 * agreement-update row and a period with two renewal choices. The user without a contract reaches
 * the period screen by tapping the statement row and gets a dialog with the no-contract message
 * instead.
 */
package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.IntelligentInternetAccountActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingUsageDetailesActivity;

/** The connected-service account ("intelligent_internet_account") and its contract period ("setting-details"). */
public class ServiceAccountTest extends ServicesTestBase {

    @Test
    public void contractPeriodAndRenewalOfTheOwner() throws Exception {
        Intent account = go(home(OWNER, OWNER_PASSWORD), "intelligent_internet_account");
        assertEquals(IntelligentInternetAccountActivity.class.getName(), target(account));
        IntelligentInternetAccountActivity screen = open(IntelligentInternetAccountActivity.class, account);
        // The wait lets the account screen read the contract before the agreement row's visibility
        // is checked.
        settle(1500);
        // the owner has not agreed to the current service agreement yet (G1014)
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rel_service_usage_agreement_update).getVisibility());

        // go() starts the action from the account screen, not from the home, so the period screen
        // is started by that screen.
        Intent details = go(screen, "setting-details");
        SettingUsageDetailesActivity period = open(SettingUsageDetailesActivity.class, details);
        settle(2000);
        // The period text and the renewal list are filled in from the backend after the wait. Each
        // renewal choice is a bullet line, and the lines are joined by a newline.
        assertEquals("Connected service period: 2023-01-01~2026-12-31",
                ((TextView) period.findViewById(R.id.text_usage_renewal1)).getText().toString());
        assertEquals("•1 year renewal\n•3 year renewal", ((TextView) period.findViewById(R.id.text_usage_renewal3)).getText().toString());
    }

    @Test
    public void carWithoutContractGetsTheMessage() throws Exception {
        IntelligentInternetAccountActivity screen = open(IntelligentInternetAccountActivity.class,
                go(home(NO_CONTRACT, NO_CONTRACT_PASSWORD), "intelligent_internet_account"));
        settle(1000);
        // Here the period screen comes from the statement row's tap rather than from go().
        // nextScreen picks up the intent that tap starts.
        screen.findViewById(R.id.customer_statement).performClick();
        Intent details = nextScreen(5000);
        assertEquals(SettingUsageDetailesActivity.class.getName(), target(details));
        open(SettingUsageDetailesActivity.class, details);
        settle(2000);
        // Without a contract, the message appears in a dialog instead of in the period screen's
        // text fields.
        assertEquals("No connected-service contract was found for this car.",
                ((TextView) latestDialog().findViewById(R.id.text_dialog_content1)).getText().toString());
    }
}
