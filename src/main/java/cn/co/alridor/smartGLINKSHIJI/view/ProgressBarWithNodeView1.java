/*
 * Draws a node progress bar from bitmap drawables: a white groove with one white circle per node,
 * two text lines under each node, a blue groove whose length is ratio times the groove width, and
 * small blue dots on the reached nodes. Pixel sizes are written for density 3 and divided by dn =
 * 3 / density. The view size is only known after layout, so init posts run to read it and compute
 * maxProgressWidth; setProgressByNode is posted too, so its maths sees that width. The context
 * must be an Activity, since the constructors and init cast it to read the display metrics.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;

import java.util.ArrayList;
import java.util.List;

public class ProgressBarWithNodeView1 extends View implements Runnable {

    private BitmapDrawable db_blue;
    private BitmapDrawable db_empty;
    private List<BitmapDrawable> list_whitecircle;
    private List<BitmapDrawable> list_bluecircle;
    /**
     * Fraction from 0 to 1 of the groove width covered by the blue bar.
     */
    private double ratio;

    //控件的宽度
    private int viewWidth;
    private int viewHeight;
    private int maxProgressWidth;

    private int r_white;
    private int r_blue;
    private int whiteProgressHeight;
    private int blueProgressHeight;

    private String[] textArr = new String[]{"预约", "入场", "开始", "等待", "交车"};
    private String[] textArr1 = new String[]{"完成", "完成", "保养", "交车", "完成"};
    private int count = textArr.length;
    /**
     * Number of reached nodes, 1-based: the node at index - 1 gets the dark text and nodes 0 to
     * index - 1 get blue dots; 0 means none.
     */
    private int index = 0;
    private String textColor;
    private String textColorNotEnabled;
    private int textSize;

    private int offX;
    private int offY;
    private int offTextY;
    private int offWhiteCirle_y;
    private int offWhiteRect_y;
    private Paint paint = new Paint();
    DisplayMetrics metrics = new DisplayMetrics();
    private float dn = 1.0f;
    private int half_blueWidth;

    public ProgressBarWithNodeView1(Context context) {
        super(context);
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The sizes below are pixels at density 3; at density 2, dn is 1.5 and offX becomes 50 /
        // 1.5 = 33.
        dn = 3.0f / metrics.density;
        ratio=0d;
        //自行修改全局变量中元素的值
        offX=(int) (50 / dn);
        offY=(int) (40 / dn);
        offTextY=(int) (80 / dn);
        offWhiteCirle_y = (int) (-3 / dn);
        offWhiteRect_y = (int) (-2 / dn);
        r_white=(int) (64 / dn);
        r_blue=(int) (48 / dn);
        textSize=(int) (32 / dn);
        whiteProgressHeight = (int) (30 / dn);
        blueProgressHeight = (int) (16 / dn);
        textColor = "#222222";
        textColorNotEnabled = "#cccccc";
        half_blueWidth = (int) (12 / dn);

        init();
    }

    public ProgressBarWithNodeView1(Context context, AttributeSet attrs) {
        super(context,attrs);
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        dn = 3.0f / metrics.density;
        ratio=0d;
        //自行修改全局变量中元素的值
        offX=(int) (50 / dn);
        offY=(int) (40 / dn);
        offTextY=(int) (80 / dn);
        offWhiteCirle_y = (int) (-3 / dn);
        offWhiteRect_y = (int) (-2 / dn);
        r_white=(int) (64 / dn);
        r_blue=(int) (48 / dn);
        textSize=(int) (32 / dn);
        whiteProgressHeight = (int) (30 / dn);
        blueProgressHeight = (int) (16 / dn);
        textColor = "#222222";
        textColorNotEnabled = "#cccccc";
        half_blueWidth = (int) (12 / dn);
        init();
    }

    public String[] getTextArr() {
        return textArr;
    }

    public void setTextArr(String[] textArr) {
        this.textArr = textArr;
        count = textArr.length;
        // 按新的节点数重新初始化
        init();
        // Posted so the sizes are read back after pending layout.
        post(new Runnable() {
            @Override
            public void run() {
                viewWidth = getWidth();
                viewHeight = getHeight();
                maxProgressWidth = viewWidth - r_white - offX * 2;

                invalidate();
            }
        });
    }

    /**
     * Takes a percentage, so 50 gives ratio 0.5; index and the blue dots are left unchanged.
     */
    public void setProgressOnly(int ratio10){
        //设置蓝线的位置
        ratio=ratio10/100d;
        invalidate();
    }
    
    public void setProgressByNode(final double index){
        post(new Runnable() {
            @Override
            public void run() {
                int ratio10;
                // Converts a 1-based node number into a percentage of the gaps: with 5 nodes, node
                // 3 gives 100 / 4 * 2 = 50. Node 1 maps to 1 instead of 0, so setProgressAndIndex
                // still marks the first node rather than clearing.
                if(index!=1){
                    ratio10 = (int)(100 / ((count-1) * 1.0) * (index-1));
                }else{
                    ratio10 =1;
                }

                setProgressAndIndex(ratio10);
            }
        });
    }

    public void setProgressAndIndex(int ratio10) {
        //count=5  i=0 1 2 3 4
        //0---0.25---0.50---0.75---1
        //key :设置百分比,包括比如0（-->>0.25）
        if (ratio10 == 0) {
            index = 0;
            ratio = 0d;
            invalidate();
            return;
        }
        /*******************距离相关************/
        //蓝色控件完成距离
        int whiteDistance = maxProgressWidth - (count - 1) * r_white;

        //位置下标
        int wIndex = ratio10 / ((100 / (count - 1)));

        //当前位于第几个位置
        index = wIndex + 1;

        // index reaches count once the value hits the last step, for example 100 with 5 nodes, and
        // the bar is then full.
        if (index != count) {
            //位于中间
            double startWhiteWidth = r_white / 2 * 1d / maxProgressWidth;
            if (ratio10 % 100 == 0) {
                //若设置的值为最大数量的整倍
                ratio = 1d;
            } else {
                // Half a circle, plus a full circle for each gap passed, plus the matching share
                // of the uncovered length. Tracing 50 with the numbers above: s = 32 / 916 ≈
                // 0.035, ratio ≈ 0.035 + 0.140 + 0.720 * 0.5 ≈ 0.535, about 490 px, which reaches
                // past node 3's center at 458.
                ratio = startWhiteWidth + startWhiteWidth * 2 * wIndex + (double) whiteDistance / maxProgressWidth * 1d * (ratio10 / 100d);
            }
        } else {
            ratio = 1d;
        }

        invalidate();
    }

    private void init() {

        //获取屏幕参数,来确定屏幕密度
        metrics=new DisplayMetrics();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Log.d("dev",""+metrics.density);
        dn=3.0f/metrics.density;

        list_whitecircle = new ArrayList<BitmapDrawable>();
        list_bluecircle = new ArrayList<BitmapDrawable>();
        // The first and last nodes use left and right end-cap drawables and the rest a plain white
        // circle; every node gets its own blue dot drawable, which draw looks up by node index.
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.progress_white_leftcircle, null);
                list_whitecircle.add(bitmapDrawable);

                BitmapDrawable dr1 = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.progress_blue_circle, null);
                list_bluecircle.add(dr1);
            } else if (i == count - 1) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.progress_white_rightcircle, null);
                list_whitecircle.add(bitmapDrawable);

                BitmapDrawable dr1 = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.progress_blue_circle, null);
                list_bluecircle.add(dr1);
            } else {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.progress_white_circle, null);
                list_whitecircle.add(bitmapDrawable);
                BitmapDrawable dr1 = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.progress_blue_circle, null);
                list_bluecircle.add(dr1);
            }
        }

        db_empty = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.progress_white_groove, null);
        db_blue = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.progress_blue_groove, null);

        // Defers run until after layout, when getWidth and getHeight return real sizes.
        post(this);
    }

    @Override
    public void run() {
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Leaves half a white circle plus offX on each side: 1080 - 64 - 100 = 916 for a 1080 px
        // wide view at density 3.
        maxProgressWidth = viewWidth-r_white-offX*2;

        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Equals r_white / 2 + offX, which is the first circle's center and the blue bar's left
        // edge.
        int startX = (int) ((viewWidth - maxProgressWidth) / 2d);  //初始横坐标

        canvas.drawColor(0);

        drawRect(canvas, db_empty, viewWidth / 2, r_white / 2 + offY + offWhiteRect_y, maxProgressWidth, whiteProgressHeight);
        paint.setTextSize(textSize);
        paint.setFakeBoldText(true);

        // 绘制白色节点圆圈
        int length = list_whitecircle.size();
        for (int i=0; i<length; i++) {
            BitmapDrawable dr =list_whitecircle.get(i);
            // Integer step maxProgressWidth / (count - 1); 916 / 4 = 229, so the circles sit at
            // startX plus 0, 229, 458, 687 and 916.
            int x = (maxProgressWidth / (count - 1)) * i + startX;
            int y =r_white / 2 + offWhiteCirle_y + offY;
            drawCircle(canvas, dr, x, y, r_white);

            //绘制圆圈下的文字
            String str1 = textArr[i];
            String str2 = textArr1[i];
            //设置文字颜色
            if(i==index-1){
                paint.setColor(Color.parseColor(textColor));
            }else{
                paint.setColor(Color.parseColor(textColorNotEnabled));
            }

            float strLen = paint.measureText(str1);
            canvas.drawText(str1,x-strLen/2,y+offTextY,paint);
            // Both lines start at the left edge computed from the first line's width, so the
            // second line is left-aligned with the first and sits 4 px plus one text size lower.
            canvas.drawText(str2,x-strLen/2,y+offTextY+textSize+4,paint);

        }

        //蓝色进度条
        drawRect(canvas, db_blue, startX+(int)(maxProgressWidth*ratio/2), r_white / 2 + offY, (int)(maxProgressWidth*ratio) , blueProgressHeight);

        //小蓝圆点
        int j = index;
        // The blue bar above is centered at startX plus half its length, which keeps its left edge
        // at startX. This loop puts one blue dot on each reached node, from the first up to index
        // - 1, centered on the groove line.
        for (int i=0; i<j; i++) {
            BitmapDrawable bitmapDrawable =list_bluecircle.get(i);
            int x = (maxProgressWidth / (count - 1)) * i + startX;
            drawCircle(canvas, bitmapDrawable, x, offY + r_white / 2, r_blue);
        }
    }

    public void drawRect(Canvas canvas, Drawable dr, int centerX, int centerY, int width, int height) {
        int width_half = width / 2;
        int height_half = height / 2;
        // Bounds are centered on the given point; odd sizes lose one pixel to integer halving.
        dr.setBounds(centerX - width_half, centerY - height_half, centerX + width_half, centerY + height_half);
        dr.draw(canvas);
    }

    public void drawCircle(Canvas canvas, Drawable dr, int centerX, int centerY, int r) {
        int width_half = r / 2;
        int height_half = r / 2;
        // r is used as the full side length, so the drawable is r by r pixels, not 2r.
        dr.setBounds(centerX - width_half, centerY - height_half, centerX + width_half, centerY + height_half);
        dr.draw(canvas);
    }

    public void drawText(Canvas canvas, Paint paint, String str, int centerX, int centerY, int width, int height) {
        int width_half = width / 2;
        int height_half = height / 2;
        // The left edge goes at centerX - width / 2 and the baseline at centerY + height / 2.
        canvas.drawText(str, centerX - width_half, centerY + height_half, paint);
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        // Only changes the value used in the position maths; setTextArr updates count and also
        // rebuilds the per-node drawables.
        this.count = count;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


}
