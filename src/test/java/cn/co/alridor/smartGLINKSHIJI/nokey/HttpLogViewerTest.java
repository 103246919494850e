/*
 * Turns on HTTP logging through the developer settings' preference listener and triggers one
 * logged cloud call, a credential sign-in. It then follows the activities Robolectric records:
 * from the settings to the log list, and from a list row to the detail page. Each step builds the
 * next activity from the intent the previous one started, so the extras carry over.
 */
package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.android.httplogger.HttpLogListActivity;
import com.quariria.android.httplogger.HttpLoggerDetailActivity;
import com.quariria.nokey.component.sdk.QuaririaSDKManager;
import com.quariria.nokey.ui.develop.DevelopSettingsActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * The key SDK's developer settings switch the HTTP log on; the SDK's next cloud call
 * (a host's credential login) is recorded, listed by HttpLogListActivity and shown in full by
 * HttpLoggerDetailActivity.
 */
public class HttpLogViewerTest extends NokeyTestBase {

    @Test
    public void theDeveloperSettingsListTheRecordedCallsAndShowOne() throws Exception {
        // Sets up BLE and the SIT environment before the settings activity reads the SDK's state.
        initKeySdk();
        DevelopSettingsActivity dev = Robolectric.buildActivity(DevelopSettingsActivity.class).setup().get();
        idle(500);
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) dev.getSupportFragmentManager()
                .findFragmentById(R.id.settings_container);
        Preference logSwitch = settings.findPreference("http_log_checkbox");
        // Runs the preference's listener directly, without any UI click. A return of true means
        // the listener accepted the change.
        assertTrue(logSwitch.callChangeListener(true));

        HostTokens host = new HostTokens("cred-test-0001");
        QuaririaSDKManager.INSTANCE.setTokenCallback(host);
        // Uses the same wait as the base's login: poll the latch every 100 ms and idle the main
        // looper, for at most 10 s. The outcome is not checked, because the log only needs the
        // call to have gone out.
        QuaririaSDKManager.INSTANCE.loginInThread();
        long end = System.currentTimeMillis() + 10000;
        while (!host.done.await(100, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            idle(100);
        }

        Preference httpLog = settings.findPreference("http_log");
        // The click listener starts an activity, and Robolectric records it instead of launching
        // it, so getNextStartedActivity returns that intent.
        httpLog.getOnPreferenceClickListener().onPreferenceClick(httpLog);
        Intent list = shadowOf(dev).getNextStartedActivity();
        assertNotNull("the log list was not opened", list);
        HttpLogListActivity logs = Robolectric.buildActivity(HttpLogListActivity.class, list).setup().get();
        RecyclerView rows = logs.findViewById(R.id.recyclerView);
        // RecyclerView creates view holders only during a layout pass. Without this measure and
        // layout at 1080x1920, findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertTrue("no call recorded", rows.getAdapter().getItemCount() > 0);

        // Opens the row at the last adapter position.
        rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.performClick();
        Intent one = shadowOf(logs).getNextStartedActivity();
        assertNotNull("no call detail opened", one);
        HttpLoggerDetailActivity detail = Robolectric.buildActivity(HttpLoggerDetailActivity.class, one).setup().get();
        String text = ((TextView) detail.findViewById(R.id.content)).getText().toString();
        // the oldest row: the credential login, sent to the local key cloud and answered
        assertTrue(text, text.contains("url: " + System.getProperty("backend.url") + "/api/"));
        assertTrue(text, text.contains("credential/login"));
        assertTrue(text, text.contains("response body: {"));
    }
}
