package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;

import cn.co.alridor.smartGLINKSHIJI.util.app.DeviceInfoUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String, number and date helpers shared by the screens and the connectors.
 * Every method is null-safe: a null text is handled like an empty one.
 */
public final class Utility {

    /** Full-width (zenkaku) space. */
    private static final char ZENKAKU_SPACE = '\u3000';

    /** Date and time as the server sends them: yyyyMMddHHmmss (shorter prefixes allowed). */
    private static final String SERVER_DATETIME = "yyyyMMddHHmmss";

    private static final Pattern MAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)+$");

    /** Navigation POI texts are cut to these lengths. */
    private static final int POI_NAME_MAX = 64;
    private static final int POI_ADDRESS_MAX = 128;

    private Utility() {
    }

    // ------------------------------------------------------------------ strings

    /**
     * Removes leading and trailing half-width whitespace and full-width spaces.
     * "　 山田 　" gives "山田"; null gives "".
     *
     * @param context the caller (kept for the callers' signature; the full-width space is U+3000)
     */
    public static String trim(Context context, String src) {
        if (src == null) {
            return "";
        }
        int start = 0;
        int end = src.length();
        while (start < end && isTrimChar(src.charAt(start))) {
            start++;
        }
        while (end > start && isTrimChar(src.charAt(end - 1))) {
            end--;
        }
        return src.substring(start, end);
    }

    private static boolean isTrimChar(char c) {
        return c <= ' ' || c == ZENKAKU_SPACE;
    }

    /**
     * Escapes text for an XML request body: &amp; &gt; &lt; &quot; &apos;. null gives "".
     */
    public static String escape(String str) {
        String out = (str == null ? "" : str);
        // "&" first, so the "&" of the entities added afterwards is not escaped again.
        return out.replace("&", "&amp;").replace(">", "&gt;").replace("<", "&lt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Reverses {@link #escape}: turns the entity-escaped HTML/XML texts the server sends back
     * into markup. Numeric references (&#60; &#x3C;) are decoded too. null gives "".
     */
    public static String decode(String str) {
        if (str == null || str.indexOf('&') < 0) {
            return str == null ? "" : str;
        }
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        int len = str.length();
        while (i < len) {
            char c = str.charAt(i);
            if (c == '&') {
                int semi = str.indexOf(';', i);
                if (semi > i + 1 && semi - i <= 10) {
                    String entity = str.substring(i + 1, semi);
                    String rep = entityValue(entity);
                    if (rep != null) {
                        sb.append(rep);
                        i = semi + 1;
                        continue;
                    }
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    private static String entityValue(String entity) {
        switch (entity) {
            case "amp":
                return "&";
            case "lt":
                return "<";
            case "gt":
                return ">";
            case "quot":
                return "\"";
            case "apos":
                return "'";
            case "nbsp":
                return "\u00a0";
            default:
                break;
        }
        if (entity.startsWith("#")) {
            try {
                int code;
                if (entity.startsWith("#x") || entity.startsWith("#X")) {
                    code = Integer.parseInt(entity.substring(2), 16);
                } else {
                    code = Integer.parseInt(entity.substring(1));
                }
                return new String(Character.toChars(code));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * true when the text contains a full-width (non half-width) character. Half-width means
     * printable ASCII or half-width katakana (U+FF61..U+FF9F). null and "" give false.
     */
    public static boolean isZenkakuIncluded(String src) {
        if (src == null) {
            return false;
        }
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            boolean hankaku = (c >= 0x20 && c <= 0x7e) || (c >= 0xff61 && c <= 0xff9f);
            if (!hankaku) {
                return true;
            }
        }
        return false;
    }

    /**
     * true when the text holds characters that cannot be sent in a mail: control characters
     * (other than line breaks and tab), emoji and other characters outside the BMP (surrogates),
     * and private-use characters.
     */
    public static boolean prohibitionCharacterCheck(String src) {
        if (src == null) {
            return false;
        }
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            if (c == '\n' || c == '\r' || c == '\t') {
                continue;
            }
            if (Character.isISOControl(c) || Character.isSurrogate(c)
                    || (c >= 0xe000 && c <= 0xf8ff)) {
                return true;
            }
        }
        return false;
    }

    /**
     * true when the text is made of ASCII digits only. "" gives true, so callers check
     * emptiness separately; null gives false.
     */
    public static boolean isNum(String src) {
        if (src == null) {
            return false;
        }
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * true for a syntactically valid mail address (local@domain.tld).
     */
    public static boolean isValidEmailAddress(String mail) {
        return mail != null && MAIL_PATTERN.matcher(mail).matches();
    }

    /**
     * Returns the telephone number usable for a call: hyphens, spaces and brackets removed;
     * "" when what is left is not 3 to 20 digits (an optional leading "+" is kept).
     */
    public static String isValidtelNo(String telNo) {
        if (telNo == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < telNo.length(); i++) {
            char c = telNo.charAt(i);
            if (c == '-' || c == ' ' || c == ZENKAKU_SPACE || c == '(' || c == ')') {
                continue;
            }
            if (c == '+' && sb.length() == 0) {
                sb.append(c);
                continue;
            }
            if (c < '0' || c > '9') {
                return "";
            }
            sb.append(c);
        }
        String digits = (sb.length() > 0 && sb.charAt(0) == '+') ? sb.substring(1) : sb.toString();
        if (digits.length() < 3 || digits.length() > 20) {
            return "";
        }
        return sb.toString();
    }

    /**
     * Formats a telephone number for display: an 11-digit mobile number as 3-4-4
     * ("13812345678" gives "138-1234-5678"); anything else is returned as it is. null gives "".
     */
    public static String formatTelephoneNumber(String telNo) {
        if (telNo == null) {
            return "";
        }
        String t = telNo.trim();
        if (t.length() == 11 && isNum(t)) {
            return t.substring(0, 3) + "-" + t.substring(3, 7) + "-" + t.substring(7);
        }
        return t;
    }

    /**
     * Name of a point handed to navigation: line breaks, tabs and the separators "," and "|"
     * become spaces, the result is trimmed and cut to 64 characters. null gives "".
     */
    public static String poiNameFormat(String name) {
        return poiFormat(name, POI_NAME_MAX);
    }

    /**
     * Address of a point handed to navigation; same rules as poiNameFormat with 128 characters.
     */
    public static String poiAddressFormat(String address) {
        return poiFormat(address, POI_ADDRESS_MAX);
    }

    private static String poiFormat(String src, int max) {
        if (src == null) {
            return "";
        }
        String s = src.replace('\r', ' ').replace('\n', ' ').replace('\t', ' ')
                .replace(',', ' ').replace('|', ' ').trim();
        if (s.length() > max) {
            s = s.substring(0, max);
        }
        return s;
    }

    /**
     * Inserts thousands separators into the integer text: "1234567" gives "1,234,567",
     * "-1234" gives "-1,234". Text that is not an integer is returned unchanged; null gives "".
     */
    public static String insertComma(String num) {
        if (num == null) {
            return "";
        }
        String s = num.trim();
        String sign = "";
        if (s.startsWith("-") || s.startsWith("+")) {
            sign = s.substring(0, 1);
            s = s.substring(1);
        }
        if (s.isEmpty() || !isNum(s)) {
            return num;
        }
        StringBuilder sb = new StringBuilder();
        int len = s.length();
        for (int i = 0; i < len; i++) {
            if (i > 0 && (len - i) % 3 == 0) {
                sb.append(',');
            }
            sb.append(s.charAt(i));
        }
        return sign + sb;
    }

    // ------------------------------------------------------------------ numbers

    /**
     * Parses an int; null, "" and text that is not a number give 0.
     */
    public static int parseInt(String src) {
        if (src == null) {
            return 0;
        }
        try {
            return Integer.parseInt(src.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Parses a double; null, "" and text that is not a number give 0.
     */
    public static double parseDouble(String src) {
        if (src == null) {
            return 0;
        }
        try {
            return Double.parseDouble(src.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Formats a coordinate with six decimals and a dot separator: 35.6812 gives "35.681200".
     */
    public static String formatDouble(double value) {
        DecimalFormat df = new DecimalFormat("0.000000",
                java.text.DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(value);
    }

    /**
     * Compares two dotted version texts part by part as numbers: ("3.10", "3.9") is positive,
     * ("3.8", "3.8.0") is 0. null or "" counts as "0"; a part that is not a number counts as 0.
     *
     * @return negative, 0 or positive like Comparable.compareTo
     */
    public static int compareTo(String v1, String v2) {
        String[] a = (v1 == null || v1.trim().isEmpty() ? "0" : v1.trim()).split("\\.");
        String[] b = (v2 == null || v2.trim().isEmpty() ? "0" : v2.trim()).split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int x = i < a.length ? parseInt(a[i]) : 0;
            int y = i < b.length ? parseInt(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    // ------------------------------------------------------------------ dates

    /**
     * Server date-time (yyyyMMddHHmmss, at least yyyyMMddHHmm) to "yyyy/MM/dd HH:mm".
     * Other text is returned unchanged; null gives "".
     */
    public static String formatDateGLink(String src) {
        String d = digits(src);
        if (d.length() < 12) {
            return src == null ? "" : src;
        }
        return d.substring(0, 4) + "/" + d.substring(4, 6) + "/" + d.substring(6, 8) + " "
                + d.substring(8, 10) + ":" + d.substring(10, 12);
    }

    /**
     * Date part of a server date-time (yyyyMMdd...) as "yyyy/MM/dd".
     * Other text is returned unchanged; null gives "".
     */
    public static String formatDateDateGLink(String src) {
        String d = digits(src);
        if (d.length() < 8) {
            return src == null ? "" : src;
        }
        return d.substring(0, 4) + "/" + d.substring(4, 6) + "/" + d.substring(6, 8);
    }

    /**
     * A date "yyyyMMdd" or "yyyy/MM/dd" (more digits are ignored) as "yyyy/MM/dd".
     * null, "" and text with fewer than 8 digits give "".
     */
    public static String formatCangeDate(String src) {
        String d = digits(src);
        if (d.length() < 8) {
            return "";
        }
        return d.substring(0, 4) + "/" + d.substring(4, 6) + "/" + d.substring(6, 8);
    }

    /**
     * Server date-time (yyyyMMddHHmm...) as "yyyy/M/d H:mm" with the month, day and hour padded
     * with a space instead of a zero, so the columns line up in lists: "200801050905" gives
     * "2008/ 1/ 5  9:05". Other text is returned unchanged; null gives "".
     */
    public static String formatDateSpacePadding(String src) {
        String d = digits(src);
        if (d.length() < 12) {
            return src == null ? "" : src;
        }
        return d.substring(0, 4) + "/" + spacePad(d.substring(4, 6)) + "/" + spacePad(d.substring(6, 8))
                + " " + spacePad(d.substring(8, 10)) + ":" + d.substring(10, 12);
    }

    private static String spacePad(String twoDigits) {
        return twoDigits.charAt(0) == '0' ? " " + twoDigits.charAt(1) : twoDigits;
    }

    /**
     * Server date-time (digits of yyyyMMddHHmmss; separators are ignored, missing time parts
     * count as 0) formatted with the given SimpleDateFormat pattern, e.g. "yyyy/MM/dd(E) HH:mm".
     * Text with fewer than 8 digits is returned unchanged; null gives "".
     */
    public static String formatDate2(String src, String pattern) {
        String d = digits(src);
        if (d.length() < 8) {
            return src == null ? "" : src;
        }
        StringBuilder full = new StringBuilder(d.length() > 14 ? d.substring(0, 14) : d);
        while (full.length() < 14) {
            full.append('0');
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat(SERVER_DATETIME, Locale.getDefault());
            in.setLenient(false);
            Date date = in.parse(full.toString());
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (ParseException | IllegalArgumentException e) {
            return src;
        }
    }

    /**
     * Re-formats a date text: parsed with fromPattern, written with toPattern.
     * formatDate("2020-01-02 10:00:00", "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss") gives "2020-01-02".
     * Text that does not parse is returned unchanged; null gives "".
     */
    public static String formatDate(String src, String toPattern, String fromPattern) {
        if (src == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(src);
            if (date == null) {
                return src;
            }
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(date);
        } catch (ParseException | IllegalArgumentException e) {
            return src;
        }
    }

    private static String digits(String src) {
        if (src == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ device

    /**
     * The id this installation sends as "cpuid" (the stored Android id, see DeviceInfoUtil).
     */
    public static String getCpuId(Context context) {
        return DeviceInfoUtil.getAndroidId();
    }
}
