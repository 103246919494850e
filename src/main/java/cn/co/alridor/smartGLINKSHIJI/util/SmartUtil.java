package cn.co.alridor.smartGLINKSHIJI.util;

/**
 * Small text helpers for the charging screens.
 */
public final class SmartUtil {

    private SmartUtil() {
    }

    /**
     * Returns the text, or "" when it is null or the literal "null" a server sometimes sends.
     */
    public static String CheckNull(String text) {
        if (text == null || "null".equalsIgnoreCase(text.trim())) {
            return "";
        }
        return text;
    }
}
