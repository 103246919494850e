package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.quariria.environment.EnvTypeConstant;
import com.quariria.environment.EnvironmentService;
import com.quariria.nokey.architecture.cache.XConfig;
import com.quariria.nokey.component.sdk.QuaririaSDKManager;
import com.quariria.nokey.ui.develop.DevelopSettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * The key SDK's developer settings switch the cloud environment (EnvironmentService);
 * after the restart they ask for, the SDK runs against the chosen environment and its base URLs.
 * Choosing the environment already in use only says so.
 */
public class EnvironmentSwitchTest extends NokeyTestBase {

    @Test
    public void theDeveloperSettingsSwitchTheEnvironmentForTheNextStart() throws Exception {
        initKeySdk();
        assertEquals("https://sit-web.carkey.example/", EnvironmentService.INSTANCE.getHybridBaseUrl());
        DevelopSettingsActivity dev = Robolectric.buildActivity(DevelopSettingsActivity.class).setup().get();
        idle(500);
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) dev.getSupportFragmentManager()
                .findFragmentById(R.id.settings_container);
        Preference env = settings.findPreference("env_select");
        try {
            assertTrue(env.callChangeListener("SIT"));
            idle(200);
            TextView notice = ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage);
            assertEquals("无更改", notice.getText().toString());

            assertTrue(env.callChangeListener("UAT"));
            idle(200);
            // the host starts the SDK again as it did before
            QuaririaSDKManager.INSTANCE.initSDK("nokey-test", EnvTypeConstant.ENV_TYPE_SIT, null, false);
            assertEquals(EnvTypeConstant.ENV_TYPE_UAT, EnvironmentService.INSTANCE.getAppServerType());
            assertEquals("https://uat-web.carkey.example/", EnvironmentService.INSTANCE.getHybridBaseUrl());
        } finally {
            XConfig.INSTANCE.remove("key_server_type_config");
        }
    }
}
