/*
 * LruCache for bitmaps whose capacity is counted in bytes, not in entries.
 */
package app.callback;

import android.graphics.Bitmap;
import android.util.LruCache;

/** A bitmap memory cache whose size is counted in bytes. */
public class MemoryLruCache extends LruCache<String, Bitmap> {
    public MemoryLruCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Example: a 100 by 100 ARGB_8888 bitmap counts 100 × 100 × 4 = 40000 bytes against
        // maxBytes.
        return value.getByteCount();
    }
}
