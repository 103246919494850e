/*
 * Draws a horizontal row of progress nodes, each a filled circle with one text row above and one
 * or two rows below, joined by lines whose colors depend on where each node stands against the
 * current tag index. setNodeTexts measures every node's widest text through getFlowMinWidth and
 * getTextWidth. It then picks either equal slots (full mode) or a flow spacing, and stores the
 * view size that onMeasure reports. onDraw places each node at slot width times its index using
 * those stored fields. Text size, row spacing, circle size and halo width must be set before
 * setNodeTexts, because the stored size is computed there.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProgressBarWithNodeView extends View {

    /**
     * Circle diameter in pixels; half of it is the offset used for circle bounds and line ends. It
     * is not read from attributes, only from setRoundSize.
     */
    private int roundSize = 32;//圆的尺寸

    private int doneColor;
    private int doneTextColor;

    private int todoColor;
    private int haloAlpha = 50;
    private int haloWidth = 12;
    private int doingColor;

    /**
     * Index of the current node: nodes before it are done, it gets the halo, and the node after it
     * uses the in-progress color. setTag only stores it and does not redraw.
     */
    private int tag;

    /**
     * True when setNodeTexts found the screen allowance too narrow and switched to equal slots;
     * onDraw then centers each node in a full slot.
     */
    private boolean full;
    // 所有节点的文字
    private List<NodeText> nodeTexts = new ArrayList<>();
    // view的宽度
    private int mCurrViewWidth;
    // view的高度
    private int mCurrViewHeight = 0;
    // 每个节点最大距离
    private int mItemMaxWidth;
    // 每个节点文字的最小宽度
    private List<Integer> mItemMaxTextViewWidthList = new ArrayList<>();

    private Paint mPaint, mLinePaint;

    private int lineHeight = 3;
    private int textSize = 33;
    private int rowPacing = 8;
    private boolean doubleBottom = true;//是否需要显示第三行 即：时间

    /**
     * Builds only the paints; the attribute reading in init is skipped, so the colors stay 0 until
     * the setters are called.
     */
    public ProgressBarWithNodeView(Context context) {
        super(context, null, 0);
        mPaint = new Paint();
        mLinePaint = new Paint();
        tp = new TextPaint();
    }

    private TextPaint tp;

    public ProgressBarWithNodeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        mLinePaint = new Paint();
        tp = new TextPaint();

        // The indices below are positions within the ProgressBarWithNodeView styleable array; each
        // read falls back to the shown default or the field's current value.
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ProgressBarWithNodeView);
        try {
            // 已完成节点的颜色
            doneColor = typedArray.getColor(1,
                    Color.parseColor("#bdb06a"));
            doneTextColor = typedArray.getColor(2,
                    Color.parseColor("#ffffff"));
            // 进行中节点的颜色
            doingColor = typedArray.getColor(
                    0,
                    Color.parseColor("#bbbbbb"));
            // 未完成节点和分割线的颜色
            todoColor = typedArray.getColor(
                    9,
                    Color.parseColor("#bbbbbb"));
            textSize = typedArray.getDimensionPixelSize(
                    8,
                    textSize);
            lineHeight = typedArray.getDimensionPixelSize(
                    5,
                    lineHeight);
            haloWidth = typedArray.getDimensionPixelSize(
                    4,
                    haloWidth);
            haloAlpha = typedArray.getInt(
                    3,
                    haloAlpha);
            rowPacing = typedArray.getDimensionPixelSize(7,
                    rowPacing);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 偏移量
        int offset = roundSize / 2;
        // 第一行文字的y坐标
        int textTop = rowPacing + textSize / 2;
        // 各个圈的y坐标
        int circleHeight = textTop + rowPacing;
        // 非满宽模式下每个节点使用第一个节点的宽度
        int firstItemWidth = nodeTexts.isEmpty() ? 0 : getFlowMinWidth(nodeTexts.get(0)) + 20;
        for (int i = 0; i < nodeTexts.size(); i++) {
            tp.setTextSize(textSize);
            tp.setTypeface(Typeface.SANS_SERIF);
            tp.setFakeBoldText(false);
            mLinePaint.setStrokeWidth(lineHeight);
            int pointAvailable = tag;
            if (i < pointAvailable) {
                mPaint.setColor(doneColor);
                tp.setColor(doingColor);
                // 线条
                mLinePaint.setColor(doneColor);
            } else if (i == pointAvailable) {
                mPaint.setColor(doneColor);
                tp.setColor(doneTextColor);
                mLinePaint.setColor(todoColor);
            } else if (i == pointAvailable + 1) {
                // 尚未完成的圈和圈的中间分割线的颜色
                mPaint.setColor(doingColor);
                tp.setColor(doingColor);
                mLinePaint.setColor(todoColor);
            } else {
                // 尚未完成的圈和圈的中间分割线的颜色
                mPaint.setColor(todoColor);
                tp.setColor(todoColor);
                mLinePaint.setColor(todoColor);
            }
            int top1Left;
            int top2Left;
            int top3Left;
            int top1Length = getTextWidth(tp, cleanString(nodeTexts.get(i).getTopName()));
            int top2Length = getTextWidth(tp, cleanString(nodeTexts.get(i).getBottomName()));
            int top3Length = getTextWidth(tp, cleanString(nodeTexts.get(i).getTime()));
            // 当前节点的宽度
            int itemWidth;
            // In full mode every node is one slot wide. Otherwise every node uses the first node's
            // widest text plus 20 px, so the circles sit exactly one slot apart.
            if (full) {
                itemWidth = mItemMaxWidth;
            } else {
                itemWidth = firstItemWidth;
            }
            // 节点中心的x坐标
            int centerX = mItemMaxWidth * i + itemWidth / 2;
            // Each text row is centered on the node by shifting it left by half its measured
            // width.
            top1Left = centerX - top1Length / 2;
            top2Left = centerX - top2Length / 2;
            top3Left = centerX - top3Length / 2;
            // 绘制第一行文字
            canvas.drawText(cleanString(nodeTexts.get(i).getTopName()),
                    top1Left,
                    textTop,
                    tp);

            // 绘制第二行文字
            canvas.drawText(cleanString(nodeTexts.get(i).getBottomName()),
                    top2Left,
                    rowPacing * 2 + textTop + roundSize + haloWidth * 2,
                    tp);

            // 绘制第三行文字
            if (doubleBottom) {
                // With default sizes (rowPacing 8, textSize 33, roundSize 32, haloWidth 12) the
                // top baseline is 24, circles sit at 32, the second row's baseline at 96 and this
                // third row's at 128, inside the 136 px height set by setNodeTexts.
                canvas.drawText(cleanString(nodeTexts.get(i).getTime()),
                        top3Left,
                        rowPacing * 4 + textTop + textSize / 2 + roundSize + haloWidth * 2,
                        tp);
            }
            // The last node has no line after it. Lines run from this circle's right edge to the
            // next circle's left edge, and a line touching the current node ends or starts at its
            // halo radius instead.
            if (i < nodeTexts.size() - 1) {
                int pointAvailable1 = tag;
                if (i < pointAvailable1 - 1) {
                    // 绘制节点间的连线
                    canvas.drawLine(offset + centerX,
                            circleHeight,
                            mItemMaxWidth + centerX - roundSize / 2,
                            circleHeight,
                            mLinePaint);
                } else if (i == pointAvailable1 - 1) {
                    // The next node is the current one, so the line stops at its halo radius,
                    // (roundSize + haloWidth) / 2, which is 22 px with defaults.
                    canvas.drawLine(offset + centerX,
                            circleHeight,
                            mItemMaxWidth + centerX - (roundSize + haloWidth) / 2,
                            circleHeight,
                            mLinePaint);
                } else if (i == pointAvailable1) {
                    // 绘制节点间的连线
                    canvas.drawLine((haloWidth + roundSize) / 2 + centerX,
                            circleHeight,
                            mItemMaxWidth + centerX - roundSize / 2,
                            circleHeight,
                            mLinePaint);
                } else {
                    canvas.drawLine(offset + centerX,
                            circleHeight,
                            mItemMaxWidth + centerX - roundSize / 2,
                            circleHeight,
                            mLinePaint);
                }
            }
            // 绘制节点圆
            RectF rectF = new RectF(
                    centerX - offset,
                    circleHeight - offset,
                    centerX + offset,
                    circleHeight + offset);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawOval(rectF, mPaint);
            // 绘制当前节点的光圈
            if (i == tag) {
                // The halo is a 2 px ring in the fill color; haloAlpha is applied after setColor,
                // so it replaces the color's own alpha.
                mPaint.setStrokeWidth(2);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setAlpha(haloAlpha);
                canvas.drawCircle(centerX,
                        circleHeight,
                        (roundSize + haloWidth) / 2,
                        mPaint);
            }
            // Both paints are reset after each node, which is why color, stroke width, text size
            // and typeface are set again at the top of every iteration.
            mPaint.reset();
            tp.reset();
        }
    }

    /**
     * 获得字符串的宽度
     *
     * @param text
     */
    public static int getTextWidth(Paint paint, String text) {
        // Null or empty text measures 0.
        if (text == null || text.length() <= 0) {
            return 0;
        }
        int len1 = text.length();
        float[] widths1 = new float[len1];
        paint.getTextWidths(text, widths1);
        int width1 = 0;
        for (int j = 0; j < len1; j++) {
            // Each character width is rounded up before summing, so widths 10.2 and 9.5 give 11 +
            // 10 = 21, never less than the true width.
            width1 += (int) Math.ceil(widths1[j]);// 上取整
        }
        return width1;
    }

    /**
     * 设置时间节点的内容
     *
     * @param nodeTexts
     */
    public void setNodeTexts(List<NodeText> nodeTexts) {
        // A null argument is replaced by an empty list so the calls below never see null.
        if (nodeTexts == null) {
            nodeTexts = new ArrayList<>();
        }
        this.nodeTexts = nodeTexts;
        // Space offered to the row: screen width minus 150 dp.
        int currMeasure = getResources().getDisplayMetrics().widthPixels - Util.dip2px(getContext(), 150);
        if (currMeasure < getViewMinWidth()) {
            // Full mode gives each node the widest node text plus 20 px, then adds one more 20 px
            // gap; for example 3 nodes whose widest text is 80 give 300 + 80 = 380 px and slots of
            // 126 px.
            currMeasure = getViewMinWidth() + (nodeTexts.size() + 1) * 20;
            mItemMaxWidth = currMeasure / nodeTexts.size();
            full = true;
        } else {
            // Flow mode shares what is left after a 20 px margin and half of the first and last
            // nodes' widths among the gaps; a single node gets 0, so its center is half its own
            // width from the left edge.
            mItemMaxWidth = nodeTexts.size() < 2 ? 0 : (currMeasure - 20 -
                    getFlowMinWidth(nodeTexts.get(0)) / 2 - getFlowMinWidth(nodeTexts.get(nodeTexts.size() - 1)) / 2) / (nodeTexts.size() - 1);
            full = false;
        }
        // 设定view的宽度
        mCurrViewWidth = currMeasure;
        if (doubleBottom) {
            // 设定view的高度
            mCurrViewHeight = rowPacing //第一行文字
                    + textSize / 2//第一行文字
                    + rowPacing * 3//第二行 面的元素 和第二行元素之间的距离
                    + textSize / 2 //第二行的内容
                    + roundSize + haloWidth * 2//绘制圆圈的高度
                    + rowPacing * 2;//圈圈下面的间隔
        } else {
            mCurrViewHeight = rowPacing //第一行文字
                    + textSize / 2//第一行文字
                    + rowPacing * 2//第二行 面的元素 和第二行元素之间的距离
                    + roundSize + haloWidth * 2 //绘制圆圈的高度
                    + rowPacing;//圈圈下面的间隔
        }
    }

    /**
     * Stores the current node index only; the change shows on the next draw.
     */
    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getViewMinWidth() {
        // Rebuilds the width list from scratch on each call, then returns the widest node text
        // plus 20 px, times the node count; an empty list gives 0.
        mItemMaxTextViewWidthList.clear();
        if (nodeTexts != null && !nodeTexts.isEmpty()) {
            for (NodeText nodeText : nodeTexts) {
                mItemMaxTextViewWidthList.add(getFlowMinWidth(nodeText));
            }
        }
        return mItemMaxTextViewWidthList.isEmpty() ? 0 : (Collections.max(mItemMaxTextViewWidthList) + 20) * nodeTexts.size();
    }

    public int getFlowMinWidth(NodeText nodeText) {
        // Replaces the shared tp field that onDraw also uses, configured with the same size and
        // typeface so that measurements match the drawing.
        tp = new TextPaint();
        tp.setTextSize(textSize);
        tp.setTypeface(Typeface.SANS_SERIF);
        tp.setFakeBoldText(false);
        int top1Length = getTextWidth(tp, cleanString(nodeText.getTopName()));
        int top2Length = getTextWidth(tp, cleanString(nodeText.getBottomName()));
        int top3Length = getTextWidth(tp, cleanString(nodeText.getTime()));
        // Widest of the top and bottom rows, plus the time row only when doubleBottom is set.
        return doubleBottom ? Math.max(Math.max(top1Length, top2Length), top3Length) : Math.max(top1Length, top2Length);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and reports the size stored by setNodeTexts, 0 by 0
        // until it has been called.
        setMeasuredDimension(mCurrViewWidth, mCurrViewHeight);
    }

    public void setDoingColor(int doingColor) {
        this.doingColor = doingColor;
    }

    public void setDoneTextColor(int doneTextColor) {
        this.doneTextColor = doneTextColor;
    }

    public void setDoneColor(int doneColor) {
        this.doneColor = doneColor;
    }

    public void setTodoColor(int todoColor) {
        this.todoColor = todoColor;
    }

    public void setHaloAlpha(int haloAlpha) {
        this.haloAlpha = haloAlpha;
    }

    public void setHaloWidth(int haloWidth) {
        this.haloWidth = haloWidth;
    }

    /**
     * Used by both drawing and the stored height, so the height only follows once setNodeTexts
     * runs again.
     */
    public void setRoundSize(int roundSize) {
        this.roundSize = roundSize;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setDoubleBottom(boolean doubleBottom) {
        this.doubleBottom = doubleBottom;
    }

    public static String cleanString(String text) {
        // Null, empty and the literal text null in any letter case are all shown as empty.
        if (TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text)) {
            text = "";
        }
        return text;
    }
}
