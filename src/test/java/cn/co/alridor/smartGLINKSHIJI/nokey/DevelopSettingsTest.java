/*
 * Opens the developer settings page, takes its fragment from settings_container and drives the
 * env_select list preference through callChangeListener. That call runs the preference's change
 * listener as a user's choice would. Choosing SIT, the current environment, gives a toast.
 * Choosing UAT stores it in XConfig and shows a restart dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.preference.ListPreference;

import com.quariria.nokey.R;
import com.quariria.nokey.architecture.cache.XConfig;
import com.quariria.nokey.ui.develop.DevelopSettingsActivity;
import com.quariria.nokey.ui.develop.DevelopSettingsFragment;

import org.junit.Test;

/** The developer settings switch the cloud environment (the SIT one is in use). */
public class DevelopSettingsTest extends NokeyTestBase {

    @Test
    public void switchingToUatIsSavedForTheNextStart() throws Exception {
        initKeySdk();
        DevelopSettingsActivity page = open(DevelopSettingsActivity.class, new Intent(app(), DevelopSettingsActivity.class));
        settle(500);
        DevelopSettingsFragment settings = (DevelopSettingsFragment) page.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        ListPreference env = settings.findPreference("env_select");
        // the environment already in use: nothing changes
        env.callChangeListener("SIT");
        settle(300);
        // The fragment's Chinese no-change message is compared verbatim.
        assertEquals("无更改", toastText());
        env.callChangeListener("UAT");
        settle(300);
        // It is read back with an empty default, so if the switch were not saved this compares
        // against "".
        assertEquals("UAT", XConfig.INSTANCE.getString("key_server_type_config", ""));
        // For a real switch a single-button dialog tells the user the change worked and the app
        // must be restarted.
        assertEquals("切换环境成功，你需要重新启动App",
                ((TextView) latestDialog().findViewById(R.id.single_dialog_content)).getText().toString());
    }
}
