/*
 * Shows a guide overlay on an activity. show() measures the target view against the decor view,
 * builds a MaskView, places each component's view beside the hole and adds the mask to the decor
 * view. The mask paints a translucent black layer with a rounded hole. dismiss() removes the mask
 * and notifies the listener. All settings come from the GuideBuilder passed in. A non-null
 * maskView marks the guide as showing, so a second show() does nothing until dismiss() is called.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A one-time guide over an activity: a translucent mask with a rounded cut-out around the target
 * view and the components placed next to it. A tap dismisses it (when auto-dismiss is on).
 */
public class Guide {

    private final GuideBuilder config;
    private MaskView maskView;
    /**
     * Must be set before show(). The target rectangle is computed once at that point and does not
     * follow the target if it moves later.
     */
    private boolean shouldCheckLocInWindow = true;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    /**
     * true: the target position is taken in window coordinates and corrected by the position of
     * the content view (status bar, edge-to-edge); false: screen coordinates.
     */
    public void setShouldCheckLocInWindow(boolean check) {
        this.shouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        // Returns early when the guide is already showing, when the activity is null or finishing,
        // or when there is no target view. In these cases onShown is not called.
        if (maskView != null || activity == null || activity.isFinishing() || config.targetView == null) {
            return;
        }
        // The decor view is the parent, so the mask spans the whole window and the target
        // rectangle is measured relative to it.
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new MaskView(activity, targetRect(content));
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Components are added in builder order, so a later view draws over an earlier one where
        // they overlap.
        for (Component component : config.components) {
            maskView.addComponent(component, component.getView(inflater));
        }
        content.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) {
            config.listener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        // If the mask has no parent, removal is skipped. maskView is still cleared and onDismiss
        // still fires, so show() can run again afterwards.
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
        if (config.listener != null) {
            config.listener.onDismiss();
        }
    }

    /**
     * Computes the target position relative to the decor view, grown by the padding on every side.
     * Example: a target at (100, 300) of size 200x80, with the decor at (0, 0) and padding 10,
     * gives left 90, top 290, right 310 and bottom 390.
     */
    private RectF targetRect(ViewGroup decor) {
        View target = config.targetView;
        int[] loc = new int[2];
        int[] base = new int[2];
        // Both locations use the same coordinate system, so subtracting base cancels the decor
        // view's own offset.
        if (shouldCheckLocInWindow) {
            target.getLocationInWindow(loc);
            decor.getLocationInWindow(base);
        } else {
            target.getLocationOnScreen(loc);
            decor.getLocationOnScreen(base);
        }
        float left = loc[0] - base[0] - config.highTargetPadding;
        float top = loc[1] - base[1] - config.highTargetPadding;
        return new RectF(left, top, left + target.getWidth() + 2 * config.highTargetPadding,
                top + target.getHeight() + 2 * config.highTargetPadding);
    }

    /**
     * Full-window FrameLayout that paints the mask and positions the component views inside it
     * through margins.
     */
    @SuppressLint("ViewConstructor")
    private class MaskView extends FrameLayout {

        private final RectF target;
        private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF target) {
            super(context);
            this.target = target;
            // FrameLayout skips onDraw by default. Without this call, neither the mask nor the
            // hole would be painted.
            setWillNotDraw(false);
            // A software layer gives the view its own offscreen buffer. The CLEAR paint then
            // erases only the mask's pixels, and the screen beneath shows through the hole.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        void addComponent(Component component, View view) {
            float density = getResources().getDisplayMetrics().density;
            // Unspecified specs measure the view at its natural size, which the anchor math below
            // needs before any layout pass.
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            float x;
            float y;
            // Example: ANCHOR_BOTTOM with FIT_CENTER, a target spanning left 90 to right 310, and
            // a view 100 wide gives x = (90 + 310 - 100) / 2 = 150 and y = target.bottom. Any
            // unknown anchor falls through to the bottom case.
            switch (component.getAnchor()) {
                case Component.ANCHOR_LEFT:
                    x = target.left - w;
                    y = fit(component.getFitPosition(), target.top, target.bottom, h);
                    break;
                case Component.ANCHOR_RIGHT:
                    x = target.right;
                    y = fit(component.getFitPosition(), target.top, target.bottom, h);
                    break;
                case Component.ANCHOR_TOP:
                    x = fit(component.getFitPosition(), target.left, target.right, w);
                    y = target.top - h;
                    break;
                // ANCHOR_OVER ignores the fit position and centres the view over the hole on both
                // axes.
                case Component.ANCHOR_OVER:
                    x = fit(Component.FIT_CENTER, target.left, target.right, w);
                    y = fit(Component.FIT_CENTER, target.top, target.bottom, h);
                    break;
                case Component.ANCHOR_BOTTOM:
                default:
                    x = fit(component.getFitPosition(), target.left, target.right, w);
                    y = target.bottom;
                    break;
            }
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Offsets are in dp and converted with the screen density. Example: density 3, y 390
            // and a y offset of 10 give a topMargin of 420. Margins are clamped at 0, so a view
            // never starts left of or above the mask, though it can still run past the right or
            // bottom edge.
            params.leftMargin = Math.max(0, (int) (x + component.getXOffset() * density));
            params.topMargin = Math.max(0, (int) (y + component.getYOffset() * density));
            addView(view, params);
        }

        /**
         * FIT_START aligns the view's start with the start of the range, and FIT_END aligns its
         * end with the end of the range. Any other value centres it.
         */
        private float fit(int fit, float start, float end, int size) {
            if (fit == Component.FIT_START) {
                return start;
            } else if (fit == Component.FIT_END) {
                return end - size;
            }
            return (start + end - size) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The builder has already clamped alpha to the range 0 to 255.
            canvas.drawColor(Color.argb(config.alpha, 0, 0, 0));
            if (!config.overlayTarget) {
                // With overlayTarget set, no hole is cut and the whole window stays dimmed.
                canvas.drawRoundRect(target, config.highTargetCorner, config.highTargetCorner, eraser);
            }
            // The component views are drawn after this method, so they stay above the mask.
            super.onDraw(canvas);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the up event dismisses the guide, so a complete tap anywhere on the mask ends
            // it, and the listener is told through dismiss().
            if (event.getAction() == MotionEvent.ACTION_UP && config.autoDismiss) {
                dismiss();
                return true;
            }
            // Not touchable outside: the mask takes every touch. With auto-dismiss it also keeps
            // the gesture so that the up event reaches it.
            return !config.outsideTouchable || config.autoDismiss;
        }
    }
}
