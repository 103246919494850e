/*
 * Splits a buffer into consecutive length-prefixed items, where each item's first byte counts the
 * bytes that follow it.
 */
package com.quariria.nokeeu.key.xplan.tool;

import com.quariria.nokeeu.key.tools.ByteTools;

import java.util.ArrayList;

class LTVSpliter {
    /**
     * Results accumulate here across the recursive calls, so each buffer needs a fresh instance.
     */
    private ArrayList<byte[]> ltvList = new ArrayList<>();

    ArrayList<byte[]> splitLTV(byte[] source) {
        if (source.length < 3) return ltvList;

        int ltvLen = 1 + ByteTools.byteToInt(source[0]);
        if (source.length < ltvLen) return ltvList;

        byte[] ltv = new byte[ltvLen];
        System.arraycopy(source, 0, ltv, 0, ltvLen);
        ltvList.add(ltv);

        int remainLen = source.length - ltvLen;
        if (0 >= remainLen) return ltvList;

        byte[] remain = new byte[remainLen];
        System.arraycopy(source, ltvLen, remain, 0, remainLen);

        return splitLTV(remain);
    }
}
