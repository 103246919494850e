package cn.co.alridor.smartGLINKSHIJI.vehicle.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link Guide}: the view to highlight, the mask, the components and the listener.
 */
public class GuideBuilder {

    /**
     * Told when the guide appears and when it is dismissed.
     */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 150;
    int highTargetCorner = 0;
    int highTargetPadding = 0;
    boolean overlayTarget = false;
    boolean outsideTouchable = false;
    boolean autoDismiss = true;
    final List<Component> components = new ArrayList<Component>();
    OnVisibilityChangedListener listener;
    private boolean built = false;

    public GuideBuilder setTargetView(View view) {
        checkNotBuilt();
        this.targetView = view;
        return this;
    }

    /** Alpha of the black mask, 0-255. */
    public GuideBuilder setAlpha(int alpha) {
        checkNotBuilt();
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /** Corner radius of the cut-out, px. */
    public GuideBuilder setHighTargetCorner(int corner) {
        checkNotBuilt();
        this.highTargetCorner = Math.max(0, corner);
        return this;
    }

    /** Space around the target inside the cut-out, px. */
    public GuideBuilder setHighTargetPadding(int padding) {
        checkNotBuilt();
        this.highTargetPadding = Math.max(0, padding);
        return this;
    }

    /** true: the target is covered by the mask as well (no cut-out). */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        checkNotBuilt();
        this.overlayTarget = overlayTarget;
        return this;
    }

    /** true: touches outside go through to the screen below. */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        checkNotBuilt();
        this.outsideTouchable = touchable;
        return this;
    }

    /** true (default): a tap on the mask dismisses the guide. */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        checkNotBuilt();
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        checkNotBuilt();
        components.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        checkNotBuilt();
        this.listener = listener;
        return this;
    }

    public Guide createGuide() {
        checkNotBuilt();
        built = true;
        return new Guide(this);
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("Already created, rebuild a new one.");
        }
    }
}
