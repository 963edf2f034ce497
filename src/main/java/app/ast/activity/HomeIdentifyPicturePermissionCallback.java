/*
 * Permission callback for the identify screen's album entry: only a grant has an effect, opening
 * the picture grid from the activity.
 */
package app.ast.activity;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picture permission callback: a grant opens SelPicActivity, and a denial does nothing.
 */
public final class HomeIdentifyPicturePermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeIdentifyActivity activity;

    public HomeIdentifyPicturePermissionCallback(HomeIdentifyActivity homeIdentifyActivity) {
        this.activity = homeIdentifyActivity;
    }

    /**
     * Intentionally empty, so no tip is shown on denial.
     */
    @Override
    public final void onDenied(boolean doNotAskAgain) {
    }

    @Override
    public final void onGranted() {
        HomeIdentifyActivity homeIdentifyActivity = this.activity;
        // The intent is built from the activity's mContext; SelPicActivity then reads its static
        // type to decide what a picked picture does.
        homeIdentifyActivity.startActivity(new Intent(homeIdentifyActivity.mContext, SelPicActivity.class));
    }
}
