// Stand-in for the maker's camera-kit binding of its altimeter screen (unpublished): holds the step image.
package com.stark.camera.kit.databinding;

import android.content.Context;
import android.widget.ImageView;

public class ActivityCkAltimeterDefBinding {
    public final ImageView ivStep;

    public ActivityCkAltimeterDefBinding(Context context) {
        ivStep = new ImageView(context);
    }
}
