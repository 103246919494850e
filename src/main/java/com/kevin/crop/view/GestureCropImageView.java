/*
 * Keeps its own Matrix, which fitImage rebuilds whenever the drawable or the view size changes,
 * and which pinch and drag gestures then change in place; every change is pushed to the view with
 * setImageMatrix. Touch events go first to the ScaleGestureDetector, whose onScale calls
 * postScale, and then to the drag handling in onTouchEvent, which does not move the image while a
 * pinch is in progress. currentScale counts zoom on top of the fitted scale, so 1 always means the
 * freshly fitted image.
 */
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image under the crop frame. One finger moves it, two fingers zoom it (between 1x and 10x of
 * the fitted size); a new image starts centred and fitted inside the view.
 */
public class GestureCropImageView extends AppCompatImageView {

    /**
     * Upper bound for currentScale; postScale clamps the lower bound to 1.
     */
    private static final float MAX_SCALE = 10f;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Pixel scale computed by fitImage to fit the drawable; currentScale is measured on top of it.
     */
    private float baseScale = 1f;
    private float currentScale = 1f;
    private float lastX;
    private float lastY;
    /**
     * The pointer whose movement drives the drag, or INVALID_POINTER_ID when no finger is down.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setImageMatrix only takes effect with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning true marks the factor as consumed, so the next factor the detector
                // reports is relative to this step, not to the start of the pinch.
                postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /** The zoom relative to the fitted size (1 = fitted). */
    public float getCurrentScale() {
        return currentScale;
    }

    /** A copy of the matrix mapping the image onto this view. */
    public Matrix getCurrentImageMatrix() {
        return new Matrix(imageMatrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        if (imageMatrix == null) {
            // Called from the superclass constructor (android:src) before the fields are set;
            // onSizeChanged fits the image later.
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Each refit discards any earlier pan and zoom.
        imageMatrix.reset();
        currentScale = 1f;
        // Without these checks the fit would divide by a zero or negative intrinsic size.
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            setImageMatrix(imageMatrix);
            return;
        }
        float imageWidth = drawable.getIntrinsicWidth();
        float imageHeight = drawable.getIntrinsicHeight();
        // Example: a 1080x1080 view and a 2000x1000 image give min(0.54, 1.08) = 0.54, so the
        // image becomes 1080x540 and is shifted down by (1080 - 540) / 2 = 270.
        baseScale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
        imageMatrix.postScale(baseScale, baseScale);
        imageMatrix.postTranslate((viewWidth - imageWidth * baseScale) / 2f,
                (viewHeight - imageHeight * baseScale) / 2f);
        setImageMatrix(imageMatrix);
    }

    private void postScale(float factor, float focusX, float focusY) {
        // Example: at 9x a factor of 1.5 asks for 13.5, which is clamped to 10, so applied = 10 /
        // 9. At 1x a factor of 0.8 clamps to 1, applied is 1, and the matrix is left untouched.
        float target = Math.max(1f, Math.min(MAX_SCALE, currentScale * factor));
        float applied = target / currentScale;
        if (applied == 1f) {
            return;
        }
        currentScale = target;
        imageMatrix.postScale(applied, applied, focusX, focusY);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawable there is nothing to move, so the default touch handling runs.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // The detector sees every event first, so isInProgress below is already current for this
        // event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                // findPointerIndex returns -1 when the tracked pointer is not in this event, for
                // example after ACTION_UP has reset it.
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                if (!scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(x - lastX, y - lastY);
                    setImageMatrix(imageMatrix);
                }
                // The last position is updated during a pinch too, so a drag that resumes
                // afterwards does not jump.
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    // Another finger takes over the drag.
                    int newIndex = index == 0 ? 1 : 0;
                    // If pointer 0 is the one leaving, pointer 1 takes over; otherwise pointer 0
                    // does.
                    activePointerId = event.getPointerId(newIndex);
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        // Consuming every event keeps the following MOVE and UP events of the gesture coming to
        // this view.
        return true;
    }
}
