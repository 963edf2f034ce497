/*
 * Single-method callback, so it can be supplied as a lambda.
 */
package flc.ast.dialog;

import android.graphics.Bitmap;

/**
 * Receives the picture chosen in a dialog.
 */
public interface CropListener {
    void applyCropBitmap(Bitmap bitmap);
}
