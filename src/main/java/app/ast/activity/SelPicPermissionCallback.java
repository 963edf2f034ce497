/*
 * Permission callback for SelPicActivity: a grant calls callGetData on the activity, and a denial
 * does nothing.
 */
package app.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPicActivity activity;

    public SelPicPermissionCallback(SelPicActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean neverAskAgain) {
    }

    @Override
    public final void onGranted() {
        SelPicActivity.callGetData(this.activity);
    }
}
