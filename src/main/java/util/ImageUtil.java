package util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Picture helpers for the history table.
 */
public final class ImageUtil {
    /** The bitmap as PNG bytes, as stored in the history row's imageData. */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        return ImageUtils.bitmap2Bytes(bitmap);
    }
}
