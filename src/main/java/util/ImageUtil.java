/*
 * Turns pictures into bytes for the history table, keeping them small enough for a database row.
 */
package util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Picture helpers for the history table.
 */
public final class ImageUtil {
    /**
     * The bitmap as JPEG bytes, as stored in the history row's imageData. The longer side is brought down to
     * 1080 px, so that a camera or album photo keeps the row inside the 2 MB that a cursor window reads.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        // The scale is capped at 1, so small pictures are never enlarged. For example, 4000x3000
        // gives 0.27 and becomes 1080x810, while 800x600 gives 1 and stays as is.
        float scale = Math.min(1f, 1080f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // JPEG at quality 90 drops any alpha channel; ImageUtils returns the encoded bytes.
        return ImageUtils.bitmap2Bytes(ImageUtils.compressByScale(bitmap, scale, scale), Bitmap.CompressFormat.JPEG, 90);
    }
}
