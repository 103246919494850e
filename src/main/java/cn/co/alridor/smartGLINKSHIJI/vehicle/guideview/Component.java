package cn.co.alridor.smartGLINKSHIJI.vehicle.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown by a {@link Guide} next to the highlighted target.
 */
public interface Component {

    int FIT_START = 1;
    int FIT_END = 2;
    int FIT_CENTER = 4;

    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    View getView(LayoutInflater inflater);

    /** Side of the target the view goes to (ANCHOR_*). */
    int getAnchor();

    /** Alignment along that side (FIT_*). */
    int getFitPosition();

    /** Offsets from the anchor point, dp. */
    int getXOffset();

    int getYOffset();
}
