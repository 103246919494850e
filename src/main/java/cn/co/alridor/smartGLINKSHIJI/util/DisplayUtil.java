package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unit conversion and the responsive sizing of the screens' image areas.
 * <p>
 * The screens are designed for a 375 dp wide display. The setXxx methods make a view as wide as
 * the screen and scale its design height with the real width: a design height of 200 on a
 * 1080 px wide screen gives 1080 * 200 / 375 = 576 px.
 */
public final class DisplayUtil {

    /** Width of the design the heights refer to. */
    private static final int DESIGN_WIDTH = 375;

    /** Design heights of the fixed-size areas. */
    private static final int GBOOK_TOP_HEIGHT = 236;
    private static final int GBOOK_TOP_PART_HEIGHT = 152;
    private static final int IMAGE_PROPORTION_HEIGHT = 211;   // 16:9 picture
    private static final int OPERATION_RESULT_HEIGHT = 200;
    private static final int WEB_HEIGHT = 375;                 // square area

    private DisplayUtil() {
    }

    /** dp to px, rounded: 10 dp at density 3 gives 30. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Screen width in dp (rounded down). */
    public static int getScreenWidthdp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (dm.widthPixels / dm.density);
    }

    /** Full width, height scaled from the design height. */
    public static void setAdaptationView(Context context, View view, int designHeight) {
        setRatio(context, view, designHeight, DESIGN_WIDTH);
    }

    /** Full width, height of a 750 x 680 picture. */
    public static void setAdaptationView680(Context context, View view) {
        setRatio(context, view, 680, 750);
    }

    /** Full width, square (web content area). */
    public static void setAdaptationWeb(Context context, View view) {
        setRatio(context, view, WEB_HEIGHT, DESIGN_WIDTH);
    }

    /** Same as setAdaptationWeb, for a web view or its picture. */
    public static void setAdaptationWebView(Context context, View view) {
        setRatio(context, view, WEB_HEIGHT, DESIGN_WIDTH);
    }

    /** Full width, proportions of an identity card (85.6 x 54 mm). */
    public static void setDiscernView_id(Context context, View view) {
        setRatio(context, view, 540, 856);
    }

    /** Full width, proportions of a vehicle licence (88 x 60 mm). */
    public static void setDiscernView_tax(Context context, View view) {
        setRatio(context, view, 600, 880);
    }

    /** The G-BOOK top picture: full width, design height 236. */
    public static void setGbookTopView(Context context, View view) {
        setRatio(context, view, GBOOK_TOP_HEIGHT, DESIGN_WIDTH);
    }

    /** A G-BOOK top area with its own design height. */
    public static void setGbookTopView(Context context, View view, int designHeight) {
        setRatio(context, view, designHeight, DESIGN_WIDTH);
    }

    /** The health-check banner of the G-BOOK top (design height 152). */
    public static void setGbookTopHealth(Context context, View view) {
        setRatio(context, view, GBOOK_TOP_PART_HEIGHT, DESIGN_WIDTH);
    }

    /** The OTA banner of the G-BOOK top (design height 152). */
    public static void setGbookTopHealthOta(Context context, View view) {
        setRatio(context, view, GBOOK_TOP_PART_HEIGHT, DESIGN_WIDTH);
    }

    /** The SDS banner of the G-BOOK top (design height 152). */
    public static void setGbookTopSds(Context context, View view) {
        setRatio(context, view, GBOOK_TOP_PART_HEIGHT, DESIGN_WIDTH);
    }

    /** A header area with its own design height. */
    public static void setTopViewHeight(Context context, View view, int designHeight) {
        setRatio(context, view, designHeight, DESIGN_WIDTH);
    }

    /** A 16:9 picture across the screen. */
    public static void setImageProportionHeight(Context context, View view) {
        setRatio(context, view, IMAGE_PROPORTION_HEIGHT, DESIGN_WIDTH);
    }

    /** The picture of an operation-result screen (design height 200). */
    public static void setOperationResultImgHeight(Context context, View view) {
        setRatio(context, view, OPERATION_RESULT_HEIGHT, DESIGN_WIDTH);
    }

    private static void setRatio(Context context, View view, int height, int width) {
        if (context == null || view == null || width <= 0) {
            return;
        }
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(screenWidth, 0);
        }
        params.width = screenWidth;
        params.height = (int) ((long) screenWidth * height / width);
        view.setLayoutParams(params);
    }
}
