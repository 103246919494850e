/*
 * A text view that shows a prefix followed by one to three cycling dots while loading. It disables
 * itself from startAnimation until stopAnimation restores the plain prefix.
 */
package com.quariria.dk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LoadingTextView extends AppCompatTextView {

    /**
     * All three frames are seven characters, padded with spaces, so the text width does not jump
     * between frames.
     */
    private final String[] dotText = {
            " .     ",
            " . .   ",
            " . . . "
    };

    ValueAnimator valueAnimator;

    public LoadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingTextView(Context context) {
        super(context);
    }

    public void startAnimation(String prefixText) {
        // The listener captures prefixText from the call that creates the animator. A later
        // startAnimation with another prefix reuses that animator and keeps the old prefix until
        // stopAnimation clears it.
        if (valueAnimator == null) {
            // ofInt(0, 3) over one second yields 0, 1, 2 and briefly 3 at the end of each cycle.
            // The modulo maps 3 back to the first frame.
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(animation -> {
                int updateInt = (Integer) animation.getAnimatedValue();
                setText(prefixText + dotText[updateInt % dotText.length]);
            });
        }
        valueAnimator.start();
        setEnabled(false);
    }

    public void stopAnimation(String prefixText) {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            // Dropping the animator makes the next startAnimation build a new one with its own
            // prefix.
            valueAnimator = null;
        }
        setText(prefixText);
        setEnabled(true);
    }

}
