/*
 * A text view that centres its left compound drawable together with its text. Before each draw, it
 * grows the left and right padding equally by half the unused inner width.
 */
package com.quariria.dk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // textWidth is the largest line right edge in layout coordinates, and it stays 0 while no
        // layout exists yet.
        float textWidth = 0;
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        Layout textLayout = getLayout();
        if (textLayout != null) {
            for (int i = 0; i < textLayout.getLineCount(); i++) {
                textWidth = Math.max(textWidth, textLayout.getLineRight(i));
            }
        }

        // Index 0 of getCompoundDrawables is the left drawable; top, right and bottom drawables
        // are not counted.
        Drawable drawableLeft = getCompoundDrawables()[0];
        int drawableWidth = 0;
        if (drawableLeft != null) {
            drawableWidth = drawableLeft.getIntrinsicWidth();
        }

        int space = 0;
        // The drawable padding counts only when both text and the left drawable are present.
        if (textWidth > 0 && drawableLeft != null) {
            space = getCompoundDrawablePadding();
        }

        // For example, an inner width of 300, text width 100, drawable 24 and gap 8 give a balance
        // of 84 on each side.
        int balance = (int) (availableWidth - (textWidth + drawableWidth + space)) / 2;

        // A positive balance pushes content inwards, a negative one pulls it outwards, and zero
        // leaves padding unchanged.
        if (balance != 0) {
            // The next draw recomputes from the new padding. In the example above, adding 84 per
            // side leaves an inner width of 132, which equals the content width, so balance
            // becomes 0 and the padding stays.
            setPadding(getPaddingLeft() + balance, getPaddingTop(),
                    getPaddingRight() + balance, getPaddingBottom());
        }

        super.onDraw(canvas);
    }
}
