package cn.co.alridor.smartGLINKSHIJI.carsetting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.IntelligentInternetAccountActivity;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.account.AccountManagementActivity;

/** Account management of a DCM car's owner: the connected-car account with its contract (G1011). */
public class AccountManagementTest extends CarSettingTestBase {

    @Test
    public void connectedAccountOpensWithTheContract() throws Exception {
        loggedIn("13800000001", "pass1234");
        // the "me" page that opens it (MyInfoActivity) is not compiled yet: started as it starts it
        AccountManagementActivity account = open(AccountManagementActivity.class, new Intent(app(), AccountManagementActivity.class));
        account.findViewById(R.id.rel_interconnection_account).performClick();
        Intent next = nextScreen(8000);
        assertEquals(IntelligentInternetAccountActivity.class.getName(), target(next));
        Gbook17ContractBean contract = (Gbook17ContractBean) next.getBundleExtra("formParams").getSerializable("Gbook17ContractBean");
        assertEquals("2023-01-01~2026-12-31", contract.getG_PERIOD());
    }
}
