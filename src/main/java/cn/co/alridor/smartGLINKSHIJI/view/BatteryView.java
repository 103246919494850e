/*
 * Draws a horizontal battery gauge: a rounded shell with a half-disc tip, a vertical-gradient
 * trough, a fill measured in equal cells, four white tick marks and a white inner outline.
 * setProgress sets the level. startCharging runs a one-second Timer that steps the level up and
 * wraps it back, and each step sends a message to a main-thread Handler that redraws. The timer,
 * the animation flag and both progress fields are read by the timer thread and by UI calls; the
 * charging and attach/detach methods guard them with the view's monitor.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("DrawAllocation")
public class BatteryView extends View {

    /**
     * Set in a field initializer, before the constructor runs, so it uses the system display
     * metrics rather than the view's context.
     */
    private int strokeWidth = dp2px(2);

    private Paint shellPaint, headPaint, backGroundPaint, pbPaint, dividerPaint, partitionPaint;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                postInvalidate();
            }
        }
    };

    private int mPadding;
    /**
     * Comes from the screen width minus 28dp, not from the measured width; onDraw uses it for
     * every horizontal position.
     */
    private int width;
    private int height;
    private float lineWidth;

    /**
     * Number of filled cells: onDraw draws 0 to 4 as a low level and values above 19 with all four
     * fill corners rounded.
     */
    private int progress = 0;
    /**
     * Highest level passed to setProgress; the charging loop wraps back to it and stopCharging
     * restores it.
     */
    private int startPorgress = 0;

    /**
     * True between startCharging and stopCharging; while true, low levels draw green and
     * setProgress leaves redrawing to the timer.
     */
    private boolean isStartAnim=false;

    /**
     * The running animation timer; onDetachedFromWindow sets it to null so onAttachedToWindow can
     * tell that it must restart.
     */
    private Timer timer;
    private int topPadding;

    private Context mContext;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initPaint();
    }

    private void initPaint() {
        shellPaint = new Paint();
        shellPaint.setStyle(Paint.Style.STROKE);
        shellPaint.setStrokeWidth(strokeWidth);
        shellPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_vehicle_BFC4CE));

        headPaint = new Paint();
        headPaint.setStyle(Paint.Style.FILL);
        headPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_vehicle_BFC4CE));

        backGroundPaint = new Paint();

        pbPaint = new Paint();

        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(dp2px(2));
        dividerPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));

        partitionPaint = new Paint();
        partitionPaint.setStyle(Paint.Style.STROKE);
        partitionPaint.setStrokeWidth(strokeWidth);
        partitionPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The largest of the four paddings is applied on every side, so the paddings are always
        // equal after measuring.
        mPadding = Math.max(
                Math.max(getPaddingLeft(), getPaddingTop()),
                Math.max(getPaddingRight(), getPaddingBottom())
        );
        setPadding(mPadding, mPadding, mPadding, mPadding);

        height = resolveSize(dp2px(100), heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, height);
        // The constructor's context must be an Activity, or this cast throws ClassCastException.
        width = getScreenSize((Activity) mContext)[0];
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        topPadding = dp2px(4);

        //外壳
        RectF rectShell = new RectF();
        // The shell is centred with a margin of width/4.5 on each side, e.g. width 900 gives left
        // 200 and right 700.
        rectShell.left = width/4.5f;
        rectShell.right = width*1-rectShell.left;
        rectShell.top = topPadding;
        rectShell.bottom = height - topPadding;
        canvas.drawRoundRect(rectShell, dp2px(16), dp2px(16), shellPaint);

        //外壳头部
        RectF head = new RectF();
        // The tip starts 10dp inside the shell's right edge and is a 28dp circle centred
        // vertically; height / 2 is integer division.
        head.left = rectShell.right - dp2px(10);
        head.right = head.left + dp2px(28);
        head.top = height / 2 - dp2px(14);
        head.bottom = height / 2 + dp2px(14);
        // Starting at 270° (top) and sweeping 180° clockwise, with useCenter true, fills the right
        // half of the circle.
        canvas.drawArc(head, 270, 180, true, headPaint);

        //电池背景
        RectF rectBg = new RectF();
        rectBg.left = rectShell.left + dp2px(6.5f);
        rectBg.right = rectShell.right - dp2px(6.5f);
        rectBg.top = rectShell.top + dp2px(6.5f);
        rectBg.bottom = rectShell.bottom - dp2px(6.5f);
        //计算每格宽度
        lineWidth = ((rectBg.right - rectBg.left) - dp2px(10)) / 19.0f;
        backGroundPaint.setShader(new LinearGradient(
                0, 0, 0, rectBg.bottom,
                ContextCompat.getColor(getContext(), R.color.color_vehicle_DCDEE2),
                ContextCompat.getColor(getContext(), R.color.color_vehicle_EBEFF5),
                Shader.TileMode.CLAMP
        ));
        canvas.drawRoundRect(rectBg, dp2px(14), dp2px(14), backGroundPaint);

        //电量进度
        RectF rectElectric = new RectF();
        rectElectric.left = rectBg.left;
        rectElectric.right = rectElectric.left + lineWidth * progress;
        rectElectric.top = rectBg.top;
        rectElectric.bottom = rectBg.bottom;
        //根据比例设置进度
        if(progress<=4){
            if (isStartAnim){
                pbPaint.setShader(new LinearGradient(
                        0, 0, 0, rectBg.bottom,
                        ContextCompat.getColor(getContext(), R.color.color_vehicle_4CD964),
                        ContextCompat.getColor(getContext(), R.color.color_vehicle_B3F4BE),
                        Shader.TileMode.CLAMP
                ));
            }else{
                pbPaint.setShader(new LinearGradient(
                        0, 0, 0, rectBg.bottom,
                        ContextCompat.getColor(getContext(), R.color.color_vehicle_D25A5A),
                        ContextCompat.getColor(getContext(), R.color.color_vehicle_4CD25A5A),
                        Shader.TileMode.CLAMP
                ));
            }
        }else{
            pbPaint.setShader(new LinearGradient(
                    0, 0, 0, rectBg.bottom,
                    ContextCompat.getColor(getContext(), R.color.color_vehicle_4CD964),
                    ContextCompat.getColor(getContext(), R.color.color_vehicle_B3F4BE),
                    Shader.TileMode.CLAMP
            ));
        }
        //设置进度圆角
        Path path = new Path();
        float[] radii;
        // Below full, only the left corners (first and last radius pairs) are rounded, so the
        // fill's right edge is square.
        if (progress > 19){
            radii = new float[]{
                    dp2px(12), dp2px(12),
                    dp2px(12), dp2px(12),
                    dp2px(12), dp2px(12),
                    dp2px(12), dp2px(12),
            };
        }else{
            radii = new float[]{
                    dp2px(12), dp2px(12),
                    0, 0,
                    0, 0,
                    dp2px(12), dp2px(12),
            };
        }
        path.addRoundRect(rectElectric,radii, Path.Direction.CCW);
        canvas.drawPath(path, pbPaint);
        // The ticks split the trough into fifths regardless of the cell count, e.g. 400px puts
        // them at 80, 160, 240 and 320px from the left.
        float dwidth = (rectBg.right - rectBg.left) / 5.0f;
        canvas.save();
        //绘制分割线
        for (int i = 1; i <= 4; i++) {
            canvas.drawLine(rectBg.left + dwidth * i, rectBg.bottom, rectBg.left + dwidth * i, rectBg.bottom - dp2px(20), dividerPaint);
        }

        //绘制外壳圆角
        RectF rectShellShadow = new RectF();
        // A white outline inset 3dp is drawn last, over the shell stroke and the fill, with a 12dp
        // corner radius.
        rectShellShadow.left = rectShell.left + dp2px(3);
        rectShellShadow.right = rectShell.right - dp2px(3);
        rectShellShadow.top = rectShell.top + dp2px(3);
        rectShellShadow.bottom = rectShell.bottom - dp2px(3);
        canvas.drawRoundRect(rectShellShadow, dp2px(12), dp2px(12), partitionPaint);
    }

    /**
     * 设置电量
     */
    public void setProgress(int progress) {
        // Only a higher level is accepted: 10 followed by 7 keeps 10. The redraw still happens
        // either way.
        if(progress>startPorgress){
            this.startPorgress = progress;
            this.progress = progress;
        }
        if(!isStartAnim){
            postInvalidate();
        }
    }

    /**
     * dp转px
     */
    private int dp2px(int dp) {
        // The cast truncates toward zero, e.g. 6.5dp would be lost here, which is why the float
        // overload exists.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * dp转px
     */
    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 获取屏幕宽高
     *
     * @param context 上下文
     * @return 分辨率数组
     */
    private int[] getScreenSize(Activity context) {
        WindowManager wm = context.getWindowManager();
        int[] res = new int[2];
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The reported width has 28dp taken off, converted through Util with the view's context.
        res[0] = outMetrics.widthPixels - Util.dip2px(mContext, 28.0f);
        res[1] = outMetrics.heightPixels;
        return res;
    }

    /**
     * 开启充电动画
     */
    public synchronized void startCharging(){
        isStartAnim = true;
        // Cancelling the old timer keeps two loops from stepping progress at once.
        if (timer != null){
            timer.cancel();
        }
        final Timer current = new Timer();
        timer = current;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (BatteryView.this) {
                    // A run from a timer that was stopped or replaced may still be in flight;
                    // comparing with current makes it do nothing.
                    if (!isStartAnim || timer != current) {
                        return;
                    }
                    //充到100回到初始电量
                    if(progress<=19) {
                        progress++;
                    }else{
                        progress = startPorgress;
                    }
                    Message msg = new Message();
                    msg.obj = progress;
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                }
            }
        }, 0, 1000);


    }

    /**
     * 结束充电动画
     */
    public synchronized void stopCharging(){
        // The timer is cancelled but not set to null, so a later attach does not restart it while
        // isStartAnim is false.
        isStartAnim = false;
        if (timer != null){
            timer.cancel();
        }
        // Drops redraw messages already queued, so a stale step cannot appear after progress is
        // restored.
        mHandler.removeCallbacksAndMessages(null);
        progress = startPorgress;
        postInvalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (this) {
            // Resumes an animation that was running when the view was detached, since detaching
            // set the timer to null.
            if (isStartAnim && timer == null) {
                startCharging();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        synchronized (this) {
            // Setting it to null here is what lets onAttachedToWindow restart the animation on
            // reattach.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }
}
