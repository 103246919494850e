package cn.co.alridor.smartGLINKSHIJI.vehicle.tools;

import android.content.Context;

/**
 * 年款判断与尺寸换算工具
 */
public class ConversionTools {

    /**
     * 21 款及以后的车（dcmModelYear 满足年款条件）
     */
    private static final int MODEL_YEAR_21 = 21;
    /**
     * 19 款及以后的车
     */
    private static final int MODEL_YEAR_19 = 19;

    private ConversionTools() {
    }

    /**
     * True when the model year is 21 or later. The year may come as two digits ("21") or four
     * ("2021"); null, empty or non-numeric values give false.
     */
    public static boolean compareResult(String modelYear) {
        return compareYear(modelYear, MODEL_YEAR_21);
    }

    /**
     * True when the model year is 19 or later, with the same input rules as compareResult.
     */
    public static boolean compareResult19(String modelYear) {
        return compareYear(modelYear, MODEL_YEAR_19);
    }

    private static boolean compareYear(String modelYear, int minYear) {
        if (modelYear == null) {
            return false;
        }
        String year = modelYear.trim();
        if (year.length() == 0) {
            return false;
        }
        try {
            int value = Integer.parseInt(year);
            // Four-digit years are reduced to the two-digit model year.
            if (value >= 100) {
                value = value % 100;
            }
            return value >= minYear;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
