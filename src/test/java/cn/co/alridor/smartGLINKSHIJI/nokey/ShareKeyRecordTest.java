/*
 * Opens the owner's shared-key list for the Pro box and expects one entry of item type 1. It taps
 * that entry's revoke action, confirms the dialog that names the friend, and expects the entry to
 * change to item type 4. The adapter taken from the page is kept, so its item is read again after
 * the confirm.
 */
package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.share.VehicleShareKeyRecordActivity;
import com.quariria.nokey.ui.share.adapter.VehicleKeyListAdapter2;

import org.junit.Test;

/** The owner's list of shared keys (route /key/share/list); revoking the friend's key. */
public class ShareKeyRecordTest extends NokeyTestBase {

    @Test
    public void revokingTheFriendsKeyLeavesItInRevocation() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000001");
        // The screen started by entering the car key is taken here and not used, before the list
        // page is opened directly with its sn extra.
        nextScreen(5000);
        VehicleShareKeyRecordActivity page = open(VehicleShareKeyRecordActivity.class,
                new Intent(app(), VehicleShareKeyRecordActivity.class).putExtra("sn", "SN0000000001"));
        settle(2000);
        RecyclerView rv = page.getMBinding().recyclerView;
        VehicleKeyListAdapter2 keys = (VehicleKeyListAdapter2) rv.getAdapter();
        assertEquals(1, keys.getData().size());
        assertEquals(1, keys.getItem(0).getItemType());
        // The RecyclerView is measured and laid out at 1080 by 1920 so that it binds a view holder
        // for position 0. Without a layout pass, findViewHolderForAdapterPosition would return
        // null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRevoke).performClick();
        settle(300);
        Dialog confirm = latestDialog();
        // The expected text is the revoke string formatted with the friend's name, "Friend".
        assertEquals(app().getString(R.string.app_share_dialog_revoke_content_ta, "Friend"),
                ((TextView) confirm.findViewById(R.id.optional_dialog_content)).getText().toString());
        confirm.findViewById(R.id.optional_dialog_ok).performClick();
        settle(3000);
        // the box deletes it at its next BLE connection; until then the key shows as in revocation
        assertEquals(4, keys.getItem(0).getItemType());
    }
}
