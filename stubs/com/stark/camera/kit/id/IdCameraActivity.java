// Stand-in for the maker's camera-kit ID-photo screen (unpublished): its views and the current picture.
package com.stark.camera.kit.id;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.stark.camera.kit.databinding.ActivityCkIdCameraBinding;

public class IdCameraActivity extends Activity {
    public ActivityCkIdCameraBinding mDataBinding;
    public Bitmap mCurBmp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = new ActivityCkIdCameraBinding(this);
    }
}
