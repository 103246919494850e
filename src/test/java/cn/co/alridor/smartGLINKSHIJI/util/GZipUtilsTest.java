/*
 * Checks that GZipUtils reverses gzip plus Base64. The test gzips a short HTML snippet,
 * Base64-encodes it with Android's codec under Robolectric, and expects both entry points to give
 * the text back.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The electronic manual's pages arrive gzipped in Base64; GZipUtils unpacks them. */
@RunWith(RobolectricTestRunner.class)
public class GZipUtilsTest {

    @Test
    public void unpacksBase64GzipTextAndRefusesEmptyInput() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources closes the gzip stream before toByteArray runs, so the gzip trailer
        // has been written. Reading the bytes earlier would give a truncated stream.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write("<p>manual</p>".getBytes(StandardCharsets.UTF_8));
        }
        String packed = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);

        assertEquals("<p>manual</p>", GZipUtils.StrDecompressionToString(packed));
        // This entry point returns raw bytes, so they are decoded as UTF-8 before comparing.
        assertEquals("<p>manual</p>", new String(GZipUtils.decompressionToString(packed), StandardCharsets.UTF_8));
        // Empty input gives null, not an empty string.
        assertNull(GZipUtils.StrDecompressionToString(""));
    }
}
