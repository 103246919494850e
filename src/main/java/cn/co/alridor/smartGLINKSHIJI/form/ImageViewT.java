package cn.co.alridor.smartGLINKSHIJI.form;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that takes the full width it is given and a height that keeps the picture's aspect
 * ratio (used for message pictures of any size).
 */
public class ImageViewT extends AppCompatImageView {

	public ImageViewT(Context context) {
		super(context);
	}

	public ImageViewT(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageViewT(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable drawable = getDrawable();
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
				|| MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = (int) Math.ceil((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
		setMeasuredDimension(width, height);
	}
}
