package cn.co.alridor.smartGLINKSHIJI.util.skbLegacy;

/**
 * String to number conversion with a fallback value.
 */
public class ConvertUtil {

    private ConvertUtil() {
    }

    /**
     * The parsed value, or defValue when the text is null, empty or not a number.
     */
    public static double convertToDouble(String number, double defValue) {
        if (number == null || number.trim().length() == 0) {
            return defValue;
        }
        try {
            return Double.parseDouble(number.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
