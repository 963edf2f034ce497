/*
 * Click handler for the photo-translation screen, with type choosing the action: 0 takes a
 * snapshot of the camera preview, 1 goes back, and any other value opens SelPicActivity.
 */
package app.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class PhotoTranslationClickListener implements View.OnClickListener {
    public final PhotoTranslationActivity activity;
    public final int type;

    public PhotoTranslationClickListener(PhotoTranslationActivity photoTranslationActivity, int type) {
        this.type = type;
        this.activity = photoTranslationActivity;
    }

    @Override
    public final void onClick(View view) {
        PhotoTranslationActivity photoTranslationActivity = this.activity;
        switch (this.type) {
            case 0:
                // Returns at once; the picture arrives later through the camera view's callback.
                photoTranslationActivity.mDataBinding.cameraView.takePictureSnapshot();
                return;
            case 1:
                photoTranslationActivity.onBackPressed();
                return;
            default:
                // The static mode is set before the activity starts, so SelPicActivity sees 4 when
                // it opens.
                SelPicActivity.type = 4;
                Context context = photoTranslationActivity.mContext;
                Intent intent = new Intent(context, SelPicActivity.class);
                photoTranslationActivity.startActivity(intent);
                return;
        }
    }
}
