// Stand-in for the maker's camera-kit picture preview screen (unpublished): the watermark to draw and the resulting picture.
package com.stark.camera.kit.filter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.stark.camera.kit.databinding.ActivityCkPicPreviewBinding;

public class PicPreviewActivity extends Activity {
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate, watermarkTopRate;
    public ActivityCkPicPreviewBinding mDataBinding;
    public Bitmap mRetBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = new ActivityCkPicPreviewBinding(this);
    }
}
