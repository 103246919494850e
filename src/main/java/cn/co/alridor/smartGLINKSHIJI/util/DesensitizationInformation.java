package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;

/**
 * Masks personal data before it is shown on screen. Each method returns null and "" unchanged.
 */
public final class DesensitizationInformation {

    private static final char MASK = '*';
    /** Gender codes the screens pass to NameDispose. */
    private static final String SEX_MALE = "0";
    private static final String SEX_FEMALE = "1";
    /** Characters of an address left visible. */
    private static final int ADDRESS_VISIBLE = 6;

    private DesensitizationInformation() {
    }

    /**
     * Phone number: the first 3 and the last 4 characters stay, the rest becomes "*":
     * "13812345678" gives "138****5678". Numbers of 7 characters or less keep only the last 4
     * (or all but the first when shorter).
     */
    public static String PhoneNumberDispose(String phone) {
        if (isEmpty(phone)) {
            return phone;
        }
        String p = phone.trim();
        int len = p.length();
        if (len > 7) {
            return p.substring(0, 3) + stars(len - 7) + p.substring(len - 4);
        }
        if (len > 4) {
            return stars(len - 4) + p.substring(len - 4);
        }
        return len <= 1 ? p : MASK + p.substring(1);
    }

    /**
     * Name: the surname (first character) followed by "先生" for sex "0", "女士" for sex "1",
     * otherwise one "*" per further character: ("张三丰", "0") gives "张先生", ("张三", "") gives "张*".
     */
    public static String NameDispose(String name, String sex) {
        if (isEmpty(name)) {
            return name;
        }
        String n = name.trim().replace("\u3000", "").replace(" ", "");
        if (n.isEmpty()) {
            return name;
        }
        String surname = n.substring(0, 1);
        if (SEX_MALE.equals(sex)) {
            return surname + "先生";
        }
        if (SEX_FEMALE.equals(sex)) {
            return surname + "女士";
        }
        return surname + stars(Math.max(1, n.length() - 1));
    }

    /**
     * Birthday "yyyy/MM/dd" (or "yyyyMMdd"): month and day are hidden, "1990/05/12" gives
     * "1990/**&#47;**". Other text keeps only its first 4 characters.
     */
    public static String BirthdayDispose(String birthday) {
        if (isEmpty(birthday)) {
            return birthday;
        }
        String b = birthday.trim();
        if (b.length() <= 4) {
            return b;
        }
        String sep = b.length() > 4 && !Character.isDigit(b.charAt(4)) ? String.valueOf(b.charAt(4)) : "/";
        return b.substring(0, 4) + sep + "**" + sep + "**";
    }

    /**
     * Address: the first 6 characters stay and "****" follows: "北京市朝阳区建国路88号" gives
     * "北京市朝阳区****". Shorter addresses keep all but the last character.
     */
    public static String AddressDispose(String address) {
        if (isEmpty(address)) {
            return address;
        }
        String a = address.trim();
        if (a.length() > ADDRESS_VISIBLE) {
            return a.substring(0, ADDRESS_VISIBLE) + stars(4);
        }
        return a.length() <= 1 ? a : a.substring(0, a.length() - 1) + MASK;
    }

    /**
     * Identity-card number: the first 3 and the last 4 characters stay:
     * "110101199003071234" gives "110***********1234". Shorter numbers keep only the last 2.
     *
     * @param context the caller (not needed for the masking)
     */
    public static String IdentificationNumberDispose(Context context, String idNumber) {
        if (isEmpty(idNumber)) {
            return idNumber;
        }
        String id = idNumber.trim();
        int len = id.length();
        if (len > 7) {
            return id.substring(0, 3) + stars(len - 7) + id.substring(len - 4);
        }
        return len <= 2 ? id : stars(len - 2) + id.substring(len - 2);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String stars(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append(MASK);
        }
        return sb.toString();
    }
}
