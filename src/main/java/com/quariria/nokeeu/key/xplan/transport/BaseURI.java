/*
 * Holds a byte identifier and matches other byte arrays against it by their first two bytes only,
 * so a whole PDU matches when it starts with the same two bytes.
 */
package com.quariria.nokeeu.key.xplan.transport;

import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;

/**
 * FileName: BaseURI
 *
 * @description: 基础URI，按前两个字节比较
 */
public class BaseURI {
    private byte[] uri;

    protected BaseURI() {
    }

    protected BaseURI(byte[] data) {
        uri = data;
    }

    public String getUriInString() {
        return ByteTools.hexBytes2String(uri);
    }

    public byte[] getUri() {
        return uri;
    }

    /**
     * Returns false when DByteTool.isEmpty reports either array empty, or when either has fewer
     * than two bytes; e.g. uri {0x00,0x10} matches data {0x00,0x10,0x05}.
     */
    public boolean equal(byte[] data) {
        if (DByteTool.isEmpty(data)) {
            return false;
        }

        if (data.length < 2) {
            return false;
        }

        if (DByteTool.isEmpty(uri)) {
            return false;
        }

        if (uri.length < 2) {
            return false;
        }

        return uri[0] == data[0] && uri[1] == data[1];
    }
}
