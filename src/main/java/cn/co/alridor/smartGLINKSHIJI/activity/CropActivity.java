/*
 * Shows a picture for confirmation and cuts it to a square: onCreate decodes the image once,
 * subsampled so it is not far above the target size, and shows it; OK runs crop and then save and
 * returns the path. The decoded bitmap in picture is shared by onClick, save and onDestroy, and
 * only onDestroy recycles it; the intermediate bitmaps are recycled as soon as they are no longer
 * needed.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;

/**
 * 裁剪图片（"crop_picture"）
 * <p>
 * Shows the picture named in formParams "url" (a content:// or file:// URI, or a file path) and,
 * on OK, keeps its centred square, scaled down to at most 640 pixels, as a JPEG in the app's
 * cache. The saved file's path goes back to the calling page as result extra "url"
 * (RESULT_OK); back returns RESULT_CANCELED.
 */
public class CropActivity extends BaseFormActivity {

    private static final int MAX_SIZE = 640;

    private ImageView imagePicture;
    private Bitmap picture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore nothing is decoded again, so picture stays null and OK does nothing.
        if (savedInstanceState != null) {
            return;
        }
        String url = formParams != null ? formParams.getString(PARAM_URL) : null;
        picture = url != null ? load(url) : null;
        if (picture == null) {
            DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
            return;
        }
        // imagePicture was found by resetControls while super.onCreate ran.
        imagePicture.setImageBitmap(picture);
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        imagePicture = (ImageView) findViewById(R.id.img_crop_picture);
        findViewById(R.id.page_back).setOnClickListener(this);
        TextView ok = (TextView) findViewById(R.id.text_crop_ok);
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_back) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.text_crop_ok) {
            if (picture == null) {
                return;
            }
            // Crop and save run on the calling thread; a null path means the file could not be
            // written or encoded.
            String path = save(crop(picture));
            if (path == null) {
                DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
                return;
            }
            Intent data = new Intent();
            data.putExtra(PARAM_URL, path);
            setResult(RESULT_OK, data);
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // picture is the only bitmap that is kept past save, so it is released here.
        if (picture != null && !picture.isRecycled()) {
            picture.recycle();
        }
        picture = null;
    }

    private Bitmap load(String url) {
        // Text containing "://" is parsed as a URI; anything else is taken as a file path.
        Uri uri = url.contains("://") ? Uri.parse(url) : Uri.fromFile(new File(url));
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The first pass reads only the size; the stream cannot be rewound, so it is opened a
            // second time for the real decode.
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                in.close();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while the short side would stay at least MAX_SIZE. Example:
            // 4000x3000 gives 3000/2=1500 (size 2), 3000/4=750 (size 4), 3000/8=375 (stop), so the
            // image decodes at about 1000x750, still above the crop size.
            while (Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** The centred square, at most MAX_SIZE pixels wide. */
    private static Bitmap crop(Bitmap source) {
        // Example: 1000x750 gives side 750 and offset (125, 0); because 750 is above 640, the
        // square is then scaled to 640x640.
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                (source.getHeight() - side) / 2, side, side);
        if (side <= MAX_SIZE) {
            return square;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(square, MAX_SIZE, MAX_SIZE, true);
        // createBitmap can return the source itself, so the square is recycled only when it is a
        // separate bitmap that the scaled copy does not reuse.
        if (scaled != square && square != source) {
            square.recycle();
        }
        return scaled;
    }

    private String save(Bitmap bitmap) {
        // The time in milliseconds keeps file names of repeated crops apart inside the cache
        // directory.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // When crop returned picture itself, it is still on screen and must not be recycled
            // here.
            if (bitmap != picture) {
                bitmap.recycle();
            }
        }
    }
}
