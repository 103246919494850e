/*
 * Finds the first length-prefixed item whose second byte equals a tag. It returns the whole item,
 * including its length and tag bytes, or null if none matches.
 */
package com.quariria.nokeeu.key.xplan.tool;

import java.util.ArrayList;

public class LTVTool {

    public static byte[] readValue(byte[] data, byte tag) {
        // A new splitter on each call keeps earlier results out of the list.
        LTVSpliter spliter = new LTVSpliter();
        ArrayList<byte[]> ltvList = spliter.splitLTV(data);
        return findItem(ltvList, tag);
    }

    /**
     * 从LTV列表中寻找指定类型的条目
     */
    private static byte[] findItem(ArrayList<byte[]> ltvList, byte tag) {
        if (ltvList == null || ltvList.size() == 0) return null;
        for (byte[] ltv : ltvList) {
            if (null == ltv || ltv.length < 2) continue;
            if (ltv[1] == tag) return ltv;
        }
        return null;
    }
}
