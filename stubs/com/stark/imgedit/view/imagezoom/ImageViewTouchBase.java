// Stand-in for the maker's zoomable image view base (unpublished): fits the picture, then applies the user's zoom matrix.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewTouchBase extends AppCompatImageView {
    public enum DisplayType { NONE, FIT_TO_SCREEN, FIT_IF_BIGGER }

    public float maxScale = 3f;
    public Matrix scaleMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    private DisplayType mDisplayType = DisplayType.FIT_IF_BIGGER;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** Sets how the picture is fitted and drops the user's zoom. */
    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        scaleMatrix.reset();
        applyMatrix();
    }

    /** The user's zoom factor. */
    public float getScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Shows the picture with the fit of the display type followed by scaleMatrix. */
    public void applyMatrix() {
        Drawable d = getDrawable();
        mDisplayMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0) {
            float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight(), vw = getWidth(), vh = getHeight();
            float scale = mDisplayType == DisplayType.NONE ? 1f : Math.min(vw / dw, vh / dh);
            if (mDisplayType == DisplayType.FIT_IF_BIGGER) scale = Math.min(scale, 1f);
            mDisplayMatrix.postScale(scale, scale);
            mDisplayMatrix.postTranslate((vw - dw * scale) / 2, (vh - dh * scale) / 2);
        }
        mDisplayMatrix.postConcat(scaleMatrix);
        setImageMatrix(mDisplayMatrix);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set a drawable before this class's fields exist.
        if (scaleMatrix != null) applyMatrix();
    }
}
