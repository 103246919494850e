/*
 * Shows an image, given as a compressed string, as a full-screen zoomable picture on a black popup
 * window. The constructor runs init, which inflates the layout, wires the back button and the
 * PhotoView to onClick, decodes the image, and sizes and focuses the window. Either click
 * dismisses the window, and dismiss frees the decoded bitmap.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.GZipUtils;

import com.github.chrisbanes.photoview.PhotoView;

public class ElectronicWarrantyCardPopupWindow extends PopupWindow implements View.OnClickListener {

    private Bitmap bitmap;

    public ElectronicWarrantyCardPopupWindow(Context mContext, String imageByteString) {
        super(mContext);
        init(mContext, imageByteString);
    }

    private void init(Context mContext, String imageByteString) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_electronicwarrantycard, null);
        view.findViewById(R.id.img_ewc_back).setOnClickListener(this);
        PhotoView photoView = view.findViewById(R.id.pv_ewc);
        photoView.setOnClickListener(this);
        // A null or empty string skips decoding, so the image area stays blank and bitmap stays
        // null for dismiss.
        if (imageByteString != null&&!imageByteString.equals("")){
            byte[] b = GZipUtils.decompressionToString(imageByteString);//解压缩
            // BitmapFactory returns null when the bytes are not a decodable image, and the view
            // then shows nothing.
            bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            photoView.setImageBitmap(bitmap);
        }
        //设置视图
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个黑色的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.BLACK);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Outside touches do not close the window, so only the back button or a tap on the image
        // does.
        this.setOutsideTouchable(false);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_ewc_back:
                this.dismiss();
                break;
            case R.id.pv_ewc:
                this.dismiss();
                break;
        }
    }

    /**
     * The bitmap belongs to this window and is recycled once the window is gone, which frees its
     * pixel memory.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (bitmap!=null){
            bitmap.recycle();
        }
    }
}
