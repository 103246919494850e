/*
 * A FrameLayout whose first child is the content and whose second child is a menu laid out just
 * past the content's right edge. Dragging sideways scrolls the whole view by 0 to menuWidth to
 * reveal the menu. A Scroller, stepped in computeScroll, snaps the view fully open when more than
 * half is shown, or closed otherwise. Mostly horizontal drags are taken from child views and kept
 * from the parent list. Touch-down, open and close are reported to an OnStateChangeListener.
 */
package cn.co.alridor.smartGLINKSHIJI.baidulink;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import cn.co.alridor.smartGLINKSHIJI.util.Util;

public class SlideLayout extends FrameLayout{

    private View contentView;
    private View menuView;
    private int viewHeight;
    private int contentWidth;
    private int menuWidth;
    private Scroller scroller;
    private float startX;
    private float startY;
    /**
     * The touch-down point, kept fixed for the whole gesture to decide horizontal versus vertical;
     * startX moves with each event so that scrolling follows each step.
     */
    public float downX;
    public float downY;
    public OnStateChangeListener onStateChangeListener;
    /**
     * 是否可以开启编辑
     */
    private boolean enable = true;

    /**
     * Set once the current gesture counts as a horizontal drag; ACTION_UP reads it to decide
     * whether to snap.
     */
    private boolean isIntercept = false;

    public boolean isIntercept() {
        return isIntercept;
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context,attrs);

        scroller=new Scroller(context);
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // At least two children are needed, and their order decides their roles.
        contentView=getChildAt(0);	//获取第0个布局,也就是内容
        menuView=getChildAt(1);		//获取第1个布局，用户隐藏的菜单


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are recorded on each measure for onLayout and for clamping the scroll range.
        viewHeight=getMeasuredHeight();
        contentWidth = contentView.getMeasuredWidth();
        menuWidth = menuView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        // The menu is placed just to the right of the content. For example, content 1080 px wide
        // and menu 200 px gives the menu x 1080 to 1280, and scrollX 200 shows it in full.
        super.onLayout(changed, left, top, right, bottom);
        //内容安放置在0，0的位置

        /**
         * left menurView的左边.
         * top menurView的上边.
         * right menurView的右边.
         * bottom menurView的下边.
         */
        menuView.layout(contentWidth, 0, contentWidth+menuWidth, viewHeight);


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true always consumes the whole gesture, whatever super returns.
        super.onTouchEvent(event);
        // When disabled, touches are still consumed, so the row does not move.
        if (!enable) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();

                //downX = startX是为了按住小方块可以进行滑动
                downX = startX;
                downY = startY;
                isIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //当前的位置，相对于手指按下的时候
                float moveX = event.getX() - startX;


                //移动的距离(正的往右边
                int toScroll = (int) (getScrollX() - moveX);
                // The scroll is clamped to 0..menuWidth. For example, with scrollX 50, a finger
                // move of 30 px left (moveX -30) gives 80; a move of 80 px right gives -30,
                // clamped to 0.
                if (toScroll < 0) {
                    toScroll = 0;
                }

                if (toScroll > menuWidth) {
                    toScroll = menuWidth;
                }
                System.out.println("toScroll-->" + toScroll + "-->" +getScrollX());
                scrollTo(toScroll, getScrollY());

                //恢复startX的值
                startX = event.getX();
                // Distances are measured from the down point: a drag counts as horizontal only
                // when it is wider than tall and over 6 px.
                float abs = Math.abs(event.getX() - downX);
                float abs2 = Math.abs(event.getY() - downY);
                if (abs > abs2 && abs > 6) {
                    // This stops the parent list from taking over the gesture as a vertical
                    // scroll.
                    getParent().requestDisallowInterceptTouchEvent(true); // 请求Move事件不被父布局拦截
                    isIntercept = true;
                } else {
                    isIntercept = false;
                    //添加 如果拖动一点点 ，那么恢复到原来样子
                    if (abs2 > abs && abs2 > 6) {
                        // A mostly vertical move of more than 6 px snaps a half-dragged row to the
                        // nearer end, so it is not left half open.
                        if (getScrollX() > menuWidth / 2) {
                            openMenu();
                        } else {
                            closeMenu();
                        }
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                if (isIntercept) {
                    // With menuWidth 200, the row opens when scrollX is over 100; exactly 100
                    // closes it. Because of integer division, a width of 201 also gives 100.
                    if (getScrollX() > menuWidth / 2) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                } else {
                    // A tap or a tiny move leaves the row where it is; only a mostly vertical
                    // release snaps it.
                    float abs3 = Math.abs(event.getX() - downX);
                    float abs4 = Math.abs(event.getY() - downY);
                    if (abs4 > abs3 && abs4 > 6) {
                        if (getScrollX() > menuWidth / 2) {
                            openMenu();
                        } else {
                            closeMenu();
                        }
                    }
                }
                break;
        }

        return true;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is recorded here as well, because when a child consumes
                // ACTION_DOWN this layout's onTouchEvent never sees it.
                startX = ev.getX();
                startY = ev.getY();

                downX = startX;
                downY = startY;

                // Called on every touch-down, so the adapter can close another row that is open.
                if (onStateChangeListener != null) {
                    onStateChangeListener.onMove(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float abs = Math.abs(ev.getX() - downX);
                float abs2 = Math.abs(ev.getY() - downY);
                // Returning true takes the rest of the gesture from the children, so the row's
                // click does not fire during a swipe.
                if (abs > abs2 && abs > 6) {
                    //获取ListView中条目的点击事件传递   当条目滑动的时候 不让条目点击事件传递
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 打开菜单
     */
    public void openMenu(){
        // The Scroller only computes positions; invalidate leads to computeScroll, which applies
        // them frame by frame.
        int dx=menuWidth - getScrollX();
        scroller.startScroll(getScrollX(), getScrollY(), dx, getScrollY());
        invalidate();
        // The listener hears onOpen when the animation starts, not when it finishes.
        if (onStateChangeListener != null) {
            onStateChangeListener.onOpen(this);
        }
    }

    /**
     * 继续打开菜单
     */
    public void continueOpen(){
        // Scrolls a further 66 dp from the current position, with no clamp to menuWidth.
        int dx=Util.dip2px(getContext(), 66);
        scroller.startScroll(getScrollX(), getScrollY(), dx, getScrollY());
        invalidate(); //刷新
        if (onStateChangeListener != null) {
            onStateChangeListener.onOpen(this);
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu(){
        /**
         * startX     移动之后起始位置
         * startY     移动之后起始位置
         * dx			移动的距离
         * dy			移动的距离
         */
        int dx=0 - getScrollX();  // -getscrollX 保证dx 是一个负数，这样才能回到原来的位置
        // onClose, below, is likewise reported as soon as the animation starts.
        scroller.startScroll(getScrollX(), getScrollY(), dx, getScrollY());
        invalidate(); //刷新
        if (onStateChangeListener != null) {
            onStateChangeListener.onClose(this);
        }
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset stays true while the animation runs; each frame applies the position
        // and asks for another draw until it ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * 定义状态改变的监听
     */
    public interface OnStateChangeListener {
        void onOpen(SlideLayout layout);
        void onMove(SlideLayout layout);
        void onClose(SlideLayout layout);
    }


    /**
     * 设置当前SlideLayout状态改变监听器
     */
    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener){
        // Only one listener is held, and setting one replaces the last; the adapter sets a new one
        // on every bind.
        this.onStateChangeListener = onStateChangeListener;
    }

}
