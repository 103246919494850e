/*
 * Null-tolerant array and list helpers. A null array counts as length 0 and as empty, so callers
 * can skip their own null checks.
 */
package com.quariria.dk.util;

import java.util.List;

public final class DMArrays {

    private DMArrays(){}

    public static boolean isEmpty(Object[] a) { return length(a)<=0; }
    public static boolean isEmpty(int[] a) { return length(a)<=0; }
    public static boolean isEmpty(byte[] a) { return length(a)<=0; }

    public static int length(Object[] a) {
        return a == null ? 0 : a.length;
    }

    public static int length(int[] a) {
        return a == null ? 0 : a.length;
    }

    public static int length(byte[] a) {
        return a == null ? 0 : a.length;
    }

    /**
     * Returns null for any index outside 0 to length-1 instead of throwing. On a null array every
     * index gives null.
     */
    public static <T> T get(T[] a, final int index) {
        if(index<0 || index>=length(a)) return null;
        return a[index];
    }

    /**
     * Joins the values with commas and no spaces, so [1, 2, 3] gives "1,2,3". A null or empty list
     * gives "".
     */
    public static String toString(final List<Integer> intList) {
        StringBuilder strBuilder = new StringBuilder();
        int size = intList==null?0:intList.size();
        for (int i=0; i<size; i++) {
            if(i > 0) {
                strBuilder.append(",");
            }
            strBuilder.append(intList.get(i));
        }
        return strBuilder.toString();
    }

    @SafeVarargs
    public static <T> T [] as(T... a) {
        return a;
    }
}
