/*
 * Permission callback for the picture-select screen: a grant calls callGetDate on the activity,
 * while a denial is ignored and nothing further happens.
 */
package app.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PictureSelectPermissionCallback extends StkPermissionHelper.ACallback {
    public final PictureSelectActivity activity;

    public PictureSelectPermissionCallback(PictureSelectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean neverAskAgain) {
    }

    @Override
    public final void onGranted() {
        PictureSelectActivity.callGetDate(this.activity);
    }
}
