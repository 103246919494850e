/*
 * Sets a server version above the app's, launches, agrees, and finds the update dialog among the
 * dialogs shown. Its confirm must open VersionUpLinkActivity, which lists one download channel.
 */
package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.VersionUpLinkActivity;

/**
 * The splash's version check finds a newer app on the server; its update dialog opens
 * the version-up page, which lists the server's download channels (F6001).
 */
public class VersionUpTest extends AppTestBase {

    @Test
    public void aNewerVersionOnTheServerLeadsToItsDownloadChannels() throws Exception {
        // 99.0 is set before launch, so the splash's check already sees it.
        backend.setData("app.ver", "99.0");
        launch();
        latestDialog().findViewById(R.id.btn_dialog_agree_confirm).performClick();
        settle(3000);
        Dialog update = null;
        // Each showing dialog that has a dialog_title view replaces the previous one, so the last
        // one found is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.dialog_title) != null) {
                update = d;
            }
        }
        assertEquals(app().getString(R.string.form_msg_upgrade2), ((TextView) update.findViewById(R.id.dialog_title)).getText().toString());
        update.findViewById(R.id.dialog_confirm).performClick();
        Intent next = nextScreen(5000);
        assertEquals(VersionUpLinkActivity.class.getName(), target(next));

        VersionUpLinkActivity page = open(VersionUpLinkActivity.class, next);
        // The channels list fills after F6001 answers, and settle lets that happen before the
        // count is read.
        settle(2000);
        RecyclerView channels = page.findViewById(R.id.recycler_uplink);
        assertEquals(1, channels.getAdapter().getItemCount());
    }
}
