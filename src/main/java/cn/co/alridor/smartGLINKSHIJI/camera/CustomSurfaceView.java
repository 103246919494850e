/*
 * Ties a legacy android.hardware.Camera to this SurfaceView's holder callbacks. surfaceCreated
 * opens the default camera and attaches the holder, surfaceChanged starts the preview, and
 * surfaceDestroyed stops and releases the camera. takePicture writes the JPEG bytes to a file and
 * then notifies the single ITakePictureCallBack set by setTakePictureCallBack.
 */
package cn.co.alridor.smartGLINKSHIJI.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera preview of the number recognition screen. It holds the camera from surfaceCreated until
 * surfaceDestroyed; takePicture writes the JPEG to the given path and then calls back.
 */
public class CustomSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /** Called once the picture is written. */
    public interface ITakePictureCallBack {
        void takePictureCallBack();
    }

    private Camera mCamera;
    private ITakePictureCallBack callBack;
    /** 7 tax form, 8 ID card. */
    private int type;

    public CustomSurfaceView(Context context) {
        this(context, null);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains to this one, so the holder callbacks are registered however the
        // view is created.
        getHolder().addCallback(this);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTakePictureCallBack(ITakePictureCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard keeps a repeated surfaceCreated from opening the camera a second time.
        if (mCamera == null) {
            mCamera = Camera.open();
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // This runs after creation and on each size or format change, restarting the preview each
        // time.
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            // Nulling the field lets a later surfaceCreated open the camera again, and makes
            // takePicture return at once in the meantime.
            mCamera = null;
        }
    }

    public void startPreview() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    /** Takes a picture into path; the callback follows once it is written. */
    public void takePicture(final String path) {
        if (mCamera == null) {
            return;
        }
        // The camera's preview stops after a picture is taken. Here it is restarted only when
        // writing fails, so after a success it stays stopped until startPreview is called.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // try-with-resources closes the stream on both paths. On a write error the
                // callback is skipped.
                try (FileOutputStream out = new FileOutputStream(path)) {
                    out.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                    startPreview();
                    return;
                }
                if (callBack != null) {
                    callBack.takePictureCallBack();
                }
            }
        });
    }
}
