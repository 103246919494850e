/*
 * Captures one photo into a fixed file chosen by pageId from the incoming formParams. onCreate
 * picks the storage folder, then sets the title, a static hint resource id, and the output path on
 * CameraSurfaceView. resetControls binds the title and the four image buttons. Take-picture swaps
 * to retake and confirm; retake restarts the preview. Confirm returns result code 5 with id set to
 * pageId; back and the back key return the same code with id -1.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.CameraSurfaceView;

import java.io.File;

public class CameraActivity extends BaseFormActivity {
    private ImageView backImg;
    private ImageView photoImg, confirmImg, onceMoreImg;
    private CameraSurfaceView mCameraSurfaceView;
    /**
     * A static field, so it is shared across instances and holds the hint set by the most recently
     * created page.
     */
    public static int text;
    /**
     * Stays 0 when formParams has no pageId, because getInt returns 0 for a missing key.
     */
    private int pageId = 0;
    private String iPosiPath;
    private String iBackPath;
    private String dPosiPath;
    private String dBackPath;
    private String ciPosiPath;
    private String ciBackPath;
    private TextView titleText;
    private String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            return;
        }
        // From Android Q on, files go in the app-specific pictures directory; earlier versions use
        // the external storage root. On Q and later, a null directory leaves path null.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            File file = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (file != null) {
                path = file.getPath() + "/LexusDir";
            }
        } else {
            path = Environment.getExternalStorageDirectory() + "/LexusDir";
        }

        iPosiPath = path + "/iposi.JPEG";
        iBackPath = path + "/iback.JPEG";
        dPosiPath = path + "/dposi.JPEG";
        dBackPath = path + "/dback.JPEG";
        ciPosiPath = path + "/ciposi.JPEG";
        ciBackPath = path + "/ciback.JPEG";


        // 创建路径
        File uri_path = new File(path);
        // mkdirs also creates missing parent folders; its boolean result is not checked.
        if (!uri_path.exists()) {
            uri_path.mkdirs();
        }
        Bundle bundle = getIntent().getExtras();
        Bundle mParams = bundle.getBundle("formParams");
        if (mParams != null) {
            pageId = mParams.getInt("pageId");

        }
        mCameraSurfaceView = findViewById(R.id.surface_camera);

        // Pages 0 and 1 use the first title with hints 1 and 2, pages 2 and 3 use title1 with
        // hints 3 and 4, and pages 5 and 6 reuse the first title and hints 1 and 2 with their own
        // files. Any other pageId, including 4, sets no title, hint or path.
        if (pageId == 0) {
            titleText.setText(R.string.carema_text_title);
            text = R.string.carema_text_info1;
            mCameraSurfaceView.setPath(iPosiPath);
        } else if (pageId == 1) {
            titleText.setText(R.string.carema_text_title);
            text = R.string.carema_text_info2;
            mCameraSurfaceView.setPath(iBackPath);
        } else if (pageId == 2) {
            titleText.setText(R.string.carema_text_title1);
            text = R.string.carema_text_info3;
            mCameraSurfaceView.setPath(dPosiPath);
        } else if (pageId == 3) {
            titleText.setText(R.string.carema_text_title1);
            text = R.string.carema_text_info4;
            mCameraSurfaceView.setPath(dBackPath);
        } else if (pageId == 5) {
            titleText.setText(R.string.carema_text_title);
            text = R.string.carema_text_info1;
            mCameraSurfaceView.setPath(ciPosiPath);
        } else if (pageId == 6) {
            titleText.setText(R.string.carema_text_title);
            text = R.string.carema_text_info2;
            mCameraSurfaceView.setPath(ciBackPath);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int mId = v.getId();
        switch (mId) {
            case R.id.page_back:
                Intent wintent = new Intent();
                wintent.putExtra("id", -1);
                // Cancel and confirm both use result code 5, so the caller tells them apart by id:
                // -1 versus the pageId.
                setResult(5, wintent);
                finish();
                break;
            case R.id.img_camera_takepictures:
                mCameraSurfaceView.takePicture();
                // After a capture, the shutter button is hidden and retake and confirm are shown;
                // retake reverses this.
                photoImg.setVisibility(View.GONE);
                onceMoreImg.setVisibility(View.VISIBLE);
                confirmImg.setVisibility(View.VISIBLE);
                break;
            case R.id.img_camera_oncemore:
                mCameraSurfaceView.startPreview();
                photoImg.setVisibility(View.VISIBLE);
                onceMoreImg.setVisibility(View.GONE);
                confirmImg.setVisibility(View.GONE);
                break;
            case R.id.img_camera_confirm:
                Intent win = new Intent();
                win.putExtra("id", pageId);
                setResult(5, win);
                finish();
                break;

            default:
                break;
        }

    }

    /**
     * Overrides the base form hook to look up the title and buttons and route their clicks to
     * onClick.
     */
    protected void resetControls() {
        super.resetControls();
        titleText = findViewById(R.id.page_title);
        photoImg = findViewById(R.id.img_camera_takepictures);
        onceMoreImg = findViewById(R.id.img_camera_oncemore);
        confirmImg = findViewById(R.id.img_camera_confirm);
        backImg = findViewById(R.id.page_back);
        photoImg.setOnClickListener(this);
        onceMoreImg.setOnClickListener(this);
        confirmImg.setOnClickListener(this);
        backImg.setOnClickListener(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gives the same -1 result as the on-screen back button; the menu
        // key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent wintent = new Intent();
            wintent.putExtra("id", -1);
            setResult(5, wintent);
            finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
