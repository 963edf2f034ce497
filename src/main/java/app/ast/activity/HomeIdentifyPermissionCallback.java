/*
 * Permission callback for the identify screen's camera that routes the StkPermissionHelper result
 * either to a toast or to the activity's camera setup.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Camera permission callback: denial shows the camera tip, and a grant starts the camera view.
 */
public final class HomeIdentifyPermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeIdentifyActivity activity;

    public HomeIdentifyPermissionCallback(HomeIdentifyActivity homeIdentifyActivity) {
        this.activity = homeIdentifyActivity;
    }

    @Override
    public final void onDenied(boolean doNotAskAgain) {
        ToastUtils.showShort(R.string.tip_camera_permission);
    }

    @Override
    public final void onGranted() {
        // callInitCameraView is called through the class with the activity as argument, so the
        // camera setup stays inside HomeIdentifyActivity.
        HomeIdentifyActivity.callInitCameraView(this.activity);
    }
}
