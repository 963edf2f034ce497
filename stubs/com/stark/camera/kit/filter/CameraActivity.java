// Stand-in for the maker's camera-kit filter camera screen (unpublished): its views and the options of the opened camera.
package com.stark.camera.kit.filter;

import android.app.Activity;
import android.os.Bundle;

import com.otaliastudios.cameraview.CameraOptions;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;

public class CameraActivity extends Activity {
    public ActivityCkCameraBinding mDataBinding;
    public CameraOptions mCameraOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = new ActivityCkCameraBinding(this);
    }
}
