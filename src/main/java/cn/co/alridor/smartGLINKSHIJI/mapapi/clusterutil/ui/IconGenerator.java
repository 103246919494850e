/*
 * Turns a view into a marker bitmap. A FrameLayout holds one content view, a plain TextView unless
 * setContentView replaces it. makeIcon sets the label, measures the container without limits, lays
 * it out and draws it into a new bitmap, reusing the same views on every call.
 */
package cn.co.alridor.smartGLINKSHIJI.mapapi.clusterutil.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Draws a marker icon: a background with a content view whose text is the icon's label. */
public class IconGenerator {
    private final FrameLayout container;
    private TextView textView;

    public IconGenerator(Context context) {
        container = new FrameLayout(context);
        textView = new TextView(context);
        container.addView(textView);
    }

    public void setContentView(View contentView) {
        container.removeAllViews();
        container.addView(contentView);
        // For content that is not a TextView this stays null, and makeIcon and setTextAppearance
        // then leave the text alone.
        textView = contentView instanceof TextView ? (TextView) contentView : null;
    }

    public void setTextAppearance(int resId) {
        if (textView != null) {
            textView.setTextAppearance(resId);
        }
    }

    public void setBackground(Drawable background) {
        container.setBackground(background);
    }

    /** The icon with the text as its label. */
    public Bitmap makeIcon(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
        // UNSPECIFIED lets the content take its natural size.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(spec, spec);
        // Bitmap.createBitmap rejects a zero width or height, which an empty view would measure
        // to.
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        // Layout comes before draw so that the children have positions to be drawn at.
        container.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }
}
