/*
 * Builds a two-layer crop widget: every constructor chains to the three-argument one, which
 * creates both children with the given context and adds them in a fixed order. Callers reach each
 * layer through its getter instead of looking it up by id.
 */
package com.kevin.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The crop area: a GestureCropImageView with an OverlayView (the crop frame) on top, both filling
 * this view.
 */
public class SkbUCropView extends FrameLayout {

    private final GestureCropImageView cropImageView;
    private final OverlayView overlayView;

    public SkbUCropView(Context context) {
        this(context, null);
    }

    public SkbUCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkbUCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cropImageView = new GestureCropImageView(context);
        overlayView = new OverlayView(context);
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added second, so it draws above the image and is offered touch events before it.
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }
}
