// Stand-in for the maker's camera-kit binding of its ID-photo screen (unpublished): holds the screen's views.
package com.stark.camera.kit.databinding;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.otaliastudios.cameraview.CameraView;

public class ActivityCkIdCameraBinding {
    public final CameraView cameraView;
    public final ImageView ivPicture, ivTakePhoto;
    public final LinearLayout llTake, llConfirm;

    public ActivityCkIdCameraBinding(Context context) {
        cameraView = new CameraView(context);
        ivPicture = new ImageView(context);
        ivTakePhoto = new ImageView(context);
        llTake = new LinearLayout(context);
        llConfirm = new LinearLayout(context);
    }
}
