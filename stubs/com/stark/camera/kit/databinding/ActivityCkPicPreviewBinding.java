// Stand-in for the maker's camera-kit binding of its picture preview screen (unpublished): holds the picture view.
package com.stark.camera.kit.databinding;

import android.content.Context;
import android.widget.ImageView;

public class ActivityCkPicPreviewBinding {
    public final ImageView ivPic;

    public ActivityCkPicPreviewBinding(Context context) {
        ivPic = new ImageView(context);
    }
}
