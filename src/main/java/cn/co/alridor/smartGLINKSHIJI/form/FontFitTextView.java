/*
 * A text view that, after every layout, shrinks its font one pixel at a time until the text fits
 * the width inside the padding. It stops at 10 px even if the text still does not fit. It only
 * ever shrinks: each pass starts from the current size, so longer text or a narrower view lowers
 * the size, but a later change never restores it.
 */
package cn.co.alridor.smartGLINKSHIJI.form;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class FontFitTextView extends AppCompatTextView {

    /**
     * In pixels, because the final size is applied with COMPLEX_UNIT_PX.
     */
    private static final float MIN_TEXT_SIZE = 10;

    public FontFitTextView(Context context) {
        super(context);
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        resize();
    }

    private void resize(){
        // A copy, so trial sizes are measured without touching the view's own paint.
        Paint textPaint = new Paint(getPaint());
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float textSize = getTextSize();
        textPaint.setTextSize(textSize);

        //一直缩小该控件的字号，直至文字宽度不超过控件宽度
        float textWidth = textPaint.measureText(getText().toString());
        // Example: inner width 200 and text 230 wide at 40 px. The loop tries 39, 38 and so on
        // until the measured width is 200 or less. If it reaches 10 px and the text is still
        // wider, the size stays at 10 and the text overflows.
        while (width < textWidth) {
            if (MIN_TEXT_SIZE >= textSize) {
                textSize = MIN_TEXT_SIZE;
                break;
            } else {
              textSize = textSize - 1;
            }

            textPaint.setTextSize(textSize);
            textWidth = textPaint.measureText(getText().toString());
        }
        // Applied in pixels to match getTextSize. The next layout runs resize again from this
        // smaller size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
