/*
 * Shows a live camera preview on its surface and saves a rotated JPEG when takePicture is called.
 * The surface callbacks own the Camera: surfaceCreated opens it and binds the preview,
 * surfaceChanged sets JPEG quality and starts the preview, and surfaceDestroyed stops and releases
 * it. startPreview and takePicture therefore need the surface to exist. setPath and setDisplayImg
 * must be called before a picture is taken, because the capture callback writes to filePath and
 * shows the result in displayImg.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private Context mContext;
    private SurfaceHolder holder;
    private Camera mCamera;
    private int mScreenWidth;
    private int mScreenHeight;
    private ImageView displayImg;
    private String filePath;

    public CameraSurfaceView(Context context) {
        this(context,null);
    }
    public CameraSurfaceView(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }
    /**
     * Both shorter constructors end here, so the surface callback is always registered.
     */
    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        this.mContext = context;
        initView();
    }
    public void setPath(String path) {
        filePath = path;
    }

    public void setDisplayImg(ImageView img) {
        displayImg = img;
    }
    /**
     * INVISIBLE hides the image but keeps its layout space; setDisplayImg must have been called
     * first.
     */
    public void showImg(boolean isShow){
        if (isShow){
            displayImg.setVisibility(VISIBLE);
        }else {
            displayImg.setVisibility(INVISIBLE);
        }
    }
    private void initView(){
        //得到holder对象，提供访问界面的功能
        holder = getHolder();
        //给holder对象添加一个回调
        holder.addCallback(this);
    }
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The null check stops a repeated surfaceCreated from opening the camera again while it is
        // still held; Camera.open() takes the first back-facing camera.
        if (mCamera == null){
            //打开摄像头
            mCamera = Camera.open();
            try {
                mCamera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Runs after each size or format change, reapplying parameters before the preview starts.
        setCameraParams(mCamera, mScreenWidth, mScreenHeight);
        mCamera.startPreview();
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Releasing frees the camera for other users, and nulling the field lets the next
        // surfaceCreated open it again.
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }
    /**
     * 设置相机的参数
     */
    private void setCameraParams(Camera camera, int width, int height) {
        //得到相机的参数
        Camera.Parameters parameters = mCamera.getParameters();
        // Only JPEG quality changes, set to the maximum of 100; width and height are not read.
        parameters.setJpegQuality(100);
        mCamera.setParameters(parameters);
    }
    /**
     * Receives the JPEG bytes from takePicture. The rotated bitmap is kept in a field because
     * displayImg still shows it after this call returns.
     */
    private Camera.PictureCallback jpeg = new Camera.PictureCallback() {
        private Bitmap bitmap;

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            BufferedOutputStream bos = null;
            Bitmap bm = null;
            try {
                //将得到的字节流图片数据转换为 bitmap图片
                bm = BitmapFactory.decodeByteArray(data, 0, data.length);

                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Matrix matrix = new Matrix();
                    int height = bm.getHeight();
                    int width = bm.getWidth();
                    // A 90-degree rotation swaps the dimensions, so a 1920x1080 capture is saved
                    // as 1080x1920.
                    matrix.setRotate(90);
                    bitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);

                    File myCaptureFile = new File(filePath);
                    if (!myCaptureFile.exists()) {
                        myCaptureFile.createNewFile();
                    }
                    bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                    //采用压缩转档方法
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    displayImg.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(mContext, "没有检测到内存卡", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mContext, "照片保存失败", Toast.LENGTH_SHORT).show();
            } finally {
                try {
                    if (bm != null) {
                        // Only the unrotated decode is recycled; the rotated copy in bitmap is
                        // still shown by displayImg.
                        bm.recycle();
                    }
                    // The camera's preview stops after a picture is taken, so it is restarted here
                    // for the next shot.
                    mCamera.stopPreview();
                    mCamera.startPreview();
                    //关闭流
                    if (bos != null) {
                        // The nested finally closes the stream even if flush throws.
                        try {
                            bos.flush();
                        } finally {
                            bos.close();
                        }
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    };
    public void startPreview(){
        mCamera.startPreview();
    }
    /**
     * Reapplies JPEG quality and then captures; the shutter and raw callbacks are null, so only
     * the JPEG callback receives data.
     */
    public void takePicture(){
        setCameraParams(mCamera, mScreenWidth, mScreenHeight);
        mCamera.takePicture(null,null,jpeg);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
