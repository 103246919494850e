/*
 * Walks the warranty manual's terms twice from one vehicle home: a refusal, then an acceptance.
 * Refusing needs a confirming dialog; the terms screen then finishes and the backend records
 * "refused". Agreeing opens the menu with the accept answer's error code and records "agreed".
 * From the menu the test opens the manual's detail and checks its title and text. It then taps the
 * card picture and reads the zoomable view in the popup. The private terms helper opens a fresh
 * terms screen for each pass.
 */
package cn.co.alridor.smartGLINKSHIJI.carinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;

import com.github.chrisbanes.photoview.PhotoView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ElectronicManualDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ElectronicManualMenuActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ElectronicManualProtocolActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;

/**
 * The electronic warranty manual ("electronic_manual_protocol"; the car service top can't
 * open yet): its terms (E6002), accepted (E6013), the menu of the car's cards (E6015), the manual.
 */
public class ElectronicManualTest extends CarInfoTestBase {

    /**
     * Opens the terms screen through ActivityFactory and waits for its content to load before
     * returning it.
     */
    private static ElectronicManualProtocolActivity terms(VehicleHomeActivity home) throws InterruptedException {
        Intent protocol = go(home, "electronic_manual_protocol");
        assertEquals(ElectronicManualProtocolActivity.class.getName(), target(protocol));
        ElectronicManualProtocolActivity terms = open(ElectronicManualProtocolActivity.class, protocol);
        // The settle gives the terms request time to answer before the caller reads or taps the
        // screen.
        settle(2000);
        return terms;
    }

    @Test
    public void refusedThenAcceptedTermsOpenTheMenuAndTheManual() throws Exception {
        VehicleHomeActivity home = ownerHome();
        ElectronicManualProtocolActivity refused = terms(home);
        refused.findViewById(R.id.btn_emprotocol_refuse).performClick();
        // refusing is confirmed first (EWMSG1)
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        // Lets the refusal's request complete before the screen state and the backend setting are
        // checked.
        settle(2000);
        // The refused terms screen closes only once the dialog has been confirmed.
        assertTrue(refused.isFinishing());
        assertEquals("refused", backend.setting(OWNER, "EM_TERMS"));

        // The second pass starts from the same home, so the owner does not log in again.
        ElectronicManualProtocolActivity terms = terms(home);
        // The terms arrive through loadDataWithBaseURL as HTML data rather than a URL, so the
        // check searches inside that data.
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.web_emprotocol)).getLastLoadDataWithBaseURL().data
                .contains("Terms of use of the manual."));
        terms.findViewById(R.id.btn_emprotocol_agree).performClick();
        Intent menuIntent = nextScreen(5000);
        assertEquals(ElectronicManualMenuActivity.class.getName(), target(menuIntent));
        // The menu receives the accept call's ErrorCode inside its formParams bundle.
        assertEquals("0E6000", menuIntent.getBundleExtra("formParams").getString("ErrorCode"));
        assertEquals("agreed", backend.setting(OWNER, "EM_TERMS"));

        ElectronicManualMenuActivity menu = open(ElectronicManualMenuActivity.class, menuIntent);
        settle(2000);
        // the car has the commitment card
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btn_cc).getVisibility());

        // The menu screen stays open after this tap, which is why its picture can still be tapped
        // further down.
        menu.findViewById(R.id.btn_em).performClick();
        Intent manual = nextScreen(5000);
        assertEquals(ElectronicManualDetailActivity.class.getName(), target(manual));
        ElectronicManualDetailActivity detail = open(ElectronicManualDetailActivity.class, manual);
        settle(2000);
        assertEquals(detail.getString(R.string.btn_warranty_manual),
                ((TextView) detail.findViewById(R.id.text_emdetail_title)).getText().toString());
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_emdetail)).getLastLoadDataWithBaseURL().data.contains("保修期三年。"));

        // the warranty card's picture (E6015 EW_PIC) opens full screen in its zoomable PhotoView
        menu.findViewById(R.id.raimg_emdetail).performClick();
        // The picture shows in a PopupWindow rather than a new screen, so the test finds it as the
        // application's latest popup and looks up pv_ewc in its content.
        PhotoView card = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.pv_ewc);
        // A width of 2 shows that an actual decoded bitmap was set on the PhotoView, not just an
        // empty placeholder.
        assertEquals(2, ((BitmapDrawable) card.getDrawable()).getBitmap().getWidth());
    }
}
