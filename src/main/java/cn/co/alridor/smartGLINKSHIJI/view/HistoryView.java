/*
 * Draws a bar chart of monthly average fuel efficiency for at most six months. setMonthList
 * records the highest value and calls initLabel, which rounds that value up with
 * numericalTreatment, picks a scale factor and builds six y labels. onDraw then draws the labels,
 * month names and gradient bars on a fixed grid of 100 units at 2dp each. The constructor runs
 * initLabel with a zero maximum, so labels exist before any data arrives, though onDraw waits for
 * the list.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.EfficiencyHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryView extends View {
    /**
     * Null until setMonthList runs; only the first six entries are drawn.
     */
    private List<EfficiencyHistoryBean.MonthHistoryList> monthList;
    private List<String> electricityList;//y轴的6个刻度文字
    private Paint labelPaint;
    private Paint columnPaint;
    private int height;
    private int width;
    private int mPadding;
    private int leftRightPadding;
    private int topBottomPadding;
    private RectF rectF;

    private int yLabelMax;//y轴最大刻度值，处理后
    private int yMultiple;//y轴缩放倍数，yLabelMax>100时为yLabelMax / 100，否则为100 / yLabelMax
    private int electHeight;//y轴每单位刻度对应的高度

    private int color245185 = ContextCompat.getColor(getContext(), R.color.color_245185);
    private int color5da8b0 = ContextCompat.getColor(getContext(), R.color.color_5DA8B0);
    /**
     * Running maximum of the monthly values; it is never reset between lists.
     */
    private float efficiencyNum = 0;
    private Context mContext;

    public HistoryView(Context context) {
        this(context, null);
    }

    public HistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        rectF = new RectF();
        initPaint();
        // With efficiencyNum at 0, this gives yLabelMax 10, yMultiple 10 and labels 10, 8, 6, 4,
        // 2, 0.
        initLabel();
    }

    private void initLabel() {
        //y轴文字
        yLabelMax = numericalTreatment((int) efficiencyNum);
        // The maximum is truncated to int before rounding, so 9.7 counts as 9 and gives 10.
        electricityList = new ArrayList<>();
        // Above 100 the rounded maximum is a multiple of 100, e.g. 230 rounds to 300, giving
        // yMultiple 3 and labels from 300 down to 0 in steps of 60. At 100 or below the integer
        // division may be inexact: 30 gives yMultiple 3 and labels 33, 26, 20, 13, 6, 0.
        if (yLabelMax > 100) {
            yMultiple = yLabelMax / 100;
            for (int i = 5; i >= 0; i--) {
                electricityList.add((i * 20 * yMultiple) + "");
            }
        } else {
            yMultiple = 100 / yLabelMax;
            for (int i = 5; i >= 0; i--) {
                electricityList.add((i * 20 / yMultiple) + "");
            }
        }
        postInvalidate();
    }

    //数值处理，按最高位向上取整，如23→30，小于10时取10；
    private int numericalTreatment(int num) {
        // bit is the digit count; the leading digit is rounded up and the remaining digits zeroed,
        // e.g. 450 gives 500 and 100 stays 100.
        int bit = String.valueOf(num).length();
        if (num < 10) {
            return 10;
        } else {
            double tryNum = Math.pow(10, (bit - 1));
            int bitNum = (int) Math.pow(10, (bit - 1));
            return (int) (Math.ceil(num / tryNum)) * bitNum;
        }
    }

    private void initPaint() {
        labelPaint = new Paint();
        labelPaint.setTextSize(sp2px(mContext, 14));
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_610D161A));
        columnPaint = new Paint();
    }

    /**
     * Height resolves against a 300dp default, and padding is forced equal on all sides. The
     * drawing width is the full screen width, which needs an Activity context for the cast.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 测量padding值，取四个值中最大的一个
        mPadding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));
        // 如果设置控件的padding的值，则让我们的padding值为设置的值
        setPadding(mPadding, mPadding, mPadding, mPadding);
        height = resolveSize(dp2px(300), heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, height);

        width = getScreenSize((Activity) mContext)[0];
        leftRightPadding = dp2px(16);
        topBottomPadding = dp2px(20);
        // Pixels per grid unit; the plot is 100 units tall, so 200dp.
        electHeight = dp2px(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (monthList != null) {
            canvas.save();

            // Labels sit at 20-unit (40dp) steps downward from the top padding, so the last one,
            // 0, lands on the bars' bottom edge.
            canvas.drawText(electricityList.get(0), leftRightPadding, topBottomPadding, labelPaint);
            for (int i = 1; i <= electricityList.size() - 1; i++) {
                canvas.translate(0, electHeight * 20);
                canvas.drawText(electricityList.get(i), leftRightPadding, topBottomPadding, labelPaint);
            }

            //每个矩形的宽度，最多显示6个
            int columeWidth = (width - leftRightPadding * 3) / 6;
            // The label loop already moved the canvas 100 units down; this shift puts the month
            // names one more top padding lower, 20dp below the bars, and 3.5 side paddings in once
            // the draw offset is added.
            canvas.translate(leftRightPadding * 2.5f, topBottomPadding);
            for (int i = 0; i < getMonthListSize(); i++) {
                canvas.drawText(monthList.get(i).getTargetMonth() + "月", leftRightPadding, topBottomPadding, labelPaint);
                canvas.translate(columeWidth, 0);
            }
            // Restore drops the label translations, and the bar loop below then shifts the canvas
            // one column per month.
            canvas.restore();

            rectF.left = leftRightPadding * 3.2f;
            // Bars fill three fifths of a column, computed in integer pixels.
            rectF.right = rectF.left + columeWidth * 3 / 5;
            rectF.bottom = topBottomPadding + 100 * electHeight;
            for (int i = 0; i < getMonthListSize(); i++) {
                // Large scales divide by yMultiple, e.g. 240 over 3 is 80 units, so 160dp. Small
                // scales multiply and add 5dp, e.g. 45 times 2 is 90 units, so 180dp plus 5dp.
                if (yLabelMax > 100) {
                    rectF.top = rectF.bottom - Float.parseFloat(monthList.get(i).getMonthAverageFuelEfficiency()) / yMultiple * electHeight;
                } else {
                    rectF.top = rectF.bottom - Float.parseFloat(monthList.get(i).getMonthAverageFuelEfficiency()) * yMultiple * electHeight - dp2px(5);
                }
                LinearGradient linearGradientGreen = new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, color245185, color5da8b0, Shader.TileMode.CLAMP);
                columnPaint.setShader(linearGradientGreen);
                canvas.drawRect(rectF, columnPaint);
                canvas.translate(columeWidth, 0);
            }
        }
    }

    /**
     * Caps drawing at six months, one per column, and returns 0 for a null list.
     */
    private int getMonthListSize() {
        if (monthList != null) {
            if (monthList.size() > 6) {
                return 6;
            } else {
                return monthList.size();
            }
        } else {
            return 0;
        }

    }

    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    //获取屏幕宽高
    private int[] getScreenSize(Activity context) {
        WindowManager wm = context.getWindowManager();
        int[] screenSize = new int[2];
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenSize[0] = outMetrics.widthPixels;
        screenSize[1] = outMetrics.heightPixels;
        return screenSize;
    }

    /**
     * The list must be non-null, and each monthly value must parse as a float or Float.parseFloat
     * throws NumberFormatException.
     */
    public void setMonthList(List<EfficiencyHistoryBean.MonthHistoryList> monthList) {
        this.monthList = monthList;
        for (EfficiencyHistoryBean.MonthHistoryList monthEffy : monthList) {
            float monthEffy1 = Float.parseFloat(monthEffy.getMonthAverageFuelEfficiency());
            if (monthEffy1 > efficiencyNum) {
                efficiencyNum = monthEffy1;
            }
        }
        initLabel();

    }
}
