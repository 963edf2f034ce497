// Stand-in for the maker's camera-kit binding of its filter camera screen (unpublished): holds the screen's views.
package com.stark.camera.kit.databinding;

import android.content.Context;

import com.otaliastudios.cameraview.CameraView;

public class ActivityCkCameraBinding {
    public final CameraView cameraView;

    public ActivityCkCameraBinding(Context context) {
        cameraView = new CameraView(context);
    }
}
