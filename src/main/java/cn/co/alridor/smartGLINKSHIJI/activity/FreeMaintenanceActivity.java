/*
 * Downloads one image from a URL passed in the launch parameters and shows it scaled to the screen
 * width, with a back icon that closes the screen. onCreate reads the URL and starts the download.
 * The success callback scales the bitmap through zoomImage and puts it into the content view that
 * resetControls looked up, so that view must be assigned before a download succeeds.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

public class FreeMaintenanceActivity extends BaseFormActivity {

    private String URl;
    private ImageView image_back;
    private ImageView image_context;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance skips reading the extras and does not download the image again.
        if (savedInstanceState != null) {
            return;
        }

        Bundle extras = getIntent().getExtras();
        Bundle bundle = extras.getBundle("formParams");
        if (bundle != null) {
            URl = bundle.getString("URL");
        }


        httpClientUtils.getInstance().httpClientDownImage(this, URl, new httpClientUtils.OnHttpDataBitmapListener() {
            @Override
            public void setData(boolean suceess, Bitmap bitmap) {
                // A failed download leaves the content view unchanged.
                if (suceess) {//成功
                    Bitmap bitmaps = zoomImage(bitmap);
                    image_context.setImageBitmap(bitmaps);

                }

            }
        });

    }


    /**
     * 使图片的大小自适应屏幕分辨率
     */
    public Bitmap zoomImage(Bitmap bgimage) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        float width = display.getWidth();

        float bitmapWidth = bgimage.getWidth();
        float bitmapHeight = bgimage.getHeight();

        Matrix matrix = new Matrix();


        // Both axes use this one width ratio, so the aspect ratio is kept: a 540x300 bitmap on a
        // 1080-pixel-wide display gets factor 2.0 and becomes 1080x600.
        float scaleWidht = (width / bitmapWidth);

        // createBitmap below applies this matrix to the whole source bitmap, with filtering on.
        matrix.postScale(scaleWidht, scaleWidht);

        // Get the new picture
        return Bitmap.createBitmap(bgimage, 0, 0, (int) bitmapWidth, (int) bitmapHeight, matrix, true);
    }

    @Override
    protected void resetControls() {
        super.resetControls();


        // The back icon only finishes the activity; the content view receives the bitmap from the
        // download callback in onCreate.
        image_back = (ImageView) findViewById(R.id.free_images_back);
        image_context = (ImageView) findViewById(R.id.free_image_context);


        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


}
