/*
 * Draws a histogram in which each entry gives a start and an end on the x axis, a people count for
 * the bar height, and a flag that marks the viewer's own bar. Callers must pass data through
 * setDistributionList, which records the highest count, rounds the axis maxima up with
 * numericalTreatment, builds the label lists and requests a redraw; onDraw draws nothing until
 * then. onMeasure fixes the height, the paddings and a drawing width taken from the screen. onDraw
 * places the labels with canvas translations, then draws gradient bars and a marker over the own
 * bar.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.EfficiencyDistributionBean;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public class EnergyDistributionView extends View {
    /**
     * Null until setDistributionList runs; onDraw parses each entry's people, rangeStart and
     * rangeEnd strings as floats.
     */
    private List<EfficiencyDistributionBean.DistributionList> distributionList;
    private List<String> yLabelList;
    private List<String> xLabelList;
    private Paint labelPaint;
    private Paint myPaint;
    private Paint columnPaint;
    /**
     * Rounded-up highest people count; numericalTreatment never returns less than 10, so the
     * division by it in onDraw has a nonzero divisor.
     */
    private int yLabelMax;
    /**
     * Rounded from the number of entries, not from their range values; the x axis is xLabelMax
     * units wide.
     */
    private int xLabelMax;
    private float yHeight;
    private float yValueHeight;
    private int zeroHeight;//y轴0刻度所在的高度
    private int height;
    private int width;
    private int mPadding;
    private int leftRightPadding;
    private int topBottomPadding;
    private RectF rectF;
    /**
     * Running maximum of the people counts; it is never reset, so a later list keeps the largest
     * count seen so far.
     */
    private int peopleNum = 0;

    /**
     * Field initializers run after the View constructor, so getContext() already returns the
     * context here; the first pair colors the other bars and the second pair colors the own bar.
     */
    private int color245185 = ContextCompat.getColor(getContext(), R.color.color_245185);
    private int color5da8b0 = ContextCompat.getColor(getContext(), R.color.color_5DA8B0);
    private int color62DDA8 = ContextCompat.getColor(getContext(), R.color.color_62DDA8);
    private int colorC2FDFB = ContextCompat.getColor(getContext(), R.color.color_C2FDFB);
    private Context mContext;

    public EnergyDistributionView(Context context) {
        this(context, null);
    }

    public EnergyDistributionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnergyDistributionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        rectF = new RectF();
        // Must run before initPaint, which reads PtrLocalDisplay.SCREEN_WIDTH_DP to scale the
        // label text.
        PtrLocalDisplay.init(mContext);
        initPaint();
    }

    /**
     * Rebuilds both label lists from peopleNum and the entry count, then asks for a redraw through
     * postInvalidate, which may be called from any thread.
     */
    private void initLabel() {
        //y轴文字
        yLabelMax = numericalTreatment(peopleNum);
        // Six y labels run from the top down in steps of yLabelMax / 5; e.g. a highest count of 47
        // rounds to 50 and gives 50, 40, 30, 20, 10, 0. yLabelMax is always a multiple of 10, so
        // the integer division is exact.
        yLabelList = new ArrayList<>();
        for (int i = 5; i >= 0; i--) {
            yLabelList.add((yLabelMax / 5) * i + "");
        }
        //x轴文字
        xLabelMax = numericalTreatment(distributionList.size());
        // Eleven x labels run from 0 to xLabelMax in tenths; e.g. 14 entries round to 20 and the
        // labels step by 2.
        xLabelList = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            xLabelList.add((xLabelMax / 10) * i + "");
        }
        postInvalidate();
    }

    //数值处理，按最高位向上取整，如23→30，小于10时取10；
    private int numericalTreatment(int num) {
        // bit is the digit count, and the result keeps the leading digit, rounds it up and pads
        // with zeros: 230 gives 230 / 100 = 2.3, ceil 3, so 300, while 100 stays 100. Negative
        // input takes the first branch and returns 10.
        int bit = String.valueOf(num).length() ;
        if (num < 10) {
            return 10;
        } else {
            double tryNum = Math.pow(10, (bit-1));
            int bitNum = (int) Math.pow(10, (bit-1));
            return (int) (Math.ceil(num / tryNum)) * bitNum;
        }
    }

    private void initPaint() {
        //坐标系文字画笔
        myPaint = new Paint();
        labelPaint = new Paint();
        // Label text scales with screen width against a 375dp reference, so 12sp on a 414dp-wide
        // screen becomes about 13.2sp; myPaint below is not scaled.
        float Scale = PtrLocalDisplay.SCREEN_WIDTH_DP / 375f;
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(Scale * sp2px(mContext, 12));
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_610D161A));
        labelPaint.setAntiAlias(true);
        myPaint.setTextAlign(Paint.Align.CENTER);
        myPaint.setTextSize(sp2px(mContext, 16));
        myPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_DE0D161A));
        myPaint.setAntiAlias(true);
        columnPaint = new Paint();
        columnPaint.setAntiAlias(true);
        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true);
        mBitPaint.setAntiAlias(true);
    }

    /**
     * Padding is forced equal on all sides to the largest side set. The drawing width is the
     * screen width less 23dp rather than the measured width, and it needs an Activity context or
     * the cast throws ClassCastException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 测量padding值，取四个值中最大的一个
        mPadding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));
        // 如果设置控件的padding的值，则让我们的padding值为设置的值
        setPadding(mPadding, mPadding, mPadding, mPadding);
        // resolveSize gives 400dp when unconstrained, the smaller of 400dp and the limit under
        // AT_MOST, and the given size under EXACTLY.
        height = resolveSize(dp2px(400), heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, height);

        width = getScreenSize((Activity) mContext)[0] - dp2px(23);
        leftRightPadding = dp2px(16);
        topBottomPadding = dp2px(50);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (distributionList != null) {
            yHeight = dp2px(300f);
            yValueHeight = yHeight / yLabelMax;
            zeroHeight = topBottomPadding + dp2px(300);

            canvas.save();
            // Each y label is drawn at the same point while the canvas moves down a fifth of the
            // plot between labels, so the six labels span 300dp and the last one, 0, lands on the
            // zero line.
            for (int i = 0; i <= yLabelList.size() - 1; i++) {
                canvas.drawText(yLabelList.get(i), leftRightPadding, topBottomPadding, labelPaint);
                if (i != yLabelList.size() - 1) {
                    canvas.translate(0, yHeight / 5);
                }
            }

            // Pixels per x unit: the width left after three side paddings, split into xLabelMax
            // units.
            float itemWidth = (float) (width - leftRightPadding * 3) / xLabelMax;
            // The y-label loop already moved the canvas 300dp down, so this shift puts the x
            // labels 20dp under the zero line and starts them at twice the side padding, where the
            // bars start.
            canvas.translate(leftRightPadding, dp2px(20));
            for (int i = 0; i < xLabelList.size(); i++) {
                canvas.drawText(xLabelList.get(i), leftRightPadding, topBottomPadding, labelPaint);
                canvas.translate((width - leftRightPadding * 3) / 10, 0);
            }
            // Drops all label translations so the bars below use absolute coordinates.
            canvas.restore();

            // Bars stand 5dp above the zero line.
            rectF.bottom = zeroHeight - dp2px(5);

            for (int i = 0; i < distributionList.size(); i++) {
                // A bar spans rangeStart to rangeEnd in axis units; e.g. start 2 and end 3 with an
                // itemWidth of 30px give a 30px-wide bar that begins 60px past twice the side
                // padding.
                rectF.top = rectF.bottom - yValueHeight * Float.parseFloat(distributionList.get(i).getPeople());
                rectF.left = leftRightPadding * 2 + Float.parseFloat(distributionList.get(i).getRangeStart()) * itemWidth;
                rectF.right = leftRightPadding * 2 + Float.parseFloat(distributionList.get(i).getRangeEnd()) * itemWidth;
                LinearGradient linearGradientGreen;
                // Only the exact text "False" marks someone else's bar; any other value, such as
                // "false", takes the own-bar colors and also gets the marker.
                if (distributionList.get(i).getMyselfFlg().equals("False")) {
                    linearGradientGreen = new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, color245185, color5da8b0, Shader.TileMode.CLAMP);
                } else {
                    linearGradientGreen = new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, color62DDA8, colorC2FDFB, Shader.TileMode.CLAMP);
                }
                columnPaint.setShader(linearGradientGreen);
                canvas.drawRect(rectF, columnPaint);
            }
            // A second pass makes each marker draw over every bar rather than under bars drawn
            // later.
            for (int i = 0; i < distributionList.size(); i++) {
                if (!distributionList.get(i).getMyselfFlg().equals("False")) {
                    double myselfWidth = 2 * leftRightPadding + Float.parseFloat(distributionList.get(i).getRangeStart()) * itemWidth;
                    double myselfWidthEnd = 2 * leftRightPadding + Float.parseFloat(distributionList.get(i).getRangeEnd()) * itemWidth;
                    // The marker drawable is loaded on every draw and must be a BitmapDrawable for
                    // this cast to succeed.
                    Bitmap bitmap = ((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.drawable.img_energy_my, null))).getBitmap();
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    mSrcRect = new Rect(0, 0, w, h);
                    // Centers the marker over its bar: a bar from 100 to 130px with a 40px-wide
                    // marker gives left = 115 - 20 = 95.
                    int left = (int) (myselfWidth + ((myselfWidthEnd - myselfWidth) / 2) - w / 2);
                    // The top is 50dp above the bar's top, measured from the zero line rather than
                    // from the bar bottom, which is raised 5dp.
                    int top = (int) (zeroHeight - yValueHeight * Float.parseFloat(distributionList.get(i).getPeople()) - dp2px(50));
                    mDestRect = new Rect(left, top, left + w, top + h);
                    canvas.drawBitmap(bitmap, mSrcRect, mDestRect, mBitPaint);
                    // With CENTER alignment, x is the middle of the text, and y is its baseline at
                    // the marker's vertical center.
                    canvas.drawText("我", left + w / 2, top + h / 2, myPaint);
                }
            }
        }
    }


    private Rect mSrcRect, mDestRect;
    private Paint mBitPaint;

    /**
     * Uses the system display metrics, not the view's context; this int version truncates toward
     * zero.
     */
    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    private float dp2px(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel, e.g. 12sp at
     * scaledDensity 2.75 gives 33.5, stored as 33.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    //获取屏幕宽高
    private int[] getScreenSize(Activity context) {
        // Reads the default display's size in pixels; only the width is used in this class.
        WindowManager wm = context.getWindowManager();
        int[] screenSize = new int[2];
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenSize[0] = outMetrics.widthPixels;
        screenSize[1] = outMetrics.heightPixels;
        return screenSize;
    }

    /**
     * The list must be non-null, and each people string must be integer text or Integer.parseInt
     * throws NumberFormatException. An empty list leaves peopleNum unchanged, so the view draws
     * axes with no bars.
     */
    public void setDistributionList(List<EfficiencyDistributionBean.DistributionList> distributionList) {
        this.distributionList = distributionList;
        for (EfficiencyDistributionBean.DistributionList myPeople : distributionList) {
            int people = Integer.parseInt(myPeople.getPeople());
            if (people > peopleNum) {
                peopleNum = people;
            }
        }
        initLabel();
    }
}
