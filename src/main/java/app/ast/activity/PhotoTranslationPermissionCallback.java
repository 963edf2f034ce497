/*
 * Permission callback for the photo-translation screen. A grant sets up the camera view, and a
 * denial only shows a toast, whether or not the user chose never ask again.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.StkPermissionHelper;

public final class PhotoTranslationPermissionCallback extends StkPermissionHelper.ACallback {
    public final PhotoTranslationActivity activity;

    public PhotoTranslationPermissionCallback(PhotoTranslationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean neverAskAgain) {
        ToastUtils.showShort(2131755676);
    }

    @Override
    public final void onGranted() {
        PhotoTranslationActivity.callInitCameraView(this.activity);
    }
}
