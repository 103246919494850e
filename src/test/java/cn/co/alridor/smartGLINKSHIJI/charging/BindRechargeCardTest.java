/*
 * Opens the recharge card screen from its form bundle for the owner and expects the inactive card
 * EP00000001. It then activates the card through its terms and checks both the screen and the
 * backend.
 */
package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.BindRechargeCardActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;

/**
 * The user's recharge card (E8033), its terms (E8007) and activation (E8016). No screen of
 * the package starts it, so the test starts from the bundle of its action "bind_recharge_card".
 */
public class BindRechargeCardTest extends ChargingTestBase {

    @Test
    public void activatesTheCardAfterItsTerms() throws Exception {
        LoginActivity login = loggedIn(OWNER, OWNER_PASSWORD);
        BindRechargeCardActivity card = go(login, form("bind_recharge_card"), BindRechargeCardActivity.class);
        settle(1500);
        View root = card.getWindow().getDecorView();
        assertEquals("EP00000001", text(root, R.id.tv_card_number));
        // The state texts come from string resources, so they are compared through getString
        // rather than with literals.
        assertEquals(card.getString(R.string.state_inactive), text(root, R.id.tv_card_state));

        card.findViewById(R.id.tv_activate_recharge_card).performClick();
        settle(1500);
        // Activation first shows the terms in another window, and inWindows finds the accept
        // button there.
        inWindows(R.id.tv_accept).performClick();
        settle(1500);
        assertEquals(card.getString(R.string.state_activated), text(root, R.id.tv_card_state));
        // After activation, the balance text shows 200.00 with its suffix included.
        assertEquals("200.00元", text(root, R.id.tv_recharge_card_balance));
        assertEquals(View.GONE, card.findViewById(R.id.tv_activate_recharge_card).getVisibility());
        // The backend records the activation as the string "1".
        assertEquals("1", backend.setting(OWNER, "card.activation"));
    }
}
