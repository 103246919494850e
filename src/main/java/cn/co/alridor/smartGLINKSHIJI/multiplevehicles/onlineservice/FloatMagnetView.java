package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.onlineservice;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A view the user can drag around its parent. When released it slides to the nearer side edge
 * (left or right, {@link #MARGIN_EDGE} pixels in). A short touch that did not move counts as a
 * click and goes to the {@link FloatViewListener}.
 */
public class FloatMagnetView extends FrameLayout {

    /** Distance in pixels kept from the side edge after snapping. Callers may change it for one move. */
    protected int MARGIN_EDGE = 12;

    /**
     * Set when the user dragged the view; the owner then snaps it to the edge again (after
     * {@link #clearPortraitY()}) once it is shown on the next page, and clears the flag.
     */
    public boolean isMove;

    /** A touch shorter than this (ms) that stayed within the touch slop is a click. */
    private static final int TOUCH_TIME_THRESHOLD = 150;
    /** Duration of the slide to the edge, in ms. */
    private static final long MOVE_DURATION = 400;

    private float mOriginalRawX;
    private float mOriginalRawY;
    private float mOriginalX;
    private float mOriginalY;
    private long mLastTouchDownTime;
    private boolean mDragged;
    private final int mTouchSlop;

    private FloatViewListener mFloatViewListener;
    private final MoveAnimator mMoveAnimator = new MoveAnimator();

    private int mScreenWidth;
    private int mScreenHeight;
    private int mStatusBarHeight;
    /** Y kept from portrait so the view returns there after a landscape round trip. */
    private float mPortraitY;
    private boolean isNearestLeft = true;

    public FloatMagnetView(Context context) {
        this(context, null);
    }

    public FloatMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mStatusBarHeight = statusBarHeight(context);
        setClickable(true);
    }

    public void setFloatViewListener(FloatViewListener listener) {
        this.mFloatViewListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                changeOriginalTouchParams(event);
                updateSize();
                mMoveAnimator.stop();
                mDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawX() - mOriginalRawX) > mTouchSlop
                        || Math.abs(event.getRawY() - mOriginalRawY) > mTouchSlop) {
                    mDragged = true;
                }
                if (mDragged) {
                    updateViewPosition(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                clearPortraitY();
                if (!mDragged && isOnClickEvent()) {
                    if (mFloatViewListener != null) {
                        mFloatViewListener.onClick(event);
                    }
                } else {
                    isMove = true;
                    moveToEdge();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mDragged) {
                    isMove = true;
                    moveToEdge();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isOnClickEvent() {
        return System.currentTimeMillis() - mLastTouchDownTime < TOUCH_TIME_THRESHOLD;
    }

    private void updateViewPosition(MotionEvent event) {
        setX(mOriginalX + event.getRawX() - mOriginalRawX);
        // The view may not go above the status bar nor below the parent's bottom.
        float desY = mOriginalY + event.getRawY() - mOriginalRawY;
        if (desY < mStatusBarHeight) {
            desY = mStatusBarHeight;
        }
        float maxY = mScreenHeight - getHeight();
        if (maxY > mStatusBarHeight && desY > maxY) {
            desY = maxY;
        }
        setY(desY);
    }

    private void changeOriginalTouchParams(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mLastTouchDownTime = System.currentTimeMillis();
    }

    /**
     * Reads the area the view may move in: the parent's size, or the screen when it has no parent.
     */
    protected void updateSize() {
        ViewGroup viewGroup = (ViewGroup) getParent();
        if (viewGroup != null) {
            mScreenWidth = viewGroup.getWidth() - getWidth();
            mScreenHeight = viewGroup.getHeight();
        } else {
            mScreenWidth = getResources().getDisplayMetrics().widthPixels - getWidth();
            mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        }
    }

    /** Slides to the nearer side edge. */
    public void moveToEdge() {
        moveToEdge(isNearestLeft(), false);
    }

    /**
     * Slides to the left or right edge. In landscape the portrait Y is kept so the view returns
     * to it later.
     */
    public void moveToEdge(boolean isLeft, boolean isLandscape) {
        updateSize();
        float moveDistance = isLeft ? MARGIN_EDGE : mScreenWidth - MARGIN_EDGE;
        float y = getY();
        if (!isLandscape && mPortraitY != 0) {
            y = mPortraitY;
            clearPortraitY();
        }
        float maxY = mScreenHeight - getHeight();
        y = Math.min(Math.max(mStatusBarHeight, y), Math.max(mStatusBarHeight, maxY));
        mMoveAnimator.start(moveDistance, y);
    }

    /** Slides straight up to the top of the allowed area, keeping X. */
    public void moveToTop() {
        updateSize();
        mMoveAnimator.start(getX(), mStatusBarHeight);
    }

    /** Forgets the Y remembered for portrait. */
    public void clearPortraitY() {
        mPortraitY = 0;
    }

    /** True when the view's centre is in the left half of its area. */
    public boolean isNearestLeft() {
        updateSize();
        int middle = mScreenWidth / 2;
        isNearestLeft = getX() < middle;
        return isNearestLeft;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getParent() != null) {
            final boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (isLandscape) {
                mPortraitY = getY();
            }
            ((ViewGroup) getParent()).post(() -> moveToEdge(isNearestLeft, isLandscape));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mMoveAnimator.stop();
        if (mFloatViewListener != null) {
            mFloatViewListener.onRemove(this);
        }
    }

    private static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Moves the view step by step to a target point on the main thread.
     */
    private class MoveAnimator implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.removeCallbacks(this);
            handler.post(this);
        }

        @Override
        public void run() {
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            float progress = Math.min(1f, (System.currentTimeMillis() - startingTime) / (float) MOVE_DURATION);
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            setX(getX() + deltaX);
            setY(getY() + deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

        void stop() {
            handler.removeCallbacks(this);
        }
    }
}
