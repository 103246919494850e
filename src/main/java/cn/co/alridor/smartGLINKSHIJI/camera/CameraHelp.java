/*
 * Builds the intent for each step and keeps the files the steps pass between them. The owning
 * Activity receives the results and calls back in: startCropActivity with the picked or captured
 * image's Uri, then handleCropResult or handleCropError, and imgToBase64 to get the result as
 * text. The camera writes to androidQ_Uri or tempPath depending on the SDK, while the crop always
 * writes to cropFile. closeCameraHelp deletes tempPath and cropFile.
 */
package cn.co.alridor.smartGLINKSHIJI.camera;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Avatar photo for the profile screens: picks from the gallery (request 0) or takes a picture
 * (request 1), crops it (request 69, error 96) and hands the cropped image back as Base64.
 */
public class CameraHelp {

    private final Activity activity;
    /** Where the camera writes from Android Q on. */
    public Uri androidQ_Uri;
    /** Where the camera writes before Android Q. */
    public String tempPath;
    private final File cropFile;

    public CameraHelp(Activity activity) {
        this.activity = activity;
        // The external cache can be null when shared storage is unavailable, so the internal cache
        // is the fallback. Both file names are fixed, so each new photo overwrites the last.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        tempPath = new File(dir, "photo_temp.jpg").getPath();
        cropFile = new File(dir, "photo_crop.jpg");
    }

    public void pickPictures() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 0);
    }

    public void takePictures() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, an empty MediaStore entry is inserted and its content Uri becomes the
            // camera's output. The Uri is kept in androidQ_Uri so the result handler can find the
            // picture.
            androidQ_Uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, androidQ_Uri);
        } else {
            // Before Q, the camera writes straight to a file Uri for tempPath.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(tempPath)));
        }
        activity.startActivityForResult(intent, 1);
    }

    public void startCropActivity(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // An aspect of 1 to 1 asks the crop tool for a square selection.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        // Read permission lets the crop app open a content Uri it did not create, such as a
        // gallery pick or androidQ_Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 69);
    }

    public void handleCropResult(Intent data, ImageView img) {
        // The image is read from cropFile, not from data. A failed decode, from no file or not an
        // image, leaves the ImageView unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(cropFile.getPath());
        if (bitmap != null) {
            img.setImageBitmap(bitmap);
        }
    }

    public void handleCropError(Intent data) {
        Toast.makeText(activity, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
    }

    /** The cropped image as Base64 JPEG, or "" when there is none. */
    public String imgToBase64() {
        Bitmap bitmap = BitmapFactory.decodeFile(cropFile.getPath());
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80. Base64.DEFAULT breaks the output into lines of 76 characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public void closeCameraHelp() {
        // Delete results are ignored, so a file that is already missing does no harm.
        new File(tempPath).delete();
        cropFile.delete();
    }
}
