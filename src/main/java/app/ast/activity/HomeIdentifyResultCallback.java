/*
 * Receives recognition results for the home identify screen and routes them by the index given at
 * construction: 0 for plant, 1 for animal, anything else for car. Each branch first closes the
 * progress dialog. On success with a non-empty list, it stores the activity's result bitmap and
 * the list in the target screen's static fields, then opens that screen. A failure, or a null or
 * empty list, hides ivPhoto and shows the no-identify tip. The static fields are filled before
 * startActivity; the result screens' listeners later read sAnimRets and sCarRets from them.
 */
package app.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import java.util.List;

import callback.ResultListener;

public final class HomeIdentifyResultCallback implements ResultListener {
    public final int index;
    public final HomeIdentifyActivity activity;

    public HomeIdentifyResultCallback(HomeIdentifyActivity homeIdentifyActivity, int index) {
        this.index = index;
        this.activity = homeIdentifyActivity;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        switch (this.index) {
            case 0:
                // The cast runs before success is checked, so every call for this index must pass
                // a List or null as the result.
                List plantList = (List) result;
                activity.dismissDialog();
                if (success) {
                    // A null or empty list is treated like a failure: view ivPhoto is hidden and the tip
                    // is shown.
                    if (plantList == null || plantList.size() == 0) {
                        activity.mDataBinding.ivPhoto.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.no_identify);
                        return;
                    }
                    PlantRecActivity.sBitmap = HomeIdentifyActivity.getRetBitmap(activity);
                    PlantRecActivity.sPlantRets = plantList;
                    activity.startActivity(PlantRecActivity.class);
                    return;
                }
                // Reached when success is false; the outcome is the same as for an empty list.
                activity.mDataBinding.ivPhoto.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.no_identify);
                return;
            case 1:
                List animalList = (List) result;
                activity.dismissDialog();
                if (success) {
                    if (animalList == null || animalList.size() == 0) {
                        activity.mDataBinding.ivPhoto.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.no_identify);
                        return;
                    }
                    AnimalRecActivity.sBitmap = HomeIdentifyActivity.getRetBitmap(activity);
                    AnimalRecActivity.sAnimRets = animalList;
                    activity.startActivity(AnimalRecActivity.class);
                    return;
                }
                activity.mDataBinding.ivPhoto.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.no_identify);
                return;
            // Any index other than 0 or 1 is treated as car recognition.
            default:
                List carList = (List) result;
                activity.dismissDialog();
                if (success) {
                    if (carList == null || carList.size() == 0) {
                        activity.mDataBinding.ivPhoto.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.no_identify);
                        return;
                    }
                    CarRecActivity.sBitmap = HomeIdentifyActivity.getRetBitmap(activity);
                    CarRecActivity.sCarRets = carList;
                    activity.startActivity(CarRecActivity.class);
                    return;
                }
                activity.mDataBinding.ivPhoto.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.no_identify);
                return;
        }
    }
}
