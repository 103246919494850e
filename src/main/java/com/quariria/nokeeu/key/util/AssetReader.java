/*
 * Reads a whole asset file into a UTF-8 string and returns an empty string instead of throwing.
 */
package com.quariria.nokeeu.key.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 中的文本文件
 */
public final class AssetReader {
    private AssetReader() {
    }

    /**
     * @return 文件内容（UTF-8）；读取失败返回空字符串
     */
    public static String read(Context context, String fileName) {
        if (context == null || fileName == null) {
            return "";
        }
        // The stream is closed on every exit path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding only after all chunks are collected keeps multi-byte characters that
            // straddle a 4096-byte boundary intact. An empty file also returns an empty string,
            // the same as a failure.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            DLog.e("AssetReader", "read " + fileName + " failed: " + e.getMessage());
            return "";
        }
    }
}
