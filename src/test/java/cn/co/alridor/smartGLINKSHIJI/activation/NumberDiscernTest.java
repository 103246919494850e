package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowSurfaceView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountActivationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.CameraActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.CustodianSetActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.DiscernActivity;
import cn.co.alridor.smartGLINKSHIJI.camera.CustomSurfaceView;

/**
 * The ID card photographed from the activation screen (the camera hands back the side it
 * took), and the custodian's ID number photographed and sent to the OCR service (C5001). The camera
 * of the host gives an empty picture, which the stand-in service can't read: the app's own
 * message for an unreadable photo follows.
 */
public class NumberDiscernTest extends ActivationTestBase {

    @Test
    public void anUnreadablePhotoOffersToTakeItAgain() throws Exception {
        AccountActivationActivity a = open(AccountActivationActivity.class, firstLogin("13800000006", "ent00006"));
        // the ID card's front photo: the camera screen takes page 0 and hands it back on confirm
        a.findViewById(R.id.img_activation_positive).performClick();
        Intent shot = nextScreen(5000);
        assertEquals(CameraActivity.class.getName(), target(shot));
        CameraActivity camera = open(CameraActivity.class, shot);
        camera.findViewById(R.id.img_camera_confirm).performClick();
        assertEquals(5, shadowOf(camera).getResultCode());
        assertEquals(0, shadowOf(camera).getResultIntent().getIntExtra("id", -1));

        ((EditText) a.findViewById(R.id.edit_activation_companyname)).setText("Example Co.");
        ((EditText) a.findViewById(R.id.edit_activation_bill)).setText("91110000000000000X");
        a.findViewById(R.id.btn_activation_confirm).performClick();
        settle(1500);
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();
        CustodianSetActivity c = open(CustodianSetActivity.class, nextScreen(5000));
        latestDialog().findViewById(R.id.dialog_cancal).performClick();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        c.findViewById(R.id.img_custodian_camera).performClick();
        Intent next = nextScreen(5000);
        assertEquals(DiscernActivity.class.getName(), target(next));

        DiscernActivity d = open(DiscernActivity.class, next);
        assertEquals(View.VISIBLE, d.findViewById(R.id.shadow_id).getVisibility());
        assertEquals(d.getString(R.string.identitycard_text_title), ((TextView) d.findViewById(R.id.text_discern_title)).getText().toString());
        CustomSurfaceView preview = d.findViewById(R.id.surface_discern);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) {
            cb.surfaceCreated(holder);
        }
        d.findViewById(R.id.img_discern_confirm).performClick();
        settle(2000);
        assertEquals("The number could not be read.", ((TextView) latestDialog().findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("Take it again", ((TextView) latestDialog().findViewById(R.id.dialog_confirm)).getText().toString());
    }
}
